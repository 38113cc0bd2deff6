/*
 * Checks the main screen's messages tab against pushed messages, using a server with no registered
 * answers. Messages enter through ChatBiz.onConnectResult as in the chat tests, and then the tab's
 * rows, its badge and the intent a row starts are read. The first test also opens the chat and
 * resumes the main screen so the unread state is shown again. The second test stores remarks in
 * PreferenceStore before any message is pushed.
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
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The messages tab of the main screen: a pushed private message shows as its sender's row with
 * its preview and unread count; the row opens the chat, and back on the tab the row is read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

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
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void pushedMessageShowsAsUnreadRowThatOpensTheChat() throws Exception {
		// The controller is kept so the main screen can be paused and resumed around opening the
		// chat.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// The main screen's startup work runs before the push, so the message arrives at a settled
		// screen.
		ChatPush.runLooper(500);
		ChatBiz.getInstance(main).onConnectResult(0, ChatPush.chat(2002, 1001, ContentType.TEXT.getValue(), "m1",
				"hi".getBytes()), 0);
		ChatPush.runLooper(200);

		main.findViewById(R.id.main_tab_message).performClick();
		ListView list = (ListView) main.findViewById(R.id.main_message_list);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Eve", ((TextView) row.findViewById(R.id.message_list_chat_name)).getText().toString());
		assertEquals("hi", ((TextView) row.findViewById(R.id.message_list_chat_content)).getText().toString());
		// The row's header shows the unread count, so one pushed message gives "1", as the tab
		// badge does.
		assertEquals("1", ((TextView) row.findViewById(R.id.message_list_header_text)).getText().toString());
		TextView badge = (TextView) main.findViewById(R.id.main_tab_message_badge);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", badge.getText().toString());

		// the row opens the chat with Eve, which reads it
		list.performItemClick(row, 0, 0);
		// The row click starts ChatActivity with the peer's uid in the same extra that openChat
		// uses.
		Intent chat = shadowOf(main).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(2002, chat.getIntExtra("mainhallfragment_userid", -1));
		// Pausing, building the chat and then resuming repeats leaving the tab and coming back.
		// The badge is read only after the resume.
		controller.pause();
		// Building the chat from the row's intent is what marks Eve's message as read.
		Robolectric.buildActivity(ChatActivity.class, chat).setup();
		ChatPush.runLooper(200);
		controller.resume();
		// Once the only chat has been read, the badge is hidden rather than set to 0.
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void callChatRowsShowThePeersRemarks() throws Exception {
		// the friends list keeps a remark under the peer's own uid
		PreferenceStore remarks = PreferenceStore.getInstance(RuntimeEnvironment.getApplication(), "1001_remark");
		// The arguments are the remark, then the key, so uid 2002 gets Evie.
		remarks.save("Evie", "2002");
		remarks.save("Tess", "3003");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ChatPush.runLooper(500);
		// ChatPush.chat gives every sender the nick Eve, so a row can read Tess only through the
		// remark.
		for (int peer : new int[] { 2002, 3003 }) {
			ChatBiz.getInstance(main).onConnectResult(0, ChatPush.chat(peer, 1001,
					ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue(), "m" + peer, "hi".getBytes()), 0);
		}
		ChatPush.runLooper(200);

		main.findViewById(R.id.main_tab_message).performClick();
		ListView list = (ListView) main.findViewById(R.id.main_message_list);
		// A set is used because the order of the rows is not part of the check.
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			names.add(((TextView) row.findViewById(R.id.message_list_chat_name)).getText().toString());
		}
		assertEquals(new HashSet<String>(Arrays.asList("Evie", "Tess")), names);
	}
}
