package com.valtetor.peipei.call;

import static com.valtetor.peipei.call.CallScreens.open;
import static com.valtetor.peipei.call.CallScreens.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.livesdk.ILVLiveManager;
import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.activity.main.CompanyFragment;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGetSessionInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionActionNotify;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.vender.im.ImSender;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dialing a companion from the companions tab against the server stand-in: the dialing screen
 * shows, the companion (logged in to the in-process IM as uid 200) rings and accepts, the call
 * screen ticks, her hanging up ends the call and the session info saves the call record; called
 * again from the call screen (three screens alive) one dialing screen opens, and she rejects. A dial
 * she doesn't answer is dropped at its timeout even when quitting the room fails.
 */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {

	private AppServerStandIn server;
	private final List<String> companionHeard = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqpeigetsessioninfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// the server's record of the call: it lasted 65 s
				((RspPeiGetSessionInfo) rsp).session.status = BigInteger.valueOf(3);
				((RspPeiGetSessionInfo) rsp).session.realstarttime = BigInteger.valueOf(1000);
				((RspPeiGetSessionInfo) rsp).session.endtime = BigInteger.valueOf(1065);
			}
		});
		CallScreens.sessionIds(server, 4242);
		server.answer("reqpeisessionactionnotify", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// ten minutes left to talk
				((RspPeiSessionActionNotify) rsp).lefttime = BigInteger.valueOf(600);
			}
		});
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		TIMManager.getInstance().login("200", new TIMMessageListener() {
			@Override
			public boolean onNewMessages(List<TIMMessage> msgs) {
				TIMCustomElem elem = (TIMCustomElem) msgs.get(0).getElement(0);
				companionHeard.add(new String(elem.getExt()) + ":" + new String(elem.getData()));
				return false;
			}
		});
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void dialRingAcceptTickHangUpSavesRecord() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CallManager.getInstance().loginIlive("100", "sig");
		runLooper(1000);
		CompanyFragment company = (CompanyFragment) main.getSupportFragmentManager().findFragmentByTag("company");
		company.onMessage(Message.obtain(null, 13575, 0, 0, Xaccompany.RspXaccompany.newBuilder().setStatus(0)
				.addUser(Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2).setInfo("hi")).build()));
		ListView list = (ListView) company.getView().findViewById(R.id.listView);
		list.getAdapter().getView(0, null, list).findViewById(R.id.tv_select).performClick();

		// the dialing screen shows and the companion's side rings with the caller and session
		CallingActivity calling = (CallingActivity) open(CallingActivity.class);
		assertEquals("Ann", ((TextView) calling.findViewById(R.id.tv_nick)).getText().toString());
		int sessionId = CallManager.getInstance().getCurrentSession().getSessionId();
		assertEquals(1, companionHeard.size());
		assertEquals("2:me,1,," + sessionId + ",100,2", companionHeard.get(0));

		// the companion accepts: the call is established and the call screen ticks
		ImSender.sendMessage("100", "Ann", 134, String.valueOf(sessionId), null);
		CallActivity call = (CallActivity) open(CallActivity.class);
		assertEquals(CallState.CALL_ESTABLISED, CallManager.getInstance().getCallState());
		runLooper(2000);
		String shown = ((TextView) call.findViewById(R.id.tv_time)).getText().toString();
		assertTrue(shown, shown.matches("00:0[1-9]"));

		// she hangs up: the call ends, and the server's session info saves the record
		ImSender.sendMessage("100", "Ann", 136, String.valueOf(sessionId), null);
		runLooper(1500);
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
		MessageStore store = MessageStore.getInstance(RuntimeEnvironment.getApplication(), 200, false);
		store.open();
		assertTrue(store.exists(String.valueOf(sessionId)));

		// call her again from the call screen: the gold-per-minute confirmation dials her
		PreferenceStore.getInstance(call).save("3", "peipei_app_company_gold_per_minute");
		call.findViewById(R.id.tv_she_company).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(call.getString(R.string.gold_money_add, 3), ((TextView) confirm.findViewById(R.id.tv_gold)).getText().toString());
		confirm.findViewById(R.id.tv_confirm).performClick();
		assertEquals(200, CallManager.getInstance().getCurrentSession().getCallee().getUid());
		// main, dialing and call screens all hear the dial: one dialing screen opens
		calling = (CallingActivity) open(CallingActivity.class);
		runLooper(500);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// she rejects this new session: the dialing screen closes and the phone is idle
		ImSender.sendMessage("100", "Ann", 135, String.valueOf(sessionId + 1), null);
		runLooper(1000);
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
		assertTrue(calling.isFinishing());
	}

	@Test
	public void unansweredDialIsDroppedEvenIfQuittingTheRoomFails() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CallManager.getInstance().loginIlive("100", "sig");
		runLooper(1000);
		CompanyFragment company = (CompanyFragment) main.getSupportFragmentManager().findFragmentByTag("company");
		Xaccompany.UserInfo ann = Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2).setInfo("hi").build();
		company.onSelect(ann);
		open(CallingActivity.class);
		int sessionId = CallManager.getInstance().getCurrentSession().getSessionId();

		// Ann doesn't answer, and at the dial's timeout quitting the room fails
		Field live = ILVLiveManager.class.getDeclaredField("instance");
		live.setAccessible(true);
		Object sdk = live.get(null);
		live.set(null, new ILVLiveManager() {
			@Override
			public void quitRoom(ILiveCallBack callBack) {
				callBack.onError("ILiveSDK", 8006, "quit room failed");
			}
		});
		try {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallManager.dialTimeoutMs + 1000));
		} finally {
			live.set(null, sdk);
		}
		runLooper(500);

		// the phone is idle again, and she can be dialled anew
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
		company.onSelect(ann);
		runLooper(1000);
		assertEquals(sessionId + 1, CallManager.getInstance().getCurrentSession().getSessionId());
		CallManager.getInstance().endCall();
		runLooper(500);
	}
}
