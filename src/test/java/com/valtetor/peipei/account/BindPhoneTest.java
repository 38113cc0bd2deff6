package com.valtetor.peipei.account;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineSettingBindPhoneActivity;
import com.valtetor.peipei.activity.mine.MineSettingBindPhonedActivity;
import com.valtetor.peipei.chat.ChatPush;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqBindPhone;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.LoginManager;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a phone from the main screen's "mine" tab against the server stand-in; after a restart the
 * same entry shows the bound number.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

	private AppServerStandIn server;
	private volatile int boundUid;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqbindphone", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				boundUid = ((ReqBindPhone) req).uid.intValue();
			}
		});
		GoGirlUserInfo self = ChatPush.empty(GoGirlUserInfo.class);
		// The bind request must carry this uid, which is checked once the bind screen closes.
		self.uid = BigInteger.valueOf(100);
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
	public void bindPhoneThenSeeItBound() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_bind_phone).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MineSettingBindPhoneActivity.class.getName(), next.getComponent().getClassName());

		MineSettingBindPhoneActivity bind = Robolectric.buildActivity(MineSettingBindPhoneActivity.class, next).setup().get();
		((EditText) bind.findViewById(R.id.bind_phone_input_mobile)).setText("13800000000");
		// The code is requested before the code field is filled in, as a user would do; the test
		// does not pump the looper for that reply.
		bind.findViewById(R.id.bind_phone_input_btn).performClick();
		((EditText) bind.findViewById(R.id.bind_phone_input_code)).setText("1234");
		((EditText) bind.findViewById(R.id.bind_phone_input_password)).setText("secret1");
		bind.findViewById(R.id.bind_phone_sure_btn).performClick();
		// The assertions below depend on the bind reply having been handled, which happens only
		// while the looper runs.
		waitForFinish(bind);
		assertEquals(100, boundUid);
		assertEquals(bind.getString(R.string.str_bind_success), ShadowToast.getTextOfLatestToast());
		assertTrue(bind.isFinishing());

		// a restart reads the stored user, as BAApplication.onCreate does
		BAApplication.userInfo = LoginManager.getInstance(main).getUserInfo();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_bind_phone).performClick();
		next = shadowOf(main).getNextStartedActivity();
		// Once a number is bound, the same entry opens MineSettingBindPhonedActivity instead.
		assertEquals(MineSettingBindPhonedActivity.class.getName(), next.getComponent().getClassName());
		MineSettingBindPhonedActivity bound = Robolectric.buildActivity(MineSettingBindPhonedActivity.class, next).setup().get();
		assertTrue(((TextView) bound.findViewById(R.id.bind_phone_ok_tv)).getText().toString().endsWith("13800000000"));
	}

	/** Runs the main looper (and gives the network real time) until the screen closes. */
	private static void waitForFinish(Activity activity) throws InterruptedException {
		// Runs up to 50 rounds of 100 ms, five seconds of looper time, and stops as soon as the
		// activity is finishing.
		for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
			runLooper(100);
		}
	}
}
