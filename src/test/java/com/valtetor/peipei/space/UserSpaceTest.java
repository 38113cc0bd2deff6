/*
 * Exercises the space screens of uid 200 and of the signed-in uid 100 under Robolectric, building
 * each activity directly from an intent instead of navigating a running app. setUp starts a fresh
 * server, points the port properties at it, installs uid 100 as the user and registers one
 * user-info answer describing Zoe (uid 200, head key head200) that every test shares. Each test
 * adds its own answers, and some of them copy request values into volatile fields that are
 * asserted later. clickInSpace builds Zoe's space and returns the intent a click there starts,
 * which the caller checks and often builds next. In this file RunningTask.set is always called
 * before an activity is built.
 */
package com.valtetor.peipei.space;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.TopicDialog;
import com.valtetor.peipei.activity.main.message.NewSpaceDynamicActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.activity.space.SpaceAlbumActivity;
import com.valtetor.peipei.activity.space.SpaceAllDynamicActivity;
import com.valtetor.peipei.activity.space.SpaceAvatarActivity;
import com.valtetor.peipei.activity.space.SpaceCustomDetailActivity;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeleteTopic;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetAlbumList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserDynamicsInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAlbumList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserDynamicsInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserTopicList;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.social.FeedTest;
import com.valtetor.peipei.util.config.AppConfig;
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

/**
 * Another user's space against the server stand-in: from the profile, the user's space dynamics and
 * from their newest one the user's timeline, the enlarged avatar and the user's own albums; and one's own
 * space dynamics, whose rows open and delete their own topic.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSpaceTest {

	private AppServerStandIn server;
	/** The uid the last dynamics or album request asked for. */
	private volatile int askedUid;
	/**
	 * Starts at -1, a value no request here is expected to carry, so it shows when no dynamics
	 * request was answered. Like the other two fields, it is volatile because it is written inside
	 * a server answer and read by the test, whichever thread ran the answer.
	 */
	private volatile int askedType = -1;
	/**
	 * Stays 0 until the delete answer runs; the topics used are 31 to 33, so 0 means that no
	 * delete arrived.
	 */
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
		// Any user-info request gets Zoe, whatever uid it names, so even a lookup for uid 100
		// would see uid 200; the avatar test relies on head200 coming from here.
		server.answer("reqgetuserinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// The answer only fills fields in, so rsp must arrive with its userinfo already
				// created.
				GoGirlUserInfo user = ((RspGetUserInfo) rsp).userinfo;
				user.uid = BigInteger.valueOf(200);
				user.sex = BigInteger.valueOf(2);
				user.nick = "Zoe".getBytes();
				user.headpickey = "head200".getBytes();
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
	public void timelineShowsTheUsersDynamics() throws Exception {
		// Records the uid and type that were sent, then answers with two of Zoe's dynamics: topic
		// 6 as text only and topic 8 with two pictures. Every dynamics request in this test hits
		// this answer, so the recorded values are those of the last request.
		server.answer("reqgetuserdynamicsinfov2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				askedUid = ((ReqGetUserDynamicsInfoV2) req).uid.intValue();
				askedType = ((ReqGetUserDynamicsInfoV2) req).type.intValue();
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(FeedTest.dynamic(200, 6, "Zoe", "hello"));
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(FeedTest.dynamic(200, 8, "Zoe", "sunny day", "pic81", "pic82"));
			}
		});
		// Clicking the dynamics area of Zoe's space must open the all-dynamics screen, which is
		// then built from that same intent.
		Intent all = clickInSpace(R.id.space_dynamic_layout);
		assertEquals(SpaceAllDynamicActivity.class.getName(), all.getComponent().getClassName());
		RunningTask.set(SpaceAllDynamicActivity.class);
		SpaceAllDynamicActivity spaceDynamics = Robolectric.buildActivity(SpaceAllDynamicActivity.class, all).setup().get();
		runLooper(1500);
		assertEquals(spaceDynamics.getString(R.string.back), ((TextView) spaceDynamics.findViewById(R.id.title_tv_left)).getText().toString());
		GridView newest = (GridView) spaceDynamics.findViewById(R.id.space_new_dynamic_gridview);
		// The newest-dynamics grid must be visible; clicking its position 0 opens the timeline.
		assertEquals(View.VISIBLE, newest.getVisibility());
		newest.performItemClick(null, 0, 0);
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NewSpaceDynamicActivity.class.getName(), open.getComponent().getClassName());

		RunningTask.set(NewSpaceDynamicActivity.class);
		NewSpaceDynamicActivity timeline = Robolectric.buildActivity(NewSpaceDynamicActivity.class, open).setup().get();
		runLooper(1500);
		// Checked only after the timeline's looper run, because the fields hold the last request's
		// values and the timeline's request is the last one sent.
		assertEquals(200, askedUid);
		assertEquals(1, askedType);
		assertEquals(timeline.getString(R.string.queena_dynamic),
				((TextView) timeline.findViewById(R.id.title_tv_mid)).getText().toString());
		// only one's own timeline can be written to
		assertEquals(View.GONE, timeline.findViewById(R.id.title_lin_right).getVisibility());
		ListView list = (ListView) ((PullToRefreshListView) timeline.findViewById(R.id.space_custom_pulllistview))
				.getRefreshableView();
		assertEquals(3, list.getAdapter().getCount()); // the list's own header row, then the two dynamics
		// Position 1 is the first dynamic row and shows topic 8 ("sunny day", two pictures), even
		// though the answer listed topic 6 first, so rows do not follow the answer's order.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Zoe", ((TextView) row.findViewById(R.id.tv_nick)).getText().toString());
		assertEquals("sunny day", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
		assertEquals(2, ((GridView) row.findViewById(R.id.gv_pictures)).getAdapter().getCount());
	}

	@Test
	public void spaceWithoutDynamicsSaysSo() throws Exception {
		// No dynamics or topic answer is registered in this test, and the screen is opened
		// straight from an intent for uid 200 instead of through clickInSpace; the visible empty
		// footer is the expected outcome.
		RunningTask.set(SpaceAllDynamicActivity.class);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), SpaceAllDynamicActivity.class);
		open.putExtra("mainhallfragment_userid", 200);
		open.putExtra("mainhallfragment_usersex", 2);
		SpaceAllDynamicActivity space = Robolectric.buildActivity(SpaceAllDynamicActivity.class, open).setup().get();
		runLooper(1500);
		assertEquals(View.VISIBLE, space.findViewById(R.id.space_custom_footer_empyt).getVisibility());
	}

	@Test
	public void ownSpaceTopicRowsOpenAndDeleteTheirOwnTopic() throws Exception {
		// Three of uid 100's text topics, 31, 32 and 33 in that order, with isend set to 1 on the
		// response.
		server.answer("reqgetusertopiclist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserTopicList) rsp).topiclist.add(myTopic(31, "morning run"));
				((RspGetUserTopicList) rsp).topiclist.add(myTopic(32, "lunch"));
				((RspGetUserTopicList) rsp).topiclist.add(myTopic(33, "new song"));
				((RspGetUserTopicList) rsp).isend = BigInteger.ONE;
			}
		});
		// Records which topic the delete request names; nothing else in the response is set.
		server.answer("reqdeletetopic", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				deletedTopic = ((ReqDeleteTopic) req).topicid.intValue();
			}
		});
		RunningTask.set(SpaceAllDynamicActivity.class);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), SpaceAllDynamicActivity.class);
		// Uid 100 and sex 1 match the signed-in user from setUp, so this is one's own space, whose
		// rows may be deleted.
		open.putExtra("mainhallfragment_userid", 100);
		open.putExtra("mainhallfragment_usersex", 1);
		SpaceAllDynamicActivity space = Robolectric.buildActivity(SpaceAllDynamicActivity.class, open).setup().get();
		runLooper(1500);
		ListView list = (ListView) ((PullToRefreshListView) space.findViewById(R.id.space_custom_pulllistview))
				.getRefreshableView();
		// row 0 is the list's own header row, row 1 the space head, then topics 31, 32 and 33
		list.performItemClick(null, 2, 0);
		Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SpaceCustomDetailActivity.class.getName(), topic.getComponent().getClassName());
		assertEquals(31, topic.getIntExtra("topicid", 0));

		// A long click on topic 31 opens a TopicDialog. Cancelling it must delete nothing, and the
		// final checks prove this, since 31 is still at position 2 after the later delete.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof TopicDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_cancel).performClick();
		// Long click on position 3, which is topic 32, then confirm; the delete answer records the
		// request's topicid.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 3, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.ok_sure).performClick();
		runLooper(1500);
		assertEquals(32, deletedTopic);
		// Before the delete the adapter held 6 rows: two headers, three topics and the footer.
		// Removing 32 leaves 5.
		assertEquals(5, list.getAdapter().getCount()); // the two header rows, topics 31 and 33, the footer
		// Item positions count the header rows too, so items 2 and 3 are the first and second
		// remaining topics.
		assertEquals(31, ((TopicInfo) list.getAdapter().getItem(2)).topicid.intValue());
		assertEquals(33, ((TopicInfo) list.getAdapter().getItem(3)).topicid.intValue());
	}

	@Test
	public void timelinePullUpAddsTheNextPageOnce() throws Exception {
		// The page is keyed on start: -1 gets topics 6 and 8, any other start gets 2 and 4, so the
		// row count below shows whether each page was added exactly once.
		server.answer("reqgetuserdynamicsinfov2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// the first page holds topics 6 and 8, the next one topics 2 and 4
				int topic = ((ReqGetUserDynamicsInfoV2) req).start.intValue() == -1 ? 6 : 2;
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(FeedTest.dynamic(200, topic, "Zoe", "hello"));
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(FeedTest.dynamic(200, topic + 2, "Zoe", "sunny day"));
			}
		});
		RunningTask.set(NewSpaceDynamicActivity.class);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), NewSpaceDynamicActivity.class);
		open.putExtra("mainhallfragment_userid", 200);
		open.putExtra("mainhallfragment_usersex", 2);
		NewSpaceDynamicActivity timeline = Robolectric.buildActivity(NewSpaceDynamicActivity.class, open).setup().get();
		runLooper(1500);
		// The pull-up handler is called directly with null, with no scrolling involved. It runs
		// only after the first page has loaded, which the looper run above allows.
		timeline.onPullUpToRefresh(null);
		runLooper(1500);
		ListView list = (ListView) ((PullToRefreshListView) timeline.findViewById(R.id.space_custom_pulllistview))
				.getRefreshableView();
		// 1 header + 2 first-page rows + 2 next-page rows = 5; had the first page been added
		// again, the count would be 7.
		assertEquals(5, list.getAdapter().getCount()); // the header row and four topics
	}

	@Test
	public void avatarOpensEnlargedAndTapCloses() throws Exception {
		// The enlarged avatar gets head200, the key from setUp's user-info answer.
		Intent open = clickInSpace(R.id.iv_avatar);
		assertEquals(SpaceAvatarActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("head200", open.getStringExtra("mainhallfragment_headpic"));

		RunningTask.set(SpaceAvatarActivity.class);
		SpaceAvatarActivity avatar = Robolectric.buildActivity(SpaceAvatarActivity.class, open).setup().get();
		// A tap on rl_parent must finish the screen; isFinishing reports that finish was called.
		avatar.findViewById(R.id.rl_parent).performClick();
		assertTrue(avatar.isFinishing());
	}

	@Test
	public void albumsAreTheViewedUsers() throws Exception {
		// Records the uid the album request names, then answers with one album, id 3 named trip;
		// filled leaves its other number fields at 1 and its byte fields empty.
		server.answer("reqgetalbumlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				askedUid = ((ReqGetAlbumList) req).uid.intValue();
				AlbumInfo album = filled(new AlbumInfo());
				album.id = BigInteger.valueOf(3);
				album.albumname = "trip".getBytes();
				((RspGetAlbumList) rsp).albumlist.add(album);
			}
		});
		Intent open = clickInSpace(R.id.space_album_layout);
		assertEquals(SpaceAlbumActivity.class.getName(), open.getComponent().getClassName());

		RunningTask.set(SpaceAlbumActivity.class);
		SpaceAlbumActivity albums = Robolectric.buildActivity(SpaceAlbumActivity.class, open).setup().get();
		runLooper(1500);
		// 200, not the signed-in 100, shows that the album screen asks for the viewed user's
		// albums.
		assertEquals(200, askedUid);
		assertEquals(1, ((GridView) albums.findViewById(R.id.photos_gvw)).getAdapter().getCount());
		// another's albums can't be managed
		assertEquals(View.GONE, albums.findViewById(R.id.photo_album_bottom_rl).getVisibility());
	}

	/** Opens Zoe's space (uid 200), lets it load and clicks the view; returns the screen it opens. */
	private Intent clickInSpace(int viewId) throws InterruptedException {
		RunningTask.set(SpaceActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceActivity.class);
		// Zoe's uid and sex, matching the user-info answer from setUp.
		intent.putExtra("mainhallfragment_userid", 200);
		intent.putExtra("mainhallfragment_usersex", 2);
		SpaceActivity space = Robolectric.buildActivity(SpaceActivity.class, intent).setup().get();
		// The looper runs before the click so the space has loaded first; every caller depends on
		// this order.
		runLooper(1000);
		space.findViewById(viewId).performClick();
		// Gives null when the click started nothing, in which case the caller's getComponent
		// throws NullPointerException.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** One of my (uid 100) text topics as the server lists it. */
	private static TopicInfo myTopic(int topicId, String text) {
		// filled comes first, so every field the lines below leave alone is 1 or empty rather than
		// null.
		TopicInfo topic = filled(new TopicInfo());
		topic.id = BigInteger.valueOf(topicId);
		topic.topicid = BigInteger.valueOf(topicId);
		topic.uid = BigInteger.valueOf(100);
		topic.nick = "me".getBytes();
		// Each step up in id lowers createtime by 3600, so 31 has the largest value and 33 the
		// smallest, matching the order the answer lists them in.
		topic.createtime = BigInteger.valueOf(1700000000L - topicId * 3600L);
		GoGirlDataInfo data = filled(new GoGirlDataInfo());
		// A single content entry of type TEXT that carries the given text.
		data.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
		data.data = text.getBytes();
		// filled does not touch this list, so it must already exist on a new TopicInfo.
		topic.topiccontentlist.add(data);
		return topic;
	}

	/** Every number and byte field set, as all go on the wire. */
	private static <T> T filled(T value) {
		// getFields visits public fields only, inherited ones included; fields of other types,
		// such as lists, keep what the constructor gave them.
		for (Field f : value.getClass().getFields()) {
			try {
				if (f.getType() == BigInteger.class) {
					// One here, whereas the photo answer in SpaceAlbumTest fills its numbers with
					// zero.
					f.set(value, BigInteger.ONE);
				} else if (f.getType() == byte[].class) {
					f.set(value, new byte[0]);
				}
			} catch (IllegalAccessException e) {
				// An IllegalAccessException, for instance on a final field, becomes an unchecked
				// error, so callers need no throws clause.
				throw new IllegalStateException(e);
			}
		}
		return value;
	}
}
