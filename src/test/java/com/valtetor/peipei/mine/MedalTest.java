/*
 * Follows medals from another user's space to the medal list, a medal's detail and the
 * explanation. setUp starts an AppServerStandIn and sets the signed-in user to uid 100. It answers
 * reqgetuserinfo with uid 200 named Zoe and reqgetallmedal with two medals, so every screen shows
 * the same two medals. The test opens Zoe's space, clicks a medal cell and builds MedalActivity
 * from the Intent that click started. It then checks the title, grid, detail dialog and explain
 * dialog in turn. RunningTask is set to each screen just before that screen is built.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.MedalDetailDialog;
import com.valtetor.peipei.activity.dialog.MedalExplainDialog;
import com.valtetor.peipei.activity.medal.MedalActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAllMedal;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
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
 * Medals against the server stand-in: a user's space shows the user's first medals, one of them opens
 * the user's medal list, a listed medal opens its levels, and the title's right button opens the
 * explanation page.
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
		// The user is uid 100, so the uid 200 asserted later can only come from the viewed user,
		// never from self.
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// Every user info request gets uid 200 and nick Zoe, and the medal page title is built
		// from that nick.
		server.answer("reqgetuserinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserInfo) rsp).userinfo.uid = BigInteger.valueOf(200);
				((RspGetUserInfo) rsp).userinfo.nick = "Zoe".getBytes();
			}
		});
		// Both medals are served for every reqgetallmedal, whichever screen asks.
		server.answer("reqgetallmedal", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetAllMedal) rsp).medalList.add(medal(7, "star"));
				((RspGetAllMedal) rsp).medalList.add(medal(8, "moon"));
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void medalListDetailAndExplanation() throws Exception {
		// Zoe's space, opened as a profile opens it
		RunningTask.set(SpaceActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceActivity.class);
		// The viewed user's id and sex go in under the keys a profile uses to open a space.
		intent.putExtra("mainhallfragment_userid", 200);
		intent.putExtra("mainhallfragment_usersex", 2);
		SpaceActivity space = Robolectric.buildActivity(SpaceActivity.class, intent).setup().get();
		// Lets the user info and medal requests come back before the grid is read.
		runLooper(1500);
		GridView row = (GridView) space.findViewById(R.id.space_medal_gridview);
		// Both served medals show in the space's row.
		assertEquals(2, row.getAdapter().getCount());
		// getChildAt needs cells that were laid out, which setup's visible step provides. The
		// click target is the cell's secreat view, not the cell itself.
		row.getChildAt(1).findViewById(R.id.item_space_grid_secreat).performClick();
		// The start is read from the application's shadow rather than the space's own, which keeps
		// the check independent of which context started it.
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MedalActivity.class.getName(), open.getComponent().getClassName());
		// The list is opened for the viewed user 200, not for self.
		assertEquals(200, open.getIntExtra("uid", 0));

		RunningTask.set(MedalActivity.class);
		MedalActivity activity = Robolectric.buildActivity(MedalActivity.class, open).setup().get();
		runLooper(1500);
		// The title is the viewed user's nick followed by the str_medal text, here "Zoe" plus that
		// string.
		assertEquals("Zoe" + activity.getString(R.string.str_medal), ((TextView) activity.findViewById(R.id.title_tv_mid)).getText().toString());
		GridView grid = (GridView) activity.findViewById(R.id.gv_medal);
		assertEquals(2, grid.getAdapter().getCount());

		// A null view is passed, so the click is handled from the position alone.
		grid.performItemClick(null, 0, 0);
		// The detail dialog appears only after this looper run, which lets any pending work finish
		// first.
		runLooper(1500);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MedalDetailDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// The title's right button shows the explanation as a dialog.
		activity.findViewById(R.id.title_tv_right).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof MedalExplainDialog);
	}

	/**
	 * Fills every field, with empty byte arrays for the images, so no part of a medal is null when
	 * the screens use it. Only id and name vary.
	 */
	private static MedalInfo medal(int id, String name) {
		MedalInfo medal = new MedalInfo();
		medal.medalId = BigInteger.valueOf(id);
		medal.name = name.getBytes();
		medal.imageUrl = new byte[0];
		medal.progress = BigInteger.ONE;
		medal.level = BigInteger.ONE;
		medal.isStickied = BigInteger.ZERO;
		medal.strickedImage = new byte[0];
		medal.weight = BigInteger.ONE;
		medal.updateTime = BigInteger.ONE;
		return medal;
	}
}
