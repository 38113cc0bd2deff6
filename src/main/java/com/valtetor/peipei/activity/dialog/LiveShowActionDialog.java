/*
 * Offers the host a bottom sheet of actions for one seat: invite a viewer to it, lock or unlock
 * it, and mute or unmute it. onCreate decodes seat.status into statusBits through applyStatusBits
 * and labels the lock and speak rows from those bits. onClick reads the same bits to choose which
 * SeatPresenter call to make, so each row's label and its action come from the same bit.
 * showDialog sets the window layout and shows the sheet.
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
import com.valtetor.peipei.activity.liveshow.LiveShowOnlineListActivity;
import com.valtetor.peipei.model.live.SeatPresenter;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;

public class LiveShowActionDialog extends Dialog implements View.OnClickListener {
	
	private Activity activity;
	private IlvbRoomSeat seat;
	private int roomId;
	
	private TextView seatStatusView;
	private TextView speakView;
	
	/**
	 * Three status characters, highest bit first; they stay '0' when seat is null, and leading
	 * positions stay '0' when the status has fewer than three bits.
	 */
	private char[] statusBits = new char[]{'0', '0', '0'};
	
	private UiHandler userInfo;
	private SeatPresenter seatManager; // 设置座位状态

	public LiveShowActionDialog(Activity activity, int theme, int roomId, IlvbRoomSeat seat, UiHandler uiHandler) {
		super(activity, theme);
		
		this.activity = activity;
		this.roomId = roomId;
		this.seat = seat;
		this.userInfo = uiHandler;
		seatManager = new SeatPresenter(activity, uiHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_live_show_action);
		
		seatStatusView = (TextView) findViewById(R.id.tv_seat_status);
		speakView = (TextView) findViewById(R.id.tv_speak);
		
		findViewById(R.id.more_cancel).setOnClickListener(this);
		findViewById(R.id.tv_let_user_mic).setOnClickListener(this);
		seatStatusView.setOnClickListener(this);
		speakView.setOnClickListener(this);
		
		if(seat != null) {
			applyStatusBits(seat.status.intValue());
			
			// A set lock bit shows the unlock label, so the row offers the opposite of the current
			// state; the speak row below works the same way.
			if(statusBits[1] == '1') {
				seatStatusView.setText(R.string.str_show_unlock_seat);
			} else {
				seatStatusView.setText(R.string.str_show_lock_seat);
			}
			
			if(statusBits[0] == '1') {
				speakView.setText(R.string.str_show_arrow_speak);
			} else {
				speakView.setText(R.string.str_show_forbid_speak);
			}
		}
				
	}
	
	/**
	 * 座位的状态信息：二进制，3位，右对齐写入 statusBits。
	 * 第一位为 1 时座位禁言，第二位为 1 时座位锁定。
	 * @param bits
	 */
	private void applyStatusBits(int bits) {
		// Copies the lowest three binary digits right-aligned: 2 gives "10", so statusBits becomes
		// 0,1,0; 5 gives "101", copied whole; 8 gives "1000" and keeps 000. Positions with no
		// digit keep their earlier value.
		char[] bitArray = Integer.toBinaryString(bits).toCharArray();
		for(int i = 0; i < statusBits.length; i++) {
			if(statusBits.length == bitArray.length) {
				statusBits[i] = bitArray[i];
			} else {
				if(i < bitArray.length) {
					statusBits[statusBits.length - (i + 1)] = bitArray[bitArray.length - (i + 1)];
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		dismiss();
		
		switch (v.getId()) {
		case R.id.tv_let_user_mic: {
			Bundle bundle = new Bundle();
			bundle.putInt("roomId", roomId);
			bundle.putBoolean("isHost", true); // 主持人让观众上麦
			bundle.putInt("type", 101);
			bundle.putInt("seatId", seat.id.intValue());
			ToastUtil.startActivity(activity, LiveShowOnlineListActivity.class, bundle);
			
		} break;
		case R.id.tv_seat_status: {
	
			// Lock and speak requests pass the room, 0 and this seat's id; the bit read in
			// onCreate decides which call of each pair is made.
			if(statusBits[1] == '1') {
				seatManager.unlockSeat(roomId, 0, seat.id.intValue());
			} else {
				seatManager.lockSeat(roomId, 0, seat.id.intValue());
			}

		} break;
		case R.id.tv_speak: {
			
			if(statusBits[0] == '1') {
				seatManager.allowSpeak(roomId, 0, seat.id.intValue());
			} else {
				seatManager.forbidSpeak(roomId, 0, seat.id.intValue());
			}

		} break;
		}
	}
	
	public void showDialog(int offsetX, int offsetY) {
		try {
			applyWindowLayout(offsetX, offsetY);
			setCanceledOnTouchOutside(true);
			show();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void applyWindowLayout(int offsetX, int offsetY) {
		Window dialogWindow = getWindow();
		// The slide animation is set on the window before its attributes, then the sheet spans the
		// full width and sits on the bottom edge.
		dialogWindow.setWindowAnimations(R.style.anim_popwindow_bottombar); // 添加动画
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		lp.dimAmount = 0.6f; // 透明度
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.gravity = Gravity.BOTTOM;
		dialogWindow.setAttributes(lp);
	}

}
