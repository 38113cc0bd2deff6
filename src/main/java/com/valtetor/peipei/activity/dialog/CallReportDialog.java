/*
 * Shows a centered dialog where the user types a reason and reports a user by id. Submitting
 * builds a GET URL on the app server with the id and the encoded reason, sends it through
 * HttpFactory, and closes the dialog at once without waiting for the reply. A success toast
 * appears later from the callback, and an error shows nothing.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.xutils.HttpFactory;
import com.valtetor.peipei.model.xutils.HttpRequestCallBack;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.util.ToastUtil;

public class CallReportDialog extends Dialog implements View.OnClickListener {

	private EditText reasonInput;
	
	private Activity activity;
	private int reportedId = -1;
	
	public CallReportDialog(Activity context, int theme, int reportedId) {
		super(context, theme);
		this.activity = context;
		this.reportedId = reportedId;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_call_report);
		reasonInput = (EditText)findViewById(R.id.et_input);
		findViewById(R.id.tv_report).setOnClickListener(this);
	}
	
	/**
	 * setupWindow runs before show() so the window size and animation apply to the first display.
	 * Exceptions are printed and swallowed.
	 */
	public void showDialog() {
    	try {
    		setupWindow();
    		setCanceledOnTouchOutside(true);//set touch outside the dialog is dismiss the dialog
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	public void setupWindow(){
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.anim_popwindow_bottombar);
		WindowManager.LayoutParams wl = window.getAttributes();
		// The width is four fifths of the screen, for example 864 px on a 1080 px display, and the
		// dialog is centered.
		wl.width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.dimAmount = 0.6f;
		wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND; 
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_report: 
			String reason = reasonInput.getText().toString();
			// An empty reason shows a toast and keeps the dialog open without submitting.
			if(TextUtils.isEmpty(reason)) {
				ToastUtil.showToast(activity, R.string.str_company_report_reason);
				return;
			}
			// The request is only started here. The dialog is dismissed on the next line whether
			// or not the report later succeeds.
			submitReport(reportedId, reason);
			dismiss();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 提交举报及举报原因
	 */
	private void submitReport(int reportedId, String reason) {
		// Uri.encode escapes the free-text reason so that spaces, ampersands or non-ASCII
		// characters cannot break the query. For example, "a b&c" is sent as a%20b%26c.
		String url = "http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort() + "/xaccompany/doArbitration/?id=" + reportedId + "&arbitration_content=" + Uri.encode(reason);
		HttpFactory.httpGet(activity, url, false, "", new HttpRequestCallBack() {
			
			@Override
			public void onSuccess(String s) {
				// Runs after the dialog has already been dismissed, so the toast is shown on the
				// activity.
				ToastUtil.showToast(activity, R.string.str_show_report_ok);
			}
			
			@Override
			public void onStart() {
			}
			
			@Override
			public void onError(String s) {
			}
		});
	}
	
}
