/*
 * Runs MainActivity against a local AppServerStandIn, switches to the find tab and checks the
 * discover entries. A test may first register an answer for the channel-switcher request.
 * openFindTab then builds the activity, waits for the tab's requests and empties Robolectric's
 * queue of started activities. That lets assertOpens pair each click with exactly the one intent
 * it started. The niuniu entry's visibility depends on the server's answer, while every other
 * entry is checked only for the screen and page extra it launches.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.liveshow.ShowRoomListActivity;
import com.valtetor.peipei.activity.main.HaremListActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.main.MainRankActivity;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.niuniu.NiuNiuGameCenterActivity;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.activity.space.DynamicActivity;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetChannelSwitcher;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetChannelSwitcher;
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

/**
 * The discover tab against the server stand-in: the niuniu entry shows only when the server's
 * game switch is open; each entry opens its screen or its H5 page.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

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
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void niuniuShownWhenSwitchOpenAndEntriesOpenScreens() throws Exception {
		// Only a request whose name is niuniu gets isopen 1; any other switch the app asks for
		// keeps the answer's default.
		server.answer("reqgetchannelswitcher", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				if ("niuniu".equals(new String(((ReqGetChannelSwitcher) req).name))) {
					((RspGetChannelSwitcher) rsp).isopen = BigInteger.ONE;
				}
			}
		});
		View find = openFindTab();
		assertEquals(View.VISIBLE, find.findViewById(R.id.find_niuniu_layout).getVisibility());

		assertOpens(find, R.id.find_niuniu_layout, NiuNiuGameCenterActivity.class, -1);
		assertOpens(find, R.id.find_rank_layout, MainRankActivity.class, -1);
		assertOpens(find, R.id.find_reward_layout, RewardListActivity.class, -1);
		assertOpens(find, R.id.find_live_show_layout, ShowRoomListActivity.class, -1);
		assertOpens(find, R.id.find_harem_layout, HaremListActivity.class, -1);
		assertOpens(find, R.id.find_dynamic_layout, DynamicActivity.class, -1);
		// All the H5 entries open MineFaqActivity, so the page extra (4, 5, 14, 15, 17, 19) is
		// what tells them apart; a page of -1 above means only the screen is checked.
		assertOpens(find, R.id.find_black_house_layout, MineFaqActivity.class, 4);
		assertOpens(find, R.id.find_activity_layout, MineFaqActivity.class, 5);
		assertOpens(find, R.id.find_shishicai_layout, MineFaqActivity.class, 14);
		assertOpens(find, R.id.find_shuiguoji_layout, MineFaqActivity.class, 15);
		assertOpens(find, R.id.find_jingcai_layout, MineFaqActivity.class, 17);
		assertOpens(find, R.id.find_duobao_layout, MineFaqActivity.class, 19);
	}

	@Test
	public void niuniuHiddenWhenSwitchClosed() throws Exception {
		// the stand-in's plain answer: isopen 0
		View find = openFindTab();
		// Hidden means INVISIBLE here, not GONE, so an entry that is collapsed instead would fail
		// this check.
		assertEquals(View.INVISIBLE, find.findViewById(R.id.find_niuniu_layout).getVisibility());
	}

	private View openFindTab() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The tab is reached by a click on main_tab_find, as a user would reach it, and the looper
		// is then run so the tab's server requests are answered.
		activity.findViewById(R.id.main_tab_find).performClick();
		runLooper(1500);
		// getNextStartedActivity removes the intent it returns, so this loop drops every activity
		// started while opening and leaves the queue empty for assertOpens.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// screens the start opened
		}
		// The find tab's fragment is looked up by its tag; if it was never added, this throws a
		// NullPointerException and the test fails.
		return activity.getSupportFragmentManager().findFragmentByTag("find").getView();
	}

	private static void assertOpens(View find, int entry, Class<?> screen, int page) {
		find.findViewById(entry).performClick();
		// openFindTab emptied the queue and each call pops one intent, so this is the intent
		// started by the click above; if the click started none, next is null and the test fails
		// on getComponent.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// A page of -1 skips the extra check; otherwise the -1 default of getIntExtra makes a
		// missing extra fail the assert.
		if (page != -1) {
			assertEquals(page, next.getIntExtra("page", -1));
		}
	}
}
