/*
 * Drives the callee side of two incoming calls for uid 200 against the in-process server, with
 * each invitation delivered through ImSender as if the caller had sent it. setUp makes the app log
 * in to IM afresh with the signature the server hands out. The test rejects the first ring,
 * accepts the second and lets the caller hang up. tearDown then ends any call, so the shared
 * CallManager is idle for the next class.
 */
package com.valtetor.peipei.call;

import static com.valtetor.peipei.call.CallScreens.open;
import static com.valtetor.peipei.call.CallScreens.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.call.IncomingActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetUserSig;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.vender.im.ImSender;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app logs in to the in-process IM after its start with the signature the server gives; a
 * caller's invitation there makes the phone ring: the incoming-call screen opens with the
 * caller's nick, and rejecting reports to the server and ends the ringing; the next call is
 * accepted: one ringing screen opens though two screens are alive, the call screen opens on the
 * established call, and the caller's hanging up ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(200);
		self.sex = BigInteger.valueOf(2);
		self.nick = "Ann".getBytes();
		self.auth = new byte[0];
		// Uid 200 is the id the invitations below are addressed to.
		BAApplication.userInfo = self;
		// a fresh start: the app logs in to iLive/IM with the signature the server gives
		BAApplication.companyLogged = false;
		// Every user-signature request gets sig200.
		server.answer("reqilvbgetusersig", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspIlvbGetUserSig) rsp).siginfo.userSig = "sig200".getBytes();
			}
		});
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// the call is hung up, so the next test starts idle
		CallManager.getInstance().endCall();
		// One second of looper time lets the hang-up reach the server before it stops.
		runLooper(1000);
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void ringRejectThenAccept() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		// Lets the start-up login finish, so the app hears IM before the invitation arrives.
		runLooper(1000);

		// uid 100 ("Lee, Jr", nick with a comma) invites to session 42 of a companion call
		ImSender.sendMessage("200", "Lee, Jr", 2, "Lee, Jr,1,pic1,42,100,2", null);
		Intent next = null;
		// Polls up to 30 × 100 ms, 3 s, for the first started screen.
		for (int i = 0; i < 30 && next == null; i++) {
			runLooper(100);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(IncomingActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(CallState.CALL_INCOMMING, CallManager.getInstance().getCallState());
		// Marks the ringing screen as running before it is built, as open does.
		RunningTask.set(IncomingActivity.class);
		IncomingActivity ringing = Robolectric.buildActivity(IncomingActivity.class, next).setup().get();
		assertEquals("Lee, Jr", ((TextView) ringing.findViewById(R.id.tv_nick)).getText().toString());

		ringing.findViewById(R.id.iv_reject).performClick();
		runLooper(1000);
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
		// Rejecting finishes the ringing screen and returns the call to idle.
		assertEquals(true, ringing.isFinishing());

		// he calls again, to session 43: accepting opens the call screen on the established call
		ImSender.sendMessage("200", "Lee, Jr", 2, "Lee, Jr,1,pic1,43,100,2", null);
		// open consumes the ringing intent; the null check after it shows that only one ringing
		// screen was started.
		ringing = (IncomingActivity) open(IncomingActivity.class);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		ringing.findViewById(R.id.iv_accept).performClick();
		open(CallActivity.class);
		assertEquals(CallState.CALL_ESTABLISED, CallManager.getInstance().getCallState());
		// The established session is the one from the second invitation, 43.
		assertEquals(43, CallManager.getInstance().getCurrentSession().getSessionId());

		// he hangs up: the call ends
		ImSender.sendMessage("200", "Lee, Jr", 136, "43", null);
		runLooper(1000);
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
	}
}
