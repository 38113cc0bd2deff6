package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.MedalDetailDialog;
import com.valtetor.peipei.activity.dialog.MedalExplainDialog;
import com.valtetor.peipei.activity.medal.MedalActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfo;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfoList;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Medals against the server stand-in: the list is asked for, a listed medal opens its levels, and
 * the title's right button opens the explanation page.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {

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
		RunningTask.set(MedalActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void medalListDetailAndExplanation() throws Exception {
		MedalActivity activity = Robolectric.buildActivity(MedalActivity.class).setup().get();
		runLooper(1000);
		// One medal, as the list reply (message 1) brings it.
		MedalInfo medal = new MedalInfo();
		medal.medalId = BigInteger.valueOf(7);
		medal.name = "star".getBytes();
		medal.level = BigInteger.ONE;
		MedalInfoList medals = new MedalInfoList();
		medals.add(medal);
		activity.dispatchMessage(Message.obtain(activity.messageHandler, 1, 0, 0, medals));
		GridView grid = (GridView) activity.findViewById(R.id.gv_medal);
		assertEquals(1, grid.getAdapter().getCount());

		grid.performItemClick(null, 0, 0);
		runLooper(1500);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MedalDetailDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		activity.findViewById(R.id.title_tv_right).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof MedalExplainDialog);
	}
}
