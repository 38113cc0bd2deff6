package com.valtetor.peipei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GGConfInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.LoginManager;

import java.math.BigInteger;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the splash asks for the app config and opens the login or the main screen; logging in
 * reaches the main screen. Against the server stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private AppServerStandIn server;

	/** The splash, noting the config reply. */
	public static class ConfigWelcomeActivity extends WelcomeActivity {
		/**
		 * Static because the test builds the activity through Robolectric and cannot reach its
		 * instance fields; volatile because the callback and the test read it apart.
		 */
		static volatile boolean configAnswered;

		@Override
		public void onAppConfigV2(int result_code, GGConfInfoList list) {
			// Only result code 0 counts as answered. The super call still runs, so the splash goes
			// on to open its next screen.
			configAnswered = result_code == 0;
			super.onAppConfigV2(result_code, list);
		}
	}

	@Before
	public void startServer() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Reset so a value left by an earlier test can't pass this one.
		ConfigWelcomeActivity.configAnswered = false;
		RunningTask.set(WelcomeActivity.class);
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void splashAsksConfigThenOpensLogin() throws Exception {
		// With no stored user, the splash must choose the login screen.
		LoginManager.getInstance(RuntimeEnvironment.getApplication()).clear();
		Robolectric.buildActivity(ConfigWelcomeActivity.class).setup();
		Intent next = waitForStartedActivity(10000);
		assertTrue(ConfigWelcomeActivity.configAnswered);
		assertNotNull(next);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void splashOpensMainWithStoredUser() throws Exception {
		// A stored user with a uid and an auth value is enough for the splash to choose main.
		GoGirlUserInfo user = new GoGirlUserInfo();
		user.uid = BigInteger.valueOf(1001);
		user.auth = "auth".getBytes();
		LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveUserInfo(user);
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		Intent next = waitForStartedActivity(10000);
		assertNotNull(next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void goodLoginReachesMain() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_input_account)).setText("demo");
		((EditText) login.findViewById(R.id.login_input_passwd)).setText("123456");
		login.findViewById(R.id.login_btn).performClick();
		Intent next = waitForStartedActivity(5000);
		assertNotNull(next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// A good login must also fill the static user info.
		assertNotNull(BAApplication.userInfo);
	}

	@Test
	public void emptyPasswordIsRefused() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_input_account)).setText("demo");
		login.findViewById(R.id.login_btn).performClick();
		// The toast shows at once, on the click, before any request.
		assertEquals(login.getString(R.string.toast_login_pwd_null), ShadowToast.getTextOfLatestToast());
		// Null after a full second of app time shows that no screen was opened.
		assertNull(waitForStartedActivity(1000));
	}

	/** Runs the main looper (and gives the network real time) until an activity is started. */
	private static Intent waitForStartedActivity(long appMillis) throws InterruptedException {
		// Each step is 100 ms of app time plus a 20 ms real sleep, so 10000 gives 100 steps and
		// about 2 s of real waiting.
		for (long t = 0; t < appMillis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}
}
