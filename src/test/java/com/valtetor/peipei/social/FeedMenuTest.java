/*
 * Opens DynamicActivity on its first page against a local AppServerStandIn whose answers, set in
 * setUp, depend on shared state. For type 0 the answer lists topic 7 until a delete request for 7
 * arrives, so a reload after deleting returns only Zoe's dynamic; type 2 returns Ann's. openHub
 * builds the hub and waits for its first load, listOf finds a page's list by its fragment's exact
 * class, and rowOf builds rows through the adapter to find one by nick. The static listOf and
 * dynamic helpers are also used by FeedTest.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.main.message.DynamicListFragment;
import com.valtetor.peipei.activity.main.message.MineDynamicListFragment;
import com.valtetor.peipei.activity.mine.ReportActivity;
import com.valtetor.peipei.activity.space.DynamicActivity;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeleteDynamics;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserDynamicsInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserDynamicsInfoV2;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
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
 * The dynamics hub against the server stand-in: the menu deletes one's own dynamic and reports
 * another's, and the "about me" page lists the server's about-me dynamics.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedMenuTest {

	private AppServerStandIn server;
	/** The topic the server was asked to delete, 0 before. */
	private volatile int deletedTopic;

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
		// The feed cache is static and survives between tests, so it is cleared; each test's hub
		// then loads from the server and does not show an earlier test's dynamics.
		BAApplication.dynamicWallCache = null;
		RunningTask.set(DynamicActivity.class);
		// all dynamics: one's own (topic 7, until deleted) and Zoe's; about me: Ann's
		server.answer("reqdeletedynamics", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Written on the server's thread and read by later type-0 answers and by the test,
				// which is why the field is volatile.
				deletedTopic = ((ReqDeleteDynamics) req).topicid.intValue();
			}
		});
		server.answer("reqgetuserdynamicsinfov2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RspGetUserDynamicsInfoV2 page = (RspGetUserDynamicsInfoV2) rsp;
				int type = ((ReqGetUserDynamicsInfoV2) req).type.intValue();
				if (type == 0) {
					// After the delete request for topic 7, every later type-0 answer leaves it
					// out, so the list ends without that row whether the app removes it itself or
					// reloads.
					if (deletedTopic != 7) {
						page.dynamicsinfolist.add(dynamic(100, 7, "me"));
					}
					page.dynamicsinfolist.add(dynamic(200, 8, "Zoe"));
				} else if (type == 2) {
					page.dynamicsinfolist.add(dynamic(300, 9, "Ann"));
				}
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
	public void ownDynamicIsDeleted() throws Exception {
		DynamicActivity activity = openHub();
		ListView list = listOf(activity, DynamicListFragment.class);
		assertEquals(3, list.getAdapter().getCount()); // the pull-to-refresh header row and two dynamics

		// The row is built fresh by the adapter, so the more button's listener has to come from
		// getView; the menu it opens is then the latest dialog.
		rowOf(list, "me").findViewById(R.id.iv_more).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		// For one's own dynamic the report entry is hidden, so only delete is offered.
		assertEquals(View.GONE, menu.findViewById(R.id.tv_report).getVisibility());
		menu.findViewById(R.id.tv_delete).performClick();
		runLooper(2000);
		// 7 is the topic id given to the user's own dynamic in setUp, read back here from the
		// delete request.
		assertEquals(7, deletedTopic);
		// Two rows remain: the header and Zoe's dynamic.
		assertEquals(2, list.getAdapter().getCount());
		assertNotNull(rowOf(list, "Zoe"));
	}

	@Test
	public void anothersDynamicIsReported() throws Exception {
		DynamicActivity activity = openHub();
		ListView list = listOf(activity, DynamicListFragment.class);
		rowOf(list, "Zoe").findViewById(R.id.iv_more).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, menu.findViewById(R.id.tv_delete).getVisibility());
		menu.findViewById(R.id.tv_report).performClick();
		Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
		// 200 is Zoe's uid from setUp, so the report names the author of the dynamic, not the
		// signed-in user.
		assertEquals(200, report.getIntExtra("uid", -1));

		// ReportActivity is marked as the running task before it is built, as setUp does for the
		// hub.
		RunningTask.set(ReportActivity.class);
		ReportActivity reportActivity = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
		// Pressing report before any reason is chosen only raises a toast; nothing here waits on
		// the server.
		reportActivity.findViewById(R.id.btn_report).performClick();
		assertEquals(reportActivity.getString(R.string.str_report_choose_reason), ShadowToast.getTextOfLatestToast());
		((RadioButton) reportActivity.findViewById(R.id.rb_reason_ad)).setChecked(true);
		// The HTTP answer is registered only now, right before the request that needs it; its
		// retcode of true must produce the success toast checked below.
		server.answerHttp("/user/Tipoff", "{\"retcode\":\"true\"}".getBytes());
		reportActivity.findViewById(R.id.btn_report).performClick();
		runLooper(1500);
		assertEquals(reportActivity.getString(R.string.str_report_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutMePageListsItsOwnDynamics() throws Exception {
		DynamicActivity activity = openHub();
		activity.findViewById(R.id.dynamic_ma_about_me_layout).performClick();
		runLooper(500);
		// After switching to the about-me page, its label shows and its tip number is hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.text_dynamic_about_me).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.dynamic_ma_about_me_tip_number_tv).getVisibility());
		ListView aboutMe = listOf(activity, MineDynamicListFragment.class);
		// The header plus the one type-2 dynamic, Ann's.
		assertEquals(2, aboutMe.getAdapter().getCount());
		assertNotNull(rowOf(aboutMe, "Ann"));
		// the cache of the all page keeps the all page's dynamics
		assertEquals(2, BAApplication.dynamicWallCache.getInfo().size());
	}

	private DynamicActivity openHub() throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class);
		intent.putExtra("currentItem", 0);
		DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
		runLooper(2000);
		return activity;
	}

	/** The list of the hub's page of exactly this fragment class. */
	static ListView listOf(DynamicActivity activity, Class<?> page) {
		// Pages are scanned from the fragment manager, and == compares exact classes, so a page
		// whose fragment extends another page's class is not taken for it.
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment.getClass() == page) {
				return (ListView) ((PullToRefreshListView) fragment.getView().findViewById(R.id.dynamic_listview))
						.getRefreshableView();
			}
		}
		// An AssertionError makes a missing page fail with the page's name, not with a null
		// pointer later.
		throw new AssertionError("no page " + page.getSimpleName());
	}

	private static View rowOf(ListView list, String nick) {
		ListAdapter adapter = list.getAdapter();
		// Starting at getHeaderViewsCount skips the pull-to-refresh header row.
		for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if (nick.equals(((TextView) row.findViewById(R.id.tv_nick)).getText().toString())) {
				return row;
			}
		}
		// Returns null when no row has the nick; callers check for that with assertNotNull.
		return null;
	}

	/** A shown dynamic (revint0 1) with every field set, as all go on the wire. */
	static DynamicsInfo dynamic(int uid, int topicId, String nick) {
		DynamicsInfo info = new DynamicsInfo();
		// getFields covers public fields only, inherited ones included. Every BigInteger is set to
		// zero and every byte array to empty, and fields of other types are left as the
		// constructor made them.
		for (Field f : DynamicsInfo.class.getFields()) {
			try {
				if (f.getType() == BigInteger.class) {
					f.set(info, BigInteger.ZERO);
				} else if (f.getType() == byte[].class) {
					f.set(info, new byte[0]);
				}
			} catch (IllegalAccessException e) {
				// The checked exception is rethrown unchecked, so the helper needs no throws
				// clause.
				throw new IllegalStateException(e);
			}
		}
		// The identifying fields are set after the zero fill so that the fill does not overwrite
		// them.
		info.uid = BigInteger.valueOf(uid);
		info.topicid = BigInteger.valueOf(topicId);
		info.nick = nick.getBytes();
		info.revint0 = BigInteger.ONE;
		return info;
	}
}
