/*
 * Runs the signature edit screen against a local server started for each test, with uid 100 as the
 * logged-in user. The test types a signature, clicks the title's confirm button and then the
 * dialog's ok button, and waits for the request to finish. It then checks that the screen is
 * finishing and the value is stored in preferences. A second instance of the screen must read that
 * value back.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.MineEditSigActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.PreferenceStore;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/**
 * Editing the signature against the server stand-in: the confirm button and the request dialog
 * save it through the profile update, the screen closes, and the next edit shows it with its count.
 */
@RunWith(RobolectricTestRunner.class)
public class EditSigTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// Marks this activity class as the running task before any instance is built.
		RunningTask.set(MineEditSigActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void confirmSavesAndShowsSignature() throws Exception {
		MineEditSigActivity activity = Robolectric.buildActivity(MineEditSigActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.et_sig)).setText("hello");
		activity.findViewById(R.id.title_tv_right).performClick();
		// The confirm click opens a dialog; its ok button is what sends the profile update.
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_sure).performClick();
		// Passes 1500 to runLooper so the update's response can arrive and close the screen before
		// the checks.
		runLooper(1500);
		assertTrue(activity.isFinishing());
		// The saved value is read straight from the preference key "user_sig".
		assertEquals("hello", PreferenceStore.getInstance(activity).getString("user_sig"));

		MineEditSigActivity again = Robolectric.buildActivity(MineEditSigActivity.class).setup().get();
		assertEquals("hello", ((EditText) again.findViewById(R.id.et_sig)).getText().toString());
		// The counter shows the text length over the limit: "hello" has 5 characters, so it reads
		// "5/257".
		assertEquals("5/257", ((TextView) again.findViewById(R.id.tv_sig_count)).getText().toString());
	}
}
