/*
 * Follows the mine tab's invite entry to the invite web page, then tries share channels from the
 * title's share dialog. Each test starts an AppServerStandIn, sets both port properties to it and
 * logs in. MainActivity is built from the Intent the login started, and waitForStarted polls for
 * it. The test writes a small PNG into the storage image folder before sharing, so the channels
 * find a picture already there. The share helper reopens the dialog on every call and returns the
 * toast the tapped channel showed.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineInviteFriendH5Activity;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.StorageHelper;

import java.io.File;
import java.io.FileOutputStream;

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
 * Inviting friends from the "mine" tab: the invite page comes from the app server's host, and the
 * channels that share the app's picture (WeChat, Tencent Weibo) say their app is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Set before the login screen is built, the same way the other tests in this package set
		// it.
		RunningTask.set(LoginActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void invitePageSharesToWeChatAndWeibo() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_input_account)).setText("demo");
		((EditText) login.findViewById(R.id.login_input_passwd)).setText("123456");
		login.findViewById(R.id.login_btn).performClick();
		// waitForStarted pumps the looper until the login's start shows up, then MainActivity is
		// built from it.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStarted()).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_invite).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MineInviteFriendH5Activity.class.getName(), next.getComponent().getClassName());
		MineInviteFriendH5Activity invite = Robolectric.buildActivity(MineInviteFriendH5Activity.class, next).setup().get();
		runLooper(1000);
		// The shadow WebView keeps the last URL given to it, so the page address can be read
		// without loading it.
		String page = shadowOf((WebView) invite.findViewById(R.id.faq_webview)).getLastLoadedUrl();
		// The page is taken from the app server's host and port, so it changes with the properties
		// set in setUp. The URL is the failure message, so a mismatch shows it.
		assertTrue(page, page.startsWith("http://127.0.0.1:" + server.getPort() + "/props/pointsReward?u="));

		// the app's picture as an earlier share left it in the image folder
		File picture = new File(StorageHelper.getInstance().getImageDir(), "logo.png");
		// mkdirs because the image folder may not exist yet in a fresh test environment.
		picture.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(picture);
		// An 8x8 PNG is enough: only a decodable file at that path is needed, not what it shows.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		// Grid positions 0 and 5 are the two picture-sharing channels; with no app installed, each
		// answers with its install toast.
		assertEquals(invite.getString(R.string.str_wetchat_install), share(invite, 0));
		assertEquals(invite.getString(R.string.str_qq_install), share(invite, 5));
	}

	/** Opens the share dialog, taps a channel and gives the toast it shows. */
	private static String share(MineInviteFriendH5Activity invite, int channel) {
		// The dialog closes on every pick, so each share opens it again with the title's right
		// button.
		invite.findViewById(R.id.title_tv_right).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.grid_h5_share);
		// getView with no convertView builds a cell to pass as the clicked view; the position is
		// what picks the channel.
		grid.performItemClick(grid.getAdapter().getView(channel, null, grid), channel, channel);
		// The dialog closes before the channel's toast is read.
		assertTrue(!dialog.isShowing());
		return ShadowToast.getTextOfLatestToast();
	}

	/** Runs the main looper (and gives the network real time) until a screen is started. */
	private static Intent waitForStarted() throws InterruptedException {
		// At most 50 rounds of 100 ms; the application's shadow sees starts from any context, and
		// null comes back on timeout.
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
