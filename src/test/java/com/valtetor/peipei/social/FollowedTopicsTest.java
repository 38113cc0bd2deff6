/*
 * Builds MineFollowerActivity against a local AppServerStandIn, then checks what the list shows
 * and what a click opens. The server answers the topic-list request with two topics and records
 * the type the app asked with. It answers every counter request with fixed counts, copying the
 * topic id and uid from the request, so each counter comes back labelled as the topic it was asked
 * for. The topic helper fills every wire field before setting uid, topic id and nick.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.MineFollowerActivity;
import com.valtetor.peipei.activity.space.SpaceCustomDetailActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetTopicCounter;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetUserTopicList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetTopicCounter;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserTopicList;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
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

/**
 * The topics of the users one follows, against the server stand-in: listed with their counters,
 * and a row opens the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowedTopicsTest {

	private AppServerStandIn server;
	/**
	 * Set from the server's thread when the list request arrives, hence volatile; -1 means no
	 * request has come yet.
	 */
	private volatile int askedType = -1;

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
		RunningTask.set(MineFollowerActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void followedTopicsAreListedWithCountersAndOpen() throws Exception {
		server.answer("reqgetusertopiclist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				askedType = ((ReqGetUserTopicList) req).type.intValue();
				((RspGetUserTopicList) rsp).topiclist.add(topic(201, 11, "Zoe"));
				((RspGetUserTopicList) rsp).topiclist.add(topic(202, 12, "Ann"));
				((RspGetUserTopicList) rsp).isend = BigInteger.ONE;
			}
		});
		server.answer("reqgettopiccounter", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RspGetTopicCounter counter = (RspGetTopicCounter) rsp;
				counter.topiccounter.topicid = ((ReqGetTopicCounter) req).topicid;
				counter.topiccounter.topicuid = ((ReqGetTopicCounter) req).topicuid;
				// Every topic gets counts 5 and 3, so the counter text is the same for both rows.
				counter.topiccounter.appreciatenum = BigInteger.valueOf(5);
				counter.topiccounter.commentnum = BigInteger.valueOf(3);
			}
		});
		MineFollowerActivity activity = Robolectric.buildActivity(MineFollowerActivity.class).setup().get();
		runLooper(1500);
		// The screen asked for the topic list with type 1.
		assertEquals(1, askedType);
		ListView list = (ListView) ((PullToRefreshListView) activity.findViewById(R.id.follower_listview))
				.getRefreshableView();
		assertEquals(3, list.getAdapter().getCount()); // the pull-to-refresh header row and two topics
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Zoe", ((TextView) row.findViewById(R.id.follower_topic_nick)).getText().toString());
		// The counter text is str_topic_counter formatted with the appreciate count 5 and the
		// comment count 3.
		assertEquals(activity.getString(R.string.str_topic_counter, 5, 3),
				((TextView) row.findViewById(R.id.follower_topic_counter)).getText().toString());

		// Position 2 is Ann's topic because row 0 is the header; the view passed in is a freshly
		// built row.
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 0);
		Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SpaceCustomDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(12, open.getIntExtra("topicid", 0));
		assertEquals(202, open.getIntExtra("topicuid", 0));
		// topic() leaves every number of the topic record at zero, so this replynum of 3 can only
		// come from the counter answer's commentnum.
		assertEquals(3, open.getIntExtra("replynum", 0));
	}

	/** A topic with every number and byte field set, as all go on the wire. */
	private static TopicInfo topic(int uid, int topicId, String nick) {
		TopicInfo info = new TopicInfo();
		// Same fill as FeedMenuTest.dynamic, with every public BigInteger set to zero and every
		// byte array empty, except that nothing here is then set to 1.
		for (Field f : TopicInfo.class.getFields()) {
			try {
				if (f.getType() == BigInteger.class) {
					f.set(info, BigInteger.ZERO);
				} else if (f.getType() == byte[].class) {
					f.set(info, new byte[0]);
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		info.uid = BigInteger.valueOf(uid);
		info.topicid = BigInteger.valueOf(topicId);
		info.nick = nick.getBytes();
		return info;
	}
}
