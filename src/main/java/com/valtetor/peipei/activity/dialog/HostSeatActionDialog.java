/*
 * Shows a seated user's profile header to the room host and runs the host's actions on that seat.
 * onCreate fills the header from the base class's userInfo and decodes the seat's status into
 * micStatusBits, which sets the label of the mute button. onClick closes the dialog and then
 * passes roomId, the seat holder's uid and the seat id to one of three helper models. Those models
 * are created in the constructor and share the caller's UiHandler.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.live.BlackListModel;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.model.live.SeatPresenter;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

public class HostSeatActionDialog extends BaseSeatDialog implements View.OnClickListener {

    /**
     * Handles the mic and seat actions: kickOffMic, allowSpeak, forbidSpeak and closeSeat.
     */
    private SeatPresenter seatManager;
    /**
     * Used only for the kickOut action, despite holding a LiveRoomPresenter.
     */
    private LiveRoomPresenter leaveSeatManager;
    private TextView forbidMicView;
    protected BlackListModel blackListManager;
    /**
     * Three status characters filled by updateMicStatus. Index 0 alone decides whether the forbid
     * button mutes or unmutes. The array starts as all '0', so any position a short status never
     * reaches stays '0'.
     */
    private char[] micStatusBits = {
            '0', '0', '0'
    };

    public HostSeatActionDialog(Activity context, int theme, int roomId, IlvbRoomSeat roomSeat,
            boolean isHost, UiHandler uiHandler) {
        super(context, theme, roomSeat, isHost, roomId);
        // The helpers are built after super() so that they get the base class's activity, and they
        // all report through the same uiHandler.
        seatManager = new SeatPresenter(activity, uiHandler);
        leaveSeatManager = new LiveRoomPresenter(activity, uiHandler);
        blackListManager = new BlackListModel(activity, uiHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_host_to_seat_action);
        findViewById(R.id.tv_send_gifts).setOnClickListener(this);
        findViewById(R.id.tv_attention_show).setOnClickListener(this);
        findViewById(R.id.tv_space).setOnClickListener(this);
        forbidMicView = (TextView) findViewById(R.id.tv_forbid_mic);
        forbidMicView.setOnClickListener(this);
        findViewById(R.id.tv_under_mic).setOnClickListener(this);
        findViewById(R.id.tv_close_seat).setOnClickListener(this);
        findViewById(R.id.tv_get_out).setOnClickListener(this);
        findViewById(R.id.tv_add_black_list).setOnClickListener(this);

        // Runs after setContentView and before avatarView, nameView, sexIcon and ageView are used
        // below.
        initBaseViews();
        if(userInfo!=null){
            loadAvatar(avatarView, userInfo.uid.intValue());
            nameView.setText(new String(userInfo.nick));
            // Any value other than MALE, including an unknown one, gets the girl icon.
            if (userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
                sexIcon.setImageResource(R.drawable.broadcast_img_boy);
            } else {
                sexIcon.setImageResource(R.drawable.broadcast_img_girl);
            }
            // The birthday is multiplied by 1000L as a long, so large values don't overflow int
            // arithmetic before formatting.
            String constellation = TimeUtils.formatDate(userInfo.birthday.longValue() * 1000L);
            String age = BadgeHelper.getAge(constellation);
            ageView.setText(age);
        }

        if (seat != null) {
            // For example, status 5 gives "101", so micStatusBits[0] is '1' and the button offers
            // to allow speech. Status 3 gives "011", so the button offers to forbid it.
            updateMicStatus(seat.status.intValue());
            if (micStatusBits[0] == '1') {// 禁麦状态.显示能够说话的标记
                forbidMicView.setText(R.string.str_show_arrow_speak);
            } else {// 能够说话的状态.显示禁麦标记
                forbidMicView.setText(R.string.str_show_forbid_speak);
            }
        }
    }

    // Copies the low bits of the seat status, right-aligned, into micStatusBits
    private void updateMicStatus(int status) {
        char[] statusBits = Integer.toBinaryString(status).toCharArray();
        for (int i = 0; i < micStatusBits.length; i++) {
            // When the lengths match, the bits are copied straight across, which gives the same
            // result as the right-aligned path.
            if(micStatusBits.length == statusBits.length){
                micStatusBits[i] = statusBits[i];
            }else{
                if (i < statusBits.length) {
                    // For example, status 2 gives "10": index 2 gets '0', index 1 gets '1', and
                    // index 0 is skipped and stays '0'. Status 12 gives "1100": only the last
                    // three digits are copied, so index 0 gets '1'.
                    micStatusBits[micStatusBits.length - (i + 1)] = statusBits[statusBits.length - (i + 1)];
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the null check, so every tap closes the dialog even when no action
        // follows.
        dismiss();
        if (userInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_send_gifts:
                LiveRoomInfo user = new LiveRoomInfo();
                user.setUid(userInfo.uid.intValue());
                user.setNick(new String(userInfo.nick));
                user.setSex(userInfo.sex.intValue());
                // Unlike the other actions, this one reads only seat.id from the seat. The uid,
                // nick and sex come from userInfo.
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
            case R.id.tv_under_mic:
                // The seat actions target seat.holder's uid, not userInfo.uid.
                seatManager.kickOffMic(roomId, seat.holder.uid.intValue(), seat.id.intValue());
                break;
            case R.id.tv_attention_show:
                ChatActivity.startChat(activity, userInfo.uid.intValue(), new String(userInfo.nick),
                        userInfo.sex.intValue(), false, false, 0);
                break;
            case R.id.tv_forbid_mic:
                // Reads the bits decoded when the dialog was created, so a status change while it
                // is open is not seen here.
                if (micStatusBits[0] == '1') {// 禁麦状态. 放麦
                    seatManager.allowSpeak(roomId, seat.holder.uid.intValue(), seat.id.intValue());
                } else {// 能够说话的状态.禁麦
                    seatManager.forbidSpeak(roomId, seat.holder.uid.intValue(), seat.id.intValue());
                }
                break;
            case R.id.tv_close_seat:
                seatManager.closeSeat(roomId, seat.holder.uid.intValue(), seat.id.intValue());
                break;
            case R.id.tv_get_out:
                // The extra arguments true and 1 are passed to kickOut unchanged.
                leaveSeatManager.kickOut(roomId, seat.holder.uid.intValue(), seat.id.intValue(), true, 1);
                break;
            case R.id.tv_add_black_list:
                blackListManager.addToBlackList(roomId, seat.holder.uid.intValue(), true, seat.id.intValue());
                break;
        }
    }

}
