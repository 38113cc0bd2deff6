package com.valtetor.peipei.call;

import com.valtetor.peipei.RunningTask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.model.call.CallTickListener;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.live.ImMessageListeners;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PeiSessionInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGetSessionInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.db.dao.MessageStore;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Dialing a companion against the server stand-in: the pre-check gives the session, the dialing
 * screen listens, the companion's accept (an IM notice) establishes the call, the timer ticks and
 * hanging up ends it; the session info then saves the call record.
 */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {

	private AppServerStandIn server;
	private final List<CallEvent.EventType> events = new ArrayList<CallEvent.EventType>();
	private int lastTick;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		if (!EventBus.getDefault().isRegistered(CallManager.getInstance())) {
			EventBus.getDefault().register(CallManager.getInstance());
		}
		EventBus.getDefault().register(this);
	}

	@After
	public void tearDown() throws Exception {
		EventBus.getDefault().unregister(this);
		server.stop();
		System.clearProperty("peipei.server.port");
	}

	public void onEvent(CallEvent event) {
		events.add(event.getType());
	}

	@Test
	public void dialAcceptTickHangUpSavesRecord() throws Exception {
		RunningTask.set(CallingActivity.class);
		Robolectric.buildActivity(CallingActivity.class).setup();
		CallSession session = CallSession.create(CallSession.CompanyType.Company,
				CallSession.createUser(100, 1, "me", ""), CallSession.createUser(200, 2, "Ann", ""));

		CallManager.getInstance().startOutgoingCall(session);
		waitFor(CallEvent.EventType.Dialing);
		assertEquals(CallState.CALL_OUTGOING, CallManager.getInstance().getCallState());

		// The companion's side accepts: its IM notice carries the session id.
		TIMCustomElem accepted = new TIMCustomElem();
		accepted.setExt("134".getBytes());
		accepted.setData(String.valueOf(session.getSessionId()).getBytes());
		TIMMessage message = new TIMMessage();
		message.addElement(accepted);
		ImMessageListeners.getInstance().onNewMessages(Collections.singletonList(message));
		waitFor(CallEvent.EventType.CallEstablished);

		CallManager.getInstance().setFirstTickListener(new CallTickListener() {
			@Override
			public void onTick(int second) {
				lastTick = second;
			}
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(lastTick > 0);

		CallManager.getInstance().endCall();
		waitFor(CallEvent.EventType.CallEnd);

		// The server's session info: the call lasted 65 s.
		RspPeiGetSessionInfo info = new RspPeiGetSessionInfo();
		info.session = new PeiSessionInfo();
		info.session.status = BigInteger.valueOf(3);
		info.session.realstarttime = BigInteger.valueOf(1000);
		info.session.endtime = BigInteger.valueOf(1065);
		EventMessage sessionInfo = new EventMessage();
		sessionInfo.setType(132);
		sessionInfo.setResult(0);
		sessionInfo.setData(info);
		EventBus.getDefault().post(sessionInfo);

		MessageStore store = MessageStore.getInstance(RuntimeEnvironment.getApplication(), 200, false);
		store.open();
		assertTrue(store.exists(String.valueOf(session.getSessionId())));
	}

	private void waitFor(CallEvent.EventType type) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!events.contains(type) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue("no " + type, events.contains(type));
	}
}
