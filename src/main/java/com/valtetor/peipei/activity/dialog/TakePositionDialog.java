/*
 * Lets the user choose a number with plus and minus buttons that move in fixed steps, then hands
 * the chosen number to a listener on confirm. The starting total, the step and the reset flag from
 * the constructor set both the first value shown and the floor, minCount, that minus cannot go
 * below. The window fills the screen, dimmed, anchored at the bottom with an alpha animation.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;

public class TakePositionDialog extends Dialog implements View.OnClickListener {

   private Activity activity;
   
   private int count = 0;
   
   private OnConfirmListener listener;
   
   private TextView messageView;
   
   private TextView numberView;
   
   private TextView goldTypeView;
 
   private int step = 0;
   
   private int minCount = 0;
   
   /**
    * When true, the given total itself is both the start value and the floor; when false, both
    * start one step above the total.
    */
   private boolean resetCount = false;
   
   public TakePositionDialog(Activity activity, int theme, 
		   boolean resetCount, int total, int step, OnConfirmListener listener) {
        super(activity, theme);
        this.activity = activity;
        this.count = total;
        this.step = step;
        this.resetCount = resetCount;//是否重置
        this.listener = listener;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_take_position); 
        initViews();
    }
    
    private void initViews() {
         messageView = (TextView)findViewById(R.id.tv_take_msg);
         numberView = (TextView)findViewById(R.id.et_take_num);
         goldTypeView = (TextView)findViewById(R.id.tv_gold_type);
         findViewById(R.id.tv_add_num).setOnClickListener(this);
         findViewById(R.id.tv_jian_num).setOnClickListener(this);
         findViewById(R.id.tv_think_again).setOnClickListener(this);
         findViewById(R.id.tv_ok).setOnClickListener(this);
         
         // For example, with total 10 and step 5: with reset, count and floor are 10 and the
         // message gets 0 and 10; without reset, both become 15 and the message gets 10 and 15.
         int originCount = count;
         
         if (resetCount) {//如果需要重置
        	count = originCount;
        	minCount = count;
        	messageView.setText(activity.getString(R.string.str_take_msg, 0 , originCount));
         } else {
        	minCount = count + step;
        	count = count + step;
        	messageView.setText(activity.getString(R.string.str_take_msg, originCount , count));
         }
         numberView.setText(String.valueOf(count));
    }
    
    public void showDialog() {
        try {
			setupWindow();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
   
    
	public void setupWindow() {
		Window window = getWindow();
		// The animation style is set on the window before the attributes are applied; showDialog
		// calls this before show.
		window.setWindowAnimations(R.style.anim_popwindow_alpha);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.dimAmount = 0.6f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
	}

	@Override
	public void onClick(View v) {
	        switch (v.getId()) {
	        case R.id.tv_ok://确定抢座
	        	// A null listener is allowed; confirm then only closes. Otherwise the listener
	        	// gets the current count before the dialog is dismissed.
	        	if (listener != null) {
	        		listener.onConfirm(count);
		        }
	        	dismiss();
	        	break;
	        case R.id.tv_jian_num://-
	        	// count always equals the floor plus a whole number of steps, so minus lowers by
	        	// one step only while above the floor and stays put at it. With floor 15 and step
	        	// 5: 25 → 20 → 15 → 15.
	        	if (count >= minCount) {
	        		if (count == minCount) {
	        			count = minCount;
			        } else {
			            count -= step;
			        }
	        		numberView.setText(String.valueOf(count));
		        }
	        	
	        	break;
	        case R.id.tv_add_num://+
	        	// Plus has no upper limit; each tap adds one step.
	        	count = count + step;
	        	numberView.setText(String.valueOf(count));
	        	break;
	        case R.id.tv_think_again://考虑一下
	        	dismiss();
	        	break;
	        default:
	        }
	}
	
	 /**
	  * Receives the count showing when confirm is tapped.
	  */
	 public interface OnConfirmListener {
		   
	        void onConfirm(int total);
	    }
	

}
