/*
 * Offers a bottom sheet with two join methods, value 0 for tv_every_body and 1 for tv_need_owner,
 * plus a cancel entry. Every tap dismisses first. When type is 101, the choice goes straight to
 * GroupManager.setJoinMethod for arg1 with the given callback; otherwise it goes to the
 * OnMethodSelectListener, if one is set. Each dismissal also clears GroupManager's callback.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.util.config.UiHandler;

public class JoinHaremMethodDialog extends Dialog implements View.OnClickListener {

	private OnMethodSelectListener listener;
	private Activity activity;
	private int arg1;
	private UiHandler callback;
	/**
	 * Only 101 is treated specially; any other value routes the choice to the listener.
	 */
	private int type;

	public JoinHaremMethodDialog(Activity context, int theme, int arg1, int type, OnMethodSelectListener listener, UiHandler callback ) {
		super(context, theme);
		this.activity = context;
		this.arg1 = arg1;
		this.type = type;
		this.listener = listener;
		this.callback = callback;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_join_harem_method);
		findViewById(R.id.tv_every_body).setOnClickListener(this);
		findViewById(R.id.tv_need_owner).setOnClickListener(this);
		findViewById(R.id.more_cancel).setOnClickListener(this);
	}
	
	public void showDialog(int parentHeight, int height) {
		try {
			applyWindowLayout(parentHeight, height);
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void applyWindowLayout(int parentHeight, int height) {
		Window window = this.getWindow();
		// Slides in with the given animation style, anchored at the bottom, full width and
		// wrapping its height.
		window.setWindowAnimations(R.style.anim_popwindow_bottombar);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.dimAmount = .6f;
		attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attributes.gravity = Gravity.BOTTOM;
		window.setAttributes(attributes);
	}

	@Override
	public void onClick(View v) {
		// Dismiss runs before the selection is handled, so its clearing of GroupManager's callback
		// happens before setJoinMethod receives callback.
		this.dismiss();
		// more_cancel has no case here, so tapping it only dismisses.
		switch (v.getId()) {
		case R.id.tv_every_body: {
			if (type == 101) {
				GroupManager.getInstance().setJoinMethod(activity, arg1, 0, callback);
			} else {
				if (listener != null) {
					listener.onSelect(0);
				}
			}
		} break;
		case R.id.tv_need_owner: {
			if (type == 101) {
				GroupManager.getInstance().setJoinMethod(activity, arg1, 1, callback);
			} else {
				if (listener != null) {
					listener.onSelect(1);
				}
			}
		} break;
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Runs on every dismissal, including an outside touch and the cancel entry.
		GroupManager.getInstance().setCallback(null);
	}


	public interface OnMethodSelectListener {
		public void onSelect(int which);
	}

	
}
