/*
 * Runs the live show screen's controls. The mute and speaker toggles switch the mic and the audio
 * route through EnterLiveHelper and update their icons. Taps on the host slot and the five seat
 * slots go to onSeatClicked, which opens a dialog or sends a seat request. Its choice depends on
 * whether this user is the host and on the tapped seat's status digits. selfUser, seatList,
 * isHost, roomInfo and messageHandler are shared state from PeiPeiLiveShowBaseActivity.
 */
package com.valtetor.peipei.activity.liveshow;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.HostSelfInfoDialog;
import com.valtetor.peipei.activity.dialog.HostSeatActionDialog;
import com.valtetor.peipei.activity.dialog.LiveOtherInfoDialog;
import com.valtetor.peipei.activity.dialog.LiveSelfInfoDialog;
import com.valtetor.peipei.activity.dialog.LiveShowActionDialog;
import com.valtetor.peipei.model.live.EnterLiveHelper;
import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.view.ToggleHandler;

public class PeiPeiLiveShowActivity extends PeiPeiLiveShowBaseActivity {

	private AnimatorSet roomSeatHelper = new AnimatorSet();
	
	
	/**
	 * The state starts at false. The true branch opens the mic and records muteState 0, and the
	 * false branch closes it and records 1. Both branches then look up this user's seat again, so
	 * updateSeatForbid gets the seat together with the new mic state. Whatever findSelfSeat
	 * returns is passed on unchecked.
	 */
	private ToggleHandler muteToggle = new ToggleHandler(false) {
		@Override
		protected void onToggle(boolean flag) {
			if (flag) {
				BAApplication.muteState = 0;
				
				muteIcon.setSelected(false);
				muteIcon.setBackgroundResource(R.drawable.btn_show_mute_selector);
				EnterLiveHelper.getInstance().openMic(); 
				IlvbRoomSeat seat = SeatFinder.findSelfSeat(selfUser, seatList);
				updateSeatForbid(seat, true);
			} else {
				BAApplication.muteState = 1;
				
				muteIcon.setSelected(true);
				muteIcon.setBackgroundResource(R.drawable.btn_show_mute_normal_selector);
				EnterLiveHelper.getInstance().closeMic();
				IlvbRoomSeat seat = SeatFinder.findSelfSeat(selfUser, seatList);
				updateSeatForbid(seat, false);
			}
		}
	};
	
	/**
	 * The state starts at true. Each toggle flips between the speaker branch and the headset
	 * branch, and each branch sets its own icon and confirms the switch with a toast.
	 */
	private ToggleHandler speakerToggle = new ToggleHandler(true) {
		@Override
		protected void onToggle(boolean flag) {
			if (flag) {			
				handfreeIcon.setSelected(false);
				handfreeIcon.setBackgroundResource(R.drawable.btn_show_speaker_selector);
				EnterLiveHelper.getInstance().switchToSpeaker(); 
				ToastUtil.showToast(PeiPeiLiveShowActivity.this, R.string.str_show_change_speaker);
				
			} else {
				handfreeIcon.setSelected(true);
				handfreeIcon.setBackgroundResource(R.drawable.btn_show_headphone_selector);
				EnterLiveHelper.getInstance().switchToHeadset(); 
				ToastUtil.showToast(PeiPeiLiveShowActivity.this, R.string.str_show_change_headset);
			}
		}
	};
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_mute: {
			muteToggle.toggle();
			break;
		}
		case R.id.iv_handfree: {
			speakerToggle.toggle();
			break;
		}
		// Slot views map to seatList by position: the host slot reads index 0 and seats 1 to 5
		// read the matching index. The list needs at least six entries for every slot to be
		// tappable.
		case R.id.ll_host: {
			onSeatClicked(seatList.get(0));
			break;
		}
		case R.id.ll_seat1: {
			onSeatClicked(seatList.get(1));
			break;
		}
		case R.id.ll_seat2: {
			onSeatClicked(seatList.get(2));
			break;
		}
		case R.id.ll_seat3: {
			onSeatClicked(seatList.get(3));
			break;
		}
		case R.id.ll_seat4: {
		    onSeatClicked(seatList.get(4));
            break;
        }
		case R.id.ll_seat5: {
		    onSeatClicked(seatList.get(5));
            break;
        }
    	default: {
			break;
    	}
		}
	}
	
	/**
	 * The empty-seat check runs before the holder comparison, so the holder is only read for a
	 * taken seat. A null seat is ignored for host and audience alike. If selfUser is null, a taken
	 * seat always falls to the last branch, the dialog for another user.
	 */
	private void onSeatClicked(IlvbRoomSeat seat) {
		if (isHost) { 
			if (seat != null) {
				char[] statusChars = SeatFinder.toStatusChars(seat.status.intValue());
				
				// an empty seat opens the seat action dialog
				if (statusChars[2] == '0') { 
					openSeatDialog(seat);
				} else if (selfUser != null && seat.holder.uid.intValue() == selfUser.uid.intValue()) { 
					new HostSelfInfoDialog(PeiPeiLiveShowActivity.this, android.R.style.Theme_Translucent_NoTitleBar, seat, isHost, roomInfo.showinfo.roomId.intValue()).showDialog();
				} else {
					new HostSeatActionDialog(PeiPeiLiveShowActivity.this, android.R.style.Theme_Translucent_NoTitleBar, roomInfo.showinfo.roomId.intValue(), seat, isHost, messageHandler).showDialog();
				}
			}
		} else { 
			if (seat != null) {
				char[] statusChars = SeatFinder.toStatusChars(seat.status.intValue());
				
				if (statusChars[2] == '0') { 
					// a locked empty seat can't be taken
					if (statusChars[1] == '1') {
						ToastUtil.showToast(this, R.string.str_show_seat_lock);
					} else {
						// An audience member who already holds a seat sends the four-argument
						// upMic with both the current and the target seat id. Otherwise the
						// three-argument form names only the target. The uid comes from
						// BAApplication.userInfo, not from selfUser.
						IlvbRoomSeat mySeat = SeatFinder.findSelfSeat(selfUser, seatList);
						if (mySeat != null) {
							seatPresenter.upMic(roomInfo.showinfo.roomId.intValue(), BAApplication.userInfo.uid.intValue(), mySeat.id.intValue(), seat.id.intValue());
						} else {
							seatPresenter.upMic(roomInfo.showinfo.roomId.intValue(), BAApplication.userInfo.uid.intValue(), seat.id.intValue());
						}
					}
				} else if (selfUser != null && seat.holder.uid.intValue() == selfUser.uid.intValue()) { 
					new LiveSelfInfoDialog(PeiPeiLiveShowActivity.this, android.R.style.Theme_Translucent_NoTitleBar, 
							roomInfo.showinfo.roomId.intValue(), seat, isHost, messageHandler).showDialog();
				} else {
					new LiveOtherInfoDialog(PeiPeiLiveShowActivity.this, android.R.style.Theme_Translucent_NoTitleBar, seat, isHost, roomInfo.showinfo.roomId.intValue()).showDialog();
				}
			}
		}
	}
	
	/**
	 * Used only for the host's empty-seat case, and it shows the dialog with both showDialog
	 * arguments at 0.
	 */
	private void openSeatDialog(IlvbRoomSeat seat) {
		new LiveShowActionDialog(PeiPeiLiveShowActivity.this, android.R.style.Theme_Translucent_NoTitleBar, 
				roomInfo.showinfo.roomId.intValue(), seat, messageHandler).showDialog(0, 0);
	}
}
