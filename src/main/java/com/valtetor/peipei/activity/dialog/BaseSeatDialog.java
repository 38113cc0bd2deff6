/*
 * Holds what the seat dialogs share: the seat, whether the viewer is the host, the room id and the
 * header views. A subclass sets its own layout, calls initBaseViews, then fills in the header and
 * its actions. showDialog styles the window and shows it.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;

/**
 * Bottom sheet about a live room seat and its holder: avatar, nick, sex and age at the top, the
 * subclass's actions below.
 */
public class BaseSeatDialog extends Dialog {
	protected Activity activity;
	protected IlvbRoomSeat seat;
	protected boolean isHost;
	protected int roomId;
	protected GoGirlUserInfo userInfo;

	protected ImageView avatarView;
	protected TextView nameView;
	protected ImageView sexIcon;
	protected TextView ageView;

	public BaseSeatDialog(Activity activity, int theme, IlvbRoomSeat seat, boolean isHost, int roomId) {
		super(activity, theme);
		this.activity = activity;
		this.seat = seat;
		this.isHost = isHost;
		this.roomId = roomId;
	}

	/** Finds the header views of the subclass's layout and takes the holder of the seat. */
	protected void initBaseViews() {
		// Call this after the subclass's setContentView, because the ids are looked up in that
		// layout. A view whose id the layout lacks stays null.
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nameView = (TextView) findViewById(R.id.tv_nick);
		sexIcon = (ImageView) findViewById(R.id.iv_sex);
		ageView = (TextView) findViewById(R.id.tv_age);
		// With no seat there is no holder, so userInfo is null.
		userInfo = seat != null ? seat.holder : null;
	}

	protected void loadAvatar(ImageView imageView, int uid) {
		// Nothing is loaded if the shared image loader has not been initialised; the view keeps
		// whatever it already showed.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().displayImage("http://" + uid + "@true@80@80@uid", imageView);
		}
	}

	/** Shows the sheet at the bottom, full width, over a dimmed screen. */
	public void showDialog() {
		// The window attributes are set before show so the sheet opens at the bottom with its
		// slide animation already in place.
		Window window = getWindow();
		window.setWindowAnimations(R.style.anim_popwindow_bottombar);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.6f;
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		setCanceledOnTouchOutside(true);
		show();
	}
}
