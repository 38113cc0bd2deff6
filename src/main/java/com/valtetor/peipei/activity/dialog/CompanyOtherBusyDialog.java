/*
 * Shows a one-button notice whose text comes straight from a string resource. The button and a
 * touch outside both close it. showDialog styles the window and shows it, and onCreate sets the
 * text and wiring on first show.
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

public class CompanyOtherBusyDialog extends Dialog implements View.OnClickListener {

   private Activity activity;
   
   private TextView messageView;
   
    public CompanyOtherBusyDialog(Activity activity, int theme ) {
        super(activity, theme);
        this.activity = activity;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_other_busy); 
        messageView = (TextView)findViewById(R.id.tv_des);
        // No format arguments are passed, so the text is exactly the resource string.
        messageView.setText(activity.getString(R.string.str_company_other_busy));
        findViewById(R.id.tv_comfirm).setOnClickListener(this);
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
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.dimAmount = 0.6f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.softInputMode|= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
	}

	@Override
	public void onClick(View v) {
	        // Only the single confirm button is registered, so every click handled here closes the
	        // dialog.
	        switch (v.getId()) {
	        case R.id.tv_comfirm:
	        	dismiss();
	        	break;
	        default:
	        }
	}

	
}
