/*
 * Opens the invite screen without logging in and checks its share dialog against an
 * AppServerStandIn. setUp sets the signed-in user directly and points both port properties at the
 * server. One test counts the channels and taps one with nothing installed. The other first
 * deletes the cached logo picture, so the tapped channel must fetch it before giving the same
 * missing-app toast.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.ShareDialog;
import com.valtetor.peipei.activity.mine.MineInviteFriendH5Activity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.StorageHelper;

import java.io.File;
import java.math.BigInteger;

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
 * Inviting friends: the share button shows the six channels; a channel whose app is missing (the
 * stand-ins have none) says so, also when the picture it shares must first be fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// The user is set directly, because the invite screen is built with no login in front of
		// it.
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(MineInviteFriendH5Activity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void shareShowsChannels() throws Exception {
		// Built without an Intent, so the screen runs on defaults and the set user.
		MineInviteFriendH5Activity activity = Robolectric.buildActivity(MineInviteFriendH5Activity.class).setup().get();
		// Lets the page and any start-up requests settle before the share button is used.
		runLooper(1000);
		activity.findViewById(R.id.title_tv_right).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
		GridView grid = (GridView) dialog.findViewById(R.id.grid_h5_share);
		// All six channels are offered in the grid.
		assertEquals(6, grid.getAdapter().getCount());

		// Position 2 is a channel that shows the str_qq_install toast when its app is missing,
		// with no looper run needed.
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
		assertEquals(activity.getString(R.string.str_qq_install), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pictureIsFetchedBeforeSharing() throws Exception {
		// Removes any logo.png left by an earlier test, so this share has to fetch it. delete
		// returning false when there is no file is fine here.
		new File(StorageHelper.getInstance().getImageDir(), "logo.png").delete();
		MineInviteFriendH5Activity activity = Robolectric.buildActivity(MineInviteFriendH5Activity.class).setup().get();
		runLooper(1000);
		activity.findViewById(R.id.title_tv_right).performClick();
		GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_h5_share);
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		// The fetch comes before the missing-app check, so the toast is read only after this
		// looper run.
		runLooper(1000);
		// Position 1 then reports its missing app with the str_wetchat_install text.
		assertEquals(activity.getString(R.string.str_wetchat_install), ShadowToast.getTextOfLatestToast());
	}
}
