/*
 * Opens SendChatRedPacketActivity for a 1:1 packet from 100 to 200, with no balance scripted, so
 * AppServerStandIn's reply shows as 0. The test polls the main looper until that balance appears.
 * It then asks to send 50 gold and expects the refusal toast, with the screen still open.
 */
package com.valtetor.peipei.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.redpacket.SendChatRedPacketActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A 1:1 red packet larger than the balance the server reports (the stand-in's empty property:
 * 0 gold) is refused on the screen and nothing is sent; the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketBalanceTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// The screen and its requests read the logged-in user from this static field, so it is set
		// before the activity is built.
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void tooMuchGoldIsRefused() throws Exception {
		Intent intent = new Intent();
		// The extras give the sender, the receiver and the shown name, which the screen reads from
		// its intent.
		intent.putExtra("str_from_uid", 100);
		intent.putExtra("str_to_uid", 200);
		intent.putExtra("str_private_name", "Ann");
		RunningTask.set(SendChatRedPacketActivity.class);
		SendChatRedPacketActivity activity = Robolectric.buildActivity(SendChatRedPacketActivity.class, intent).setup().get();

		// The balance arrives from the server (5122) and is shown.
		TextView gold = (TextView) activity.findViewById(R.id.tv_gold_money);
		// The balance comes from a network reply, so the loop idles the main looper every 20 ms
		// until the view reads 0 or ten seconds pass; the assert after it fails if it never did.
		long end = System.currentTimeMillis() + 10000;
		while (!"0".equals(gold.getText().toString()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertEquals("0", gold.getText().toString());

		((EditText) activity.findViewById(R.id.edt_send_red_envelope_money)).setText("50");
		activity.findViewById(R.id.btn_charity).performClick();
		// Runs anything the click posted before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}
