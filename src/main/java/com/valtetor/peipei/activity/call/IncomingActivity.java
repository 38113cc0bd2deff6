/*
 * Incoming-call screen bound to CallManager's current session, opened at most once per session by
 * start. Accept and reject are handed straight to CallManager and the screen reacts only to the
 * events that follow, which onEvent posts to the UI thread as 13618 or 13621. On 13618 it opens
 * the in-call screen through CallingActivity.openCallScreen and closes; on 13621 it only closes.
 */
package com.valtetor.peipei.activity.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * 来电界面: 显示主叫, 接听或拒接. 接通后打开通话界面, 来电结束时关闭.
 */
public class IncomingActivity extends BaseActivity {

	private TextView nickText;

	/** The call whose screen was opened: every live screen hears the one event, the first opens it. */
	private static CallSession opened;

	/**
	 * 在 activity 上打开来电界面, 每个通话一次.
	 */
	public static void start(Activity activity) {
		CallSession session = CallManager.getInstance().getCurrentSession();
		if (activity != null && session != opened) {
			opened = session;
			activity.startActivity(new Intent(activity, IncomingActivity.class));
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_incoming;
	}

	@Override
	protected void initData() {
		nickText = (TextView) findViewById(R.id.tv_nick);
		findViewById(R.id.iv_accept).setOnClickListener(this);
		findViewById(R.id.iv_reject).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		CallSession session = CallManager.getInstance().getCurrentSession();
		if (session == null) {
			finish();
			return;
		}
		// The caller is shown, the mirror of CallingActivity showing the callee.
		nickText.setText(session.getCaller().getNick());
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_accept:
			// No finish here: the screen waits for the established or ending event.
			CallManager.getInstance().acceptIncomingCall();
			break;
		case R.id.iv_reject:
			CallManager.getInstance().rejectIncomingCall();
			break;
		default:
			break;
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 13618: // 接通
			// The session is read again from CallManager, since 13618 is posted here without one,
			// unlike in CallingActivity.
			CallingActivity.openCallScreen(this, CallManager.getInstance().getCurrentSession());
			finish();
			break;
		case 13621: // 来电结束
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
			MessageSender.send(messageHandler, 13618);
			break;
		case Rejected:
		case AnswerFailed:
		case CallEnd:
			MessageSender.send(messageHandler, 13621);
			break;
		default:
			break;
		}
	}
}
