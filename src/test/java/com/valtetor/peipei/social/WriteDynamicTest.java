/*
 * Publishes a dynamic from MineWriteActivity under Robolectric against an AppServerStandIn. It
 * then opens DynamicActivity on the own-feed page and checks that the feed shows the published
 * text. The server's publish answer keeps the request's content in the written field, and its feed
 * answer puts that content into a dynamic, so the feed reflects exactly what the app sent. setUp
 * starts the server, points both port properties at it and installs user 100; tearDown undoes it.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.main.message.DynamicListFragment2;
import com.valtetor.peipei.activity.mine.MineWriteActivity;
import com.valtetor.peipei.activity.space.DynamicActivity;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPublicationDynamicsV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserDynamicsInfoV2;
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
 * Writing a dynamic against the server stand-in: empty text is refused; a text is published, the
 * screen closes and the dynamic shows its text on one's own feed page.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteDynamicTest {

	private AppServerStandIn server;
	/** The content of the dynamic the app published, as the server keeps it. */
	private volatile GoGirlDataInfoList written;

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
		RunningTask.set(MineWriteActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void textIsPublishedAndShown() throws Exception {
		// The publish answer leaves the response as it is and only keeps the request's content
		// list.
		server.answer("reqpublicationdynamicsv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				written = ((ReqPublicationDynamicsV2) req).topiccontentlist;
			}
		});
		// The feed answer holds an older dynamic (6) and dynamic 7 carrying the kept content;
		// written must already be set, so the publish has to come first.
		server.answer("reqgetuserdynamicsinfov2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(FeedTest.dynamic(100, 6, "me", "older"));
				DynamicsInfo mine = FeedMenuTest.dynamic(100, 7, "me");
				mine.dynamicscontentlist = written;
				((RspGetUserDynamicsInfoV2) rsp).dynamicsinfolist.add(mine);
			}
		});
		MineWriteActivity activity = Robolectric.buildActivity(MineWriteActivity.class).setup().get();
		// With the box empty, the click only shows str_write_dynamic_empty.
		activity.findViewById(R.id.title_tv_right).performClick();
		assertEquals(activity.getString(R.string.str_write_dynamic_empty), ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.et_write_content)).setText("hello");
		activity.findViewById(R.id.title_tv_right).performClick();
		// The publish round trip has to finish before the success toast and the finish are
		// checked.
		runLooper(1500);
		assertEquals(activity.getString(R.string.str_publish_success), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		RunningTask.set(DynamicActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class);
		// currentItem 1 selects the feed page the dynamic should appear on.
		intent.putExtra("currentItem", 1);
		DynamicActivity feed = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
		// The longer wait covers the feed request and the list update.
		runLooper(2000);
		ListView list = FeedMenuTest.listOf(feed, DynamicListFragment2.class);
		assertEquals(3, list.getAdapter().getCount());
		// Row 1 must show hello, the text typed in the box and returned by the feed answer.
		TextView text = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_content);
		assertEquals("hello", text.getText().toString());
	}
}
