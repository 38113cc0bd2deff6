/*
 * Hosts a FireView animation in a full-screen dialog and closes itself when that animation reports
 * it is finished. Every way of closing, whether the finish callback or a touch outside, runs
 * onDismiss. That is where the shared BroadcastController's animating flag is cleared.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.view.animation.FireView;

public class FireAnimationDialog extends Dialog implements OnDismissListener,FireView.AnimationFinishListener{
	
	private BroadcastController broadcastInfo;
	private Activity activity;
	private FireView fireView;
	
	public FireAnimationDialog(Activity activity,int theme,BroadcastController mBroadcastInfo) {
		super(activity, theme);
		this.activity = activity;
		this.broadcastInfo = mBroadcastInfo;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_fire_animation);
		LinearLayout llFire = (LinearLayout)findViewById(R.id.ll_fire);
		// Passes this dialog as FireView's finish listener, which is how onFireFinished gets
		// called. The view is built in onCreate, so it exists only after the first show.
		fireView = new FireView(activity,this);
		llFire.addView(fireView);
		setOnDismissListener(this);
	}

	public void showFire() {
		try {
			applyWindowParams();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void applyWindowParams(){
		Window dialogWindow = this.getWindow();
		LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		// FLAG_DIM_BEHIND is set, but with an amount of 0.0 nothing behind the window is darkened.
		lp.dimAmount = 0.0f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}


	@Override
	public void onDismiss(DialogInterface dialog) {
		broadcastInfo.setAnimating(false);
	}

	@Override
	public void onFireFinished() {
		if(fireView != null){
			fireView.setRunning(false);
		}
		this.dismiss();
	}
}
