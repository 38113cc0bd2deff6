/*
 * Walks head identification from MainActivity's mine tab under Robolectric. The entry opens
 * UploadingIdentifyActivity, whose image leads to UploadIdentifyActivity; there a photo is chosen
 * through a faked pick result and uploaded to an AppServerStandIn. setUp gives user 100 an auth
 * picture key and userstatus 1 before anything is built. The second test changes that status and
 * then uses the same helper, so which screen opens depends on the user as it is at click time.
 * tearDown stops the server and clears the port properties.
 */
package com.valtetor.peipei.space;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.UploadIdentifyActivity;
import com.valtetor.peipei.activity.mine.UploadingIdentifyActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.io.ByteArrayInputStream;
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
 * Head identification from the mine tab: the status screen of an unchecked photo leads to the upload
 * screen, which sends the chosen photo and comes back to the status "being checked".
 */
@RunWith(RobolectricTestRunner.class)
public class HeadIdentifyTest {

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
		// The entry passes this key on as the authKey extra, as checked below.
		self.authpickey = "auth100".getBytes();
		self.userstatus = BigInteger.ONE;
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
	public void uncheckedPhotoIsSentAgain() throws Exception {
		Intent intent = clickIdentify();
		assertEquals(UploadingIdentifyActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("auth100", intent.getStringExtra("authKey"));
		RunningTask.set(UploadingIdentifyActivity.class);
		UploadingIdentifyActivity status = Robolectric.buildActivity(UploadingIdentifyActivity.class, intent).setup().get();
		assertEquals(status.getString(R.string.indentify_uploading_content),
				((TextView) status.findViewById(R.id.identify_uploading_text)).getText().toString());
		status.findViewById(R.id.identify_uploading_imageview).performClick();
		// The upload screen is started from the status activity itself, so it is read from that
		// activity's queue, and the status screen finishes.
		Intent upload = shadowOf(status).getNextStartedActivity();
		assertEquals(UploadIdentifyActivity.class.getName(), upload.getComponent().getClassName());
		assertTrue(status.isFinishing());

		UploadIdentifyActivity screen = Robolectric.buildActivity(UploadIdentifyActivity.class, upload).setup().get();
		screen.findViewById(R.id.identify_upload).performClick();
		// Uploading with no photo chosen only shows str_identify_choose.
		assertEquals(screen.getString(R.string.str_identify_choose), ShadowToast.getTextOfLatestToast());

		// a photo picked from the phone
		screen.findViewById(R.id.identify_photo).performClick();
		// The picked URI is given four bytes of content before the result arrives, so the screen
		// finds data whenever it reads the photo.
		Uri picked = Uri.parse("content://media/external/images/media/1");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked,
				new ByteArrayInputStream(new byte[] { 1, 2, 3, 4 }));
		// The result is matched to the request the photo click made, and it carries the picked URI
		// as its data.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(picked));
		screen.findViewById(R.id.identify_upload).performClick();
		runLooper(1500);
		Intent back = shadowOf(screen).getNextStartedActivity();
		assertEquals(UploadingIdentifyActivity.class.getName(), back.getComponent().getClassName());
		// The true default makes a missing extra fail; false marks the photo as not yet
		// identified.
		assertFalse(back.getBooleanExtra("isIdentify", true));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void identifiedPhotoShowsItsState() throws Exception {
		// userstatus bit 0x20: the photo passed
		BAApplication.userInfo.userstatus = BigInteger.valueOf(0x21);
		// The false default makes a missing extra fail.
		assertTrue(clickIdentify().getBooleanExtra("isIdentify", false));
	}

	/** Clicks the mine tab's head identification entry; returns the screen it opens. */
	private static Intent clickIdentify() {
		// A new MainActivity is built on every call, so it reads BAApplication.userInfo as it
		// stands when the helper runs.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_identify).performClick();
		return shadowOf(main).getNextStartedActivity();
	}
}
