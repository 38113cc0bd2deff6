/*
 * Shows a centred two-button warning whose text includes a free-time value read from preferences.
 * Confirming opens the recharge screen and cancelling just closes. Callers build it with an
 * activity and theme and call showDialog, which sets the window style before showing. The layout,
 * text and click wiring are set in onCreate, which the framework runs when the dialog is first
 * shown.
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
import com.valtetor.peipei.activity.store.StoreH5RechargeActivity;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;

/**
 * 免费体验警告
 */
public class CompanyAttemptDialog extends Dialog implements View.OnClickListener {

   private Activity activity;
   
   private TextView messageView;
   
    public CompanyAttemptDialog(Activity activity, int theme ) {
        super(activity, theme);
        this.activity = activity;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_attempt); 
        // The value is read in onCreate and passed unchanged to the format string, so the text
        // shows what was stored at first show, not at construction.
        String freeTime = PreferenceStore.getInstance(activity).getString("peipei_app_company_free_time");
        messageView = (TextView)findViewById(R.id.tv_des);
        messageView.setText(activity.getString(R.string.str_company_attempt_complement,freeTime));
        findViewById(R.id.tv_comfirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
    
    public void showDialog() {
        // Any exception from styling or showing is printed and swallowed, so the caller gets no
        // signal that the dialog did not appear.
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
		// Both sizes wrap the content so the layout decides the size; FLAG_DIM_BEHIND must be set
		// for the 0.6 dim amount to darken the screen behind.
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
	        	// Opens the recharge screen first, then closes this dialog.
	        	ToastUtil.startActivity(activity,StoreH5RechargeActivity.class);
	        	dismiss();
	        	break;
	        case R.id.tv_cancel:
	        	dismiss();
	        	break;
	        default:
	        }
	}

	
}
