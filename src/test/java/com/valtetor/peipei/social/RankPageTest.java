/*
 * Opens MainRankActivity under Robolectric against an AppServerStandIn and finds its
 * NewRankFragment. It checks that the first ranking answer raised no failure toast, then hands the
 * page one ranked user and checks the row and the profile that row opens. setUp starts the server,
 * points both port properties at it and installs user 100 before the activity is built; tearDown
 * stops the server and clears the properties.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.main.MainRankActivity;
import com.valtetor.peipei.activity.main.rank.NewRankFragment;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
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
 * Rankings against the server stand-in: the first page asks for its ranking and takes the answer
 * without a failure; a ranked user's row opens that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RankPageTest {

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
		RunningTask.set(MainRankActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void newRankLoadsAndRowOpensProfile() throws Exception {
		MainRankActivity activity = Robolectric.buildActivity(MainRankActivity.class).setup().get();
		// Gives the page's opening ranking request time to come back before the toast is checked.
		runLooper(1500);
		NewRankFragment page = null;
		// Matches the exact class, not subclasses; if several matched, the last would win, and if
		// none does, page stays null and the next assertion fails.
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (f.getClass() == NewRankFragment.class) {
				page = (NewRankFragment) f;
			}
		}
		assertNotNull(page);
		// the stand-in's answer (no users) is taken as this page's, not as a failure
		assertNotEquals(activity.getString(R.string.get_data_failure), ShadowToast.getTextOfLatestToast());

		GoGirlUserInfo ann = new GoGirlUserInfo();
		ann.uid = BigInteger.valueOf(200);
		ann.sex = BigInteger.valueOf(2);
		ann.nick = "Ann".getBytes();
		GoGirlUserInfoList users = new GoGirlUserInfoList();
		users.add(ann);
		// Feeds the list straight into the page's callback, using the page's own getRankId rather
		// than a fixed number, so the call stays tied to whatever ranking this page holds.
		page.onRankDataList(0, 1, 1, page.getRankId(), users);
		// Lets any posted list update run before the adapter is read.
		runLooper(200);

		ListView list = (ListView) page.getView().findViewById(R.id.rank_listview);
		assertEquals(1, list.getAdapter().getCount());
		// A null convertView makes the adapter build a fresh row, whose nick must read Ann.
		TextView nick = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_nick);
		assertEquals("Ann", nick.getText().toString());

		list.performItemClick(null, 0, 0);
		Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SpaceActivity.class.getName(), profile.getComponent().getClassName());
		// The -1 default makes a missing uid extra fail instead of matching.
		assertEquals(200, profile.getIntExtra("mainhallfragment_userid", -1));
	}
}
