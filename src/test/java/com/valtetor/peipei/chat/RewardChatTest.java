/*
 * Covers the reward chat path from both ends. The first test loads RewardListActivity's list from
 * a server answer and clicks its only entry to get a ChatEntryDialog. Confirming the dialog starts
 * ChatActivity with call_from set to REWARD_MODE, and sending text there produces a ReqRewardChat
 * that the answer in setUp captures. The second test skips the server and hands reward pushes
 * straight to ChatBiz.onConnectResult, then reads the gift names from the rows. Both tests depend
 * on setUp pointing the app at the server through system properties before any activity is built.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.ChatEntryDialog;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.protocol.asn.gogirl.AwardDetail;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqRewardChat;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAwardDetailV3;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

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
 * Reward (anonymous) chat: the server's reward list shows; a reward of the list opens the chat
 * entry; entering opens the chat in reward mode, whose text goes to the server as an anonymous
 * reward chat.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardChatTest {

	private AppServerStandIn server;
	/**
	 * Volatile because the server's answer callback writes it and the test thread reads it after
	 * running the looper. It stays null if no reward chat request arrives.
	 */
	private volatile ReqRewardChat sent;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Records every reward chat request and leaves the reply as the server builds it.
		server.answer("reqrewardchat", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				sent = (ReqRewardChat) req;
			}
		});
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// The list activity is marked running first, and the test switches this to ChatActivity
		// before building the chat.
		RunningTask.set(RewardListActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void rewardOpensAnonymousChat() throws Exception {
		// the server's reward list holds one reward, Eve's
		server.answer("reqgetawarddetailv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				AwardDetail reward = ChatPush.empty(AwardDetail.class);
				reward.uid = BigInteger.valueOf(2002);
				reward.nick = "Eve".getBytes();
				reward.sex = BigInteger.valueOf(2);
				((RspGetAwardDetailV3) rsp).awardDetailList.add(reward);
			}
		});
		RewardListActivity rewards = Robolectric.buildActivity(RewardListActivity.class).setup().get();
		ChatPush.runLooper(1000);
		ListView listView = (ListView) rewards.findViewById(R.id.lv_reward_list);
		assertEquals(1, listView.getAdapter().getCount());
		// The adapter's items are the nicks as strings.
		assertEquals("Eve", listView.getAdapter().getItem(0));
		// Clicks position 0 with a freshly inflated row and id 0.
		listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, 0);
		Dialog entry = ShadowDialog.getLatestDialog();
		assertTrue(entry instanceof ChatEntryDialog);
		entry.findViewById(R.id.ok_sure).performClick();

		// The chat is started from the application context, so its intent is read from the
		// application's shadow rather than an activity's.
		Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(RewardListActivity.REWARD_MODE, chat.getIntExtra("call_from", -1));
		RunningTask.set(ChatActivity.class);
		// Built from the captured intent so the activity gets REWARD_MODE exactly as the dialog
		// set it.
		ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
		((EditText) activity.findViewById(R.id.et_chat_text)).setText("hi there");
		activity.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);
		assertEquals(2002, sent.touid.intValue());
		GoGirlDataInfo text = (GoGirlDataInfo) sent.chatdata.chatdatalist.get(0);
		assertEquals("hi there", new String(text.data));
		// Text sent in reward mode goes out with the anonymous text type, to the rewarding user
		// 2002.
		assertEquals(ContentType.GOGIRL_DATA_TYPE_ANONYM_TEXT.getValue(), text.type.intValue());
	}

	@Test
	public void rewardWithoutDeadlineStillShows() throws Exception {
		RunningTask.set(ChatActivity.class);
		ChatActivity activity = ChatPush.openChat(2002, RewardListActivity.REWARD_MODE);
		// Ten minutes from now, in seconds.
		long deadline = System.currentTimeMillis() / 1000 + 600;
		// The second reward's lastupdatetime is an empty string. Its row must still show its gift
		// name.
		String[] rewards = { "{\"giftName\":\"Rose\",\"lastupdatetime\":\"" + deadline + "\"}",
				"{\"giftName\":\"Lily\",\"lastupdatetime\":\"\"}" };
		for (int i = 0; i < rewards.length; i++) {
			// Each reward is handed to ChatBiz as if 2002 had sent it, with message ids reward-1
			// and reward-2.
			ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
					ContentType.GOGIRL_DATA_TYPE_REWARD.getValue(), "reward-" + (i + 1), rewards[i].getBytes()), 0);
		}
		ChatPush.runLooper(200);
		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		int count = list.getAdapter().getCount();
		// Counted from the end, so any rows the chat already held do not shift the two rewards'
		// positions.
		View first = list.getAdapter().getView(count - 2, null, list);
		assertEquals(activity.getString(R.string.reward_affirm_gift) + "Rose",
				((TextView) first.findViewById(R.id.item_chat_reward_gift_name_left_tv)).getText().toString());
		View second = list.getAdapter().getView(count - 1, null, list);
		assertEquals(activity.getString(R.string.reward_affirm_gift) + "Lily",
				((TextView) second.findViewById(R.id.item_chat_reward_gift_name_left_tv)).getText().toString());
	}
}
