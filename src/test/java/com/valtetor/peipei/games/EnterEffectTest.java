/*
 * Starts MainActivity while a local server answers the broadcast-effect inquiry over HTTP, then
 * waits for a DragonAnimationDialog to be shown. The reply comes over a real socket, off the main
 * looper, so the test alternates advancing the looper with short real sleeps until the dialog
 * appears or the rounds run out. The test expects the effect the server names to open this dialog.
 */
package com.valtetor.peipei.games;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.DragonAnimationDialog;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Entering with a broadcast effect: the effect is asked over HTTP (protobuf) from the settings' web
 * port, and the one the server names shows as the entry effect.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterEffectTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(500);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void enteringWithAnEffectShowsIt() throws Exception {
		// the server's web reply: RspInquiryBroadcastEffect { effectids: [7] }
		server.answerHttp("/appbiz/api?cid=33", new byte[] { 0x18, 0x07 });

		Robolectric.buildActivity(MainActivity.class).setup();
		// At most 40 rounds, each 100 ms of looper time plus 20 ms of real time, ending early once
		// the dialog is seen.
		boolean shown = false;
		for (int t = 0; t < 40 && !shown; t++) {
			// Advances the looper clock and runs every task due in that time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// A real pause so the HTTP exchange on another thread can complete.
			Thread.sleep(20);
			// All dialogs shown so far are checked, not only the latest, so a dialog opened later
			// cannot hide the one sought.
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				shown |= dialog instanceof DragonAnimationDialog;
			}
		}
		assertTrue(shown);
	}
}
