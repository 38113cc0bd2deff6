/*
 * Runs the voice-call screen on top of CallBaseActivity. Bus events (CallEvent, ChatEvent) are
 * turned into messageHandler messages and handled in dispatchMessage. That method maps
 * dial-failure codes to toasts or dialogs and refreshes the controls when a call ends. It also
 * shows the peer's status and runs gifting in two steps: code 13587 sends the request, and a
 * successful 13588 writes and sends a local gift chat message. Button clicks toggle the mic and
 * speaker through the CallManager singleton, and start() opens the screen with the peer's details
 * as extras.
 */
package com.valtetor.peipei.activity.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.CompanyEndCallDialog;
import com.valtetor.peipei.activity.dialog.CompanyGoldConfirmDialog;
import com.valtetor.peipei.activity.dialog.CompanyOtherBusyDialog;
import com.valtetor.peipei.activity.dialog.GiftRewardDialog;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.biz.ConnectionManager;
import com.valtetor.peipei.model.biz.chat.ChatGiftSender;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.company.CompanyModel;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.event.ChatEvent;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PeiUserInfo;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.SystemUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.message.MessageSender;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;

public class CallActivity extends CallBaseActivity {

	/**
	 * Holds the gift between the send request (13587) and its reply (13588); every failed reply
	 * sets it back to null.
	 */
	private GiftInfo gift;
	/**
	 * Time of the newest chat item when the views were built; it keeps a new local gift message
	 * from being dated before that item.
	 */
	private long lastGiftTime;
	/**
	 * Gift model that sends the request; created once per screen, so the null check in
	 * sendGiftRequest never fails here.
	 */
	private CompanyModel giftManager = new CompanyModel();
	// The peer's full user info; no opener passes it yet, so the extras' fields are used.
	private GoGirlUserInfo peerUserInfo;

	@Override
	public void dispatchMessage(Message msg) {
		// The base class handles the message first, so codes it shares with this class are
		// processed by both.
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 13569: // 拨打失败
			// An error code of 0 gives a generic message and posts ChatEvent type 119 to other bus
			// subscribers.
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_call_exception_please_restart);
				ChatEvent busEvent = new ChatEvent();
				busEvent.setType(119);
				EventBus.getDefault().post(busEvent);
			} else if (msg.arg1 == -28000) {
				// Both company flags are cleared and a new login is started before the requests are
				// cancelled, so the next dial starts from a fresh session.
				BAApplication.companyOnline = false;
				BAApplication.companyLogged = false;
				ConnectionManager.getInstance().loginSession(this);
				NetRequest.cancelAll();
				ToastUtil.showToast(this, R.string.str_company_sdk_error);
			} else if (msg.arg1 == -28246) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error28246);
			} else if (msg.arg1 == -28248) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error28248);
			} else if (msg.arg1 == -28236) {
				new RedpacketErrorDialog(this, android.R.style.Theme_Translucent_NoTitleBar, true, 0, 0).showDialog();
			} else if (msg.arg1 == -28237) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error23237);
			} else if (msg.arg1 == -28238) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error23238);
			} else if (msg.arg1 == -28239) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error23239);
			} else if (msg.arg1 == -28240) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error23240);
			} else if (msg.arg1 == -28242) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error23242);
			} else if (msg.arg1 == -28243) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error23243);
			} else if (msg.arg1 == -28241) {
				new CompanyOtherBusyDialog(this, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
			} else if (msg.arg1 == -28016) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error28016);
			} else if (msg.arg1 == -28046) {
				ToastUtil.showToast(this, R.string.str_company_sdk_error28046);
			} else if (msg.arg1 == -28256) {
				if (msg.obj != null && msg.obj instanceof String) {
					ToastUtil.showToast(this, (String) msg.obj);
				}
			} else {
				// Any code not listed above shows the text in obj, if there is any; otherwise
				// nothing is shown.
				if (msg.obj instanceof String) {
					ToastUtil.showToast(this, (String) msg.obj);
				}
			}

			break;
		case 13609: // 本地结束通话
			// A locally ended call stops through CallManager, and then the buttons and emotion
			// panel are updated to match.
			CallManager.getInstance().endCall();
			refreshCallControls();
			hideEmotionPanel();
			break;
		case 13622: {
			// Only the end of this screen's own session (sessionId) changes the UI; end events for
			// other sessions are ignored.
			if (msg.obj instanceof CallSession && ((CallSession) msg.obj).getSessionId() == sessionId) {
				refreshCallControls();
				hideEmotionPanel();
				exitBurnMode();
			}
			break;
		}
		case 13587: // 本地发送礼物.
			if (msg.arg1 == 0 && msg.obj instanceof GiftInfo) {
				gift = (GiftInfo) msg.obj;
				// sendGiftRequest passes messageHandler to the gift model, together with the
				// current peer and session.
				sendGiftRequest(gift);
			}
			break;
		case 13588:
			if (msg.arg1 == 0) {
				// The reward values come from whichever price is non-zero: gold 0 and silver 250
				// gives revint0 = revint1 = 25 (integer division by 10), while silver 0 and gold
				// 30 gives 30. If both prices are non-zero, neither branch runs and the fields
				// keep their values.
				if (gift != null && gift.pricegold != null && gift.pricesilver != null && gift.pricegold.intValue() == 0) {
					gift.revint0 = BigInteger.valueOf(gift.pricesilver.intValue() / 10);
					gift.revint1 = BigInteger.valueOf(gift.pricesilver.intValue() / 10);
				} else if (gift != null && gift.pricegold != null && gift.pricesilver != null && gift.pricesilver.intValue() == 0) {
					gift.revint0 = BigInteger.valueOf(gift.pricegold.intValue());
					gift.revint1 = BigInteger.valueOf(gift.pricegold.intValue());
				}
				// Runs only after success, so a refused gift leaves no message in the local chat
				// history.
				registerChatListener();
			} else if (msg.arg1 == -28236) {
				new RedpacketErrorDialog(this, android.R.style.Theme_Translucent_NoTitleBar, true, 0, 0).showDialog();
				gift = null;
			} else if (msg.arg1 == -28021) {
				new RedpacketErrorDialog(this, android.R.style.Theme_Translucent_NoTitleBar, true, 0, 0).showDialog();
				gift = null;
			} else {
				gift = null;
				if (msg.obj instanceof String) {
					ToastUtil.showToast(this, (String) msg.obj);
				}
			}
			break;
		case 13591:
			if (msg.arg1 == 0) {
				// The cast assumes obj is a PeiUserInfo whenever arg1 is 0; any other type would
				// throw ClassCastException.
				PeiUserInfo userInfo = (PeiUserInfo) msg.obj;
				if (userInfo != null) {
					// A basestatus of 3 marks a friend call, but the company controls become
					// visible only while no call is active. Any other basestatus hides them.
					if (userInfo.basestatus.intValue() == 3) {
						if (CallManager.getInstance().getCurrentSession() == null) {
							bottomCompanyLayout.setVisibility(View.VISIBLE);
							callStateImage.setVisibility(View.VISIBLE);
							moreButton.setVisibility(View.VISIBLE);
						}
						isFriendCall = true;
					} else {
						bottomCompanyLayout.setVisibility(View.GONE);
						callStateImage.setVisibility(View.GONE);
						moreButton.setVisibility(View.GONE);
						isFriendCall = false;
					}
					// The icon is cleared first, so a status other than 4, 5 or 6 leaves it blank
					// instead of showing a stale one.
					callStateImage.setImageBitmap(null);
					switch (userInfo.status.intValue()) {
					case 4:
						callStateImage.setImageResource(R.drawable.icon_company_staus_rest);
						break;
					case 5:
						callStateImage.setImageResource(R.drawable.icon_company_staus_ok);
						break;
					case 6:
						callStateImage.setImageResource(R.drawable.icon_company_staus_busy);
						break;
					default:
						break;
					}
				}
			} else {
				// On failure the error text is read from the "data" key of the message bundle;
				// empty text shows nothing.
				Bundle data = msg.getData();
				if (data != null) {
					String error = (String) data.get("data");
					if (!TextUtils.isEmpty(error)) {
						ToastUtil.showToast(this, error);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initData() {
		super.initData();
		speakerButton.setOnClickListener(this);
		muteButton.setOnClickListener(this);
		endButton.setOnClickListener(this);

		// The icons copy CallManager's current mute and speaker state, so reopening the screen
		// during a call shows the real settings.
		if (CallManager.getInstance().isMicMuted()) {
			muteButton.setImageResource(R.drawable.icon_company_jingyin);
		} else {
			muteButton.setImageResource(R.drawable.icon_company_kaimai);
		}
		if (CallManager.getInstance().isSpeakerOn()) {
			speakerButton.setImageResource(R.drawable.icon_waifang_select);
		} else {
			speakerButton.setImageResource(R.drawable.icon_waifang);
		}

	}

	@Override
	protected void initViews() {
		super.initViews();

		// peerUserInfo overrides the fields from the extras only when no call is active and
		// callFrom is 0.
		if (CallManager.getInstance().getCurrentSession() == null && callFrom == 0 && peerUserInfo != null) {
			userId = peerUserInfo.uid.intValue();

			userNick = new String(peerUserInfo.nick);
			headPic = new String(peerUserInfo.headpickey);
			userSex = peerUserInfo.sex.intValue();
		}

		// With an empty chat list, lastGiftTime stays 0, so any current clock time passes the
		// check in registerChatListener.
		if (chatAdapter.getList().size() > 0) {
			lastGiftTime = chatAdapter.getItem(chatAdapter.getCount() - 1).getTime();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_left:
			finish();
			break;
		case R.id.tv_return:
			finish();
			break;
		case R.id.tv_she_company:
			// A new call is blocked while a show room is open or a call is running; otherwise the
			// gold confirmation dialog gets a session built from the current peer fields.
			if (BAApplication.currentShowRoom != null) {
				ToastUtil.showToast(this, R.string.str_company_in_show_room);
				return;
			}

			if (CallManager.getInstance().getCurrentSession() != null) {
				ToastUtil.showToast(this, R.string.str_user_in_call);
				return;
			}
			new CompanyGoldConfirmDialog(this, android.R.style.Theme_Translucent_NoTitleBar, CallSession.createUser(userId, userSex, userNick, headPic)).showDialog();
			break;
		case R.id.iv_reward:
			new GiftRewardDialog(this, android.R.style.Theme_Translucent_NoTitleBar, giftInfoList, messageHandler).showDialog();
			break;
		case R.id.iv_mute: // 静音
			// Each tap switches between the two mic states, and the icon is set to match the new
			// state.
			if (CallManager.getInstance().isMicMuted()) {
				CallManager.getInstance().unmuteMic();
				muteButton.setImageResource(R.drawable.icon_company_kaimai);
			} else {
				CallManager.getInstance().muteMic();
				muteButton.setImageResource(R.drawable.icon_company_jingyin);
			}
			break;
		case R.id.iv_end: // 结束
			// The end button does not hang up directly; it opens a confirmation dialog that
			// receives the elapsed time and messageHandler.
			new CompanyEndCallDialog(this, android.R.style.Theme_Translucent_NoTitleBar, timeString, messageHandler).showDialog();
			break;
		case R.id.iv_speaker: // 扬声器
			if (CallManager.getInstance().isSpeakerOn()) {
				CallManager.getInstance().switchToEarpiece();
				speakerButton.setImageResource(R.drawable.icon_waifang);
			} else {
				CallManager.getInstance().switchToSpeaker();
				speakerButton.setImageResource(R.drawable.icon_waifang_select);
			}
			break;
		default:
			break;
		}
	}

	private void sendGiftRequest(GiftInfo info) {
		if (giftManager != null) {
			// The gift count is always 1, matching the single entry built in registerChatListener.
			giftManager.sendGift(this, userId, info, 1, sessionId, messageHandler);
		}
	}

	// 礼物发送成功后在本地生成礼物消息
	private void registerChatListener() {
		if (gift != null) {
			ChatMessage msgEvent = new ChatMessage();
			msgEvent.setFromId(BAApplication.userInfo.uid.intValue());

			msgEvent.setUserId(userId);
			msgEvent.setDirection(AppConfig.ChatDirection.TO_FRIEDN.getValue());
			msgEvent.setType(AppConfig.ContentType.GOGIRL_DATA_TYPE_CALL_GIFT.getValue());
			msgEvent.setGender("" + userSex);
			msgEvent.setNick(userNick);
			msgEvent.setGiftCount("1");
			msgEvent.setSequence(1L);
			msgEvent.setRemark("");
			msgEvent.setStatus(3);

			// A message is dated now unless the last item is in the future, in which case it gets
			// that time plus 60 s. For example, last = 5,000,000 and now = 4,000,000 gives
			// 5,060,000. lastGiftTime is not updated here, so repeated gifts in that state get the
			// same time.
			if (System.currentTimeMillis() >= lastGiftTime) {
				msgEvent.setTime(System.currentTimeMillis());
				Logger.debug("chu", "本地发礼物时间1==" + msgEvent.getTime());
			} else {
				msgEvent.setTime(lastGiftTime + 60 * 1000);
				Logger.debug("chu", "本地发礼物时间2==" + msgEvent.getTime());
			}
			GiftDealInfoList gdils = new GiftDealInfoList();
			// The loop runs exactly once, which builds a list of one gift with count 1.
			for (int pos = 0; pos < 1; pos++) {
				GiftDealInfo e = new GiftDealInfo();
				e.gift = gift;
				e.giftnum = BigInteger.valueOf(1);
				gdils.add(e);
			}

			msgEvent.setContent(ChatMessageParser.encodeGiftList(gdils, false));
			// If no store comes back for this peer, the insert is skipped, but the message is
			// still sent below.
			MessageStore store = MessageStore.getInstance(this, msgEvent.getUserId(), false);
			if (store != null) {
				store.insert(msgEvent);
			}

			new ChatGiftSender();
			new ChatMessage();
			// The from and user ids are swapped on the same object after the insert, and that
			// swapped object goes to sendGiftMessage and to the 4633 handler message.
			msgEvent.setFromId(userId);
			msgEvent.setUserId(BAApplication.userInfo.uid.intValue());
			ChatGiftSender.sendGiftMessage(this, 5, msgEvent, String.format(getString(R.string.chat_gift_context_message), userNick), userNick, userSex);
			MessageSender.send(messageHandler, 4633, msgEvent);
		}
	}

	/**
	 * The extras keys written here are the ones the call screens read for peer, origin and
	 * session.
	 */
	public static void start(Activity activity, int userId, String userNick, int userSex, String headPic, int callFrom, int sessionId) {
		Bundle b = new Bundle();
		b.putInt("mainhallfragment_userid", userId);
		b.putString("mainhallfragment_usernick", userNick);
		b.putInt("mainhallfragment_usersex", userSex);
		b.putString("mainhallfragment_headpic", headPic);
		b.putInt("call_from", callFrom);
		b.putInt("call_sessionid", sessionId);
		// When the app is in the background, the screen is started from the application context,
		// which needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP reuses an existing instance in that task.
		if (SystemUtils.isAppInBackground(activity)) {
			Intent intent = new Intent(activity, CallActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtras(b);
			activity.getApplication().startActivity(intent);
		} else {
			ToastUtil.startActivity(activity, CallActivity.class, b);
		}

	}
	
	//=========================EventBus 触发动作=======================================
	
	/**
	 * 电话状态改变.	 */
	@Override
	public void onEvent(CallEvent event) {
		// Bus events are posted to messageHandler so that the UI work happens in dispatchMessage.
		// A dial failure carries its error code as arg1 and its text as obj.
		super.onEvent(event);
		switch (event.getType()) {
		case DialFailed:
			MessageSender.send(messageHandler, 13569, event.getErrorCode(), 0, event.getErrorMessage());
			break;
		case CallEnd:
			MessageSender.send(messageHandler, 13622, event.getSession());
			break;
		default:
			break;
		}
	}
	
	// No base screen takes ChatEvent; EventBus finds this method on the subclass.
	public void onEvent(ChatEvent busEvent) {
		switch (busEvent.getType()) {
		case 124: // 发送消息.
			// Code 124 forwards its data as message 4633, the same code registerChatListener uses
			// for local gift messages.
			MessageSender.send(messageHandler, 4633, busEvent.getData());
			break;
		default:
			break;
		}

	}

}
