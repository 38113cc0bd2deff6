package com.valtetor.peipei.account;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.account.SetPasswdActivity;
import com.valtetor.peipei.protocol.asn.gogirl.ReqReSetPasswd;
import com.valtetor.peipei.protocol.asn.gogirl.ReqReSetPhoneAccountPasswdV2;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Resetting a forgotten password from the login screen against the server stand-in: by the SMS
 * code sent to the phone, or by a mail to the account's address.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

	private AppServerStandIn server;
	/**
	 * Set from answer callbacks and read by the test thread, hence volatile.
	 */
	private volatile String phoneSent;
	private volatile String emailSent;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqresetphoneaccountpasswdv2", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				// Phone and code are joined with "/" so a single assertion checks both fields,
				// here "13800000000/1234".
				phoneSent = new String(((ReqReSetPhoneAccountPasswdV2) req).phoneno) + "/"
						+ new String(((ReqReSetPhoneAccountPasswdV2) req).msgcode);
			}
		});
		server.answer("reqresetpasswd", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				emailSent = new String(((ReqReSetPasswd) req).email);
			}
		});
		// Clears any stored user, so the login screen shows its normal form with the
		// forget-password link.
		LoginManager.getInstance(RuntimeEnvironment.getApplication()).clear();
		RunningTask.set(LoginActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void resetByPhoneCodeOrByEmail() throws Exception {
		SetPasswdActivity screen = openFromLogin();
		((EditText) screen.findViewById(R.id.edt_setpasswd_phone)).setText("13800000000");
		// The code button is pressed before the code is typed, as a user would do.
		screen.findViewById(R.id.btn_setpasswd_phone_code).performClick();
		((EditText) screen.findViewById(R.id.edt_setpasswd_code)).setText("1234");
		((EditText) screen.findViewById(R.id.edt_setpasswd_newpwd1)).setText("newpass1");
		((EditText) screen.findViewById(R.id.edt_setpasswd_newpwd2)).setText("newpass1");
		// The new password is typed twice and both entries match; submitting sends the phone reset
		// request.
		screen.findViewById(R.id.btn_setpasswd_phone).performClick();
		waitForFinish(screen);
		// Shows that the phone number and the typed code both reached the server.
		assertEquals("13800000000/1234", phoneSent);
		assertEquals(screen.getString(R.string.str_setpwd_success), ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());

		screen = openFromLogin();
		// Switches the screen to its mail form before the address is typed.
		screen.findViewById(R.id.tv_email).performClick();
		((EditText) screen.findViewById(R.id.edt_setpasswd_email)).setText("anna@example.com");
		screen.findViewById(R.id.btn_setpasswd_email).performClick();
		waitForFinish(screen);
		assertEquals("anna@example.com", emailSent);
		assertEquals(screen.getString(R.string.str_reset_success), ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	/**
	 * Builds a fresh login screen each time and follows its forget-password link, checking where
	 * the started intent points.
	 */
	private static SetPasswdActivity openFromLogin() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_forget_passwd).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(SetPasswdActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(SetPasswdActivity.class, next).setup().get();
	}

	/** Runs the main looper (and gives the network real time) until the screen closes. */
	private static void waitForFinish(Activity activity) throws InterruptedException {
		// At most 50 rounds of 100 ms, and it returns quietly on timeout, so the isFinishing
		// assertions after it catch a screen that never closed.
		for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
			runLooper(100);
		}
	}
}
