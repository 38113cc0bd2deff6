package com.valtetor.peipei.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.liveshow.ShowRoomListActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAdvUrlV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomOnShowListV2;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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

/**
 * The live rooms as a user reaches them: main screen, discover tab, the live room entry; then the
 * room list, a room and its menus, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(300);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		BAApplication.currentShowRoom = null;
		BAApplication.liveChatList.clear();
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void roomListShowsAdsAndLockedRoomAsksPassword() throws Exception {
		server.answer("reqgetadvurlv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetAdvUrlV3) rsp).verifystr = "sig".getBytes();
			}
		});
		server.answerHttp("/media/getShowMedias", "[{\"img\":\"http://img/1\",\"url\":\"http://ad/1\"},{\"img\":\"http://img/2\",\"url\":\"http://ad/2\"}]".getBytes());
		server.answer("reqilvbgetroomonshowlistv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RspIlvbGetRoomOnShowListV2 list = (RspIlvbGetRoomOnShowListV2) rsp;
				list.endFlag = BigInteger.ONE;
				list.roomShowInfoListv2.add(room(7, "open", ""));
				list.roomShowInfoListv2.add(room(8, "locked", "1234"));
			}
		});
		ShowRoomListActivity list = openRoomList();
		assertEquals(View.VISIBLE, list.findViewById(R.id.rl_show_adv).getVisibility());
		ListView rooms = ((PullToRefreshListView) list.findViewById(R.id.pulltorefreshlistview)).getRefreshableView();
		assertEquals(2, rooms.getAdapter().getCount());

		rooms.performItemClick(null, 1, 1);
		Dialog password = ShadowDialog.getLatestDialog();
		assertTrue(password.isShowing());
	}

	private static IlvbRoomInfoOnShowV2 room(int id, String name, String password) {
		IlvbRoomInfoOnShowV2 room = blank(IlvbRoomInfoOnShowV2.class);
		room.ilvbRoomInfoOnShow.roomId = BigInteger.valueOf(id);
		room.ilvbRoomInfoOnShow.roomName = name.getBytes();
		room.ilvbRoomInfoOnShow.roomTopic = "t".getBytes();
		room.ilvbRoomInfoOnShow.curOnlineMaleNum = BigInteger.ONE;
		room.ilvbRoomInfoOnShow.curOnlineFemaleNum = BigInteger.ONE;
		room.roomPasswd = password.getBytes();
		return room;
	}

	/** A protocol value with every field empty, as the server sends what it doesn't fill. */
	static <T> T blank(Class<T> type) {
		try {
			T value = type.newInstance();
			for (Field f : type.getFields()) {
				if (Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				if (f.getType() == BigInteger.class) {
					f.set(value, BigInteger.ZERO);
				} else if (f.getType() == byte[].class) {
					f.set(value, new byte[0]);
				} else if (f.getType().getName().startsWith("com.valtetor.peipei.protocol")) {
					f.set(value, blank(f.getType()));
				}
			}
			return value;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** main screen, discover tab, the live room entry */
	private ShowRoomListActivity openRoomList() throws InterruptedException {
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		runLooper(1500);
		main.findViewById(R.id.main_tab_find).performClick();
		runLooper(1000);
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// screens the start opened
		}
		main.getSupportFragmentManager().findFragmentByTag("find").getView()
				.findViewById(R.id.find_live_show_layout).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		RunningTask.set(ShowRoomListActivity.class);
		ShowRoomListActivity list = Robolectric.buildActivity(ShowRoomListActivity.class, intent).setup().get();
		runLooper(1500);
		return list;
	}

	/** Runs the main looper and gives the network real time. */
	private static void runLooper(long appMillis) throws InterruptedException {
		for (long t = 0; t < appMillis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}
}
