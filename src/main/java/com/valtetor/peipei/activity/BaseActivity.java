/*
 * Base for the app's screens. onCreate builds the layout from the subclass hooks, registers with
 * EventBus, the application's activity list and a screen broadcast receiver, and installs a UI
 * handler. Bus events arrive in the two onEvent methods, which mostly forward them as handler
 * messages; dispatchMessage then acts on them on the handler's thread, showing the sign-in dialog,
 * toasts, room-exit and seat changes, company dialogs and call screens. When a call ends, session
 * info is requested; a later type 132 event turns the session plus a server or locally ticked
 * duration into a stored chat record. onResume reconnects and detects a return from background,
 * and onDestroy undoes the registrations.
 */
package com.valtetor.peipei.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.valtetor.peipei.R;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.activity.call.IncomingActivity;
import com.valtetor.peipei.activity.dialog.CompanyAttemptDialog;
import com.valtetor.peipei.activity.dialog.CompanyLeftTimeDialog;
import com.valtetor.peipei.activity.dialog.SignInDialog;
import com.valtetor.peipei.model.biz.ConnectionManager;
import com.valtetor.peipei.model.biz.chat.BaseChatModel;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.call.CallTickListener;
import com.valtetor.peipei.model.company.CompanyModel;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.live.EnterLiveHelper;
import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDay;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDayList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgSeat;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSigInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGetSessionInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Subclasses supply the layout id, initData and initViews; onCreate calls them once, in that
 * order, after the handler exists and before the receiver is registered.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

	protected TextView leftTitleText;
	protected TextView centerTitleText;
	protected TextView rightTitleText;
	protected LinearLayout leftTitleLayout;
	protected LinearLayout rightTitleLayout;

	protected InputMethodManager inputMethodManager;
	/**
	 * Public so other code can post to it; every message it handles first dismisses any progress
	 * toast, then goes to dispatchMessage.
	 */
	public UiHandler messageHandler;
	protected ImageLoader imageLoader;

	private ScreenReceiver screenReceiver;
	/**
	 * Starts true so the first onResume never calls onForegroundResume; onStop sets it false only
	 * when no foreground process of this package is found.
	 */
	private boolean wasInForeground = true;
	protected boolean pendingFlag = false;
	protected boolean isUiLocked = false;
	protected SignInDialog sigInfoDialog;
	/**
	 * Last sign-in response; replaced with the dialog's copy when the dialog is dismissed.
	 */
	private RspGetSigInfo sigInfo;
	/**
	 * Set on CallEnd and read by saveCallRecord once session info arrives, so a second call ending
	 * before then would overwrite it.
	 */
	private CallSession callSession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set before initViews so subclasses can look up their views there.
		setContentView(getLayoutResId());
		// 注册EventBus订阅事件
		EventBus.getDefault().register(this);
		BAApplication.getInstance().addActivity(this);
		imageLoader = ImageLoader.getInstance();
		inputMethodManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
		messageHandler = new UiHandler(this) {

			@Override
			public void handleMessage(Message msg) {
				ToastUtil.dismissProgress();
				BaseActivity.this.dispatchMessage(msg);
			}
		};
		getLayoutResId();
		initData();
		initViews();

		// 注册屏幕广播接收者，监听 Home,RecentApps
		screenReceiver = new ScreenReceiver();
		// Listens for close-system-dialogs (home key, recent apps) and screen-off broadcasts.
		IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		mFilter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(screenReceiver, mFilter);

		// Logs the class name of the top activity of the running task; the call-tick listener is
		// then set to this instance's durationListener.
		String topActivity = getTopActivityName();
		Logger.debug("BaseActivity", "#### " + topActivity + " ####");

		// 设置通话计时 Listener
		CallManager.getInstance().setSixthTickListener(durationListener);
	}

	/**
	 * Runs on the handler's thread; each case casts msg.obj to the type that onEvent or another
	 * sender put there.
	 */
	public void dispatchMessage(Message msg) {
		boolean sigInfoShowed = false;
		switch (msg.what) {
		// The dialog is shown only when no entry in the day list matches the current day; for
		// example, current day 3 with list days 1 and 2 shows it, while days 1, 2 and 3 do not.
		case 4386:
			sigInfo = (RspGetSigInfo) msg.obj;
			GoGirlSigDayList goGirlSigDayList = sigInfo.goGirlSigInfo.goGirlSigDayList;
			for (int i = 0; i < goGirlSigDayList.size(); i++) {
				if (((GoGirlSigDay) goGirlSigDayList.get(i)).day.intValue() == sigInfo.goGirlSigInfo.day.intValue()) {
					sigInfoShowed = true;
					break;
				}
			}
			if (!sigInfoShowed) {
				sigInfoDialog = new SignInDialog(this, android.R.style.Theme_Translucent_NoTitleBar, sigInfo, new SignInDialog.SignInListener() {
					@Override
					public void onSignInDismissed(RspGetSigInfo sigInfo) {
						BaseActivity.this.sigInfo = sigInfo;
					}
				});
				// Guard against showing the same dialog twice.
				if (sigInfoDialog != null && !sigInfoDialog.isShowing()) {
					sigInfoDialog.showSafely();
				}
			}
			break;
		case 6149:
			// arg1 carries the positive amount sent from the type 69 event.
			ToastUtil.showToast(this, "\u9b45\u529b\u503c+" + msg.arg1);
			break;
		// Acts only when the audience update names this user and action is 1: room, member list
		// and seat index are cleared before leaving the room.
		case 12805:
			IlvbRoomMsgAudience ilvbRoomMsgAudience = (IlvbRoomMsgAudience) msg.obj;
			if (ilvbRoomMsgAudience != null && ilvbRoomMsgAudience.audienceInfo.userinfo.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
				if (ilvbRoomMsgAudience.action.intValue() == 1) { // 剔除房间
					BAApplication.currentShowRoom = null;
					BAApplication.liveMembers.clear();
					BAApplication.seatIndex = -1;
					ToastUtil.showToast(this, R.string.str_show_you_has_getout_live_room);
					EnterLiveHelper.getInstance().leaveRoom(null);
				}
			}
			break;
		// Action 2 clears the same room state as a kick, and also stops member syncing.
		case 12866:
			IlvbRoomMsgAction roomMsgAction = (IlvbRoomMsgAction) msg.obj;
			if (roomMsgAction != null && roomMsgAction.action.intValue() == 2) { // 房间关闭
				BAApplication.currentShowRoom = null;
				BAApplication.liveMembers.clear();
				BAApplication.seatIndex = -1;
				EnterLiveHelper.getInstance().leaveRoom(null);
				EnterLiveHelper.getInstance().stopMemberSync();
				ToastUtil.showToast(this, R.string.str_show_close_timeover1);
			}
			break;
		// The seat replaces the entry at its id in the current room's seat list, so the id must be
		// a valid index there.
		case 12840:
			IlvbRoomSeat ilvbRoomSeat = (IlvbRoomSeat) msg.obj;
			if (ilvbRoomSeat != null && BAApplication.currentShowRoom != null) {
				BAApplication.currentShowRoom.seatList.set(ilvbRoomSeat.id.intValue(), ilvbRoomSeat);
			}
			// For this user's own seat the status is split into characters; '0' at index 2 drops
			// the seat index and switches to audio, otherwise '1' at index 0 does the same, and
			// any other status switches to video.
			if (ilvbRoomSeat != null && ilvbRoomSeat.holder.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
				// 根据麦位状态位切换音频或视频
				char[] cc = SeatFinder.toStatusChars(ilvbRoomSeat.status.intValue());
				if (cc[2] == '0') {
					BAApplication.seatIndex = -1;
					EnterLiveHelper.getInstance().switchToAudio();
				} else {
					if (cc[1] == '1' && cc[2] == '0') {
						EnterLiveHelper.getInstance().switchToAudio(); // 切音频
					} else if (cc[0] == '1') {
						BAApplication.seatIndex = -1;
						EnterLiveHelper.getInstance().switchToAudio(); // 切音频
					} else {
						EnterLiveHelper.getInstance().switchToVideo(); // 切视频
					}
				}
			}
			break;
		// Both dialog cases are shown by the current top activity, so they appear on the visible
		// screen even when this instance is behind it.
		case 13577:
			Activity activity = BAApplication.getInstance().getTopActivity();
			if (activity != null && activity instanceof BaseActivity) {
				((BaseActivity) activity).showPromptDialog();
			}
			break;
		case 13593:
			activity = BAApplication.getInstance().getTopActivity();
			if (activity != null && activity instanceof BaseActivity) {
				((BaseActivity) activity).showAlertDialog();
			}
			break;
		// Call screens are started from the top activity; the session in msg.obj is not read here.
		case 13568:
			CallingActivity.start(BAApplication.getInstance().getTopActivity());
			break;
		case 13617:
			IncomingActivity.start(BAApplication.getInstance().getTopActivity());
			break;
		default:
			break;
		}
	}

	/**
	 * Registered in onCreate and unregistered in onDestroy; for close-system-dialogs it reads the
	 * "reason" extra.
	 */
	class ScreenReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra("reason");
				// The extra may be absent, so it is null-checked before comparing.
				if (reason != null) {
					if (reason.equals("homekey")) {

					} else if (reason.equals("recentapps")) {

					}
				}
			} else if (action.equals(Intent.ACTION_SCREEN_OFF)) {

			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each cleanup step has its own try block so that one failure does not skip the rest.
		try {
			BAApplication.getInstance().removeActivity(this);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		// 清除所有handler
		try {
			// A null token removes every pending callback and message, so nothing is dispatched to
			// this destroyed activity.
			messageHandler.removeCallbacksAndMessages(null);
			// 取消EventBus订阅事件
			EventBus.getDefault().unregister(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (screenReceiver != null) {
			try {
				unregisterReceiver(screenReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reconnects on every resume when a stored user exists, using its auth and uid, the app
		// version and the chat handler.
		GoGirlUserInfo uInfo = UserInfoHelper.getUserInfo(this);
		if (uInfo != null) {
			ConnectionManager.getInstance().connect(uInfo.auth, BAApplication.appVersion, uInfo.uid.intValue(), ChatBiz.getInstance(this));
		}
		com.mobstat.core.StatAgent.onResume(this);
		CallManager.getInstance().initIlive();

		// Only a resume that follows an onStop which found the app backgrounded counts as a return
		// to foreground.
		if (!wasInForeground) {
			wasInForeground = true;

			// 从后台切换到前台时执行
			onForegroundResume();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The sign-in dialog is dismissed on both pause and stop.
		if(sigInfoDialog!=null){
			sigInfoDialog.dismiss();
		}
		if (!isAppInForeground()) {
			wasInForeground = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.mobstat.core.StatAgent.onPause(this);
		if(sigInfoDialog!=null){
			sigInfoDialog.dismiss();
		}
	}

	protected abstract void initViews();

	protected abstract void initData();

	protected abstract int getLayoutResId();

	/**
	 * Empty by default; subclasses override it to react to returning from background.
	 */
	protected void onForegroundResume() {
		// 前---后台切换回前台执行的方法（当前Activity）
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The left title button closes the screen with the overridden finish animation.
		case R.id.title_tv_left:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * The send helpers do nothing for a null handler; obtainMessage takes a pooled message, so
	 * fields a helper does not set keep their reset values.
	 */
	public void sendObjMessage(Handler handler, int msgId, int arg1, Object obj) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = msgId;
			msg.arg1 = arg1;
			msg.obj = obj;
			handler.sendMessage(msg);
		}
	}

	public void sendStringMessage(Handler handler, int msgId, int arg1, Object obj, String str) {
		if (handler != null) {
			// The string is stored under the key "data" in the message's data bundle.
			Bundle bundle = new Bundle();
			bundle.putString("data", str);
			Message msg = handler.obtainMessage();
			msg.what = msgId;
			msg.arg1 = arg1;
			msg.obj = obj;
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}

	public void sendArg1Message(Handler handler, int msgId, int arg1) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = msgId;
			msg.arg1 = arg1;
			handler.sendMessage(msg);
		}
	}

	public void sendArg2Message(Handler handler, int msgId, int arg1, int arg2) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = msgId;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			handler.sendMessage(msg);
		}
	}

	public void sendFullMessage(Handler handler, int what, int arg1, int arg2, Object obj) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = what;
			msg.arg1 = arg1;
			msg.arg2 = arg2;
			msg.obj = obj;
			handler.sendMessage(msg);
		}
	}

	public void showSoftInputDelayed(final EditText editText) {

		// The new Handler uses the calling thread's looper; after 700 ms the field gets focus and
		// the keyboard is requested if the input manager exists.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				editText.requestFocus();
				if (inputMethodManager != null) {
					inputMethodManager.showSoftInput(editText, 0);
				}
			}
		}, 700);
	}

	public void hideSoftInput(EditText editText) {
		// Hides only while the input manager is active, with HIDE_NOT_ALWAYS.
		if (inputMethodManager != null && inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 发送消息到订阅者
	 * 
	 * @param msgCode
	 */
	protected void postEventCode(int msgCode) {
		// Posts a message with only its type set; this activity is registered too, so its own
		// onEvent also receives it.
		EventMessage message = new EventMessage();
		message.setType(msgCode);
		EventBus.getDefault().post(message);
	}

	@Override
	public void finish() {
		// Every plain finish plays the slide-right animation; the variants below call super.finish
		// to choose a different one or none.
		super.finish();
		overridePendingTransition(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
	}

	protected void finishNoAnimation() {
		super.finish();
	}

	protected void finishWithSlideLeft() {
		super.finish();
		overridePendingTransition(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
	}

	protected void finishWithScaleAnim() {
		super.finish();
		overridePendingTransition(R.anim.fragment_slide_right_scale_enter, R.anim.fragment_slide_right_scale_exit);
	}

	/**
	 * Arguments come as refreshing, release, pull, but they are applied in the order refreshing,
	 * pull, release.
	 */
	protected void setRefreshLabels(PullToRefreshListView pullToRefreshListView, int refreshingLabelId, int releaseLabelId, int pullLabelId) {
		pullToRefreshListView.getLoadingLayoutProxy().setRefreshingLabel(getString(refreshingLabelId));
		pullToRefreshListView.getLoadingLayoutProxy().setPullLabel(getString(pullLabelId));
		pullToRefreshListView.getLoadingLayoutProxy().setReleaseLabel(getString(releaseLabelId));
	}

	/**
	 * EventBus calls this on the posting thread; most types are only forwarded to messageHandler,
	 * where the UI work runs.
	 */
	public void onEvent(EventMessage event) {
		if (event.getType() == 69) {
			// Only positive amounts produce a toast; zero or negative values are dropped.
			if (event.getIntData() > 0) {
				messageHandler.sendMessage(messageHandler.obtainMessage(6149, event.getIntData(), 0));
			}
		} else if (event.getType() == 110) { // 剔除房间
			IlvbRoomMsgAudience ilvbRoomMsgAudience = (IlvbRoomMsgAudience) event.getData();
			MessageSender.send(messageHandler, 12805, ilvbRoomMsgAudience);
		} else if (event.getType() == 111) { // 麦位信息
			IlvbRoomMsgSeat ilvbRoomMsgSeat = (IlvbRoomMsgSeat) event.getData();
			// Only the seatInfo part of the event is forwarded, matching the IlvbRoomSeat cast in
			// dispatchMessage.
			MessageSender.send(messageHandler, 12840, ilvbRoomMsgSeat.seatInfo);
		} else if (event.getType() == 113) {// 房间关闭
			IlvbRoomMsgAction roomMsgAction = (IlvbRoomMsgAction) event.getData();
			MessageSender.send(messageHandler, 12866, roomMsgAction);
		} else if (event.getType() == 120) {
			MessageSender.send(messageHandler, 13577);
		} else if (event.getType() == 123) {
			MessageSender.send(messageHandler, 13585);
		} else if (event.getType() == 125) {
			MessageSender.send(messageHandler, 13593);
		} else if (event.getType() == 138) {
			// 上传 iLive 日志
			ILiveSDK.getInstance().uploadLog(event.getText(), event.getIntData(), new ILiveCallBack() {
				// The event's text and int data are passed to the log upload; both outcomes are
				// only logged.
				@Override
				public void onSuccess(Object data) {
					String msg = (String) data;
					logSuccess(msg);
				}

				public void logSuccess(String msg) {
					Logger.debug("call= success");
				}

				@Override
				public void onError(String module, int errCode, String errMsg) {
					Logger.debug("call= errCode = " + errCode + " errMsg = " + errMsg);
				}
			});
		} else if (event.getType() == 132) {
			// A zero result saves a record only for session status 3, 4 or 6; any other status
			// saves nothing, and a non-zero result saves with the locally ticked duration.
			if (event.getResult() == 0) {
				RspPeiGetSessionInfo sessionInfo = (RspPeiGetSessionInfo) event.getData();
				if (sessionInfo.session.status.intValue() == 3 || sessionInfo.session.status.intValue() == 4 || sessionInfo.session.status.intValue() == 6) {
					// 有效的开始和结束时间时使用服务端的通话时长，否则使用本地计时
					long longTime = sessionInfo.session.endtime.longValue() - sessionInfo.session.realstarttime.longValue();
					if (sessionInfo.session.realstarttime.longValue() > 0 && sessionInfo.session.endtime.longValue() > 0 && longTime > 0) {
						saveCallRecord(DateFormatUtil.formatDuration(longTime));
					} else {
						saveCallRecord(callDuration);
					}
				}
			} else {
				saveCallRecord(callDuration);
			}
			// Cleared in every branch so the next call never reuses this duration.
			callDuration = null;
		}
	}

	/**
	 * 接受并处理callEvent
	 * 
	 * @param event
	 */
	public void onEvent(CallEvent event) {
		Logger.debug("call=  BaseActivity  onEvent: " + event.getType());
		switch (event.getType()) {
		case Dialing:
			// 呼叫
			MessageSender.send(messageHandler, 13568, event.getSession());
			break;

		case NewIncomingCall:
			// 新来电
			MessageSender.send(messageHandler, 13617, event.getSession());
			break;

		case CallEnd:
			// 挂断
			callSession = event.getSession();
			if (callSession != null) {
				handleCallEnd(callSession);
			}
			break;
		default:
			break;
		}
	}

	private void handleCallEnd(CallSession session) {
		// Requests session info for the ended call by its session id, with this activity as
		// context.
		CompanyModel mCompanyModel = new CompanyModel();
		mCompanyModel.getSessionInfo(this, session.getSessionId());
	}

	/**
	 * Static, so all instances share one value, whichever instance's listener wrote it last.
	 */
	private static String callDuration;

	private CallTickListener durationListener = new CallTickListener() {

		@Override
		public void onTick(int leftTime) {
			// Only positive ticks overwrite the value, so the last positive tick stays; for
			// example, 65 is stored as formatDuration(65).
			if (leftTime > 0) {
				callDuration = DateFormatUtil.formatDuration(leftTime);
			}
		}
	};

	/**
	 * Needs both the stored user and callSession; the peer is the callee when this user is the
	 * caller, otherwise the caller.
	 */
	private void saveCallRecord(String txt) {
		GoGirlUserInfo mine = UserInfoHelper.getUserInfo(BaseActivity.this);
		if (mine != null && callSession != null) {

			int friendId = 0;
			int sex = 0;
			String firendName = "";
			if (mine.uid.intValue() == callSession.getCaller().getUid()) {
				friendId = callSession.getCallee().getUid();
				sex = callSession.getCallee().getSex();
				firendName = callSession.getCallee().getNick();
			} else {
				friendId = callSession.getCaller().getUid();
				sex = callSession.getCaller().getSex();
				firendName = callSession.getCaller().getNick();
			}

			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setStatus(MessageStatus.SUCCESS.getValue());
			chatMessage.setReadState(0);
			chatMessage.setFromId(mine.uid.intValue());
			chatMessage.setToId(friendId);
			// The session id is the message key, so the exists checks below keep one record per
			// call.
			chatMessage.setMessageKey(callSession.getSessionId() + "");
			chatMessage.setExtraInfo("0");

			// Normal sessions are stored as a time message, and any other company type as a system
			// message.
			if (callSession.getCompanyType() == CallSession.CompanyType.Normal) {
				chatMessage.setType(ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_TIME_MSG.getValue());
			} else {
				chatMessage.setType(ContentType.GOGIRL_DATA_TYPE_ZHAORENPEI_SYSTEMMSG.getValue());
			}

			chatMessage.setTime(System.currentTimeMillis());
			String str = getString(R.string.str_call_time, txt);
			// An empty formatted string is stored as empty content.
			if (TextUtils.isEmpty(getString(R.string.str_call_time, txt))) {
				str = "";
			}
			chatMessage.setContent(str);

			if (callSession.getCompanyType() == CallSession.CompanyType.Normal) {
				// Normal sessions go to ChatMessageDao with session kind 0 and event type 126; the
				// others go to MessageStore with kind 5 and event type 124.
				ChatMessageDao db = ChatMessageDao.getInstance(BaseActivity.this, friendId, false);
				db.open();
				if (null != db && !db.exists(chatMessage.getMessageKey())) {
					// The row id returned by insert becomes the message's local id before the
					// session update and the event post.
					long time = db.insert(chatMessage);
					chatMessage.setLocalId(time);

					// 更新会话
					BaseChatModel.updateSession(BaseActivity.this, firendName, sex, friendId, 0, str, chatMessage.getTime());
					// 发送消息到订阅者
					EventMessage message = new EventMessage();
					message.setType(126);
					message.setData(chatMessage);
					EventBus.getDefault().post(message);
				}
			} else {
				MessageStore db = MessageStore.getInstance(BaseActivity.this, friendId, false);
				db.open();
				if (null != db && null != db.open() && !db.exists(chatMessage.getMessageKey())) {
					long time = db.insert(chatMessage);
					chatMessage.setLocalId(time);

					// 更新会话
					BaseChatModel.updateSession(BaseActivity.this, firendName, sex, friendId,
							5, str, chatMessage.getTime());
					// 发送消息到订阅者
					EventMessage message = new EventMessage();
					message.setType(124);
					message.setData(chatMessage);
					EventBus.getDefault().post(message);
				}
			}

		}
	}

	private String getTopActivityName() {
		// Takes the first of at most one running task and returns its top activity's class name.
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
		return runningTaskInfo.topActivity.getClassName();
	}

	// 判断当前应用程序处于前台还是后台
	public boolean isAppInForeground() {
		// Returns true only if a process named after the package has IMPORTANCE_FOREGROUND; a null
		// process list gives false.
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
		if (processInfos != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
				if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Both dialogs are created on first use and reused for the life of this activity.
	 */
	private CompanyLeftTimeDialog promptDialog;
	private CompanyAttemptDialog alertDialog;

	public void showPromptDialog() {
		if (promptDialog == null) {
			promptDialog = new CompanyLeftTimeDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		}
		// Shown only when not already visible, so repeated events do not stack dialogs.
		if (!promptDialog.isShowing()) {
			promptDialog.showDialog();
		}
	}

	public void showAlertDialog() {
		if (alertDialog == null) {
			alertDialog = new CompanyAttemptDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		}
		// Same lazy creation and single-showing rule as the prompt dialog.
		if (!alertDialog.isShowing()) {
			alertDialog.showDialog();
		}
	}
}
