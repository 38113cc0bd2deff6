/*
 * Asks the user to confirm ending a call with a named other party. Confirming posts message code
 * 13609 to the handler given at construction and closes; cancelling only closes. showDialog styles
 * the window and shows it, and onCreate fills the name into the text and wires both buttons on
 * first show.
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
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

public class CompanyEndCallDialog extends Dialog implements View.OnClickListener {

   private Activity activity;
   
   private TextView messageView;
   
   private UiHandler handler;
   
   private String otherName;
   
    public CompanyEndCallDialog(Activity activity, int theme, String name,  UiHandler event ) {
        super(activity, theme);
        this.activity = activity;
        this.otherName = name;
        this.handler = event;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_end_call); 
        messageView = (TextView)findViewById(R.id.tv_des);
        // The other party's name is the only format argument.
        messageView.setText(activity.getString(R.string.str_end_call_dialog_text,otherName));
        findViewById(R.id.tv_comfirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
    
    public void showDialog() {
        try {
			setupWindow();
			// A touch outside closes the dialog the same way cancel does, so no message is sent.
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
	        switch (v.getId()) {
	        case R.id.tv_comfirm:
	        	// The message carries only its code, with no name or id attached.
	        	MessageSender.send(handler,13609);
	        	dismiss();
	        	break;
	        case R.id.tv_cancel:
	        	dismiss();
	        	break;
	        default:
	        }
	}

	
}
