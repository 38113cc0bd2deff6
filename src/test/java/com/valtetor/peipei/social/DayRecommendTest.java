/*
 * Starts a local AppServerStandIn, points the app at its port and installs a signed-in user with
 * uid 100. It then calls DayRecommendActivity's confirm handler directly with two prices and reads
 * each outcome from the latest toast. Setup and teardown bracket each test, so no server or port
 * property outlives it.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.main.DayRecommendActivity;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily recommend against the server stand-in: a bid goes to the server and is confirmed; a
 * price of 0 is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DayRecommendTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		// Both the socket and the HTTP port property get the one port the server reports after
		// start, so all of the activity's traffic reaches this server.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		// BAApplication.userInfo is static, so this user stays in place for every activity the
		// test builds until something replaces it.
		BAApplication.userInfo = self;
		RunningTask.set(DayRecommendActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		// System properties are process-wide, so they are cleared here; otherwise the next test
		// class would be pointed at a stopped server.
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void bidIsSubmittedAndZeroRefused() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayRecommendActivity.class);
		// Sex 1 matches the sex given to the signed-in user in setUp.
		intent.putExtra("extra_current_sex", 1);
		DayRecommendActivity activity = Robolectric.buildActivity(DayRecommendActivity.class, intent).setup().get();
		runLooper(500);

		// No looper run comes between this call and the assert, so the refusal toast has to be
		// raised synchronously inside onConfirm.
		activity.onConfirm(0);
		assertEquals(activity.getString(R.string.str_bid_money_too_less), ShadowToast.getTextOfLatestToast());

		activity.onConfirm(120);
		// The wait lets the server's reply be handled, and the success toast then replaces the
		// refusal as the latest one.
		runLooper(1500);
		assertEquals(activity.getString(R.string.str_bid_success), ShadowToast.getTextOfLatestToast());
	}
}
