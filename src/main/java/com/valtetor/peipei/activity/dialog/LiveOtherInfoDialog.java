/*
 * Shows the profile card of another user seated in a live room, built on BaseSeatDialog, which
 * supplies the seat, its user, the room id, the host flag and the header views. onCreate binds the
 * three action rows and fills the header from the seat user. A click closes the card and opens the
 * gift, profile or chat screen for that user.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;

public class LiveOtherInfoDialog extends BaseSeatDialog implements View.OnClickListener {

	public LiveOtherInfoDialog(Activity activity, int theme, IlvbRoomSeat seat, boolean isHost, int roomId) {
		super(activity, theme, seat, isHost, roomId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_live_other_info);
		
		findViewById(R.id.tv_send_gifts).setOnClickListener(this);
		findViewById(R.id.tv_attention_show).setOnClickListener(this);
		findViewById(R.id.tv_space).setOnClickListener(this);
		
		// initBaseViews() fills userInfo, so it must run before the block below reads it. If it
		// leaves userInfo null, the views stay empty.
		initBaseViews();
		
		if(userInfo != null) {
			loadAvatar(avatarView, userInfo.uid.intValue());
			nameView.setText(new String(userInfo.nick));
			// Any sex value other than the male value, including unknown ones, gets the girl icon.
			if (userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
				sexIcon.setImageResource(R.drawable.broadcast_img_boy);
			} else {
				sexIcon.setImageResource(R.drawable.broadcast_img_girl);
			}

			// birthday is in seconds and is scaled to milliseconds in long arithmetic, so 1000
			// becomes 1000000; the formatted text is then turned into the age shown.
			String year = TimeUtils.formatDate(userInfo.birthday.longValue() * 1000l);
			ageView.setText(BadgeHelper.getAge(year));
		}

		
	}

	@Override
	public void onClick(View v) {
		dismiss();
		// A missing seat user closes the card with no action, since every case below reads
		// userInfo.
		if (userInfo == null) {
			return;
		}
		Bundle bundle;
		
		switch (v.getId()) {
		case R.id.tv_send_gifts: {
			// The gift screen takes the seat user as a LiveRoomInfo.
			LiveRoomInfo info = new LiveRoomInfo();
			info.setUid(userInfo.uid.intValue());
			info.setNick(new String(userInfo.nick));
			info.setSex(userInfo.sex.intValue());
			// The seat id comes from the seat, not from the user record.
			info.setSeatId(seat.id.intValue());
			
			bundle = new Bundle();
			bundle.putSerializable("user", info);
			bundle.putBoolean("isHost", isHost);
			bundle.putInt("roomId", roomId);
			ToastUtil.startActivity(activity, ShowSendGiftActivity.class, bundle);
		} break;
		case R.id.tv_space: {
			ProfileNavigator.openProfile(activity, userInfo, 0);
			
		} break;
		case R.id.tv_attention_show: {
			ChatActivity.startChat(activity, userInfo.uid.intValue(), new String(userInfo.nick),userInfo.sex.intValue(), false, false, 0);
		} break;
		default:
			break;
		}
	}

}
