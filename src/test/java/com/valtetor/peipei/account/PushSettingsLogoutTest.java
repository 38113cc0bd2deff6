package com.valtetor.peipei.account;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineSettingPushActivity;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSetBroadcastPushSwitch;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.LoginManager;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification settings from the "mine" tab against the server stand-in: the switches show the
 * server's push bits and are sent back on leaving; logging out forgets the user and opens the
 * login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsLogoutTest {

	/**
	 * Built with 0 and then asked for its port; the app finds it only through the system
	 * properties set below.
	 */
	private AppServerStandIn server;
	private final Map<Integer, Integer> switches = new ConcurrentHashMap<Integer, Integer>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// chat and gift pushes on (bits 0 and 2)
		server.answer("reqgetuserinfo", new AppServerStandIn.Answer() {
			// 5 is binary 101, so every other bit is clear and the remaining sys toggle must show
			// off.
			public void fill(Object req, Object rsp) {
				((RspGetUserInfo) rsp).userinfo.userstatus = BigInteger.valueOf(5);
			}
		});
		server.answer("reqsetbroadcastpushswitch", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				ReqSetBroadcastPushSwitch set = (ReqSetBroadcastPushSwitch) req;
				// A later request for the same type overwrites the earlier one, so only the last
				// act sent per type is checked.
				switches.put(set.type.intValue(), set.act.intValue());
			}
		});
		RunningTask.set(LoginActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void switchesFollowServerAndLogoutReturnsToLogin() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_input_account)).setText("demo");
		((EditText) login.findViewById(R.id.login_input_passwd)).setText("123456");
		login.findViewById(R.id.login_btn).performClick();
		// The intent is the one the application started after the login reply, or null if none
		// came within the wait.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStarted()).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();

		MineSettingPushActivity push = openPushSettings(main);
		// Lets the user info reply arrive and set the toggles before they are read.
		runLooper(1500);
		ToggleButton sys = (ToggleButton) push.findViewById(R.id.setting_push_sys_toggle);
		assertTrue(((ToggleButton) push.findViewById(R.id.setting_push_chat_toggle)).isChecked());
		assertFalse(sys.isChecked());
		assertTrue(((ToggleButton) push.findViewById(R.id.setting_push_gift_toggle)).isChecked());
		// Turns the sys toggle on, the one switch that differs from the server's status.
		sys.performClick();
		push.findViewById(R.id.title_tv_left).performClick();
		runLooper(1500);
		// A type that was never sent gives null here and fails the check; type 3 is expected to
		// come back as 0.
		assertEquals(Integer.valueOf(1), switches.get(0));
		assertEquals(Integer.valueOf(1), switches.get(1));
		assertEquals(Integer.valueOf(0), switches.get(3));

		// A fresh settings screen, opened from the same main screen, only to reach the exit row.
		push = openPushSettings(main);
		push.findViewById(R.id.setting_rel_exit).performClick();
		// The login screen is started through the application, so its queue is read rather than
		// the settings screen's.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// Logout must clear both the in-memory user and the stored one.
		assertNull(BAApplication.userInfo);
		assertNull(LoginManager.getInstance(push).getUserInfo());
	}

	/**
	 * Needs the mine tab already selected; it clicks the push setting row, checks where the
	 * started intent points and builds the screen from that intent.
	 */
	private static MineSettingPushActivity openPushSettings(MainActivity main) {
		main.findViewById(R.id.mine_push_setting).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MineSettingPushActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MineSettingPushActivity.class, next).setup().get();
	}

	/** Runs the main looper (and gives the network real time) until a screen is started. */
	private static Intent waitForStarted() throws InterruptedException {
		// At most 50 rounds of 100 ms; getNextStartedActivity takes the intent off the queue, so
		// each started screen is returned once only.
		for (int i = 0; i < 50; i++) {
			runLooper(100);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}
}
