/*
 * Warns that the remaining companion time is low, showing an integer value read from preferences.
 * Confirming opens the recharge screen and cancelling only closes. showDialog styles the window
 * and shows it, and onCreate sets the text and the click wiring on first show.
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

public class CompanyLeftTimeDialog extends Dialog implements View.OnClickListener {

   private Activity activity;
   
   private TextView messageView;
   
    public CompanyLeftTimeDialog(Activity activity, int theme ) {
        super(activity, theme);
        this.activity = activity;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_lefttime); 
        // Read as an int in onCreate, so the text shows the value stored when the dialog first
        // appears, not when it was built.
        int leftTime = PreferenceStore.getInstance(activity).getInt("peipei_app_company_dialog_left_time");
        messageView = (TextView)findViewById(R.id.tv_des);
        messageView.setText(activity.getString(R.string.str_company_lefttime_no_enough,leftTime));
        findViewById(R.id.tv_comfirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
    
    public void showDialog() {
        // Exceptions from styling or showing are printed and swallowed, so the caller is not told
        // if the dialog failed to appear.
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
