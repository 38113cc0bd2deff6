/*
 * Opens SpaceCustomDetailActivity under Robolectric for topic 7 of user 200, against an
 * AppServerStandIn, and checks the counter line. It then sends a comment from the edit box and
 * checks that the reply count rose by one. setUp starts the server, points both port properties at
 * it and installs user 100 first; tearDown undoes it.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.space.SpaceCustomDetailActivity;
import com.valtetor.peipei.activity.BAApplication;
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
 * A topic of a user's space against the server stand-in: the topic is fetched, and a comment
 * sent from its box is accepted and counted.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceTopicCommentTest {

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
		RunningTask.set(SpaceCustomDetailActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void commentIsSentAndCounted() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceCustomDetailActivity.class);
		intent.putExtra("topicid", 7);
		intent.putExtra("topicuid", 200);
		intent.putExtra("isaddcoment", true);
		// The counter starts from these extras: 2 appreciations and 1 reply.
		intent.putExtra("appreciatenum", 2);
		intent.putExtra("replynum", 1);
		SpaceCustomDetailActivity activity = Robolectric.buildActivity(SpaceCustomDetailActivity.class, intent).setup().get();
		runLooper(1000);
		TextView counter = (TextView) activity.findViewById(R.id.space_detail_counter);
		// The first number is appreciations and the second is replies, in the order given to
		// str_topic_counter.
		assertEquals(activity.getString(R.string.str_topic_counter, 2, 1), counter.getText().toString());

		((EditText) activity.findViewById(R.id.space_detail_comment_edit)).setText("nice");
		// After the send and its round trip, replies go from 1 to 2 while appreciations stay at 2;
		// the same counter view is read again.
		activity.findViewById(R.id.space_detail_comment_send).performClick();
		runLooper(1500);
		assertEquals(activity.getString(R.string.str_topic_counter, 2, 2), counter.getText().toString());
	}
}
