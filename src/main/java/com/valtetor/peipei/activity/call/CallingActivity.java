/*
 * Outgoing-call screen bound to CallManager's current session. start opens it at most once per
 * session, and initViews closes it at once if no session is left. Call events reach onEvent and
 * are posted to the UI thread as 13618 with the session when the call is established, or 13621
 * with the event type when dialing ends; dispatchMessage then opens the in-call screen, or shows a
 * toast for rejection or no answer, and closes. openCallScreen is also used by IncomingActivity.
 */
package com.valtetor.peipei.activity.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatCallActivity;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * 拨号界面: 显示被叫, 可以取消. 对方接听后打开通话界面, 呼叫结束时关闭.
 */
public class CallingActivity extends BaseActivity {

	private TextView nickText;
	private TextView stateText;

	/** The call whose screen was opened: every live screen hears the one event, the first opens it. */
	private static CallSession opened;

	/**
	 * 在 activity 上打开拨号界面, 每个通话一次.
	 */
	public static void start(Activity activity) {
		CallSession session = CallManager.getInstance().getCurrentSession();
		// A null session still differs from an earlier opened one, so the screen can open and then
		// close itself in initViews.
		if (activity != null && session != opened) {
			opened = session;
			activity.startActivity(new Intent(activity, CallingActivity.class));
		}
	}

	/**
	 * 打开通话界面: 普通通话为 ChatCallActivity, 陪陪通话为与对方的 CallActivity.
	 */
	public static void openCallScreen(Activity activity, CallSession session) {
		// Both are needed: the peer is picked by comparing the caller's uid with the logged-in
		// user's.
		if (session == null || BAApplication.userInfo == null) {
			return;
		}
		if (session.getCompanyType() == CallSession.CompanyType.Normal) {
			ToastUtil.startActivity(activity, ChatCallActivity.class);
		} else {
			// The peer is whichever side of the call is not the logged-in user.
			Xaccompany.UserInfo peer = session.getCaller().getUid() == BAApplication.userInfo.uid.intValue()
					? session.getCallee() : session.getCaller();
			// A peer with no pictures gets an empty image key.
			String img = peer.getImgCount() > 0 ? peer.getImg(0) : "";
			CallActivity.start(activity, peer.getUid(), peer.getNick(), peer.getSex(), img, 0, session.getSessionId());
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_calling;
	}

	@Override
	protected void initData() {
		nickText = (TextView) findViewById(R.id.tv_nick);
		stateText = (TextView) findViewById(R.id.tv_call_state);
		findViewById(R.id.iv_end).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		CallSession session = CallManager.getInstance().getCurrentSession();
		if (session == null) {
			finish();
			return;
		}
		// This side dials, so the callee's nick is shown.
		nickText.setText(session.getCallee().getNick());
		stateText.setText(R.string.str_call_dialing);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.iv_end) {
			// The screen is not closed here; it waits for the end event that arrives as 13621.
			CallManager.getInstance().endCall();
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 13618: // 对方接听
			openCallScreen(this, (CallSession) msg.obj);
			finish();
			break;
		case 13621: // 呼叫结束
			// Only rejection and timeout get a toast; failed dial, cancel and call end close
			// silently.
			if (msg.obj == CallEvent.EventType.Rejected) {
				ToastUtil.showToast(this, R.string.str_call_rejected);
			} else if (msg.obj == CallEvent.EventType.DialTimeout) {
				ToastUtil.showToast(this, R.string.str_call_no_answer);
			}
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onEvent(CallEvent event) {
		super.onEvent(event);
		switch (event.getType()) {
		case CallEstablished:
			MessageSender.send(messageHandler, 13618, event.getSession());
			break;
		case DialFailed:
		case DialTimeout:
		case CancelDialing:
		case Rejected:
		case CallEnd:
			MessageSender.send(messageHandler, 13621, event.getType());
			break;
		default:
			break;
		}
	}
}
