/*
 * Shows a seat card whose leave-mic action acts for the logged-in user, built on BaseSeatDialog
 * for the seat, its user, the room id, the host flag and the header views. onCreate fills the
 * header from the seat user. A click closes the card and opens the gift or profile screen, or asks
 * SeatPresenter to take the user off the mic.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.live.SeatPresenter;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

public class LiveSelfInfoDialog extends BaseSeatDialog implements View.OnClickListener {
	
	/**
	 * Kept apart from the base class's activity and used for every screen launch and for the
	 * SeatPresenter below.
	 */
	private Activity ownerActivity;
	
	private SeatPresenter seatManager; // 下麦
	
	public LiveSelfInfoDialog(Activity activity, int theme, int roomId, IlvbRoomSeat seat, boolean isHost, UiHandler uiHandler) {
		super(activity, theme, seat, isHost, roomId);
		
		this.ownerActivity = activity;
		seatManager = new SeatPresenter(this.ownerActivity, uiHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_live_self_info);
		
		findViewById(R.id.tv_send_gifts).setOnClickListener(this);
		findViewById(R.id.tv_space).setOnClickListener(this);
		findViewById(R.id.tv_under_mic).setOnClickListener(this);
		
		// initBaseViews() must run before userInfo is read below.
		initBaseViews();
		
		if(userInfo != null) {
			loadAvatar(avatarView, userInfo.uid.intValue());
			nameView.setText(new String(userInfo.nick));
			// Any sex value other than the male value gets the girl icon.
			if (userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
				sexIcon.setImageResource(R.drawable.broadcast_img_boy);
			} else {
				sexIcon.setImageResource(R.drawable.broadcast_img_girl);
			}
			// Seconds are multiplied by 1000 in long arithmetic, so a birthday of 1000 becomes
			// 1000000 ms before it is formatted into an age.
			String year = TimeUtils.formatDate(userInfo.birthday.longValue() * 1000l);
			ageView.setText(BadgeHelper.getAge(year));
		}
		
	}

	@Override
	public void onClick(View v) {
		// The card closes on every click; the gift and profile cases read userInfo without a
		// check, so it must be set.
		dismiss();
		
		Bundle bundle;
		
		switch (v.getId()) {
		case R.id.tv_send_gifts: {
			// The gift screen takes the seat user as a LiveRoomInfo.
			LiveRoomInfo info = new LiveRoomInfo();
			info.setUid(userInfo.uid.intValue());
			info.setNick(new String(userInfo.nick));
			info.setSex(userInfo.sex.intValue());
			info.setSeatId(seat.id.intValue());
			
			bundle = new Bundle();
			bundle.putSerializable("user", info);
			bundle.putBoolean("isHost", isHost);
			bundle.putInt("roomId", roomId);
			ToastUtil.startActivity(ownerActivity, ShowSendGiftActivity.class, bundle);
		} break;
		case R.id.tv_space: {
			ProfileNavigator.openProfile(ownerActivity, userInfo, 0);
		} break;
		case R.id.tv_under_mic: {
			// The uid comes from BAApplication.userInfo, not from the seat, so a user must be
			// logged in. The seat id selects which mic is released.
			seatManager.downMic(roomId, BAApplication.userInfo.uid.intValue(), seat.id.intValue());
		} break;
		default:
			break;
		}

	}

}
