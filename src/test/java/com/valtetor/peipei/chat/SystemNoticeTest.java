/*
 * Pushes system notices into an open chat with user 50000 and checks where each notice's action
 * button leads. The helper act builds a notice as JSON, hands it to ChatBiz as if it had arrived
 * over the connection, runs the main looper, then checks the newest chat row's title and button
 * text before clicking the button. It returns the intent that click started. Every call adds one
 * row, so act always reads the last row of lv_chat.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.store.StoreIntegralActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * System notices pushed into a chat: each notice's action opens what it names (the points store,
 * a FAQ page, a web page).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(ChatActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/** Pushes a notice of action type and clicks its action; gives the screen it opened. */
	private static Intent act(ChatActivity activity, String type, String url) {
		// type picks the destination and coverpickey carries the address used by type "6"; for
		// type "1" the row title is "Notice 1".
		String notice = "{\"title\":\"Notice " + type + "\",\"detail\":\"Details\",\"type\":\"" + type
				+ "\",\"coverpickey\":\"" + url + "\"}";
		// Sent from 50000 to the logged-in 1001, with a distinct message id per type.
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(50000, 1001,
				ContentType.GOGIRL_DATA_TYPE_SYSTEM_NOTIFY.getValue(), "notice-" + type, notice.getBytes()), 0);
		// Runs the UI work the push posted so the new row is in the adapter.
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		// The last position is the notice just pushed.
		View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		assertEquals("Notice " + type, ((TextView) row.findViewById(R.id.tv_systemnotify_title)).getText().toString());
		TextView action = (TextView) row.findViewById(R.id.ok_cancel);
		assertEquals(activity.getString(R.string.chat_notice_go), action.getText().toString());
		action.performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void noticeActionsOpenWhatTheyName() throws Exception {
		ChatActivity activity = ChatPush.openChat(50000, 0);
		assertEquals(StoreIntegralActivity.class.getName(), act(activity, "0", "").getComponent().getClassName());
		Intent faq = act(activity, "1", "");
		assertEquals(MineFaqActivity.class.getName(), faq.getComponent().getClassName());
		// Type "1" opens the FAQ screen at page 9.
		assertEquals(9, faq.getIntExtra("page", -1));
		Intent web = act(activity, "6", "http://act.example/page");
		assertEquals(MineFaqActivity.class.getName(), web.getComponent().getClassName());
		// Type "6" opens the given address with "?u=&p=android" appended; u is empty here.
		assertEquals("http://act.example/page?u=&p=android", web.getStringExtra("url"));
	}
}
