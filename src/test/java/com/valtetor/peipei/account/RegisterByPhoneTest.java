package com.valtetor.peipei.account;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.account.RegisterActivity;
import com.valtetor.peipei.activity.account.RegisterByPhoneActivity;
import com.valtetor.peipei.activity.account.UploadHeadActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlRegister;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUploadPersonalPic;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlRegister;
import com.valtetor.peipei.protocol.asn.gogirl.RspIsExistUser;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.config.LoginManager;

import java.io.FileOutputStream;
import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registering by phone from the login screen against the server stand-in: the SMS code with its
 * 60 s countdown, the code check, password, nick, gender and invite id, a head photo, and the main
 * screen with the new user stored.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneTest {

	private AppServerStandIn server;
	/**
	 * Set inside answer callbacks and read by the test thread, hence volatile.
	 */
	private volatile int uploadedBytes;
	private volatile int inviter;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// the phone isn't registered yet
		server.answer("reqisexistuser", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				((RspIsExistUser) rsp).retcode = BigInteger.valueOf(-28001);
			}
		});
		server.answer("reqgogirlregister", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				// The number typed into the captcha field (1001) reaches the server as the invite
				// uid.
				inviter = ((ReqGoGirlRegister) req).inviteuid.intValue();
				((RspGoGirlRegister) rsp).uid = BigInteger.valueOf(2001);
				((RspGoGirlRegister) rsp).nick = "Anna".getBytes();
				((RspGoGirlRegister) rsp).auth = "cookie".getBytes();
			}
		});
		// the user's info as the server keeps it
		server.answer("reqgetuserinfo", new AppServerStandIn.Answer() {
			// Echoes the requested uid, so the info matches whichever uid the register reply
			// handed out.
			public void fill(Object req, Object rsp) {
				((RspGetUserInfo) rsp).userinfo.uid = ((ReqGetUserInfo) req).uid;
				((RspGetUserInfo) rsp).userinfo.nick = "Anna".getBytes();
			}
		});
		server.answer("requploadpersonalpic", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				// Only the length is kept; a value above 0 shows that a non-empty picture went up.
				uploadedBytes = ((ReqUploadPersonalPic) req).headpic.length;
			}
		});
		// Clears any stored user so the final check sees only what this registration stored.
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
	public void newUserRegistersAndReachesMain() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The title's right view opens phone registration; its intent is read from the login
		// screen's own queue.
		login.findViewById(R.id.title_tv_right).performClick();
		RegisterByPhoneActivity phoneScreen = Robolectric
				.buildActivity(RegisterByPhoneActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

		// the code is asked for, the button counts down from 59 and comes back after a minute
		((EditText) phoneScreen.findViewById(R.id.register_phone_input_mobile)).setText("13800000000");
		TextView codeButton = (TextView) phoneScreen.findViewById(R.id.register_phone_input_btn);
		codeButton.performClick();
		// The format string takes the seconds left, and the button must be unclickable while the
		// count runs.
		assertEquals(String.format(phoneScreen.getString(R.string.str_get_code_again), 59), codeButton.getText().toString());
		assertFalse(codeButton.isClickable());
		// a minute on (the screen keeps the end time in the preferences)
		PreferenceStore.getInstance(phoneScreen).save(System.currentTimeMillis() - 1000, "peipei_app_bind_phone");
		runLooper(1000);
		assertEquals(phoneScreen.getString(R.string.str_get_code), codeButton.getText().toString());
		assertTrue(codeButton.isClickable());

		((EditText) phoneScreen.findViewById(R.id.register_phone_input_code)).setText("1234");
		// Moving on must pass the phone number and the code as the PHONE and CODE extras checked
		// below.
		phoneScreen.findViewById(R.id.register_phone_next_btn).performClick();
		Intent toRegister = waitForStarted();
		assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
		assertEquals("13800000000", toRegister.getStringExtra("PHONE"));
		assertEquals("1234", toRegister.getStringExtra("CODE"));

		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
		((EditText) register.findViewById(R.id.register_password)).setText("secret1");
		((EditText) register.findViewById(R.id.register_nick)).setText("Anna");
		register.findViewById(R.id.register_rb_female).performClick();
		((EditText) register.findViewById(R.id.register_captcha_et)).setText("1001");
		register.findViewById(R.id.register_btn_submit).performClick();
		Intent toHead = waitForStarted();
		assertEquals(UploadHeadActivity.class.getName(), toHead.getComponent().getClassName());
		assertEquals(1001, inviter);

		// a photo from the camera is uploaded as the head
		UploadHeadActivity head = Robolectric.buildActivity(UploadHeadActivity.class, toHead).setup().get();
		// The camera is never run: the test writes an 8x8 PNG to the file the screen reads, then
		// reports RESULT_OK with no data, so the screen must load the picture from that file.
		head.findViewById(R.id.upload_head_camera_btn).performClick();
		Intent camera = shadowOf(head).getNextStartedActivity();
		FileOutputStream out = new FileOutputStream(StreamUtil.getCameraFile());
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(head).receiveResult(camera, Activity.RESULT_OK, null);
		// Up to 100 rounds of 100 ms for the upload to finish and the screen to close.
		for (int i = 0; i < 100 && !head.isFinishing(); i++) {
			runLooper(100);
		}
		assertTrue(head.isFinishing());
		// The head screen closes with 1090, and that same code is then handed to each screen below
		// it.
		assertEquals(1090, shadowOf(head).getResultCode());
		assertTrue(uploadedBytes > 0);

		// Each result is delivered by hand, first to the register screen and then to the phone
		// screen, in the order the stack would unwind.
		shadowOf(register).receiveResult(toHead, 1090, null);
		assertTrue(register.isFinishing());
		shadowOf(phoneScreen).receiveResult(toRegister, 1090, null);
		// Only the phone screen, the bottom of the chain, starts the main screen.
		Intent main = shadowOf(phoneScreen).getNextStartedActivity();
		assertNotNull(main);
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// The stored user comes from the register reply: uid 2001 and nick "Anna".
		GoGirlUserInfo stored = LoginManager.getInstance(phoneScreen).getUserInfo();
		assertEquals(2001, stored.uid.intValue());
		assertEquals("Anna", new String(stored.nick));
	}

	@Test
	public void offlineCaptchaCheckDoesNotCrash() throws Exception {
		// the code is checked, then the third-party check finds no network
		PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).save(1, "peipei_app_msgcode_verify_source");
		// Both preferences are stored before the screen is built.
		PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).save(1, "is_open_third_msgcode_register_verify");
		// A throw on another thread would not fail the test on its own, so a default handler keeps
		// it in a one-slot array that the anonymous class can write to.
		final Throwable[] thrown = new Throwable[1];
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				thrown[0] = e;
			}
		});
		try {
			RegisterByPhoneActivity phoneScreen = Robolectric.buildActivity(RegisterByPhoneActivity.class).setup().get();
			// With no active network info, the app sees no network when it makes its check.
			shadowOf((ConnectivityManager) phoneScreen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
			((EditText) phoneScreen.findViewById(R.id.register_phone_input_mobile)).setText("13800000000");
			((EditText) phoneScreen.findViewById(R.id.register_phone_input_code)).setText("1234");
			phoneScreen.findViewById(R.id.register_phone_next_btn).performClick();
			runLooper(2000);
			// the offline path's timer runs 500 ms after the check
			Thread.sleep(1000);
			// A throw on any thread during the wait would have landed in the slot.
			assertNull(thrown[0]);
		} finally {
			// Restored even on failure, so later tests keep the earlier handler.
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}

	/** Runs the main looper (and gives the network real time) until a screen is started. */
	private static Intent waitForStarted() throws InterruptedException {
		// At most 50 rounds of 100 ms; each started intent is taken off the queue and returned
		// once only.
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
