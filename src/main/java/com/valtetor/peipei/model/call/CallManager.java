/*
 * Runs one-to-one audio calls over iLive rooms as a singleton state machine with four states:
 * idle, outgoing, incoming and established, all changed under one ReentrantLock. An outgoing call
 * goes from startOutgoingCall through the server prev-check, applyPrevCheck and createRoom to
 * onCreateRoomSuccess, which sends an IM invite; the peer's answer comes back as an EventBus
 * EventMessage in onEvent. An incoming call goes from onIncomingCall through acceptIncomingCall
 * and joinRoom to onJoinRoomSuccess. Every server report uses this object as its callback, and
 * pendingAction tells onResult and onSessionActionError which report is being answered. One
 * Handler runs the one-second tick, the session checks, the timeouts and the end watchdog, and
 * results are posted as CallEvent on EventBus.
 */
package com.valtetor.peipei.model.call;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.tencent.av.TIMAvManager;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRecordOption;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.live.ImMessageListeners;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.IlvbUserSigRequest;
import com.valtetor.peipei.model.gogirl.PeiSessionActionRequest;
import com.valtetor.peipei.model.gogirl.PeiSessionPrevCheckRequest;
import com.valtetor.peipei.model.gogirl.PeiUserReportRequest;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionPrevCheckV3;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.im.ImSender;
import com.valtetor.peipei.view.call.CallViewHelper;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements three SDK and server callbacks. The two onResult overloads differ by their third
 * parameter: Object is the prev-check answer and long is a session-action answer carrying the
 * remaining seconds.
 */
public class CallManager implements ILiveRoomOption.onRoomDisconnectListener,
		PeiSessionPrevCheckRequest.PrevCheckCallback,
		PeiSessionActionRequest.PeiSessionActionCallback {

	/** iLive SDK 的 appid (占位). */
	private static final int SDK_APP_ID = 0;

	/** iLive SDK 的 accountType (占位). */
	private static final int SDK_ACCOUNT_TYPE = 0;

	/** 单例 */
	private static CallManager instance = null;

	/** 经过的秒数. */
	private int elapsedSeconds = 0;

	/** 呼叫超时时间(毫秒) */
	public static final long dialTimeoutMs = DateFormatUtil.SECOND_MILLIS * 60;

	/** 会话检查周期(毫秒) */
	private final int sessionCheckIntervalMs = DateFormatUtil.CHECK_INTERVAL_MILLIS;

	/** 经过的时间侦听器 */
	private CallTickListener firstTickListener;
	/**
	 * Each slot holds at most one listener, and its setter replaces it; a null slot is skipped.
	 * tickRunnable and stopElapsedTimer both call the slots in the order second, first, third,
	 * fifth, fourth, sixth, so a listener that depends on another one's update must sit in a later
	 * slot.
	 */
	private CallTickListener secondTickListener;
	private CallTickListener thirdTickListener;
	private CallTickListener fourthTickListener;
	private CallTickListener fifthTickListener;
	private CallTickListener sixthTickListener;

	/** 服务器返回的通话可用时长(秒). */
	private long callDeadline;

	/** 录音选项配置. */
	private ILiveRecordOption recordOption = new ILiveRecordOption();

	/** 是否是扬声器方式通话. */
	private boolean speakerOn = true;

	/** 是否静音. */
	private boolean micMuted = false;

	/** 状态锁，防止并发修改状态. */
	private final ReentrantLock stateLock = new ReentrantLock();

	/** 当前电话的状态. */
	private CallState callState = CallState.CALL_IDLE;

	/** 消息处理器. */
	private Handler handler = new Handler() {

		// The Handler is created with the looper of whichever thread first calls getInstance, so
		// that thread needs a Looper, and every posted runnable runs there.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// onEvent and recordStartRunnable send these two codes to MessageSender with this
			// handler. arg1 is read back as the session id they passed, and the target method
			// compares it with the current session.
			switch (msg.what) {
			case 13620: // 电话被拒绝
				onCallRejectedByPeer(msg.arg1);
				break;

			case 13622: // 通话结束
				onCallEnded(msg.arg1);
				break;

			default:
				break;
			}
		}
	};

	/** 当前进行的电话. */
	private CallSession currentSession = null;

	/** 当前正在执行的会话的操作. */
	private SessionAction pendingAction = null;

	/** Company 类型通话使用的用户信息 */
	public static Xaccompany.UserInfo currentUserInfo = null;

	/** 每秒执行的任务. */
	private Runnable tickRunnable = new Runnable() {

		@Override
		public void run() {
			// Rescheduled first, so the one-second cadence goes on until stopElapsedTimer removes
			// it. While no session exists the tick still runs but does nothing.
			handler.postDelayed(this, DateFormatUtil.SECOND_MILLIS);

			CallSession session = CallManager.getInstance().getCurrentSession();

			if (null != session) {
				long nowTime = System.currentTimeMillis();
				long startTime = session.getStartTime();
				// Elapsed time is taken from the wall clock, not from a count of ticks, so a late
				// tick does not cause drift. The cast applies to the millisecond difference before
				// the division: start 10,000 and now 75,500 give 65,500, and dividing by 1000
				// gives 65 seconds.
				elapsedSeconds = (int) (nowTime - startTime) / 1000;

				// 顾客的客户端每秒检查通话时长检查
				checkCallTimeout();

				// Listeners get the same elapsedSeconds value after checkCallTimeout has run, and
				// checkCallTimeout may already have ended the call during this tick.
				if (null != secondTickListener) {
					secondTickListener.onTick(elapsedSeconds);
				}

				if (null != firstTickListener) {
					firstTickListener.onTick(elapsedSeconds);
				}

				if (null != thirdTickListener) {
					thirdTickListener.onTick(elapsedSeconds);
				}

				if (null != fifthTickListener) {
					fifthTickListener.onTick(elapsedSeconds);
				}

				if (null != fourthTickListener) {
					fourthTickListener.onTick(elapsedSeconds);
				}

				if (null != sixthTickListener) {
					sixthTickListener.onTick(elapsedSeconds);
				}
			}
		}
	};

	/** 会话状态检查的任务. */
	private Runnable sessionCheckRunnable = new Runnable() {

		@Override
		public void run() {
			// Taken so that the state test and the report see a consistent session; the lock is
			// reentrant, so a callback that arrives on this thread can lock again.
			CallManager.this.stateLock.lock();

			try {
				// The chain keeps itself alive only while the call is established. Once the state
				// leaves established the runnable is not reposted, even if stopSessionCheck was
				// never called.
				if (null != currentSession
						&& callState == CallState.CALL_ESTABLISED) {
					// Marks the report as a routine check, so a reply with code 0 goes to
					// applyServerTime and a failure ends the call.
					pendingAction = SessionAction.PEI_SESSION_ACTION_NORMAL;

					// 发送会话检查报文
					CallSessionApi.reportAction(currentSession, pendingAction.getValue(),
							CallManager.this);

					handler.postDelayed(this, sessionCheckIntervalMs);
				}

			} finally {
				CallManager.this.stateLock.unlock();
			}
		}
	};

	/** 拨打电话超时未接. */
	private Runnable outgoingTimeoutRunnable = new Runnable() {

		@Override
		public void run() {
			// Only the state is checked. If the call was accepted or dropped before the delay ran
			// out, the runnable does nothing, even if it was not removed.
			if (callState == CallState.CALL_OUTGOING) {
				handleOutgoingTimeout();
			}
		}
	};

	/** 接听电话超时未接. */
	private Runnable incomingTimeoutRunnable = new Runnable() {

		@Override
		public void run() {
			// rejectIncomingCall checks again under the lock that the state is still incoming, so
			// a timeout that fires after an accept does nothing.
			if (null != currentSession) {
				rejectIncomingCall();
			}
		}
	};

	/** IM消息发送回调 */
	private TIMValueCallBack<TIMMessage> imSendCallback = new TIMValueCallBack() {
		// An IM send failure is only logged. The call flow does not depend on whether the invite
		// was delivered, because the server report is sent separately.
		@Override
		public void onError(int code, String desc) {
			Logger.debug("===== retCode : " + code + " retString : " + desc);
		}

		@Override
		public void onSuccess(Object retmsg) {
			handleSuccess((TIMMessage) retmsg);
		}

		private void handleSuccess(TIMMessage retmsg) {

			Logger.debug("===== onSuccess");

		}
	};

	/**
	 * Queues code 13622 with the current session id, which handleMessage sends to onCallEnded.
	 * onJoinRoomSuccess arms it two check intervals after joining, and onEvent type 139 removes it
	 * and posts it again. It therefore ends the call unless it is rearmed in time.
	 */
	private Runnable recordStartRunnable = new Runnable() {

		@Override
		public void run() {
			if (null != currentSession) {
				MessageSender.send(handler, 13622,
						currentSession.getSessionId(), 0);
			}
		}
	};

	/**
	 * Posted to the handler, so recording starts after the locked method that posted it has
	 * returned.
	 */
	private Runnable recordRunnable = new Runnable() {

		@Override
		public void run() {
			startRecording();
		}
	};

	/**
	 * 单例.
	 *
	 * @return the instance
	 */
	public static CallManager getInstance() {
		// Created lazily on first use. The constructing thread also becomes the Handler's thread,
		// because the field initialisers run in the constructor.
		if (instance == null) {
			synchronized (CallManager.class) {
				if (instance == null) {
					instance = new CallManager();
				}
			}
		}

		return instance;
	}

	/**
	 * 设置经过的时间的第一个侦听器.
	 *
	 * @param listener
	 *            the listener
	 */
	public void setFirstTickListener(CallTickListener listener) {
		// Passing null clears the slot, so the tick no longer calls it.
		firstTickListener = listener;
	}

	/**
	 * 设置经过的时间的第二个侦听器.
	 *
	 * @param listener
	 *            the listener
	 */
	public void setSecondTickListener(CallTickListener listener) {
		secondTickListener = listener;
	}

	/**
	 * 设置经过的时间的第三个侦听器.
	 *
	 * @param listener
	 *            the listener
	 */
	public void setThirdTickListener(CallTickListener listener) {
		thirdTickListener = listener;
	}

	/**
	 * 设置经过的时间的第四个侦听器.
	 *
	 * @param listener
	 *            the listener
	 */
	public void setFourthTickListener(CallTickListener listener) {
		fourthTickListener = listener;
	}

	/**
	 * 设置经过的时间的第五个侦听器.
	 *
	 * @param listener
	 *            the listener
	 */
	public void setFifthTickListener(CallTickListener listener) {
		fifthTickListener = listener;
	}

	/**
	 * 设置经过的时间的第六个侦听器.
	 *
	 * @param listener
	 *            the listener
	 */
	public void setSixthTickListener(CallTickListener listener) {
		sixthTickListener = listener;
	}

	/**
	 * 设置 Company 类型通话使用的用户信息.
	 *
	 * @param userInfo
	 *            the user info
	 */
	public static void setCurrentUserInfo(Xaccompany.UserInfo userInfo) {
		// Static, so it outlives any one call. onCreateRoomSuccess uses it only for Company-type
		// sessions, and release clears it.
		currentUserInfo = userInfo;
	}

	/**
	 * 获取 Company 类型通话使用的用户信息.
	 *
	 * @return the current user info
	 */
	public static Xaccompany.UserInfo getCurrentUserInfo() {
		return currentUserInfo;
	}

	/**
	 * 开始通话计时器.
	 */
	private void startElapsedTimer() {
		// Counting restarts from zero, and the first tick comes one second after the timer starts.
		elapsedSeconds = 0;
		handler.postDelayed(tickRunnable, DateFormatUtil.SECOND_MILLIS);
	}

	/**
	 * 停止通话计时器.
	 */
	private void stopElapsedTimer() {
		// After the tick is removed, every listener gets one final call with 0 so that views can
		// reset their display.
		elapsedSeconds = 0;
		handler.removeCallbacks(tickRunnable);

		if (null != secondTickListener) {
			secondTickListener.onTick(elapsedSeconds);
		}

		if (null != firstTickListener) {
			firstTickListener.onTick(elapsedSeconds);
		}

		if (null != thirdTickListener) {
			thirdTickListener.onTick(elapsedSeconds);
		}

		if (null != fifthTickListener) {
			fifthTickListener.onTick(elapsedSeconds);
		}

		if (null != fourthTickListener) {
			fourthTickListener.onTick(elapsedSeconds);
		}

		if (null != sixthTickListener) {
			sixthTickListener.onTick(elapsedSeconds);
		}
	}

	/**
	 * 释放电话图.
	 */
	private void releaseCallView() {
		CallViewHelper.getInstance().release();
	}

	/**
	 * 开始会话状态检查.
	 */
	private void startSessionCheck() {
		// The first check runs one interval after the call is established; sessionCheckRunnable
		// then schedules the next ones itself.
		handler.postDelayed(sessionCheckRunnable, sessionCheckIntervalMs);
	}

	/**
	 * 停止会话状态检查.
	 */
	private void stopSessionCheck() {
		handler.removeCallbacks(sessionCheckRunnable);
	}

	/**
	 * 登录IM.
	 *
	 * @param userId
	 *            the user id
	 * @param userSig
	 *            the user sig
	 */
	public void loginIlive(final String userId, final String userSig) {
		// An empty id or signature returns before initialising the SDK and before registering on
		// EventBus, so no EventMessage reaches onEvent.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
			return;
		}

		// When this runs from the signature callback in initIlive, companyLogged is already true,
		// so the nested initIlive skips a second signature request.
		initIlive();

		ILiveLoginManager.getInstance().iLiveLogin(userId, userSig,
				new ILiveCallBack() {

					@Override
					public void onSuccess(Object arg0) {
					}

					@Override
					public void onError(String module, int errCode,
										String errMsg) {
						// A failed login clears companyLogged, so the next resume logs in again.
						BAApplication.companyLogged = false;
					}
				});

		// Registers only once. After that, EventBus delivers EventMessage posts to onEvent.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * 释放，注销IM.
	 */
	public void release() {
		// A live call is left through leaveRoom and onDropCall, which reports BUYER_DROP. With no
		// call the room is quit directly, and errors are only logged.
		if (callState != CallState.CALL_IDLE) {
			leaveRoom();

		} else {
			ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

				@Override
				public void onError(String module, int errCode, String errMsg) {
					Logger.info("call==unregisterILiveSdk退出房间失败, errCode: "
							+ errCode + " errMsg: " + errMsg);
				}

				@Override
				public void onSuccess(Object data) {

				}
			});
		}

		// The logout result is ignored, and local cleanup below goes on at once without waiting
		// for it.
		ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack() {
			@Override
			public void onSuccess(Object data) {

			}

			@Override
			public void onError(String module, int errCode, String errMsg) {

			}
		});

		stopElapsedTimer();

		handler.removeCallbacks(this.recordStartRunnable);

		releaseCallView();

		stopSessionCheck();

		// Clearing companyLogged makes the next initIlive request a fresh signature and log in
		// again.
		currentUserInfo = null;
		BAApplication.companyLogged = false;

		EventBus.getDefault().unregister(this);
	}

	/**
	 * 初始化IM.
	 */
	public void initIlive() {
		// A null AV context is used as the sign that the SDK is not initialised, so repeated calls
		// do not initialise it again or add another status listener.
		if (ILiveSDK.getInstance().getAVContext() == null) {
			ILiveLog.setLogLevel(ILiveLog.TILVBLogLevel.OFF);

			ILiveSDK.getInstance().initSdk(BAApplication.getInstance(),
					SDK_APP_ID, SDK_ACCOUNT_TYPE);

			ILVLiveConfig liveConfig = new ILVLiveConfig();
			liveConfig.messageListener(ImMessageListeners.getInstance());

			ILVLiveManager.getInstance().init(liveConfig);

			ILiveLoginManager.getInstance().setUserStatusListener(
					new ILiveLoginManager.TILVBStatusListener() {
						@Override
						public void onForceOffline(int error, String message) {
							// 被踢下线
							switch (error) {
							// Both force-offline codes post the same EventMessage type; other
							// codes are ignored.
							case 8050:
								EventMessage message1 = new EventMessage();
								message1.setType(27);
								EventBus.getDefault().post(message1);

								break;

							case 8051:
								EventMessage message2 = new EventMessage();
								message2.setType(27);
								EventBus.getDefault().post(message2);

								break;

							default:
								break;
							}
						}
					});
		}

		// 登录iLive: once per login, with the signature the server gives. An sdk error clears
		// companyLogged, so the next resume logs in again.
		final GoGirlUserInfo self = BAApplication.userInfo;
		// companyLogged is set before the request is sent, so a second initIlive call during the
		// request does not start another one. Every failure path sets it back to false.
		if (null != self && !BAApplication.companyLogged) {
			BAApplication.companyLogged = true;
			new IlvbUserSigRequest().send(self.auth, BAApplication.appVersion, self.uid.intValue(),
					new IlvbUserSigRequest.UserSigCallback() {

						@Override
						public void onResult(int retcode, final String userSig) {
							if (retcode != 0) {
								BAApplication.companyLogged = false;
								return;
							}
							// The login is moved onto the handler thread instead of running on the
							// thread that delivered the request callback.
							handler.post(new Runnable() {

								@Override
								public void run() {
									loginIlive(String.valueOf(self.uid.intValue()), userSig);
								}
							});
						}

						@Override
						public void onFailure(int errCode) {
							BAApplication.companyLogged = false;
						}
					});
		}
	}

	/**
	 * 获取当前电话.
	 *
	 * @return the current session
	 */
	public CallSession getCurrentSession() {
		return currentSession;
	}

	/**
	 * 获取当前通话状态.
	 *
	 * @return the call state
	 */
	public CallState getCallState() {
		return callState;
	}

	/**
	 * 开始拨打.
	 *
	 * @param session
	 *            the session
	 */
	public void startOutgoingCall(CallSession session) {
		stateLock.lock();

		try {
			// A new call starts only from idle; any other state logs a message and returns,
			// leaving the current call as it is.
			if (callState != CallState.CALL_IDLE) {
				Logger.info(String.format("call==当前电话不空闲 - 当前状态(%s)", callState));
				return;
			}

			currentSession = session;

			// The server prev-check answer arrives in onResult(int, String, Object) or
			// onSessionCheckError.
			CallSessionApi.prevCheck(session.getCallee().getUid(),
					session.getCompanyType().getValue(), CallManager.this);

			// The state is set while the lock is still held, so a callback that takes the lock on
			// another thread sees the call as outgoing.
			callState = CallState.CALL_OUTGOING;

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 准备开始拨打.
	 *
	 * @param session
	 *            the session
	 */
	public void prepareOutgoingCall(final CallSession session) {
		stateLock.lock();

		try {
			// Room creation is posted to the handler. The caller's uid is the identifier and the
			// server-issued session id is the room number.
			handler.post(new Runnable() {

				@Override
				public void run() {
					String userId = session.getCaller().getUid() + "";
					createRoom(userId, session.getSessionId());
				}
			});

			// Removing the runnable before posting it keeps a single pending dial timeout, which
			// fires dialTimeoutMs, that is 60 seconds, later.
			handler.removeCallbacks(outgoingTimeoutRunnable);
			handler.postDelayed(outgoingTimeoutRunnable, dialTimeoutMs);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 挂断电话.
	 */
	public void endCall() {
		stateLock.lock();

		try {
			// Hanging up applies only to outgoing or established calls. An incoming call is
			// refused through rejectIncomingCall instead.
			if ((null == currentSession)
					|| ((callState != CallState.CALL_OUTGOING) && (callState != CallState.CALL_ESTABLISED))) {
				Logger.info(String.format("call==当前电话空闲 - 当前状态(%s)", callState));
				return;
			}

			// leaveRoom leads to onDropCall on both quit outcomes. The state stays as it is until
			// the BUYER_DROP answer arrives.
			leaveRoom();
			handler.removeCallbacks(outgoingTimeoutRunnable);
			handler.removeCallbacks(incomingTimeoutRunnable);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 接听电话.
	 */
	public void acceptIncomingCall() {
		Logger.info("call==我想接电话");

		stateLock.lock();

		try {
			if ((null == currentSession)
					|| (callState != CallState.CALL_INCOMMING)) {
				Logger.info(String.format("call==当前没有电话响 - 当前状态(%s)", callState));
				return;
			}

			// The state stays incoming until onJoinRoomSuccess sets it to established.
			joinRoom();

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 拒接电话.
	 */
	public void rejectIncomingCall() {
		stateLock.lock();

		try {
			if ((null == currentSession)
					|| (callState != CallState.CALL_INCOMMING)) {
				Logger.info(String.format("call==当前没有电话响 - 当前状态(%s)", callState));
				return;
			}

			// The state is not changed here. The server answer, whether success or error, goes to
			// onCallRejected, which resets the state to idle.
			pendingAction = SessionAction.PEI_SESSION_ACTION_SELLER_REJECT;

			CallSessionApi.reportAction(currentSession,
					pendingAction.getValue(), CallManager.this);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 创建房间.
	 *
	 * @param identifier
	 *            the identifier
	 * @param roomId
	 *            the room id
	 */
	private void createRoom(String identifier, int roomId) {
		// Room options match joinRoom: camera off, this object as the disconnect listener and IM
		// off. Both sides use the caller's uid as the identifier and the session id as the room
		// number.
		ILVLiveRoomOption option = new ILVLiveRoomOption(identifier)
				.autoCamera(false).roomDisconnectListener(this)
				.controlRole("roomGuest").authBits(-1L)
				.videoRecvMode(1)
				.imsupport(false);

		ILVLiveManager.getInstance().createRoom(roomId, option,
				new ILiveCallBack() {

					@Override
					public void onSuccess(Object d) {
						onCreateRoomSuccess();
					}

					@Override
					public void onError(String module, int errCode, String errMsg) {
						handleCreateRoomFailed(errCode, errMsg);
					}
				});
	}

	/**
	 * 进入房间.
	 */
	private void joinRoom() {
		// Needs currentSession to be set; acceptIncomingCall checks this before calling.
		ILVLiveRoomOption option = new ILVLiveRoomOption(currentSession.getCaller().getUid() + "")
				.autoCamera(false).roomDisconnectListener(this)
				.controlRole("roomGuest").authBits(-1L)
				.videoRecvMode(1)
				.imsupport(false);

		ILVLiveManager.getInstance().joinRoom(currentSession.getSessionId(), option,
				new ILiveCallBack() {

					@Override
					public void onSuccess(Object d) {
						onJoinRoomSuccess();
					}

					@Override
					public void onError(String module, int errCode, String errMsg) {
						handleJoinRoomFailed(errCode, errMsg);
					}
				});
	}

	/**
	 * 离开房间.
	 */
	public void leaveRoom() {
		// Recording runs only after the call is established, so stopping is skipped for an
		// outgoing call that is still dialling.
		if (callState == CallState.CALL_ESTABLISED) {
			stopRecording();
		}

		// onDropCall runs whether quitting succeeds or fails, so a failed quit does not leave the
		// local call open.
		ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

			@Override
			public void onError(String module, int errCode, String errMsg) {
				onDropCall();
			}

			@Override
			public void onSuccess(Object data) {
				onDropCall();
			}
		});
	}

	/**
	 * 拨打电话超时.
	 */
	private void handleOutgoingTimeout() {
		stateLock.lock();

		try {
			Logger.info("call==拨出电话超时未接");

			// The timeout is removed at once. The state goes back to idle whether quitting the
			// room succeeds or fails.
			handler.removeCallbacks(outgoingTimeoutRunnable);
			ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

				@Override
				public void onError(String module, int errCode, String errMsg) {
					Logger.info("call==handlerMakeCallTimeOut, errCode: "
							+ errCode + " errMsg: " + errMsg);
					onSuccess(null);
				}

				@Override
				public void onSuccess(Object data) {
					// The timeout report is sent before the session is cleared. Both the success
					// and the error answer for this action post a DialTimeout event.
					pendingAction = SessionAction.PEI_SESSION_ACTION_BUYER_TIMEOUT_DROP;
					CallSessionApi.reportAction(currentSession,
							pendingAction.getValue(), CallManager.this);

					currentSession = null;
					callState = CallState.CALL_IDLE;
				}
			});

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 拨打失败.
	 */
	private void handleDialFailed(int retcode, String errmsg) {
		stateLock.lock();

		try {
			Logger.info(String.format("call==拨出电话失败 - %s errmsg - %s", retcode, errmsg));

			currentSession = null;
			callState = CallState.CALL_IDLE;

			// The dial timeout is removed so a failed call cannot later trigger a timeout report.
			handler.removeCallbacks(outgoingTimeoutRunnable);

			CallEvent dialFailedEvent = new CallEvent(CallEvent.EventType.DialFailed);
			dialFailedEvent.setSession(currentSession);
			dialFailedEvent.setErrorCode(retcode);
			dialFailedEvent.setErrorMessage(errmsg);

			// DialFailed carries the server retcode and message. A local failure passes an empty
			// message.
			EventBus.getDefault().post(dialFailedEvent);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 创建房间失败.
	 */
	private void handleCreateRoomFailed(int retcode, String errmsg) {
		stateLock.lock();

		try {
			// Ignored if the call was already cleared, for example by a timeout, before the room
			// callback arrived.
			if ((null == currentSession)
					|| (callState != CallState.CALL_OUTGOING)) {
				Logger.info(String.format("call==当前没有播出电话 - 当前状态(%s)", callState));
				return;
			}

			Logger.info(String.format("call==创建房间失败 - %s errmsg - %s", retcode, errmsg));
			// The answer for CREATE_ROOM_FAIL, success or error, goes on to handleDialFailed,
			// which resets to idle and posts DialFailed.
			pendingAction = SessionAction.PEI_SESSION_ACTION_BUYER_CREATE_ROOM_FAIL;

			CallSessionApi.reportAction(currentSession,
					pendingAction.getValue(), CallManager.this);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 加入房间失败.
	 */
	private void handleJoinRoomFailed(int retcode, String errmsg) {
		stateLock.lock();

		try {
			// Unlike room creation, the state is reset here right away. The answer for
			// SELLER_JOIN_ROOM_FAIL then posts AnswerFailed.
			Logger.info(String.format("call==加入房间失败 - %s errmsg - %s", retcode, errmsg));
			pendingAction = SessionAction.PEI_SESSION_ACTION_SELLER_JOIN_ROOM_FAIL;

			CallSessionApi.reportAction(currentSession,
					pendingAction.getValue(), CallManager.this);

			currentSession = null;
			callState = CallState.CALL_IDLE;

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 创建房间成功.
	 */
	private void onCreateRoomSuccess() {
		stateLock.lock();

		try {
			// The room was created after the call was dropped or had timed out, so the server is
			// told that creation failed and no invite is sent.
			if ((currentSession == null)
					|| (callState != CallState.CALL_OUTGOING)) {
				Logger.info(String.format("call==当前没有播出电话 - 当前状态(%s)", callState));

				pendingAction = SessionAction.PEI_SESSION_ACTION_BUYER_CREATE_ROOM_FAIL;
				CallSessionApi.reportAction(currentSession,
						pendingAction.getValue(), CallManager.this);

				return;
			}
			// 发送创建房间的IM 通知
			String sendMsg = "";
			// Builds the invite and the report text. For example, nick A and sex 1 with image img
			// give "A,1,img" for Company and "A,1," otherwise. With session 42, caller 1001 and
			// type 2, imMsg becomes "A,1,img,42,1001,2" or "A,1,,42,1001,2", so both have six
			// fields.
			if ((currentUserInfo != null) && (currentSession.getCompanyType() == CallSession.CompanyType.Company)) {
				sendMsg = currentUserInfo.getNick() + "," + currentUserInfo.getSex() + "," + currentUserInfo.getImg(0);
			} else if (BAApplication.userInfo != null) {
				sendMsg = new String(BAApplication.userInfo.nick) + ","
						+ BAApplication.userInfo.sex.intValue() + ",";
			}

			String imMsg = sendMsg + ","
					+ currentSession.getSessionId() + ","
					+ currentSession.getCaller().getUid() + "," + currentSession.getCompanyType().getValue();

			// The sender name shown in the IM comes from the same source that built sendMsg.
			if ((currentUserInfo != null) && (currentSession.getCompanyType() == CallSession.CompanyType.Company)) {
				ImSender.sendMessage(currentSession.getCallee().getUid() + "",
						currentUserInfo.getNick(), currentSession.getCompanyType().getValue(),
						imMsg, imSendCallback);
			} else {
				ImSender.sendMessage(currentSession.getCallee().getUid() + "",
						new String(BAApplication.userInfo.nick), currentSession
								.getCompanyType().getValue(), imMsg, imSendCallback);
			}

			// The answer to CREATE_ROOM_OK stores the remaining seconds in callDeadline and posts
			// Dialing; an error quits the room through handleSessionFailed.
			pendingAction = SessionAction.PEI_SESSION_ACTION_BUYER_CREATE_ROOM_OK;
			CallSessionApi.reportActionWithMessage(currentSession,
					pendingAction.getValue(), sendMsg, CallManager.this);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 开始录音.
	 */
	public void startRecording() {
		// Audio-only recording, with the file named after the session id; it needs a current
		// session.
		recordOption.recordType(TIMAvManager.RecordType.AUDIO);
		recordOption.fileName("" + getInstance().getCurrentSession().getSessionId());

		Logger.debug("CALL", "================  startRecordVideo id "
				+ getInstance().getCurrentSession().getSessionId());

		ILiveRoomManager.getInstance().startRecordVideo(recordOption,
				new ILiveCallBack() {   //开启音频录制

					@Override
					public void onSuccess(Object data) {
						Logger.debug("===live call start record success");
					}

					@Override
					public void onError(String module, int errCode, String errMsg) {
						Logger.debug("===live call start record errorCode " + errCode + "errMsg + " + errMsg);
					}
				});
	}

	/**
	 * 停止录音.
	 */
	public void stopRecording() {
		// On success, data is cast to a list of recorded file ids, which are only logged.
		ILiveRoomManager.getInstance().stopRecordVideo(new ILiveCallBack() { // 停止录制

			@Override
			public void onSuccess(Object data) {
				logRecordedFiles((List<String>) data);
			}

			private void logRecordedFiles(List<String> files) {
				Logger.debug("===live call stop record success");
				for (String file : files) {
					Logger.debug("===live call fileid: " + file);
				}
			}

			@Override
			public void onError(String module, int errCode, String errMsg) {
				Logger.debug("===live call stop record errorCode " + errCode + "errMsg + " + errMsg);
			}
		});
	}

	/**
	 * 加入房间成功.
	 */
	private void onJoinRoomSuccess() {
		stateLock.lock();

		try {
			// The room was joined after the call stopped ringing, for example through a timeout or
			// a reject. The join is reported as failed and the room is left again.
			if ((null == currentSession)
					|| (callState != CallState.CALL_INCOMMING)) {
				Logger.info(String.format("call==当前没有电话响 - 当前状态(%s)", callState));

				pendingAction = SessionAction.PEI_SESSION_ACTION_SELLER_JOIN_ROOM_FAIL;
				CallSessionApi.reportAction(currentSession,
						pendingAction.getValue(), CallManager.this);

				ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

					@Override
					public void onError(String module, int errCode, String errMsg) {
						Logger.info("call==unregisterILiveSdk退出房间失败, errCode: "
								+ errCode + " errMsg: " + errMsg);
					}

					@Override
					public void onSuccess(Object data) {

					}
				});

				return;
			}

			// The call start is stamped here, so elapsed time counts from the join, not from the
			// first ring.
			callState = CallState.CALL_ESTABLISED;
			currentSession.setStartTime(System.currentTimeMillis());

			startElapsedTimer();

			// Arms the watchdog for two check intervals. Unless onEvent type 139 rearms it, code
			// 13622 ends this call.
			handler.postDelayed(this.recordStartRunnable, 2 * DateFormatUtil.CHECK_INTERVAL_MILLIS);

			// The answer to SELLER_ACCEPT posts CallEstablished; if reporting fails, endCall is
			// posted to the handler.
			pendingAction = SessionAction.PEI_SESSION_ACTION_SELLER_ACCEPT;
			CallSessionApi.reportAction(currentSession,
					pendingAction.getValue(), CallManager.this);

			handler.post(recordRunnable);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 挂断电话成功.
	 */
	private void onDropCall() {
		stateLock.lock();

		try {
			// Runs from the quit callback, so it checks again that a call still exists in a state
			// that can be dropped.
			if ((null == currentSession)
					|| ((callState != CallState.CALL_OUTGOING) && (callState != CallState.CALL_ESTABLISED))) {
				Logger.info(String.format("call==当前没有进行的电话 - 当前状态(%s)", callState));
				return;
			}

			micMuted = false;
			speakerOn = true;
			// The state is not reset in this method. That waits for the BUYER_DROP reply in
			// onResult or onSessionActionError.
			pendingAction = SessionAction.PEI_SESSION_ACTION_BUYER_DROP;
			CallSessionApi.reportAction(currentSession,
					pendingAction.getValue(), CallManager.this);

			// Local timers, the watchdog, the view and the checks are stopped at once, even though
			// the state waits for the server answer.
			stopElapsedTimer();
			handler.removeCallbacks(this.recordStartRunnable);
			releaseCallView();
			stopSessionCheck();

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 检测用户的聊天时长.
	 */
	private void checkCallTimeout() {
		// Only the caller's client enforces the limit. callDeadline and elapsedSeconds are both
		// seconds; with a deadline of 300, one EventMessage goes out at elapsed 290, and from 300
		// on each tick either posts a continue prompt or ends the call.
		GoGirlUserInfo loginUser = BAApplication.userInfo;

		if (null != loginUser) {
			if (loginUser.uid.intValue() == currentSession.getCaller().getUid()) {
				// 顾客对应的端检测：
				// 剩余10秒时提醒一次
				if (this.callDeadline - this.elapsedSeconds == 10) {
					EventMessage event = new EventMessage();
					event.setType(120);

					EventBus.getDefault().post(event);
				}

				// 超时时候检测
				if (this.callDeadline - this.elapsedSeconds <= 0) {
					// While the session can continue, the prompt is posted on every tick until a
					// new deadline raises the remaining time above zero.
					if (currentSession.canContinue()) {
						EventMessage event = new EventMessage();
						event.setType(125);

						EventBus.getDefault().post(event);

					} else {
						endCall();
					}
				}
			}
		}
	}

	/**
	 * 通话被拒绝.
	 */
	private void onCallRejected() {
		stateLock.lock();

		try {
			// Shared by the caller side, after the peer rejects, and the callee side, after the
			// SELLER_REJECT answer. It resets to idle before posting Rejected.
			callState = CallState.CALL_IDLE;
			currentSession = null;

			CallEvent event = new CallEvent(CallEvent.EventType.Rejected);
			EventBus.getDefault().post(event);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 来电, IM消息触发.
	 *
	 * @param session
	 *            the session
	 */
	private void onIncomingCall(CallSession session) {
		stateLock.lock();

		try {
			CallSessionApi.reportUser(session, new PeiUserReportRequest.PeiUserReportCallback() {

				@Override
				public void onResult(int retcode, String errmsg) {
				}
			});

			// reportUser above runs for every incoming session, even one refused here as busy. The
			// new session is never stored; only it is reported as rejected, and the current call
			// is left as it is.
			if ((null != currentSession)
					|| (callState != CallState.CALL_IDLE)) {
				Logger.info(String
						.format("call==当前有未结束的电话 - 当前状态(%s)", callState));

				CallSessionApi.reportAction(session,
						SessionAction.PEI_SESSION_ACTION_SELLER_REJECT.getValue(),
						new PeiSessionActionRequest.PeiSessionActionCallback() {

							@Override
							public void onResult(int retcode, String errmsg, long dealine) {
							}

							@Override
							public void onSessionActionError(int retcode) {
							}
						});
				return;
			}

			// An unanswered ring is rejected through rejectIncomingCall after dialTimeoutMs.
			handler.removeCallbacks(incomingTimeoutRunnable);
			handler.postDelayed(incomingTimeoutRunnable, dialTimeoutMs);

			currentSession = session;
			callState = CallState.CALL_INCOMMING;

			CallEvent event = new CallEvent(CallEvent.EventType.NewIncomingCall);
			event.setSession(session);

			EventBus.getDefault().post(event);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 接听电话成功, IM消息触发.
	 *
	 * @param sessionId
	 *            the session id
	 */
	private void onCallAccepted(int sessionId) {
		stateLock.lock();

		try {
			// An accept counts only for the call being dialled; a mismatched session id is
			// ignored.
			if ((null == currentSession)
					|| (callState != CallState.CALL_OUTGOING)
					|| (sessionId != currentSession.getSessionId())) {
				Logger.info(String.format("call==当前没有播出的电话 - 当前状态(%s)", callState));
				return;
			}

			// Both timeouts are removed so that neither can end the call once it is established.
			handler.removeCallbacks(outgoingTimeoutRunnable);
			handler.removeCallbacks(incomingTimeoutRunnable);

			callState = CallState.CALL_ESTABLISED;
			currentSession.setStartTime(System.currentTimeMillis());

			startElapsedTimer();
			// Of the methods here, only this accepted-outgoing path starts the periodic session
			// checks that refresh callDeadline.
			startSessionCheck();

			handler.post(recordRunnable);

			CallEvent event = new CallEvent(CallEvent.EventType.CallEstablished);

			event.setSession(currentSession);
			EventBus.getDefault().post(event);

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 通话被拒绝, IM消息触发.
	 *
	 * @param sessionId
	 *            the session id
	 */
	private void onCallRejectedByPeer(int sessionId) {
		stateLock.lock();

		try {
			Logger.info(String.format("call==电话(%s)被拒绝了", sessionId));

			// A rejection matters only while dialling and only for the same session id; late or
			// unrelated messages are dropped.
			if ((currentSession == null) || (callState != CallState.CALL_OUTGOING)) {
				Logger.info(String.format("call==当前不是正在拨出电话的状态, 忽略处理 - " +
						"当前状态(%s)", callState));
				return;
			}

			if (currentSession.getSessionId() != sessionId) {
				Logger.info(String.format("call==当前处理的电话ID不一致, 忽略处理 - (%s,%s)",
						currentSession.getSessionId(), sessionId));
				return;
			}

			// State and event are reset in onCallRejected, which runs from the quit success
			// callback.
			ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

				@Override
				public void onError(String module, int errCode, String errMsg) {
					Logger.info("call==handleCallRejected退出房间失败, errCode: " + errCode +
							" errMsg: " + errMsg);
				}

				@Override
				public void onSuccess(Object data) {
					onCallRejected();
				}
			});

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * 通话结束, IM消息触发.
	 *
	 * @param sessionId
	 *            the session id
	 */
	private void onCallEnded(int sessionId) {
		stateLock.lock();

		try {
			// Also accepts an incoming call, so a caller hanging up while the phone is still
			// ringing clears the callee's state.
			if ((currentSession == null)
					|| ((callState != CallState.CALL_ESTABLISED) && (callState != CallState.CALL_INCOMMING))) {
				Logger.info(String.format("call==当前没有电话, 忽略处理 - " +
						"当前状态(%s)", callState));
				return;
			}

			if (currentSession.getSessionId() != sessionId) {
				Logger.info(String.format("call==当前处理的电话ID不一致, 忽略处理 - (%s,%s)",
						currentSession.getSessionId(), sessionId));
				return;
			}

			Logger.info("call==通话结束, 清空.");

			handler.removeCallbacks(outgoingTimeoutRunnable);
			handler.removeCallbacks(incomingTimeoutRunnable);

			speakerOn = true;
			micMuted = false;

			// Recording exists only for an established call, so it is stopped only then.
			if (callState == CallState.CALL_ESTABLISED) {
				stopRecording();
			}

			ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

				@Override
				public void onError(String module, int errCode, String errMsg) {
					Logger.info("call==handleCallEnd退出房间失败, errCode: " + errCode +
							" errMsg: " + errMsg);
				}

				@Override
				public void onSuccess(Object data) {
					// The event is posted before the session is cleared, so it still carries the
					// session that ended.
					CallEvent event = new CallEvent(CallEvent.EventType.CallEnd);

					event.setSession(currentSession);
					EventBus.getDefault().post(event);

					callState = CallState.CALL_IDLE;
					currentSession = null;

					stopElapsedTimer();
					handler.removeCallbacks(recordStartRunnable);
					releaseCallView();
					stopSessionCheck();
				}
			});

		} finally {
			stateLock.unlock();
		}
	}

	/**
	 * EventBus calls this for every EventMessage post once loginIlive has registered this object.
	 * Types 135 and 136 are passed to the handler instead of being handled directly.
	 */
	public void onEvent(EventMessage event) {
		Logger.debug("call=  onEvent: " + event.getType());

		switch (event.getType()) {
		case 133: // 来电

			onIncomingCall((CallSession) event.getData());
			break;

		case 134:
			onCallAccepted(event.getIntData());
			break;

		case 135:
			MessageSender.send(handler, 13620,
					event.getIntData(), 0);

			break;

		case 136:
			MessageSender.send(handler, 13622,
					event.getIntData(), 0);

			break;

		case 137:
			postAnswerFailed();
			break;

		case 139:
			stateLock.lock();

			try {
				handler.removeCallbacks(recordStartRunnable);
				// Rearming keeps a single pending watchdog and pushes its deadline two check
				// intervals forward from now.
				handler.postDelayed(recordStartRunnable, 2 * DateFormatUtil.CHECK_INTERVAL_MILLIS);

			} finally {
				stateLock.unlock();
			}

			break;

		default:
			break;
		}
	}

	private void postAnswerFailed() {
		CallEvent event = new CallEvent(CallEvent.EventType.AnswerFailed);

		EventBus.getDefault().post(event);
	}

	public boolean isSpeakerOn() {
		return speakerOn;
	}

	public boolean isMicMuted() {
		return micMuted;
	}

	public void switchToEarpiece() {
		// The flag changes only when the mode differs, so repeated calls make a single SDK call.
		// Drop and end set speakerOn back to true without an SDK call.
		if (speakerOn) {
			ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(0);

			speakerOn = false;
		}
	}

	public void switchToSpeaker() {
		if (!speakerOn) {
			ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(1);
			speakerOn = true;
		}
	}

	public void muteMic() {
		// Same guard as the speaker switch. The mute flag is reset to false on drop and end
		// without calling the SDK.
		if (!micMuted) {
			ILiveSDK.getInstance().getAvAudioCtrl().enableMic(false,
					new AVAudioCtrl.EnableMicCompleteCallback());
			micMuted = true;
		}
	}

	public void unmuteMic() {
		if (micMuted) {
			ILiveSDK.getInstance().getAvAudioCtrl().enableMic(true,
					new AVAudioCtrl.EnableMicCompleteCallback());
			micMuted = false;
		}
	}

	@Override
	public void onResult(int retcode, String errmsg, Object data) {
		if (retcode == 0) {
			// A code of 0 carries the prev-check answer with the session id and alert time. Any
			// other code fails the dial.
			applyPrevCheck((RspPeiSessionPrevCheckV3) data);
		} else {
			handleDialFailed(retcode, errmsg);
		}
	}

	@Override
	public void onSessionCheckError(int retcode) {
		Logger.info(String.format("call==checkPeiSessionError - retcode(%s)", retcode));
		handleDialFailed(retcode, "");
	}

	private void applyPrevCheck(RspPeiSessionPrevCheckV3 rsp) {
		int sessionId = rsp.sessionId.intValue();
		int alertTime = rsp.alerttime.intValue();

		// If the call was cleared while the check was pending, nothing is stored and no room or
		// timeout is started.
		if (null != currentSession) {
			currentSession.setSessionId(sessionId);
			currentSession.setAlertTime(alertTime);

			prepareOutgoingCall(currentSession);
		}
	}

	@Override
	public void onRoomDisconnect(int errCode, String errMsg) {
		// A lost room is handled as a local hang-up, which endCall ignores unless the call is
		// outgoing or established.
		endCall();
	}

	@Override
	public void onResult(int retcode, String errmsg, long dealine) {
		// pendingAction holds the last action reported, not the one this answer belongs to, so
		// when reports overlap the answer is handled as the latest one.
		if (retcode != 0) {
			onSessionActionError(retcode);

		} else {
			switch (pendingAction) {
            case PEI_SESSION_ACTION_BUYER_CREATE_ROOM_FAIL:
                handleDialFailed(retcode, errmsg);

				break;

            case PEI_SESSION_ACTION_BUYER_CREATE_ROOM_OK:
                callDeadline = dealine;

				CallEvent createRoomOkEvent = new CallEvent(CallEvent.EventType.Dialing);
				createRoomOkEvent.setSession(currentSession);

				EventBus.getDefault().post(createRoomOkEvent);
				break;

            // The event depends on the state: outgoing gives CancelDialing, and established gives
            // CallEnd with the session. Then the call returns to idle.
            case PEI_SESSION_ACTION_BUYER_DROP:
				CallEvent createRoomFailEvent = null;
				if (callState == CallState.CALL_OUTGOING) {
					createRoomFailEvent = new CallEvent(CallEvent.EventType.CancelDialing);

				} else if (callState == CallState.CALL_ESTABLISED) {
					createRoomFailEvent = new CallEvent(CallEvent.EventType.CallEnd);
					createRoomFailEvent.setSession(currentSession);
				}

				EventBus.getDefault().post(createRoomFailEvent);

				currentSession = null;
				callState = CallState.CALL_IDLE;
				break;

            case PEI_SESSION_ACTION_SELLER_JOIN_ROOM_FAIL:
				postAnswerFailed();
				break;

            case PEI_SESSION_ACTION_SELLER_ACCEPT:
				CallEvent sellerAcceptEvent = new CallEvent(CallEvent.EventType.CallEstablished);
				EventBus.getDefault().post(sellerAcceptEvent);
				break;

            case PEI_SESSION_ACTION_SELLER_REJECT:
                onCallRejected();
				break;

            case PEI_SESSION_ACTION_NORMAL:
                // Routine session checks refresh the deadline from the server's remaining seconds.
                applyServerTime(retcode, dealine);
				break;

            case PEI_SESSION_ACTION_BUYER_TIMEOUT_DROP:
				CallEvent buyerTimeoutEvent = new CallEvent(CallEvent.EventType.DialTimeout);

				buyerTimeoutEvent.setSession(currentSession);
				EventBus.getDefault().post(buyerTimeoutEvent);

				break;

            default:
				break;
			}

		}
	}

	@Override
	public void onSessionActionError(final int retcode) {
		Logger.info(String.format("call==reportSessionError - retcode(%s)", retcode));

		switch (pendingAction) {
		case PEI_SESSION_ACTION_BUYER_CREATE_ROOM_FAIL:
			handleDialFailed(retcode, "");

			break;

		case PEI_SESSION_ACTION_BUYER_CREATE_ROOM_OK:
			// Posted so the room is quit on the handler thread after this callback returns.
			handler.post(new Runnable() {

				@Override
				public void run() {
					handleSessionFailed(retcode);
				}

			});

			break;

		case PEI_SESSION_ACTION_BUYER_DROP:
			CallEvent dropFailEvent = null;
			if (callState == CallState.CALL_OUTGOING) {
				dropFailEvent = new CallEvent(CallEvent.EventType.CancelDialing);
			} else if (callState == CallState.CALL_ESTABLISED) {
				dropFailEvent = new CallEvent(CallEvent.EventType.CallEnd);
				dropFailEvent.setSession(currentSession);
			}

			EventBus.getDefault().post(dropFailEvent);

			currentSession = null;
			callState = CallState.CALL_IDLE;
			break;

		case PEI_SESSION_ACTION_SELLER_JOIN_ROOM_FAIL:
			postAnswerFailed();
			break;

		case PEI_SESSION_ACTION_SELLER_ACCEPT:
			// A failed accept report or session check ends the call through endCall on the handler
			// thread.
			handler.post(new Runnable() {

				@Override
				public void run() {
						endCall();
				}

			});

			break;

		case PEI_SESSION_ACTION_SELLER_REJECT:
			onCallRejected();
			break;

		case PEI_SESSION_ACTION_NORMAL:
			handler.post(new Runnable() {

				@Override
				public void run() {
						endCall();
				}

			});

			break;
		case PEI_SESSION_ACTION_BUYER_TIMEOUT_DROP:
			CallEvent timeoutEvent = new CallEvent(CallEvent.EventType.DialTimeout);
			timeoutEvent.setSession(currentSession);
			EventBus.getDefault().post(timeoutEvent);

			break;

		default:
			break;
		}
	}

	private void applyServerTime(int retcode, long deadline) {
		if (retcode == 0) {
			// The value kept is elapsedSeconds + deadline, so the server's remaining seconds count
			// from now. At 120 seconds elapsed with 300 remaining, callDeadline becomes 420, and
			// checkCallTimeout warns at 410 and ends or prompts at 420.
			callDeadline = (deadline / 60) * 60;

			callDeadline = elapsedSeconds + deadline;

		} else {
			handler.post(new Runnable() {

				@Override
				public void run() {
					endCall();
				}

			});
		}
	}

	private void handleSessionFailed(final int retcode) {
		stateLock.lock();

		try {
			if ((null == currentSession)
					|| ((callState != CallState.CALL_OUTGOING) && (callState != CallState.CALL_ESTABLISED))) {
				Logger.info(String.format("call==当前电话空闲 - 当前状态(%s)", callState));
				return;
			}

			// The timeouts are removed only when the quit succeeds. handleDialFailed below resets
			// the state without waiting for the quit to finish.
			ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {

				@Override
				public void onError(String module, int errCode, String errMsg) {

				}

				@Override
				public void onSuccess(Object data) {
					handler.removeCallbacks(outgoingTimeoutRunnable);
					handler.removeCallbacks(incomingTimeoutRunnable);
				}
			});

			handleDialFailed(retcode, "");

		} finally {
			stateLock.unlock();
		}

	}

}
