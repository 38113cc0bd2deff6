/*
 * Checks the recommended-companion card shown after a call. setUp scripts a top-three answer
 * holding uids 200 and 201, an HTTP companions list with Ann (200) and Bea (201), session actions
 * and the signed-in user uid 100. The first test calls Ann, hangs up, and then follows the card
 * from Ann to Bea and dials Bea. The second test opens the card on its own and shows that a voice
 * download finishing after the card is closed doesn't start playback. tearDown ends any session
 * left open before stopping the server.
 */
package com.valtetor.peipei.call;

import static com.valtetor.peipei.call.CallScreens.open;
import static com.valtetor.peipei.call.CallScreens.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.activity.dialog.CompanyRecommendUserDialog;
import com.valtetor.peipei.activity.main.CompanyFragment;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGenTop3UserV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionActionNotify;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.vender.im.ImSender;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;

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
 * The recommended-companion card against the server stand-in: when a call ends the companions
 * list reloads and the card shows its first user, change shows the next and call dials her.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendCardTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Ann is listed before Bea, and the test relies on that order: the card shows the first
		// user and change moves to the next.
		server.answer("reqpeigentop3userv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspPeiGenTop3UserV2) rsp).users.add(BigInteger.valueOf(200));
				((RspPeiGenTop3UserV2) rsp).users.add(BigInteger.valueOf(201));
			}
		});
		// The companions list is served over HTTP with the same two users, and the tab's first row
		// becomes Ann.
		server.answerHttp("/xaccompany/getUsers", Xaccompany.RspXaccompany.newBuilder().setStatus(0)
				.addUser(Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2))
				.addUser(Xaccompany.UserInfo.newBuilder().setUid(201).setNick("Bea").setSex(2)).build().toByteArray());
		CallScreens.sessionIds(server, 4242);
		server.answer("reqpeisessionactionnotify", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspPeiSessionActionNotify) rsp).lefttime = BigInteger.valueOf(600);
			}
		});
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// The first test ends with a dial to Bea still open, so any current session is ended here.
		if (CallManager.getInstance().getCurrentSession() != null) {
			CallManager.getInstance().endCall();
			runLooper(1000);
		}
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void afterACallTheCardRecommendsChangesAndDials() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CallManager.getInstance().loginIlive("100", "sig");
		runLooper(1500);
		CompanyFragment company = (CompanyFragment) main.getSupportFragmentManager().findFragmentByTag("company");
		ListView list = (ListView) company.getView().findViewById(R.id.listView);
		// The first row's select button dials Ann, the first user of the HTTP list.
		list.getAdapter().getView(0, null, list).findViewById(R.id.tv_select).performClick();
		open(CallingActivity.class);
		// Ann's answer on the current session, after which the call screen opens.
		ImSender.sendMessage("100", "Ann", 134, String.valueOf(CallManager.getInstance().getCurrentSession().getSessionId()), null);
		CallActivity call = (CallActivity) open(CallActivity.class);

		// hang up: the list reloads and the card recommends its first user
		call.findViewById(R.id.iv_end).performClick();
		// The end button asks for confirmation first, and only the confirm click hangs up.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
		// Gives the companions list time to reload and the card time to show.
		runLooper(1500);
		Dialog card = ShadowDialog.getLatestDialog();
		assertTrue(card instanceof CompanyRecommendUserDialog);
		assertEquals("Ann", ((TextView) card.findViewById(R.id.tv_nick)).getText().toString());

		// change: the next user of the list
		card.findViewById(R.id.tv_change).performClick();
		runLooper(200);
		// The card is read again as the latest dialog after change, so the check covers whatever
		// dialog shows then.
		card = ShadowDialog.getLatestDialog();
		assertEquals("Bea", ((TextView) card.findViewById(R.id.tv_nick)).getText().toString());

		// call: she is dialed and the dialing screen shows her
		card.findViewById(R.id.tv_call).performClick();
		CallingActivity calling = (CallingActivity) open(CallingActivity.class);
		assertEquals("Bea", ((TextView) calling.findViewById(R.id.tv_nick)).getText().toString());
		// Uid 201 confirms the dial went to the second recommended user.
		assertEquals(201, CallManager.getInstance().getCurrentSession().getCallee().getUid());
	}

	@Test
	public void aVoiceReadyAfterTheCardClosedDoesNotPlay() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The voice file named by setVoice is written here; after the clicks the test expects a
		// copy at local.
		File cloud = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cloud/peipei/ann.amr");
		cloud.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(cloud);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		File local = new File(StorageHelper.getInstance().getPath(0), "ann.amr");
		// Gives the shadow player a 5000 ms duration for the local path, so a start after the
		// download could play and the final check has meaning.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
		Xaccompany.UserInfo ann = Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2)
				.setVoice("ann.amr").setVoiceTime(5).build();
		CompanyRecommendUserDialog card = new CompanyRecommendUserDialog(main, android.R.style.Theme_Translucent_NoTitleBar, ann, null);
		// The card is built and shown directly, with no call before it.
		card.showDialog();

		// voice, then close: the download (held at the storage folders) is ready only after the card is gone
		synchronized (StorageHelper.class) {
			// Both clicks run while this thread holds the StorageHelper lock, so the card is
			// closed before the held download can finish.
			card.findViewById(R.id.ll_audio).performClick();
			card.findViewById(R.id.iv_close).performClick();
			// Runs the close on the looper while the download is still held.
			runLooper(200);
		}
		// Once the lock is released, this gives the download time to complete.
		runLooper(500);
		assertTrue(local.exists());
		// The file arrived, yet nothing plays, because the card was already closed.
		assertFalse(SoundRecorder.getInstance().isPlaying());
	}
}
