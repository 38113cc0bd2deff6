/*
 * Each test registers an answer for the dynamics request on a local AppServerStandIn, clears the
 * static feed cache, builds DynamicActivity on its first page and waits for the load. It then
 * inspects rows built by the "all" page's adapter. Dynamics come from dynamic, which starts from
 * FeedMenuTest.dynamic so every wire field is filled, then appends a text entry and picture
 * entries; comment builds the matching comment records. Rows are read at fixed positions, so the
 * tests rely on the header being row 0 and on the newest dynamic coming first.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.main.message.DynamicListFragment;
import com.valtetor.peipei.activity.space.DynamicActivity;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.chat.ChatPush;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserDynamicsInfoV2;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.AppConfig;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dynamics feed against the server stand-in: the "all" page asks for its first page on
 * opening, shows each dynamic's text and pictures and keeps the answer as the feed's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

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
		RunningTask.set(DynamicActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void firstPageShowsTextsAndPhotosAndIsCached() throws Exception {
		// the server's order, oldest first; the feed shows the newest first
		server.answer("reqgetuserdynamicsinfov2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(dynamic(300, 8, "Ann", "hello all"));
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(dynamic(200, 9, "Zoe", "sunny day", "pic91", "pic92"));
			}
		});
		// The cache is cleared before opening, so the assertions below can pass only if this load
		// filled it.
		BAApplication.dynamicWallCache = null;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class);
		intent.putExtra("currentItem", 0);
		DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
		runLooper(2500);
		assertNotNull(BAApplication.dynamicWallCache);
		// Both dynamics from the answer are kept in the cache.
		assertEquals(2, BAApplication.dynamicWallCache.getInfo().size());

		ListView list = FeedMenuTest.listOf(activity, DynamicListFragment.class);
		// list row 0 is the pull-to-refresh header
		View zoe = list.getAdapter().getView(1, null, list);
		assertEquals("sunny day", ((TextView) zoe.findViewById(R.id.tv_content)).getText().toString());
		GridView pictures = (GridView) zoe.findViewById(R.id.gv_pictures);
		assertEquals(View.VISIBLE, pictures.getVisibility());
		// There is one grid cell per picture key, so two for pic91 and pic92.
		assertEquals(2, pictures.getAdapter().getCount());
		View ann = list.getAdapter().getView(2, null, list);
		assertEquals("hello all", ((TextView) ann.findViewById(R.id.tv_content)).getText().toString());
		// A dynamic with no picture entries hides the grid entirely (GONE) instead of leaving it
		// empty.
		assertEquals(View.GONE, ann.findViewById(R.id.gv_pictures).getVisibility());
	}

	@Test
	public void commentsShowUnderTheirDynamic() throws Exception {
		// a comment names the topic it is on, the dynamic's relativetopic, not the dynamic's own id
		server.answer("reqgetuserdynamicsinfov2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RspGetUserDynamicsInfoV2 page = (RspGetUserDynamicsInfoV2) rsp;
				// The relative topics 80 and 90 differ from the ids 8 and 9, so a comment matched
				// on the dynamic's own id would land on no row.
				page.dynamicsinfolist.add(onTopic(dynamic(300, 8, "Ann", "hello all"), 80));
				page.dynamicsinfolist.add(onTopic(dynamic(200, 9, "Zoe", "sunny day"), 90));
				// Bob's comment carries Ann's uid 300 and topic 80, and Cal's carries Zoe's uid
				// 200 and topic 90, so each row should get exactly one.
				page.commentlist.add(comment(300, 80, 401, "Bob", "hi Ann"));
				page.commentlist.add(comment(200, 90, 402, "Cal", "so warm"));
			}
		});
		BAApplication.dynamicWallCache = null;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class);
		intent.putExtra("currentItem", 0);
		DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
		runLooper(2500);

		ListView list = FeedMenuTest.listOf(activity, DynamicListFragment.class);
		LinearLayout zoe = (LinearLayout) list.getAdapter().getView(1, null, list).findViewById(R.id.ll_comments);
		assertEquals(1, zoe.getChildCount());
		// A comment line shows the commenter's nick, a colon and a space, then the text.
		assertEquals("Cal: so warm", ((TextView) zoe.getChildAt(0)).getText().toString());
		LinearLayout ann = (LinearLayout) list.getAdapter().getView(2, null, list).findViewById(R.id.ll_comments);
		assertEquals(1, ann.getChildCount());
		assertEquals("Bob: hi Ann", ((TextView) ann.getChildAt(0)).getText().toString());
	}

	private static DynamicsInfo onTopic(DynamicsInfo info, int relativeTopic) {
		// The field is set on the instance passed in and that same instance is returned, so the
		// call can wrap dynamic inline.
		info.relativetopic = BigInteger.valueOf(relativeTopic);
		return info;
	}

	/** A top-level comment of uid's on the topic topicId of topicUid. */
	private static DynamicsCommentInfo comment(int topicUid, int topicId, int uid, String nick, String text) {
		// The comment holds one text entry in commentcontentlist, typed the same way as a
		// dynamic's text.
		DynamicsCommentInfo comment = ChatPush.empty(DynamicsCommentInfo.class);
		comment.uid = BigInteger.valueOf(uid);
		comment.topicuid = BigInteger.valueOf(topicUid);
		comment.topicid = BigInteger.valueOf(topicId);
		comment.nick = nick.getBytes();
		GoGirlDataInfo data = ChatPush.empty(GoGirlDataInfo.class);
		data.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
		data.data = text.getBytes();
		comment.commentcontentlist.add(data);
		return comment;
	}

	/** A shown dynamic as the server keeps one written in the app: its text (type 1), then its pictures' keys. */
	public static DynamicsInfo dynamic(int uid, int topicId, String nick, String text, String... pictureKeys) {
		// Starting from FeedMenuTest.dynamic gives a shown dynamic with every number and byte
		// field filled and its uid, topic and nick set.
		DynamicsInfo info = FeedMenuTest.dynamic(uid, topicId, nick);
		GoGirlDataInfo data = ChatPush.empty(GoGirlDataInfo.class);
		// The text entry goes first and keeps its words in data.
		data.type = BigInteger.valueOf(AppConfig.ContentType.TEXT.getValue());
		data.data = text.getBytes();
		info.dynamicscontentlist.add(data);
		// Each picture becomes its own IMAGE entry with the key in dataid rather than data; with
		// no keys the dynamic has text only.
		for (String key : pictureKeys) {
			data = ChatPush.empty(GoGirlDataInfo.class);
			data.type = BigInteger.valueOf(AppConfig.ContentType.IMAGE.getValue());
			data.dataid = key.getBytes();
			info.dynamicscontentlist.add(data);
		}
		return info;
	}
}
