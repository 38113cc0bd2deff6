/*
 * Drives a live voice-room screen with one host seat and five guest seats. It draws each seat's
 * avatar, nick, lock and forbid overlays and speaking wave, and keeps the chat list, the online
 * counts and the user's own mic state. It also turns taps into chat, gift, emoji and room
 * commands. Room results and events reach dispatchMessage as Message codes on messageHandler: some
 * come from onEvent and the callback methods near the end, and the models and presenters built in
 * initViews are handed the same handler. Most seat changes follow one path: replaceSeatList copies
 * the server list into seatList, syncSeatList mirrors it into BAApplication.currentShowRoom, and
 * refreshSeats redraws every seat and applies BAApplication.micState to the user's own seat.
 * initData must bind the views before initViews uses them, and a room must already be held in
 * BAApplication.currentShowRoom, or initViews finishes the screen.
 */
package com.valtetor.peipei.activity.liveshow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.AppConfig.Gender;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.util.text.EmojiTextFilter;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.chat.adapter.SimpleFacePagerController;
import com.valtetor.peipei.activity.chat.adapter.MagicEmojiPager;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.dialog.LivePullPersonDialog;
import com.valtetor.peipei.activity.dialog.PasswordSetDialog;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.activity.liveshow.adapter.GameItemAdapter;
import com.valtetor.peipei.activity.liveshow.adapter.LiveChatAdapter;
import com.valtetor.peipei.activity.liveshow.animation.GiftAnimationUtil;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.model.live.room.callback.CreateRoomCallback;
import com.valtetor.peipei.model.live.ChatMessageSender;
import com.valtetor.peipei.model.live.RoomEnterModel;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.model.live.GiftEffectPresenter;
import com.valtetor.peipei.model.live.SeatPresenter;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.model.live.EnterLiveHelper;
import com.valtetor.peipei.model.live.OnlineListCallback;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgPlay;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeatList;
import com.valtetor.peipei.vender.common.util.RandomUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.view.PageControlView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base live-room screen that implements GameSelectListener (onSelect), CreateRoomCallback
 * (onSuccess, onFailure) and OnlineListCallback. The room and audio callbacks near the end reach
 * it because initViews passes this screen to EnterLiveHelper.setListener. Its fields and most
 * methods are protected, so subclasses can reuse the bound views and the seat state.
 */
public class PeiPeiLiveShowBaseActivity extends BaseActivity implements GameItemAdapter.GameSelectListener, CreateRoomCallback, OnlineListCallback {
	
	/**
	 * Runs on messageHandler after the base class has handled the message. In the result cases
	 * arg1 is 0 for success or an error code, and obj holds either the decoded payload or, on
	 * failure, a reason that may not be a String. Most failure cases share one shape: for -35018
	 * the user first leaves the room if one is still held in BAApplication.currentShowRoom. Then
	 * ErrorDisplayUtil shows the code with the reason, or with an empty string when obj is not a
	 * String.
	 */
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
			// An audience member joined or left. A banner shows the latest event and hides itself
			// 3 s later. The male or female counter moves by one, testing MALE against anything
			// else, so every non-male sex value counts as female.
			case 12805:
				// Cancels the pending hide before the banner is refilled, so each event gets its
				// full 3 s; otherwise an earlier runnable could hide the new banner early.
				messageHandler.removeCallbacks(hideUserActionRunnable);
				IlvbRoomMsgAudience msgUser = (IlvbRoomMsgAudience) msg.obj;
				if (msgUser != null) {
					// Events about the user themself never touch the banner or the counters; only
					// action 1 ends the screen, and other actions on self are ignored.
					if (msgUser.audienceInfo.userinfo.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
						// 自己被踢出房间
						if (msgUser.action.intValue() == 1) {
							finish();
						}
					} else {
						userActionLayout.setVisibility(View.VISIBLE);
						if (msgUser.audienceInfo != null) {
							guestNickText.setText(new String(msgUser.audienceInfo.userinfo.nick));
							// Action 0 counts as entering and raises a counter; every other action
							// counts as leaving and lowers one. Example: 3 men and 5 women online
							// and a man leaves, giving 2 and 5 with a total of 7.
							if (msgUser.action.intValue() == 0) {
								actionText.setText(R.string.str_show_come_in);
								if (msgUser.audienceInfo.userinfo.sex.intValue() == Gender.MALE.getValue()) {
									onlineMaleCount++;
									guestNickText.setTextColor(getResources().getColor(R.color.show_chat_male_nick_color));
								} else {
									onlineFemaleCount++;
									guestNickText.setTextColor(getResources().getColor(R.color.show_nick_text_color));
								}
							} else {
								actionText.setText(R.string.str_leave);
								if (msgUser.audienceInfo.userinfo.sex.intValue() == Gender.MALE.getValue()) {
									onlineMaleCount--;
									guestNickText.setTextColor(getResources().getColor(R.color.show_chat_male_nick_color));
								} else {
									onlineFemaleCount--;
									guestNickText.setTextColor(getResources().getColor(R.color.show_nick_text_color));
								}
							}
							updateOnlineCount();
						}
						// Reposted on every event, so with events 1 s apart the banner stays until
						// 3 s after the last one.
						messageHandler.postDelayed(hideUserActionRunnable, 3000);
					}
				}
				break;
			// Result of roomEnterModel.requestRoomInfo from onStart, relayed by onSuccess (arg1 0,
			// obj the room) and onFailure (arg1 the code, obj the reason). On success the new room
			// is stored in the shared field and in roomInfo, making them one object, and
			// updateRoomInfo redraws from it.
			case 12808:
				if(msg.arg1 == 0){
					BAApplication.currentShowRoom = (IlvbRoomInfoOnShowEx) msg.obj;
					this.roomInfo = BAApplication.currentShowRoom;
					if (this.roomInfo != null) {
						updateRoomInfo();
					}
				} else if (msg.arg1 == -35018) {
					if(BAApplication.currentShowRoom != null){
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
					String errorString = "";
					if(msg.obj instanceof String){
						errorString = (String) msg.obj;
					}
					ErrorDisplayUtil.showError(this, msg.arg1, errorString);
				}  else {
					String errorString = "";
					if(msg.obj instanceof String){
						errorString = (String) msg.obj;
					}
					ErrorDisplayUtil.showError(this, msg.arg1, errorString);
				}
				
				break;
			// On arg1 0 the user leaves the room through EnterLiveHelper; failures follow the
			// shared error path.
			case 12817:
				if (msg.arg1 == 0) {
					EnterLiveHelper.getInstance().leaveRoom(this);
				} else if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
					String errorString = "";
					if(msg.obj instanceof String){
						errorString = (String) msg.obj;
					}
					ErrorDisplayUtil.showError(this, msg.arg1, errorString);
				} else {
					String errorString = "";
					if(msg.obj instanceof String){
						errorString = (String) msg.obj;
					}
					ErrorDisplayUtil.showError(this, msg.arg1, errorString);
				}
				break;
			case 12818:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString3 = "";
				if(msg.obj instanceof String){
					errorString3 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString3);
				break;
			// Shows only the login-failure toast; no state changes.
			case 12820:
				ToastUtil.showToast(this, R.string.toast_login_failure);
				break;
			// Redraws the one seat in obj without touching seatList, unlike 12840.
			case 12821:
				renderSeat((IlvbRoomSeat) msg.obj);
				break;
			case 12825:
				// A chat line relayed from onEvent types 109 and 112 is appended, and the list
				// scrolls to it. Type 2 entries also animate: fromRole and toRole are seat indexes
				// passed to getSeatAvatar, and -1 on a side means no seat view is used for that
				// side.
				LiveChatEntity chatEntity = (LiveChatEntity) msg.obj;
				chatAdapter.addItem(chatEntity);
				chatListView.setSelection(chatAdapter.getCount() - 1);
				// 礼物消息，按送礼和收礼的麦座播放动画
				if (chatEntity.getType() == 2) {
					// The four branches cover every pairing of -1 and not -1, so each type 2 entry
					// plays exactly one animation. Example: from -1 to 3 flies up to mic3Avatar;
					// from 2 to 0 plays between mic2Avatar and hostAvatar; -1 to -1 plays the
					// plain gift animation.
					if (chatEntity.getFromRole() == -1 && chatEntity.getToRole() == -1) {
						GiftAnimationUtil.playGiftAnimation(this, animLayout, chatEntity.getGiftKey());
					} else if (chatEntity.getFromRole() == -1 && chatEntity.getToRole() != -1) {
						GiftAnimationUtil.playFlyUpAnimation(this, animLayout, getSeatAvatar(chatEntity.getToRole()), chatEntity.getGiftKey());
					} else if (chatEntity.getFromRole() != -1 && chatEntity.getToRole() != -1) {
						GiftAnimationUtil.playBetweenAnimation(this, animLayout, getSeatAvatar(chatEntity.getFromRole()),
								getSeatAvatar(chatEntity.getToRole()), chatEntity.getGiftKey());
					} else if (chatEntity.getFromRole() != -1 && chatEntity.getToRole() == -1) {
						GiftAnimationUtil.playFlyDownAnimation(this, animLayout, getSeatAvatar(chatEntity.getFromRole()),
								chatEntity.getGiftKey());
					}
				}
				break;
			// Seat-list update after which the user's own seat is read. A first status char of '0'
			// (mic not locked) opens the mic and enables the normal mute button; otherwise the
			// button is greyed out and disabled. The list is mirrored into the shared room before
			// that read.
			case 12832:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				syncSeatList();
				if (SeatFinder.toStatusChars(SeatFinder.findSelfSeat(selfUser, seatList).status.intValue())[0] == '0') {
					EnterLiveHelper.getInstance().openMic();
					muteIcon.setBackgroundResource(R.drawable.btn_show_mute_normal_selector);
					muteIcon.setEnabled(true);
				} else {
					muteIcon.setBackgroundResource(R.drawable.icon_yuying_noclick);
					muteIcon.setEnabled(false);
				}
				// Resetting micState to -1 clears any saved mute choice, so the refreshSeats call
				// below opens the mic again whenever the user's seat is unlocked.
				BAApplication.micState = -1;
				refreshSeats(seatList);
				muteIcon.setVisibility(View.VISIBLE);
				ToastUtil.showToast(this, R.string.str_show_has_a_gest);
				break;
			case 12833:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString4 = "";
				if(msg.obj instanceof String){
					errorString4 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString4);
				break;
			// Seat-list update after someone leaves a seat. If the user holds no seat, or their
			// seat's third status char is '0' (empty), the mute button hides and the mic closes;
			// for an empty own seat its wave stops too.
			case 12834:
				IlvbRoomInfoOnShowEx roomInfo6 = (IlvbRoomInfoOnShowEx) msg.obj;
				this.replaceSeatList(roomInfo6.seatList);
				syncSeatList();
				IlvbRoomSeat selfSeat6 = SeatFinder.findSelfSeat(selfUser, this.seatList);
				// 已经上麦
				if (selfSeat6 != null) {
					char[] chars = SeatFinder.toStatusChars(selfSeat6.status.intValue());
					// 麦座已空
					if (chars[2] == '0') {
						muteIcon.setVisibility(View.GONE);
						EnterLiveHelper.getInstance().closeMic();
						hideSeatWave(selfSeat6.id.intValue());
					}
				} else {
					muteIcon.setVisibility(View.GONE);
					EnterLiveHelper.getInstance().closeMic();
				}
				// 不是房主时重置麦克风状态
				if (!isHost && msg.arg2 != 1) {
					// Guests lose their saved mute choice unless arg2 is 1; the host keeps
					// micState across this update.
					BAApplication.micState = -1;
				}
				refreshSeats(seatList);
				break;
			case 12835:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString5 = "";
				if(msg.obj instanceof String){
					errorString5 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString5);
				break;
			// Replaces and redraws the seats without mirroring them into
			// BAApplication.currentShowRoom, unlike 12838, 12867 and the other syncing cases;
			// 12848, 12851 and 12869 behave like this case.
			case 12836:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				refreshSeats(seatList);
				break;
			case 12837:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString6 = "";
				if(msg.obj instanceof String){
					errorString6 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString6);
				break;
			case 12838:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				syncSeatList();
				refreshSeats(seatList);
				break;
			case 12839:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString7 = "";
				if(msg.obj instanceof String){
					errorString7 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString7);
				break;
			case 12840:
				IlvbRoomSeat seat = (IlvbRoomSeat) msg.obj;
				// A single updated seat. Its id doubles as the index into seatList, so the list
				// must hold seats in id order with index equal to id; an id at or past size()
				// throws IndexOutOfBoundsException. The change is not mirrored into the shared
				// room.
				if(seat != null){
					// 更新列表中的麦座
					seatList.set(seat.id.intValue(), seat);
					renderSeat(seat);
					char[] chars = SeatFinder.toStatusChars(seat.status.intValue());
					if(chars[2] == '0'){
						hideSeatWave(seat.id.intValue());
					}
					// Only the seat held by the user drives the mute button. It is hidden when the
					// seat is empty. Otherwise it is shown, disabled when the first status char is
					// '1' (locked) and enabled when it is '0'.
					if(seat.holder.uid.intValue() == BAApplication.userInfo.uid.intValue()){
						if(chars[2] == '0') {
							muteIcon.setVisibility(View.GONE);
						} else {
							muteIcon.setVisibility(View.VISIBLE);
							if(chars[0] == '1'){// 自己麦被锁
								muteIcon.setBackgroundResource(R.drawable.icon_yuying_noclick);
								muteIcon.setEnabled(false);
							} else {
								muteIcon.setBackgroundResource(R.drawable.btn_show_mute_normal_selector);
								muteIcon.setEnabled(true);
							}
						}
					}
				}
				break;
			// Posted by onEnterRoomComplete; only the host opens the mic and shows the mute
			// button, and guests ignore it.
			case 12841:
				if (isHost) {
					EnterLiveHelper.getInstance().openMic();
					muteIcon.setVisibility(View.VISIBLE);
				}
				break;
			case 12848:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				refreshSeats(seatList);
				break;
			case 12849:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString8 = "";
				if(msg.obj instanceof String){
					errorString8 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString8);
				break;
			case 12851:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				refreshSeats(seatList);
				ToastUtil.showToast(this, R.string.str_show_add_blacklist_success);
				break;
			// Seat-list update after a seat's lock state changed. For the user's own seat: empty
			// hides the button and closes the mic; locked greys the button and closes the mic;
			// unlocked goes on to the micState test below. refreshSeats then applies micState once
			// more.
			case 12854:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				syncSeatList();
				IlvbRoomSeat selfSeat5 = SeatFinder.findSelfSeat(selfUser, seatList);
				if (selfSeat5 != null) {
					char[] chars = SeatFinder.toStatusChars(selfSeat5.status.intValue());
					if (chars[2] == '0') {
						muteIcon.setVisibility(View.GONE);
						EnterLiveHelper.getInstance().closeMic();
						hideSeatWave(selfSeat5.id.intValue());
					}
					// 麦克风禁录被锁
					if (chars[0] == '1') {
						muteIcon.setBackgroundResource(R.drawable.icon_yuying_noclick);
						muteIcon.setEnabled(false);
						EnterLiveHelper.getInstance().closeMic();
						hideSeatWave(selfSeat5.id.intValue());
					}
					else {
						// Any micState other than 0 reopens the mic with the normal button. At 0,
						// the saved muted choice, the button is only re-enabled and the mic is not
						// reopened here.
						if (BAApplication.micState != 0) {
							muteIcon.setBackgroundResource(R.drawable.btn_show_mute_normal_selector);
							muteIcon.setEnabled(true);
							EnterLiveHelper.getInstance().openMic();
						} else {
							muteIcon.setEnabled(true);
						}
					}
				} else {
					muteIcon.setVisibility(View.GONE);
					EnterLiveHelper.getInstance().closeMic();
				}
				refreshSeats(seatList);
				break;
			// Failure only, and unlike the other failure cases it never leaves the room, whatever
			// arg1 holds.
			case 12855:
				String errorString9 = "";
				if(msg.obj instanceof String){
					errorString9 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString9);
				break;
			// On arg1 0 the shared room and chat list are cleared first, then EnterLiveHelper
			// leaves and clears the room, so onStart and initViews find no room later. On failure
			// the room is left and cleared only for -35018 while a shared room exists, and the
			// shared fields stay set.
			case 12864:
				if (msg.arg1 == 0) {
					BAApplication.currentShowRoom = null;
					BAApplication.liveChatList.clear();
					EnterLiveHelper.getInstance().leaveRoom(this);
					EnterLiveHelper.getInstance().clearRoom();
				} else {
					if (msg.arg1 == -35018) {
						if (BAApplication.currentShowRoom != null) {
							EnterLiveHelper.getInstance().leaveRoom(this);
							EnterLiveHelper.getInstance().clearRoom();
						}
					}
					String errorString10 = "";
					if(msg.obj instanceof String){
						errorString10 = (String) msg.obj;
					}
					ErrorDisplayUtil.showError(this, msg.arg1, errorString10);
				}
				break;
			case 12865:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString11 = "";
				if(msg.obj instanceof String){
					errorString11 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString11);
				break;
			// Only action 2 ends the screen; any other action, or a null payload, is ignored.
			case 12866:
				IlvbRoomMsgAction msgRequest1 = (IlvbRoomMsgAction) msg.obj;
				// 如果是关播消息，则Finish页面
				if (msgRequest1 != null) {
					if (msgRequest1.action.intValue() == 2) {
						finish();
					}
				}
				break;
			case 12867:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				syncSeatList();
				refreshSeats(seatList);
				break;
			case 12868:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString12 = "";
				if(msg.obj instanceof String){
					errorString12 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString12);
				break;
			case 12869:
				this.replaceSeatList(((IlvbRoomInfoOnShowEx) msg.obj).seatList);
				refreshSeats(seatList);
				break;
			case 12870:
				if (msg.arg1 == -35018) {
					if (BAApplication.currentShowRoom != null) {
						EnterLiveHelper.getInstance().leaveRoom(this);
					}
				}
				String errorString13 = "";
				if(msg.obj instanceof String){
					errorString13 = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, errorString13);
				break;
			// Seat effect from another member, relayed from onEvent type 114. Type 0 uses
			// playDataInt as the face id with no random number. Types 1, 2, 3 and 4 map to faces
			// 21, 22, 24 and 23 and pass playDataInt as the random number. This mirrors onSelect:
			// face 23 is sent as type 4 and replayed here as face 23. Unknown types are dropped.
			case 12871:
				IlvbRoomMsgPlay playMsg = (IlvbRoomMsgPlay) msg.obj;
				if (playMsg != null) {
					switch (playMsg.playType.intValue()) {
						case 0:
							FaceItem item = new FaceItem();
							item.setFaceId(playMsg.playDataInt.intValue());
							item.setFaceData(giftEffectPresenter.getFaceData(item.getFaceId()));
							playSeatEffect(playMsg.seatId.intValue(), item, -1);
							break;
						case 1:
							FaceItem item2 = new FaceItem();
							item2.setFaceId(21);
							item2.setFaceData(giftEffectPresenter.getFaceData(item2.getFaceId()));
							playSeatEffect(playMsg.seatId.intValue(), item2, playMsg.playDataInt.intValue());
							break;
						case 2:
							FaceItem item4 = new FaceItem();
							item4.setFaceId(22);
							item4.setFaceData(giftEffectPresenter.getFaceData(item4.getFaceId()));
							playSeatEffect(playMsg.seatId.intValue(), item4, playMsg.playDataInt.intValue());
							break;
						case 3:
							FaceItem item3 = new FaceItem();
							item3.setFaceId(24);
							item3.setFaceData(giftEffectPresenter.getFaceData(item3.getFaceId()));
							playSeatEffect(playMsg.seatId.intValue(), item3, playMsg.playDataInt.intValue());
							break;
						case 4:
							FaceItem item7 = new FaceItem();
							item7.setFaceId(23);
							item7.setFaceData(giftEffectPresenter.getFaceData(item7.getFaceId()));
							playSeatEffect(playMsg.seatId.intValue(), item7, playMsg.playDataInt.intValue());
							break;
						default:
							break;
					}
				}
				break;
			case 12873:
				ToastUtil.showToast(this, R.string.str_show_add_blacklist_fail);
				break;
			case 12884:
				// Reached from onQuitRoomComplete. Global state is cleared so onStart and initViews of a
				// new screen find no room.
				BAApplication.micState = -1;
				BAApplication.liveChatList.clear();
				BAApplication.currentShowRoom = null;
				finish();
				break;
			// Password result posted through the handler given to PasswordSetDialog. arg1 0 shows
			// success; otherwise the reason is shown, or a generic failure toast when the reason
			// is empty.
			case 12887:
				if (msg.arg1 == 0) {
					ToastUtil.showToast(this, R.string.str_set_success);
				} else {
					String reason = (String) msg.obj;
					if (TextUtils.isEmpty(new String(reason))) {
						ToastUtil.showToast(this, R.string.str_show_setting_pwd_fail);
					} else {
						ToastUtil.showToast(this, reason);
					}
				}
				break;
			// Result posted through the handler given to LivePullPersonDialog. Codes -28021 and
			// -28076 open the same dialog class, differing only in the third argument, true or
			// false. Other error codes show nothing.
			case 12888:
				if (msg.arg1 == 0) {
					ToastUtil.showToast(this, R.string.str_live_pull_person_success);
				} else if (msg.arg1 == -28021) {
					RedpacketErrorDialog encodeDialog = new RedpacketErrorDialog(
							this,
							android.R.style.Theme_Translucent_NoTitleBar,
							true,
							0,
							0);
					encodeDialog.showDialog();
				} else if (msg.arg1 == -28076) {
					RedpacketErrorDialog encodeDialog = new RedpacketErrorDialog(
							this,
							android.R.style.Theme_Translucent_NoTitleBar,
							false,
							0,
							0);
					encodeDialog.showDialog();
				}
				break;
		}
	}
	
	/**
	 * Moves event-bus messages onto messageHandler so their UI work runs in dispatchMessage. Type
	 * 105 posts 12804 with no payload, 109 and 112 both become chat lines (12825), and 114 becomes
	 * a seat effect (12871). Other types reach only the base class.
	 */
	@Override
	public void onEvent(EventMessage message) {
		super.onEvent(message);
		switch (message.getType()) {
			case 105:
				MessageSender.send(messageHandler, 12804);
				break;
			case 109:
				LiveChatEntity finishEntity2 = (LiveChatEntity) message.getData();
				MessageSender.send(messageHandler, 12825, finishEntity2);
				break;
			case 112:
				LiveChatEntity finishEntity3 = (LiveChatEntity) message.getData();
				MessageSender.send(messageHandler, 12825, finishEntity3);
				break;
			case 114:
				IlvbRoomMsgPlay playMsg = (IlvbRoomMsgPlay) message.getData();
				MessageSender.send(messageHandler, 12871, playMsg);
				break;
		}
	}
	
	/**
	 * Refreshes the room each time the screen becomes visible. giftListModel is non-null only once
	 * initViews has run, and a shared room is required. The answer comes back through onSuccess or
	 * onFailure as 12808.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if(giftListModel != null){
			if(BAApplication.currentShowRoom != null){
				roomEnterModel.requestRoomInfo(BAApplication.currentShowRoom.showinfo.roomId.intValue(), this);
			}
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Forwards resume to the ILive room manager so the live SDK follows the screen's lifecycle;
	 * onPause below does the same for pause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		ILiveRoomManager.getInstance().onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ILiveRoomManager.getInstance().onPause();
	}
	
	/**
	 * needLeaveRoom is set only in onQuitRoomComplete, so EnterLiveHelper and the presenter are
	 * torn down only after a completed quit; closing the screen otherwise leaves them running.
	 * seatList is cleared either way.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (needLeaveRoom) {
			EnterLiveHelper.getInstance().destroy();
			liveRoomPresenter.release();
		}
		seatList.clear();
	}
	
	/**
	 * Builds the models, then, only when a room is held in BAApplication.currentShowRoom, draws
	 * it, creates the presenters and loads the chat. Without a room the screen finishes at once
	 * and no presenter is created.
	 */
	@Override
	protected void initViews() {
		giftListModel = new GiftListModel(this, messageHandler);
		roomEnterModel = new RoomEnterModel(this);
		chatSender = new ChatMessageSender();
		if(BAApplication.currentShowRoom != null){
			roomInfo = BAApplication.currentShowRoom;
			if (roomInfo != null) {
				updateRoomInfo();
				liveRoomPresenter = new LiveRoomPresenter(this, messageHandler);
				seatPresenter = new SeatPresenter(this, messageHandler);
				giftEffectPresenter = new GiftEffectPresenter(this, messageHandler);
				// 判断是创建房间进来还是后拉过来进来
				Bundle bundle = getIntent().getExtras();
				// With no extras the screen counts as newly created. A new entry adds the join
				// notice to the shared chat list. A return instead restores the speaker or
				// headphone icon from the SDK's current output mode, where mode 1 selects the
				// speaker icon.
				boolean isCreate = true;
				if (bundle != null) {
					isCreate = bundle.getBoolean("onCreate");
				}
				if (isCreate) {
					LiveChatEntity chat = new LiveChatEntity();
					chat.setContent(getString(R.string.str_show_join_live_notice));
					chat.setType(0);
					BAApplication.liveChatList.add(chat);
					
				} else {
					//根据音频输出类型显示相应的图标
					if(ILiveSDK.getInstance().getAvAudioCtrl().getAudioOutputMode() == 1){
						handfreeIcon.setBackgroundResource(R.drawable.btn_show_speaker_selector);
					}else{
						handfreeIcon.setBackgroundResource(R.drawable.btn_show_headphone_selector);
					}
				}
				// The chat list is kept on BAApplication, so reopening the screen shows earlier
				// lines; the view scrolls to the newest.
				if(BAApplication.liveChatList != null){
					chatAdapter.addList(BAApplication.liveChatList);
					chatListView.setSelection(chatAdapter.getCount() -1);
				}
				// Registers this screen for the room callbacks such as onQuitRoomComplete and onAudioMembersAdded.
				EnterLiveHelper.getInstance().setListener(this);
			}
		} else {
			finish();
		}
	}
	
	/**
	 * Copies the title, topic and online counts from roomInfo, refreshes seatList and its shared
	 * mirror, works out whether the user is host and whether the mute button shows, then redraws
	 * the seats. Needs a non-null roomInfo and the views bound by initData.
	 */
	protected void updateRoomInfo() {
		// 房间名
		centerTitleText.setText(new String(roomInfo.showinfo.roomName));
		// 话题
		topicText.setText(new String(roomInfo.showinfo.roomTopic));
		// 男女在线人数
		onlineMaleCount = roomInfo.showinfo.curOnlineMaleNum.intValue();
		onlineFemaleCount = roomInfo.showinfo.curOnlineFemaleNum.intValue();
		// 线上人数
		updateOnlineCount();
		// The copy must come before syncSeatList. roomInfo can be the same object as
		// BAApplication.currentShowRoom, so clearing the shared list first would empty the source of
		// the copy.
		replaceSeatList(roomInfo.seatList);
		syncSeatList(); 
		// 获取自己人数信息
		selfUser = UserInfoHelper.getUserInfo(this);
		// 判断是不是房主
		if ((selfUser != null) && selfUser.uid.intValue() == roomInfo.roomCreator.intValue()) {
			// The user is host when their uid equals roomCreator. The host always sees the mute
			// button; a guest sees it only while findSelfSeat finds a seat. A null selfUser makes
			// the user a guest.
			isHost = true;
			muteIcon.setVisibility(View.VISIBLE);
		} else {
			isHost = false;
			IlvbRoomSeat seat = SeatFinder.findSelfSeat(selfUser, seatList);
			if (seat != null) {
				muteIcon.setVisibility(View.VISIBLE);
			} else {
				muteIcon.setVisibility(View.GONE);
			}
		}
		refreshSeats(seatList);
	}
	
	/**
	 * Mirrors the local seatList into the shared room so other screens read the same seats. Does
	 * nothing when no room or no shared seat list exists.
	 */
	private void syncSeatList(){
		if(BAApplication.currentShowRoom != null && BAApplication.currentShowRoom.seatList != null){
			BAApplication.currentShowRoom.seatList.clear();
			BAApplication.currentShowRoom.seatList.addAll(seatList);
		}
	}
	
	/**
	 * Copies the given list's items into seatList rather than keeping the reference. Later
	 * seatList.set calls (12840) and the clear in onDestroy therefore change this list only, not
	 * the message payload's list.
	 */
	private void replaceSeatList(IlvbRoomSeatList seatListt) {
		seatList.clear();
		seatList.addAll(seatListt);
	}
	
	/**
	 * Skipped until roomInfo is set. Example: 4 men and 6 women give a total label of 10 and
	 * per-sex labels of 4 and 6.
	 */
	protected void updateOnlineCount() {
		// 线上人数
		if(roomInfo != null){
			onlineCountText.setText(getString(R.string.str_show_online, (onlineMaleCount + onlineFemaleCount)));
			maleCountText.setText(getString(R.string.str_show_person, onlineMaleCount));
			femaleCountText.setText(getString(R.string.str_show_person, onlineFemaleCount));
		}
	}
	
	/**
	 * Redraws every seat in the list, then applies BAApplication.micState to the user's own seat.
	 * A locked seat instead greys out and disables the button. The button is made visible whenever
	 * findSelfSeat finds a seat; a null list changes nothing.
	 */
	protected void refreshSeats(List<IlvbRoomSeat> list) {
		if (list != null) {
			for (IlvbRoomSeat seat : list) {
				renderSeat(seat);
			}
			IlvbRoomSeat selfSeat8 = SeatFinder.findSelfSeat(selfUser, list);
			if (selfSeat8 != null) {
				char[] chars = SeatFinder.toStatusChars(selfSeat8.status.intValue());
				// 只有对麦没被锁的时候才处理
				if (chars[0] == '0') {
					// micState -1 (no choice) opens the mic. 0 closes it, shows the forbid overlay
					// and switches to the muted button. 1 opens it with the normal button.
					if (BAApplication.micState == -1) {
						EnterLiveHelper.getInstance().openMic();
					} else if (BAApplication.micState == 0) {
						updateSeatForbid(selfSeat8, false);
						muteIcon.setBackgroundResource(R.drawable.btn_show_mute_selector);
						EnterLiveHelper.getInstance().closeMic();
					} else if (BAApplication.micState == 1) {
						EnterLiveHelper.getInstance().openMic();
						muteIcon.setBackgroundResource(R.drawable.btn_show_mute_normal_selector);
					}
				} else {
					muteIcon.setBackgroundResource(R.drawable.icon_yuying_noclick);
					muteIcon.setEnabled(false);
				}
				muteIcon.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * Shows (isOpen false) or hides (isOpen true) the forbid overlay of seats 0 to 5; other ids
	 * and a null seat change nothing. renderSeat recomputes this overlay from the status through
	 * updateSeatState, so a later single-seat redraw can undo it.
	 */
	protected void updateSeatForbid(IlvbRoomSeat seat,boolean isOpen){
		if (seat != null) {
			switch (seat.id.intValue()) {
				case 0:
					if (isOpen) {
						hostForbid.setVisibility(View.GONE);
					} else {
						hostForbid.setVisibility(View.VISIBLE);
					}
					break;
				case 1:
					if (isOpen) {
						seatForbid1.setVisibility(View.GONE);
					} else {
						seatForbid1.setVisibility(View.VISIBLE);
					}
					break;
				case 2:
					if (isOpen) {
						seatForbid2.setVisibility(View.GONE);
					} else {
						seatForbid2.setVisibility(View.VISIBLE);
					}
					break;
				case 3:
					if (isOpen) {
						seatForbid3.setVisibility(View.GONE);
					} else {
						seatForbid3.setVisibility(View.VISIBLE);
					}
					break;
				case 4:
					if (isOpen) {
						seatForbid4.setVisibility(View.GONE);
					} else {
						seatForbid4.setVisibility(View.VISIBLE);
					}
					break;
				case 5:
					if (isOpen) {
						seatForbid5.setVisibility(View.GONE);
					} else {
						seatForbid5.setVisibility(View.VISIBLE);
					}
					break;
			}
		}
		
	}
	/**
	 * Draws one non-null seat from its status chars. Char 2 '0' clears the avatar and nick and
	 * stops the wave; otherwise the game overlay is cleared and the holder's avatar and nick load.
	 * Char 0 '1' also stops the wave. Guest seats 1 to 5 colour their number badge too: the
	 * no-person style when empty, or the male or female style by the holder's sex. Ids outside 0
	 * to 5 are ignored.
	 */
	protected void renderSeat(IlvbRoomSeat seat) {
		char[] chars = SeatFinder.toStatusChars(seat.status.intValue());
		switch (seat.id.intValue()) {
			case 0:
				updateSeatState(seat.status.intValue(), seatGame0, hostForbid);
				if (chars[2] == '0') {
					hostAvatar.setImageBitmap(null);
					hostNick.setText("");
					hideSeatWave(seat.id.intValue());
				} else {
					seatGame0.setImageBitmap(null);
					loadAvatar(seat.holder, hostAvatar);
					setNick(hostNick, seat.holder);
				}
				if (chars[0] == '1'){
					hideSeatWave(seat.id.intValue());
				}
				break;
			case 1:
				updateSeatState(seat.status.intValue(), seatGame1, seatForbid1);
				if (chars[2] == '0') {// 空麦座
					mic1Avatar.setImageBitmap(null);
					mic1Nick.setText("");
					hideSeatWave(seat.id.intValue());
					seatNumber1.setBackgroundResource(R.drawable.live_seat_number_no_person);
					seatNumber1.setTextColor(getResources().getColor(R.color.reward_product_text_color));
				} else {// 有人
					seatGame1.setImageBitmap(null);
					loadAvatar(seat.holder, mic1Avatar);
					setNick(mic1Nick, seat.holder);
					seatNumber1.setTextColor(getResources().getColor(R.color.white));
					if (seat.holder.sex.intValue() == Gender.MALE.getValue()) {
						seatNumber1.setBackgroundResource(R.drawable.live_seat_number_male);
					} else {
						seatNumber1.setBackgroundResource(R.drawable.live_seat_number_female);
					}
				}
				if (chars[0] == '1'){
					hideSeatWave(seat.id.intValue());
				}
				break;
			case 2:
				updateSeatState(seat.status.intValue(), seatGame2, seatForbid2);
				if (chars[2] == '0') {// 空麦座
					mic2Avatar.setImageBitmap(null);
					mic2Nick.setText("");
					hideSeatWave(seat.id.intValue());
					seatNumber2.setBackgroundResource(R.drawable.live_seat_number_no_person);
					seatNumber2.setTextColor(getResources().getColor(R.color.reward_product_text_color));
				} else {// 有人
					seatGame2.setImageBitmap(null);
					loadAvatar(seat.holder, mic2Avatar);
					setNick(mic2Nick, seat.holder);
					seatNumber2.setTextColor(getResources().getColor(R.color.white));
					if (seat.holder.sex.intValue() == Gender.MALE.getValue()) {
						seatNumber2.setBackgroundResource(R.drawable.live_seat_number_male);
					} else {
						seatNumber2.setBackgroundResource(R.drawable.live_seat_number_female);
					}
				}
				if (chars[0] == '1'){
					hideSeatWave(seat.id.intValue());
				}
				break;
			case 3:
				updateSeatState(seat.status.intValue(), seatGame3, seatForbid3);
				if (chars[2] == '0') {
					mic3Avatar.setImageBitmap(null);
					mic3Nick.setText("");
					hideSeatWave(seat.id.intValue());
					seatNumber3.setBackgroundResource(R.drawable.live_seat_number_no_person);
					seatNumber3.setTextColor(getResources().getColor(R.color.reward_product_text_color));
				} else {
					seatGame3.setImageBitmap(null);
					loadAvatar(seat.holder, mic3Avatar);
					setNick(mic3Nick, seat.holder);
					seatNumber3.setTextColor(getResources().getColor(R.color.white));
					if (seat.holder.sex.intValue() == Gender.MALE.getValue()) {
						seatNumber3.setBackgroundResource(R.drawable.live_seat_number_male);
					} else {
						seatNumber3.setBackgroundResource(R.drawable.live_seat_number_female);
					}
				}
				if (chars[0] == '1'){
					hideSeatWave(seat.id.intValue());
				}
				break;
			case 4:
				updateSeatState(seat.status.intValue(), seatGame4, seatForbid4);
				if (chars[2] == '0') {
					mic4Avatar.setImageBitmap(null);
					mic4Nick.setText("");
					hideSeatWave(seat.id.intValue());
					seatNumber4.setBackgroundResource(R.drawable.live_seat_number_no_person);
					seatNumber4.setTextColor(getResources().getColor(R.color.reward_product_text_color));
				} else {
					seatGame4.setImageBitmap(null);
					loadAvatar(seat.holder, mic4Avatar);
					setNick(mic4Nick, seat.holder);
					seatNumber4.setTextColor(getResources().getColor(R.color.white));
					if (seat.holder.sex.intValue() == Gender.MALE.getValue()) {
						seatNumber4.setBackgroundResource(R.drawable.live_seat_number_male);
					} else {
						seatNumber4.setBackgroundResource(R.drawable.live_seat_number_female);
					}
				}
				if (chars[0] == '1'){
					hideSeatWave(seat.id.intValue());
				}
				break;
			case 5:
				updateSeatState(seat.status.intValue(), seatGame5, seatForbid5);
				if (chars[2] == '0') {
					mic5Avatar.setImageBitmap(null);
					mic5Nick.setText("");
					hideSeatWave(seat.id.intValue());
					seatNumber5.setBackgroundResource(R.drawable.live_seat_number_no_person);
					seatNumber5.setTextColor(getResources().getColor(R.color.reward_product_text_color));
				} else {
					seatGame5.setImageBitmap(null);
					loadAvatar(seat.holder, mic5Avatar);
					setNick(mic5Nick, seat.holder);
					seatNumber5.setTextColor(getResources().getColor(R.color.white));
					if (seat.holder.sex.intValue() == Gender.MALE.getValue()) {
						seatNumber5.setBackgroundResource(R.drawable.live_seat_number_male);
					} else {
						seatNumber5.setBackgroundResource(R.drawable.live_seat_number_female);
					}
				}
				if (chars[0] == '1'){
					hideSeatWave(seat.id.intValue());
				}
				break;
		}
	}
	
	/**
	 * The order matters: an empty seat first gets the add icon, and an empty seat with char 1 '1'
	 * then has it overwritten by the lock icon. The forbid overlay follows char 0 alone. Example:
	 * chars '0','1','0' give the lock icon with no overlay; '1','0','1' give no icon and a visible
	 * overlay.
	 */
	protected void updateSeatState(int state, ImageView seatBack, ImageView forbidChat) {
		char[] chars = SeatFinder.toStatusChars(state);
		seatBack.setImageBitmap(null);
		if (chars[2] == '0') {// 木有人
			seatBack.setImageResource(R.drawable.icon_tianjia);
		}
		if ((chars[1] == '1') && (chars[2] == '0')) {// 已锁定
			seatBack.setImageResource(R.drawable.icon_suoding);
		}
		if (chars[0] == '1') {// 禁言
			forbidChat.setVisibility(View.VISIBLE);
		} else {
			forbidChat.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds the image key from the holder's headpickey plus a fixed suffix and hands it to the
	 * image loader with avatarOptions; a null user leaves the view unchanged.
	 */
	protected void loadAvatar(GoGirlUserInfo user, ImageView imageView) {
		if (user != null) {
			final String complete = new String(user.headpickey) + "@true@210@210";
			imageLoader.displayImage("http://" + complete, imageView, avatarOptions);
		}
	}
	
	protected void setNick(TextView NickText, GoGirlUserInfo user) {
		if (user != null) {
			NickText.setText(new String(user.nick));
		}
	}
	
	/**
	 * Binds every view and click listener. initViews, updateRoomInfo and renderSeat read these
	 * fields, so this must run before them.
	 */
	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) this.findViewById(R.id.title_tv_mid);
		rightIcon = (ImageView) this.findViewById(R.id.title_iv_right);
		rightIcon.setImageResource(R.drawable.btn_show_more_selector);
		rightIcon.setVisibility(View.VISIBLE);
		rightIcon.setOnClickListener(this);
		
		avatarOptions = ImageOptionsFactory.createAvatarOptions(this);
		
		onlineCountText = (TextView) findViewById(R.id.tv_online);
		maleCountText = (TextView) findViewById(R.id.tv_online_male);
		femaleCountText = (TextView) findViewById(R.id.tv_online_female);
		hostAvatar = (ImageView) findViewById(R.id.iv_host_avatar);
		topicText = (TextView) findViewById(R.id.tv_topic);
		
		mic1Avatar = (ImageView) findViewById(R.id.iv_mic_avatar1);
		mic2Avatar = (ImageView) findViewById(R.id.iv_mic_avatar2);
		mic3Avatar = (ImageView) findViewById(R.id.iv_mic_avatar3);
		mic4Avatar = (ImageView) findViewById(R.id.iv_mic_avatar4);
		mic5Avatar = (ImageView) findViewById(R.id.iv_mic_avatar5);
		
		hostNick = (TextView) findViewById(R.id.tv_host_nick);
		mic1Nick = (TextView) findViewById(R.id.tv_mic_nick1);
		mic2Nick = (TextView) findViewById(R.id.tv_mic_nick2);
		mic3Nick = (TextView) findViewById(R.id.tv_mic_nick3);
		mic4Nick = (TextView) findViewById(R.id.tv_mic_nick4);
		mic5Nick = (TextView) findViewById(R.id.tv_mic_nick5);
		
		seatGame0 = (ImageView) findViewById(R.id.iv_host_game);
		seatGame1 = (ImageView) findViewById(R.id.iv_game1);
		seatGame2 = (ImageView) findViewById(R.id.iv_game2);
		seatGame3 = (ImageView) findViewById(R.id.iv_game3);
		seatGame4 = (ImageView) findViewById(R.id.iv_game4);
		seatGame5 = (ImageView) findViewById(R.id.iv_game5);
		
		hostForbid = (ImageView) findViewById(R.id.iv_host_forbid);
		seatForbid1 = (ImageView) findViewById(R.id.iv_seat_forbid1);
		seatForbid2 = (ImageView) findViewById(R.id.iv_seat_forbid2);
		seatForbid3 = (ImageView) findViewById(R.id.iv_seat_forbid3);
		seatForbid4 = (ImageView) findViewById(R.id.iv_seat_forbid4);
		seatForbid5 = (ImageView) findViewById(R.id.iv_seat_forbid5);
		
		hostWave = (ImageView) findViewById(R.id.iv_host_wave);
		micWave1 = (ImageView) findViewById(R.id.iv_mic_wave1);
		micWave2 = (ImageView) findViewById(R.id.iv_mic_wave2);
		micWave3 = (ImageView) findViewById(R.id.iv_mic_wave3);
		micWave4 = (ImageView) findViewById(R.id.iv_mic_wave4);
		micWave5 = (ImageView) findViewById(R.id.iv_mic_wave5);
		
		seatNumber1 = (TextView) findViewById(R.id.tv_number1);
		seatNumber2 = (TextView) findViewById(R.id.tv_number2);
		seatNumber3 = (TextView) findViewById(R.id.tv_number3);
		seatNumber4 = (TextView) findViewById(R.id.tv_number4);
		seatNumber5 = (TextView) findViewById(R.id.tv_number5);
		
		animLayout = (FrameLayout) findViewById(R.id.fl_anim);
		
		findViewById(R.id.iv_gift).setOnClickListener(this);
		
		handfreeIcon = (ImageView) findViewById(R.id.iv_handfree);
		muteIcon = (ImageView) findViewById(R.id.iv_mute);
		
		handfreeIcon.setOnClickListener(this);
		muteIcon.setOnClickListener(this);
		
		findViewById(R.id.ll_host).setOnClickListener(this);
		findViewById(R.id.ll_seat1).setOnClickListener(this);
		findViewById(R.id.ll_seat2).setOnClickListener(this);
		findViewById(R.id.ll_seat3).setOnClickListener(this);
		findViewById(R.id.ll_seat4).setOnClickListener(this);
		findViewById(R.id.ll_seat5).setOnClickListener(this);
		findViewById(R.id.ll_content).setOnClickListener(this);
		
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
		userActionLayout = (LinearLayout) findViewById(R.id.ll_user_action);
		guestNickText = (TextView) findViewById(R.id.guest_nick);
		actionText = (TextView) findViewById(R.id.tv_action);
		
		chatListView = (ListView) findViewById(R.id.show_listview_chat);
		chatAdapter = new LiveChatAdapter(this);
		chatListView.setAdapter(chatAdapter);
		
		sendButton = (TextView) findViewById(R.id.tv_send);
		sendButton.setOnClickListener(this);
		emotionStub = (ViewStub) findViewById(R.id.viewstub_show_emotion);
		
		emotionButton = (ImageView) findViewById(R.id.ibtn_show_emotion);
		emotionButton.setOnClickListener(this);
		emojiButton = (ImageView) findViewById(R.id.iv_chat_emoji);
		emojiButton.setOnClickListener(this);
		
		rootLayout = (RelativeLayout) findViewById(R.id.rl_parent);
		// Detects the soft keyboard by comparing the window's root height with this layout's
		// height, re-checked on every layout pass.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				// 软键盘弹出时显示表情按钮
				int heightDiff = rootLayout.getRootView().getHeight()
						- rootLayout.getHeight();
				// Example: a root of 1920 px and a layout of 1100 px differ by 820, more than 100,
				// so the emoji button shows; a difference of 100 px or less hides it.
				if (heightDiff > 100) {
					emojiButton.setVisibility(View.VISIBLE);
				} else {
					emojiButton.setVisibility(View.GONE);
				}
			}
		});
		
		chatInput = (EditText) findViewById(R.id.et_show_text);
		// Only onTextChanged acts; the before and after hooks are empty.
		chatInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Non-empty text swaps the magic emoji button for the send button, so sending is
				// reachable only while the field holds text.
				if (TextUtils.isEmpty(s)) {
					sendButton.setVisibility(View.GONE);
					emotionButton.setVisibility(View.VISIBLE);
				} else {
					sendButton.setVisibility(View.VISIBLE);
					emotionButton.setVisibility(View.GONE);
				}
				//计算输入字数 
		        String s_temp = s.toString();
		        int length = 0;
		        s_temp = EmojiTextFilter.filter(s_temp);
		        SpannableString span=new SpannableString(s_temp);    
		        Pattern faceTag = Pattern.compile("<[p][+][0-9].[0-9][0-9]>", Pattern.CASE_INSENSITIVE);  
		        Matcher matcher = faceTag.matcher(span);  
		        length = s_temp.length();
		        while (matcher.find()){
		        	length -=6;
		        }
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		// Releasing a touch on the input hides the emoji panel; returning false lets the EditText
		// still handle the touch for focus, cursor and keyboard.
		chatInput.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					hideEmotionPanel();
				}
				return false;
			}
		});
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_peipei_live_show;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.title_iv_right:
				// A second tap while the menu is showing does nothing; otherwise a new menu is
				// built each time and shown over the title's right area.
				if (rightMenu != null && rightMenu.isShowing()) {
					break;
				}
				showRightMenu();
				rightMenu.showAtLocation((View) findViewById(R.id.title_lin_right), Gravity.BOTTOM, 0, 0);
				break;
			case R.id.ll_content:
				ToastUtil.hideSoftInput(this, chatInput);
				hideEmotionPanel();
				break;
			case R.id.iv_gift:
				openSendGift();
				break;
			case R.id.iv_chat_emoji:
				// A ViewStub can be inflated only once, so the flag guards the inflation and keeps
				// the found views for later taps. emotionLayout stays null until then, which is
				// why later branches and hideEmotionPanel test it.
				if (!emotionInflated) {
					View view = emotionStub.inflate();
					emotionLayout = (LinearLayout) view.findViewById(R.id.ll_emotion);
					emotionPager = (ViewPager) view.findViewById(R.id.emoji_viewpager);
					emotionPageControl = (PageControlView) view.findViewById(R.id.pageControlView);
					commonEmotionTab = (ImageView) view.findViewById(R.id.iv_common_emotion);
					commonEmotionTab.setOnClickListener(this);
					emojiEmotionTab = (ImageView) view.findViewById(R.id.iv_emoji_emotion);
					emojiEmotionTab.setOnClickListener(this);
					emotionInflated = true;
				}
				if (emotionLayout != null) {
					if (emotionLayout.getVisibility() == View.GONE) {
						// A new pager controller is bound to the inflated views each time the
						// panel opens. Opening hides the keyboard first; closing brings the
						// keyboard back after a delay.
						new SimpleFacePagerController(this, chatInput, emotionPageControl, emotionPager, commonEmotionTab, emojiEmotionTab, null);
						hideSoftInput(chatInput);
						showEmotionPanel();
					} else {
						hideEmotionPanel();
						showSoftInputDelayed(chatInput);
					}
				}
				if (magicPopup != null) {
					magicPopup.dismiss();
				}
				break;
			case R.id.ibtn_show_emotion:
				// A new popup is built only when none exists or the old one is hidden. It is then
				// shown at the window bottom with a y offset of 50, and the keyboard and emoji
				// panel are closed.
				if (magicPopup == null || !magicPopup.isShowing()) {
					showMagicPopup();
				}
				magicPopup.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 50);
				ToastUtil.hideSoftInput(this, chatInput);
				hideEmotionPanel();
				break;
			// The line is echoed locally as type 1 with the user's nick and sex and stored in the
			// shared chat list so it survives reopening. It is then sent as text to the room; the
			// echo is added before sendText is called.
			case R.id.tv_send:
				String text = chatInput.getText().toString().trim();
				chatInput.setText("");
				ToastUtil.hideSoftInput(this, chatInput);
				LiveChatEntity entity = new LiveChatEntity();
				entity.setType(1);
				entity.setFromNick(new String(BAApplication.userInfo.nick));
				entity.setFromSex(BAApplication.userInfo.sex.intValue());
				entity.setContent(text);
				chatAdapter.addItem(entity);
				BAApplication.liveChatList.add(entity);
				chatListView.setSelection(chatAdapter.getCount() - 1);
				chatSender.sendText(roomInfo.showinfo.roomId.intValue(), 0, text);
				hideEmotionPanel();
				break;
			case R.id.tv_report:
				// Opens a private chat with this fixed id and the xiaopei name string, then closes
				// the menu.
				int peipeiId = 50001;
				ChatActivity.startChat(this, peipeiId,
						getString(R.string.xiaopei),
						Gender.FEMALE.getValue(), false, false, 0);
				ToastUtil.dismissPopup(rightMenu);
				break;
			case R.id.tv_info:
				ToastUtil.dismissPopup(rightMenu);
				openRoomInfo();
				break;
			case R.id.tv_encode:
				ToastUtil.dismissPopup(rightMenu);
				//口令设置
				PasswordSetDialog encodeDialog = new PasswordSetDialog(this, android.R.style.Theme_Translucent_NoTitleBar,roomInfo,messageHandler);
				encodeDialog.showDialog();
				break;
			case R.id.tv_member_list:
				ToastUtil.dismissPopup(rightMenu);
				openOnlineList();
				break;
			case R.id.tv_pull_person:
				ToastUtil.dismissPopup(rightMenu);
				LivePullPersonDialog pullDialog = new LivePullPersonDialog(this,android.R.style.Theme_Translucent_NoTitleBar,roomInfo,messageHandler);
				pullDialog.showDialog();
				break;
			// The host closes the whole room. A guest exits, passing their seat id and true when
			// seated, or seat 0 and false otherwise.
			case R.id.tv_exit:
				ToastUtil.dismissPopup(rightMenu);
				if (isHost) {
					liveRoomPresenter.closeRoom(roomInfo.showinfo.roomId.intValue());
				} else {
					IlvbRoomSeat selfSeat4 = SeatFinder.findSelfSeat(selfUser, seatList);
					if (selfSeat4 != null) {
						liveRoomPresenter.exitRoom(roomInfo.showinfo.roomId.intValue(), BAApplication.userInfo.uid.intValue(), selfSeat4.id.intValue(), true, 0);
					} else {
						liveRoomPresenter.exitRoom(roomInfo.showinfo.roomId.intValue(), BAApplication.userInfo.uid.intValue(), 0, false, 0);
					}
				}
				break;
			// Each tab highlights itself and moves the pager: the common tab to page 0, the emoji
			// tab to page 2. Nothing happens before the panel is inflated.
			case R.id.iv_common_emotion:
				if (emotionPager != null) {
					commonEmotionTab.setBackgroundColor(getResources().getColor(R.color.upload));
					emojiEmotionTab.setBackgroundColor(getResources().getColor(android.R.color.transparent));
					emotionPager.setCurrentItem(0);
				}
				break;
			case R.id.iv_emoji_emotion:
				if (emotionPager != null) {
					commonEmotionTab.setBackgroundColor(getResources().getColor(android.R.color.transparent));
					emojiEmotionTab.setBackgroundColor(getResources().getColor(R.color.upload));
					emotionPager.setCurrentItem(2);
				}
				break;
		}
	}
	
	/**
	 * Opens the gift screen with the room host on seat 0 as the target, plus isHost and the room
	 * id.
	 */
	private void openSendGift() {
		LiveRoomInfo roomInfoModel = new LiveRoomInfo();
		roomInfoModel.setUid(roomInfo.showinfo.roomHost.uid.intValue());
		roomInfoModel.setNick(new String(roomInfo.showinfo.roomHost.nick));
		roomInfoModel.setSex(roomInfo.showinfo.roomHost.sex.intValue());
		roomInfoModel.setSeatId(0);
		Bundle bundle = new Bundle();
		bundle.putSerializable("user", roomInfoModel);
		bundle.putBoolean("isHost", isHost);
		bundle.putInt("roomId", roomInfo.showinfo.roomId.intValue());
		ToastUtil.startActivity(this, ShowSendGiftActivity.class, bundle);
	}
	
	/**
	 * Acts only when the panel is inflated and hidden. The reveal and its slide-in run 500 ms
	 * later, after onClick has already asked the keyboard to hide.
	 */
	protected void showEmotionPanel() {
		if (emotionLayout != null && emotionLayout.getVisibility() == View.GONE) {
			messageHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					Animation animation = AnimationUtils.loadAnimation(PeiPeiLiveShowBaseActivity.this, R.anim.emoji_panel_translate_begin);
					emotionLayout.setVisibility(View.VISIBLE);
					emotionLayout.startAnimation(animation);
				}
			}, 500);
		}
	}
	
	/**
	 * The panel is set GONE at once and the exit animation plays on it; when the panel is already
	 * hidden or never inflated, nothing happens.
	 */
	protected void hideEmotionPanel() {
		if (emotionLayout != null && emotionLayout.getVisibility() == View.VISIBLE) {
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.emoji_panel_translate_back);
			emotionLayout.setVisibility(View.GONE);
			emotionLayout.startAnimation(animation);
		}
	}
	
	private void openRoomInfo() {
		ToastUtil.startActivity(this, ShowRoomInfoActivity.class, new Bundle());
	}
	
	/**
	 * Passes the room id, isHost and a fixed type of 100 to the online list screen.
	 */
	private void openOnlineList() {
		Bundle bundle = new Bundle();
		bundle.putInt("roomId", roomInfo.showinfo.roomId.intValue());
		bundle.putBoolean("isHost", isHost);
		bundle.putInt("type", 100);
		ToastUtil.startActivity(this, LiveShowOnlineListActivity.class, bundle);
	}
	
	/**
	 * Builds a new full-screen, focusable menu on each call. The empty BitmapDrawable background,
	 * together with outside-touch handling, lets taps outside the content dismiss it.
	 */
	protected void showRightMenu() {
		View view = getLayoutInflater().inflate(R.layout.popupwindow_live_show_right, null, false);
		rightMenu = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		rightMenu.setTouchable(true);
		rightMenu.setOutsideTouchable(true);
		rightMenu.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		rightMenu.getContentView().setFocusableInTouchMode(true);
		rightMenu.getContentView().setFocusable(true);
		rightMenu.setAnimationStyle(R.style.anim_popwindow_alpha);
		
		view.findViewById(R.id.tv_info).setOnClickListener(this);
		view.findViewById(R.id.tv_member_list).setOnClickListener(this);
		view.findViewById(R.id.tv_pull_person).setOnClickListener(this);
		
		TextView exitText = (TextView) view.findViewById(R.id.tv_exit);
		
		TextView encodeText = (TextView) view.findViewById(R.id.tv_encode);
		encodeText.setOnClickListener(this);
		// Host and guest see different items. The host gets the password entry and the close-room
		// text; a guest gets the report entry and the plain exit text.
		if (isHost) {
			view.findViewById(R.id.tv_report).setVisibility(View.GONE);
			view.findViewById(R.id.tv_encode).setVisibility(View.VISIBLE);
			//口令设置文字显示
			if(roomInfo != null){
				// The password label reads as setting a new password when roomPasswd is empty, and
				// as changing it otherwise.
				if(TextUtils.isEmpty(new String(roomInfo.roomPasswd))){
					encodeText.setText(R.string.str_show_room_encode);
				} else {
					encodeText.setText(R.string.user_changepwd);
				}
			}
			exitText.setText(R.string.str_show_close_live_room);
		} else {
			view.findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
			view.findViewById(R.id.tv_encode).setVisibility(View.GONE);
			view.findViewById(R.id.tv_report).setOnClickListener(this);
			exitText.setText(R.string.str_show_room_exit);
		}
		view.findViewById(R.id.tv_exit).setOnClickListener(this);
		// Any touch on the menu's root dismisses it. Returning false lets the item under the
		// finger still receive its click.
		view.findViewById(R.id.rl_main_message_root).setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent arg1) {
				ToastUtil.dismissPopup(rightMenu);
				return false;
			}
		});
	}
	
	/**
	 * Builds the magic emoji popup on each call. MagicEmojiPager is given this screen, which
	 * implements GameSelectListener, so a picked face arrives in onSelect.
	 */
	protected void showMagicPopup() {
		View view = getLayoutInflater().inflate(R.layout.popupwindow_show_magic, null, false);
		magicPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		magicPopup.setTouchable(true);
		magicPopup.setOutsideTouchable(true);
		magicPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		magicPopup.getContentView().setFocusableInTouchMode(true);
		magicPopup.getContentView().setFocusable(true);
		magicPopup.setAnimationStyle(R.style.anim_popwindow_alpha);
		magicPager = (ViewPager) view.findViewById(R.id.emoji_viewpager);
		magicPageControl = (PageControlView) view.findViewById(R.id.pageControlView);
		new MagicEmojiPager(this, this, magicPageControl, magicPager);
	}
	
	/**
	 * Maps seat index 0 to the host avatar and 1 to 5 to the guest avatars. Any other index, such
	 * as -1, gives null, which is why 12825 calls it only for roles other than -1.
	 */
	protected ImageView getSeatAvatar(int seatIndex) {
		ImageView avatar = null;
		switch (seatIndex) {
			case 0:
				avatar = hostAvatar;
				break;
			case 1:
				avatar = mic1Avatar;
				break;
			case 2:
				avatar = mic2Avatar;
				break;
			case 3:
				avatar = mic3Avatar;
				break;
			case 4:
				avatar = mic4Avatar;
				break;
			case 5:
				avatar = mic5Avatar;
				break;
		}
		return avatar;
	}
	
	@Override
	public void onEnterRoomComplete(boolean asHost, boolean success) {
		// Only the host, and only when the entry succeeded, reopens the mic 500 ms later through
		// message 12841.
		if (success && isHost) {
			MessageSender.sendMessageDelayed(messageHandler, 12841, 0, 0, null, 500L);
		}
	}
	
	/**
	 * Only a completed quit acts. needLeaveRoom lets onDestroy release the helper and presenter,
	 * and 12884 clears the shared state and finishes the screen on the handler.
	 */
	@Override
	public void onQuitRoomComplete(boolean asHost, boolean quit, IlvbRoomMsgAudience closeInfo) {
		if (quit) {
			needLeaveRoom = true;
			sendArg1Message(messageHandler, 12884, 0);
		}
	}
	
	/**
	 * For each uid string that started sending audio, the wave of the seat it holds starts, unless
	 * that seat is empty or locked. The return on an empty or locked seat ends the whole callback,
	 * so uids after it in openMic are not examined.
	 */
	@Override
	public void onAudioMembersAdded(ArrayList<String> openMic) {
		if (seatList != null) {
			for (String uidStr : openMic) {
				Logger.debug("LIVE", "the receiver audio is " + uidStr);
				for (IlvbRoomSeat seat : seatList) {
					// A uid string that does not parse becomes 0 and then matches only a holder
					// whose uid is 0.
					int uid = IntParser.parseInt(uidStr, 0);
					if (uid == seat.holder.uid.intValue()) {
						// 判断麦克有没有开
						char[] charArray = SeatFinder.toStatusChars(seat.status.intValue());
						if (charArray[2] == '0') {
							hideSeatWave(seat.id.intValue());
							return;
						}
						// 判断麦克有没有被锁定
						if (charArray[0] == '1') {
							hideSeatWave(seat.id.intValue());
							return;
						}
						showSeatWave(seat.id.intValue());
					}
				}
			}
		}
	}
	
	/**
	 * Stops the wave of every seat whose holder's uid stopped sending audio. On each pass it also
	 * stops the wave of any empty seat, whichever uid is being checked. Unparsable uids become 0.
	 */
	@Override
	public void onAudioMembersRemoved(ArrayList<String> closeMic) {
		if (seatList != null) {
			for (String uidStr : closeMic) {
				for (IlvbRoomSeat seat : seatList) {
					int uid = IntParser.parseInt(uidStr, 0);
					if (uid == seat.holder.uid.intValue()) {
						hideSeatWave(seat.id.intValue());
					}
					// 判断麦克有没有开
					char[] charArray = SeatFinder.toStatusChars(seat.status.intValue());
					if (charArray[2] == '0') {
						hideSeatWave(seat.id.intValue());
					}
				}
			}
		}
	}
	
	/**
	 * Indexes outside 0 to 5 do nothing here and in hideSeatWave.
	 */
	protected void showSeatWave(int seatIndex) {
		switch (seatIndex) {
			case 0:
				showWave(hostWave);
				break;
			case 1:
				showWave(micWave1);
				break;
			case 2:
				showWave(micWave2);
				break;
			case 3:
				showWave(micWave3);
				break;
			case 4:
				showWave(micWave4);
				break;
			case 5:
				showWave(micWave5);
				break;
		}
	}
	
	protected void hideSeatWave(int seatIndex) {
		switch (seatIndex) {
			case 0:
				hideWave(hostWave);
				break;
			case 1:
				hideWave(micWave1);
				break;
			case 2:
				hideWave(micWave2);
				break;
			case 3:
				hideWave(micWave3);
				break;
			case 4:
				hideWave(micWave4);
				break;
			case 5:
				hideWave(micWave5);
				break;
		}
	}
	
	/**
	 * Pulses the wave view from half size to full size around its centre, one second per cycle,
	 * restarting forever until hideWave clears it.
	 */
	protected void showWave(ImageView waveView) {
		waveView.setVisibility(View.VISIBLE);
		ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setDuration(1000);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setRepeatMode(Animation.RESTART);
		waveView.startAnimation(scale);
	}
	
	/**
	 * The animation is cleared before hiding. INVISIBLE keeps the view's space, so the seat layout
	 * does not shift.
	 */
	protected void hideWave(ImageView waveView) {
		waveView.clearAnimation();
		waveView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Needs the user on a seat; otherwise only a toast shows. Faces below 21 are sent as play type
	 * 0 with the face id and played locally with no random number. Faces 21 to 24 pick a random
	 * number and a type (21 to 1, 22 to 2, 23 to 4, 24 to 3), which 12871 maps back to the same
	 * face. Any id above 24 is sent as type 0 with value 0. The magic popup is dismissed in every
	 * case.
	 */
	@Override
	public void onSelect(FaceItem item) {
		int randomNum = 0;
		int playType = 1;
		if (item != null) {
			IlvbRoomSeat seatt = SeatFinder.findSelfSeat(selfUser, seatList);
			// 不能发动态表情，如果没有麦
			if (null == seatt) {
				ToastUtil.showToast(this, R.string.str_show_dynamic_emoji);
			} else if (item.getFaceId() < 21) {
				chatSender.sendPlay(roomInfo.showinfo.roomId.intValue(), seatt.id.intValue(), 0, item.getFaceId());
				playSeatEffect(seatt.id.intValue(), item, -1);
			} else {
				switch (item.getFaceId()) {
					case 21:
						randomNum = RandomUtil.randomInt(1, 7);
						break;
					case 22:
						randomNum = RandomUtil.randomInt(1, 4);
						playType = 2;
						break;
					case 23:
						randomNum = RandomUtil.randomInt(1, 3);
						playType = 4;
						break;
					case 24:
						randomNum = RandomUtil.randomInt(1, 7);
						playType = 3;
						break;
					default:
						playType = 0;
						break;
				}
				chatSender.sendPlay(roomInfo.showinfo.roomId.intValue(), seatt.id.intValue(), playType, randomNum);
				playSeatEffect(seatt.id.intValue(), item, randomNum);
			}
		}
		if (magicPopup != null) {
			magicPopup.dismiss();
		}
	}
	
	/**
	 * Plays the effect on the seat's game overlay view through giftEffectPresenter; an index
	 * outside 0 to 5 plays nothing.
	 */
	protected void playSeatEffect(int seatIndex, FaceItem item, int randomDyNum) {
		switch (seatIndex) {
			case 0:
				giftEffectPresenter.playEffect(seatGame0, item, randomDyNum, seatIndex);
				break;
			case 1:
				giftEffectPresenter.playEffect(seatGame1, item, randomDyNum, seatIndex);
				break;
			case 2:
				giftEffectPresenter.playEffect(seatGame2, item, randomDyNum, seatIndex);
				break;
			case 3:
				giftEffectPresenter.playEffect(seatGame3, item, randomDyNum, seatIndex);
				break;
			case 4:
				giftEffectPresenter.playEffect(seatGame4, item, randomDyNum, seatIndex);
				break;
			case 5:
				giftEffectPresenter.playEffect(seatGame5, item, randomDyNum, seatIndex);
				break;
		}
	}
	
	/**
	 * Relays the room-info result to the handler as 12808: arg1 0 with the room on success, or the
	 * error code with the reason on failure, so dispatchMessage updates the views.
	 */
	@Override
	public void onSuccess(Object result) {
		MessageSender.send(messageHandler, 12808, 0, 0, result);
	}
	
	@Override
	public void onFailure(int code, String reason) {
		MessageSender.send(messageHandler, 12808, code, 0, reason);
	}
	
	/**
	 * Null until the first magic emoji tap; showMagicPopup replaces it whenever the old one is not
	 * showing.
	 */
	protected PopupWindow magicPopup;
	protected ViewPager magicPager;
	protected PageControlView magicPageControl;
	
	protected EditText chatInput;
	protected TextView sendButton;
	protected ViewStub emotionStub;
	protected ImageView emotionButton;
	protected LiveChatAdapter chatAdapter;
	protected ListView chatListView;
	protected ImageView emojiButton;
	/**
	 * Set once the emotion ViewStub has been inflated; the panel fields below stay null until
	 * then.
	 */
	protected boolean emotionInflated = false;
	protected LinearLayout emotionLayout;
	protected ViewPager emotionPager;
	protected PageControlView emotionPageControl;
	protected ImageView commonEmotionTab;
	protected ImageView emojiEmotionTab;
	
	protected LinearLayout userActionLayout;
	protected TextView guestNickText;
	protected TextView actionText;
	/**
	 * Seeded from the room in updateRoomInfo, then moved by one on each join or leave in 12805,
	 * until the next room refresh seeds them again.
	 */
	protected int onlineMaleCount = 0;
	protected int onlineFemaleCount = 0;
	
	/**
	 * Set in updateRoomInfo by comparing the user's uid with roomCreator; it decides the menu
	 * items, the exit command and the mic handling.
	 */
	protected boolean isHost = false;
	/**
	 * Current room; after a successful 12808 it is the same object as
	 * BAApplication.currentShowRoom.
	 */
	protected IlvbRoomInfoOnShowEx roomInfo;
	/**
	 * Local copy of the room's seats, indexed by seat id in 12840; rewritten by replaceSeatList
	 * and cleared in onDestroy.
	 */
	protected List<IlvbRoomSeat> seatList = new ArrayList();
	/**
	 * Loaded in updateRoomInfo; findSelfSeat uses it to locate the user's seat, and a null value
	 * makes the user a guest.
	 */
	protected GoGirlUserInfo selfUser;
	/**
	 * Set only by onQuitRoomComplete; gates the teardown in onDestroy.
	 */
	protected boolean needLeaveRoom;
	
	protected GiftEffectPresenter giftEffectPresenter;
	
	protected DisplayImageOptions avatarOptions;
	protected TextView onlineCountText;
	protected TextView maleCountText;
	protected TextView femaleCountText;
	protected ImageView hostAvatar;
	protected TextView topicText;
	protected ImageView mic1Avatar;
	protected ImageView mic2Avatar;
	protected ImageView mic3Avatar;
	protected ImageView mic4Avatar;
	protected ImageView mic5Avatar;
	protected TextView hostNick;
	protected TextView mic1Nick;
	protected TextView mic2Nick;
	protected TextView mic3Nick;
	protected TextView mic4Nick;
	protected TextView mic5Nick;
	protected ImageView seatGame0;
	protected ImageView seatGame1;
	protected ImageView seatGame2;
	protected ImageView seatGame3;
	protected ImageView seatGame4;
	protected ImageView seatGame5;
	protected ImageView hostForbid;
	protected ImageView seatForbid1;
	protected ImageView seatForbid2;
	protected ImageView seatForbid3;
	protected ImageView seatForbid4;
	protected ImageView seatForbid5;
	protected ImageView hostWave;
	protected ImageView micWave1;
	protected ImageView micWave2;
	protected ImageView micWave3;
	protected ImageView micWave4;
	protected ImageView micWave5;
	protected TextView seatNumber1;
	protected TextView seatNumber2;
	protected TextView seatNumber3;
	protected TextView seatNumber4;
	protected TextView seatNumber5;
	
	protected FrameLayout animLayout;
	
	protected ImageView rightIcon;
	/**
	 * Rebuilt on each open by showRightMenu; the title button checks isShowing so one menu is not
	 * opened twice.
	 */
	protected PopupWindow rightMenu;
	protected RoomEnterModel roomEnterModel;
	protected GiftListModel giftListModel;
	
	protected ChatMessageSender chatSender;
	
	protected ImageView handfreeIcon;
	/**
	 * Its visibility, background and enabled state are set by many dispatchMessage cases and by
	 * refreshSeats and updateRoomInfo.
	 */
	protected ImageView muteIcon;
	
	protected LiveRoomPresenter liveRoomPresenter;
	protected SeatPresenter seatPresenter;
	protected LinearLayout bottomLayout;
	
	protected RelativeLayout rootLayout;
	
	/**
	 * Hides the join and leave banner; posted 3 s after each 12805 event and cancelled when the
	 * next one arrives.
	 */
	protected Runnable hideUserActionRunnable = new Runnable() {
		@Override
		public void run() {
			userActionLayout.setVisibility(View.GONE);
		}
	};
}
