/*
 * Starts an AppServerStandIn, teaches it the top-three request and the getUsers web reply, logs in
 * a user of sex 1, and builds MainActivity so the companions fragment loads. One test then walks
 * the tab in order: it checks the sex asked for and the free-time label, reads the single list
 * row, re-asks through the filter dialog, plays a voice intro, and dials from the row. CallManager
 * must sit on the default EventBus for the dial to work. tearDown undoes playback, the call, the
 * bus registration and the port properties in that order.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.activity.main.CompanyFragment;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiGenTop3UserV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGenTop3UserV2;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The companions tab against the server stand-in: the opposite sex is asked for and the free
 * minutes shown; the users' details (an HTTP reply the stand-in doesn't serve) are handed in;
 * the filter asks again for the sex picked; a voice intro is fetched and played; a user's call
 * button dials and opens the dialing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionsTest {

	private AppServerStandIn server;
	/**
	 * Stays -1 until the server's answer runs; volatile because it is written on the server's
	 * thread and read on the test thread.
	 */
	private volatile int askedSex = -1;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Records the sex each top-three request asks for, and answers with 3 free times and the
		// single uid 200.
		server.answer("reqpeigentop3userv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				askedSex = ((ReqPeiGenTop3UserV2) req).sex.intValue();
				((RspPeiGenTop3UserV2) rsp).hasfreetimes = BigInteger.valueOf(3);
				((RspPeiGenTop3UserV2) rsp).users.add(BigInteger.valueOf(200));
			}
		});
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// The check avoids registering the same subscriber twice, which the default EventBus
		// rejects with an exception.
		if (!EventBus.getDefault().isRegistered(CallManager.getInstance())) {
			EventBus.getDefault().register(CallManager.getInstance());
		}
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// A call still open is ended and the looper run for 1000 ms before CallManager is
		// unregistered, so the hang-up can still reach it through the bus.
		SoundRecorder.getInstance().stop();
		if (CallManager.getInstance().getCurrentSession() != null) {
			CallManager.getInstance().endCall();
			runLooper(1000);
		}
		EventBus.getDefault().unregister(CallManager.getInstance());
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void listFilterPlayIntroAndDial() throws Exception {
		// the users' details come over the web port, as protobuf
		server.answerHttp("/xaccompany/getUsers", Xaccompany.RspXaccompany.newBuilder().setStatus(0)
				.addUser(Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2).setAge(22).setInfo("hello")
						.setZodiac("").setJob("").setVoice("ann.amr").setVoiceTime(5)).build().toByteArray());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Gives the top-three request and the web reply 1500 ms of app time to land before the
		// fragment is inspected.
		runLooper(1500);
		CompanyFragment company = (CompanyFragment) activity.getSupportFragmentManager().findFragmentByTag("company");
		View root = company.getView();
		// a man is shown women, and the free minutes of the reply
		assertEquals(2, askedSex);
		// The label is built from the reply's hasfreetimes of 3, passed to the format string as
		// the text "3".
		assertEquals(activity.getString(R.string.str_company_free_time, "3"),
				((TextView) root.findViewById(R.id.tv_freetime)).getText().toString());

		ListView list = (ListView) root.findViewById(R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		// Builds a fresh view for row 0; the later voice and call clicks act on this view.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());

		// the filter: men this time
		root.findViewById(R.id.ll_select).performClick();
		// Picks the male option and confirms, so the next request should carry sex 1 instead of 2.
		ShadowDialog.getLatestDialog().findViewById(R.id.rl_male).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
		runLooper(1000);
		assertEquals(1, askedSex);

		// the voice intro comes from the file cloud into the voice folder and plays
		File cloud = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cloud/peipei/ann.amr");
		cloud.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(cloud);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		File local = new File(StorageHelper.getInstance().getPath(0), "ann.amr");
		// Registers a 5000 ms clip for the local copy; without media info for that path the shadow
		// player cannot play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		row.findViewById(R.id.ll_audio).performClick();
		runLooper(500);
		// The file existing under StorageHelper's path 0 shows it was copied out of the cloud
		// folder before playing.
		assertTrue(local.exists());
		assertTrue(SoundRecorder.getInstance().isPlaying());

		// the call button dials her and opens the dialing screen
		row.findViewById(R.id.tv_select).performClick();
		// Allows up to 5000 ms of app time, that is 50 polling rounds, for the dialing screen to
		// start.
		assertTrue(startedActivity(CallingActivity.class, 5000));
		// The callee's uid 200 is the one listed by both the top-three reply and the web reply.
		assertEquals(200, CallManager.getInstance().getCurrentSession().getCallee().getUid());
	}

	/**
	 * Each round moves the main looper 100 ms, sleeps 20 ms of real time, then drains every
	 * started-activity intent. It returns true as soon as one names the wanted class and false
	 * once appMillis runs out. Intents for other screens are consumed and lost.
	 */
	private static boolean startedActivity(Class<?> screen, long appMillis) throws InterruptedException {
		for (long t = 0; t < appMillis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			Intent next;
			// Loops until the queue is empty, since several screens may have started within one
			// round.
			while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (next.getComponent().getClassName().equals(screen.getName())) {
					return true;
				}
			}
		}
		return false;
	}
}
