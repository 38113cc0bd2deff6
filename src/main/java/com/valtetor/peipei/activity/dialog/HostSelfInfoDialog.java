/*
 * Shows the host's own seat profile with only two actions: send a gift to that seat user or open
 * their profile. The header is filled from the base class's userInfo the same way as the host's
 * view of another seat, and any tap closes the dialog first.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;

public class HostSelfInfoDialog extends BaseSeatDialog implements View.OnClickListener {

    public HostSelfInfoDialog(Activity context, int theme, IlvbRoomSeat roomSeat, boolean isHost,
            int roomId) {
        super(context, theme, roomSeat, isHost, roomId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_host_self_info);
        findViewById(R.id.tv_space).setOnClickListener(this);
        findViewById(R.id.tv_send_gifts).setOnClickListener(this);

        // Runs after setContentView and before the header views below are filled.
        initBaseViews();
        if(userInfo!=null){
            loadAvatar(avatarView, userInfo.uid.intValue());
            nameView.setText(new String(userInfo.nick));
            // Any value other than MALE gets the girl icon.
            if (userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
                sexIcon.setImageResource(R.drawable.broadcast_img_boy);
            } else {
                sexIcon.setImageResource(R.drawable.broadcast_img_girl);
            }
            // The multiplication is done in long, so large birthday values don't overflow.
            String constellation = TimeUtils.formatDate(userInfo.birthday.longValue() * 1000L);
            String age = BadgeHelper.getAge(constellation);
            ageView.setText(age);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before switching, so a tap on either action also closes the dialog.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_send_gifts:
                LiveRoomInfo user = new LiveRoomInfo();
                user.setUid(userInfo.uid.intValue());
                user.setNick(new String(userInfo.nick));
                user.setSex(userInfo.sex.intValue());
                // The seat id travels in the bundle so that the gift screen knows which seat this
                // user is on.
                user.setSeatId(seat.id.intValue());
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                bundle.putBoolean("isHost", isHost);
                bundle.putInt("roomId", roomId);
                ToastUtil.startActivity(activity, ShowSendGiftActivity.class, bundle);
                break;
            case R.id.tv_space:
                ProfileNavigator.openProfile(activity, userInfo, 0);
                break;
        }
    }

}
