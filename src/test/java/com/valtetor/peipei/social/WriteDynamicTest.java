package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.mine.MineWriteActivity;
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
 * Writing a dynamic against the server stand-in: empty text is refused; a text is published and
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteDynamicTest {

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
		RunningTask.set(MineWriteActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void textIsPublished() throws Exception {
		MineWriteActivity activity = Robolectric.buildActivity(MineWriteActivity.class).setup().get();
		activity.findViewById(R.id.title_tv_right).performClick();
		assertEquals(activity.getString(R.string.str_write_dynamic_empty), ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.et_write_content)).setText("hello");
		activity.findViewById(R.id.title_tv_right).performClick();
		runLooper(1500);
		assertEquals(activity.getString(R.string.str_publish_success), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
