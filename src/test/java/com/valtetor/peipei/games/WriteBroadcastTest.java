/*
 * Walks a user from the main screen's mine tab into MineWriteBroadCastActivity three times,
 * sending a plain text, a colourful text and a voice broadcast. AppServerStandIn records each send
 * request as it arrives. The checks read the recorded requests in sending order. The test then
 * feeds an encoded BroadcastInfo straight into ChatBiz as an incoming push and checks the effect
 * dialog it opens. The writer intent caught once is reused to build each fresh writer screen.
 */
package com.valtetor.peipei.games;

import static com.valtetor.peipei.chat.ChatPush.empty;
import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.FireAnimationDialog;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineWriteBroadCastActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransOtherData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSendBroadcastVoice;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSendColorfulBroadcast;
import com.valtetor.peipei.server.AppServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a hall broadcast from the mine tab against the server stand-in: plain, colourful and
 * voice; a broadcast pushed back to the hall with an effect plays it over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteBroadcastTest {

	private AppServerStandIn server;
	/**
	 * Every send request in arrival order, added under the list's lock. The test reads index 0, 1
	 * and 2 as the plain, colourful and voice sends, so the sends must stay in that order.
	 */
	private final List<Object> sent = new ArrayList<Object>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(500);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// One answer records both send request names into the same list.
		AppServerStandIn.Answer record = new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				synchronized (sent) {
					sent.add(req);
				}
			}
		};
		server.answer("reqsendcolorfulbroadcast", record);
		server.answer("reqsendbroadcastvoice", record);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void writePlainColourfulAndVoiceThenSeeItArrive() throws Exception {
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		runLooper(1000);
		// Empties the queue of intents the main screen started, so the next read returns the
		// writer the mine entry opens.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// screens the start opened
		}
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_write_broadcast).performClick();
		// The writer intent is kept and rebuilt into a new screen for each of the three sends.
		Intent writer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MineWriteBroadCastActivity.class.getName(), writer.getComponent().getClassName());

		sendText(writer, "hello hall", false);
		sendText(writer, "in colour", true);
		RunningTask.set(MineWriteBroadCastActivity.class);
		MineWriteBroadCastActivity voice = Robolectric.buildActivity(MineWriteBroadCastActivity.class, writer)
				.setup().get();
		// The voice button is pressed, the voice file in the cache dir gets three bytes, and the
		// button is released after 1.1 s of wall time. The voice request must carry exactly those
		// 3 bytes.
		touch(voice, MotionEvent.ACTION_DOWN);
		// what the recorder wrote
		FileOutputStream out = new FileOutputStream(new File(voice.getCacheDir(), "broadcast_voice.amr"));
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		Thread.sleep(1100);
		touch(voice, MotionEvent.ACTION_UP);
		runLooper(1000);
		assertTrue(voice.isFinishing());

		assertEquals(3, sent.size());
		GoGirlDataInfo plain = (GoGirlDataInfo) ((ReqSendColorfulBroadcast) sent.get(0)).datalist.get(0);
		assertEquals("hello hall", new String(plain.data));
		// datainfo is 0 for the plain text and 1 when the colourful box is checked.
		assertEquals(0, plain.datainfo.intValue());
		GoGirlDataInfo colourful = (GoGirlDataInfo) ((ReqSendColorfulBroadcast) sent.get(1)).datalist.get(0);
		assertEquals(1, colourful.datainfo.intValue());
		assertEquals(3, ((ReqSendBroadcastVoice) sent.get(2)).voicedata.length);
		assertEquals(main.getString(R.string.games_broadcast_success), ShadowToast.getTextOfLatestToast());

		// the hall pushes a broadcast that carries an effect: it plays over the main screen
		BroadcastInfo broadcast = empty(BroadcastInfo.class);
		broadcast.contenttxt = "hello hall".getBytes();
		broadcast.animationid = BigInteger.valueOf(BroadcastController.EFFECT_FIRE);
		AsnEncoder encoder = new AsnEncoder();
		broadcast.encode(encoder);
		GoGirlDataInfo one = empty(GoGirlDataInfo.class);
		one.data = encoder.toByteArray();
		ReqGoGirlTransOtherData push = empty(ReqGoGirlTransOtherData.class);
		push.chatdata.chatdatalist.add(one);
		// Fed straight to ChatBiz instead of over the socket; the dialog this opens is the latest
		// shown.
		ChatBiz.getInstance(main).onConnectResult(0, push, 0);
		runLooper(100);
		Dialog effect = ShadowDialog.getLatestDialog();
		assertTrue(effect instanceof FireAnimationDialog);
		assertTrue(effect.isShowing());
	}

	/**
	 * Builds a fresh writer from the same intent, fills the text and the colourful box, and
	 * submits from the title's right button; the screen must finish once the reply is in.
	 */
	private static void sendText(Intent writer, String text, boolean colourful) throws InterruptedException {
		RunningTask.set(MineWriteBroadCastActivity.class);
		MineWriteBroadCastActivity activity = Robolectric.buildActivity(MineWriteBroadCastActivity.class, writer)
				.setup().get();
		((EditText) activity.findViewById(R.id.et_broadcast_content)).setText(text);
		((CheckBox) activity.findViewById(R.id.cb_colorful)).setChecked(colourful);
		activity.findViewById(R.id.title_tv_right).performClick();
		runLooper(1000);
		assertTrue(activity.isFinishing());
	}

	private static void touch(MineWriteBroadCastActivity activity, int action) {
		long now = SystemClock.uptimeMillis();
		// One event at the view's own origin, using the current uptime as both down time and event
		// time, sent straight to the view rather than through the window.
		activity.findViewById(R.id.tv_voice).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
	}
}
