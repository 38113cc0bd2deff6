/*
 * Drives the tasks screen and its sign-in dialogs through Robolectric against an AppServerStandIn
 * on a free loopback port, with user 100 set as the logged-in user before each test. The first
 * test scripts the sign-in info reply and builds MineMissionsActivity. It then lets that reply
 * arrive through runLooper and clicks from the sign-in row through SignInDialog to
 * SignSuccessDialog. The second builds a SignInDialog straight from a hand-made RspGetSigInfo,
 * checks its already-signed state, and clicks re-sign so the dialog reloads from the server.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.SignInDialog;
import com.valtetor.peipei.activity.dialog.SignSuccessDialog;
import com.valtetor.peipei.activity.mine.MineMissionsActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDay;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSigInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tasks and sign-in against the server stand-in: the tasks screen shows the currency and loads the
 * sign-in state; signing in from it shows the success popup; a signed day offers re-signing a
 * missed day, which reloads the calendar from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, and getPort then gives the real one, which both
		// the socket and the HTTP settings point at.
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		// The screens read the logged-in user from this static field, so it is filled before any
		// of them is built.
		BAApplication.userInfo = self;
		RunningTask.set(MineMissionsActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// Clearing the properties after stopping keeps a later test from reading this closed port.
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void signInFromTasksScreen() throws Exception {
		// The reply says 3 days signed and 2 more needed, which is exactly what the detail text
		// asserted below spells out.
		server.answer("reqgetsiginfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetSigInfo) rsp).goGirlSigInfo.sigcnt = BigInteger.valueOf(3);
				((RspGetSigInfo) rsp).needday = BigInteger.valueOf(2);
			}
		});
		MineMissionsActivity activity = Robolectric.buildActivity(MineMissionsActivity.class).setup().get();
		// The screen asks for the sign-in state when it starts, and the looper run lets that reply
		// arrive and update the views before the asserts.
		runLooper(1500);
		assertEquals("0", ((TextView) activity.findViewById(R.id.mission_gold)).getText().toString());
		assertEquals("已连续签到3天，再签2天可领奖励",
				((TextView) activity.findViewById(R.id.text_sign_detail)).getText().toString());

		activity.findViewById(R.id.ll_check_sign).performClick();
		Dialog signDialog = ShadowDialog.getLatestDialog();
		assertTrue(signDialog instanceof SignInDialog && signDialog.isShowing());
		signDialog.findViewById(R.id.btn_signin).performClick();
		runLooper(1500);

		// A successful sign-in must close SignInDialog and leave SignSuccessDialog as the latest
		// dialog shown.
		assertFalse(signDialog.isShowing());
		Dialog success = ShadowDialog.getLatestDialog();
		assertTrue(success instanceof SignSuccessDialog);
		assertEquals(activity.getString(R.string.str_sign_success),
				((TextView) success.findViewById(R.id.text_content)).getText().toString());
	}

	@Test
	public void reSignMissedDayReloads() throws Exception {
		MineMissionsActivity activity = Robolectric.buildActivity(MineMissionsActivity.class).setup().get();
		// Today (day 5) signed, 3 days in all: the sign button is spent and re-signing is offered.
		RspGetSigInfo info = new RspGetSigInfo();
		// Re-signing costs 0 gold and 10 silver here, and that 10 is the count the re-sign label
		// must show.
		info.supsiggoldcoin = BigInteger.ZERO;
		info.supsigsilvercoin = BigInteger.TEN;
		info.goGirlSigInfo.day = BigInteger.valueOf(5);
		info.goGirlSigInfo.sigcnt = BigInteger.valueOf(3);
		GoGirlSigDay today = new GoGirlSigDay();
		today.day = BigInteger.valueOf(5);
		info.goGirlSigInfo.goGirlSigDayList.add(today);
		// The dialog is handed the info object directly, so its first state comes from these
		// fields and not from a request.
		SignInDialog dialog = new SignInDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, info, null);
		dialog.showSafely();
		assertEquals(activity.getString(R.string.str_has_signed),
				((TextView) dialog.findViewById(R.id.btn_signin)).getText().toString());
		assertEquals(activity.getString(R.string.str_resign_num, "10"),
				((TextView) dialog.findViewById(R.id.text_re_signin)).getText().toString());

		// The click goes to the server, and the dialog rebuilds its signed-day count from the
		// reloaded info once the looper delivers the reply.
		dialog.findViewById(R.id.text_re_signin).performClick();
		runLooper(1500);
		// The stand-in's reloaded state has no signed days.
		assertEquals(activity.getString(R.string.str_signed_days, 0),
				((TextView) dialog.findViewById(R.id.text_sign_days)).getText().toString());
	}
}
