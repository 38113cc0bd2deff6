/*
 * Covers two paths where the server's reply code decides what the client shows next. setUp refuses
 * every chat and reward-chat message with retcode -28303 and records the chat-request and
 * plain-chat packets. It also describes the peer Eve, offers a single Rose priced at 10 gold, and
 * answers gift delivery with whatever deliverRetcode holds when the request arrives. One test
 * drives the failure and success branches by changing deliverRetcode between two purchases through
 * the same gift dialog. Captured requests are read only after ChatPush.runLooper has given the
 * server time to answer.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.BuyGiftDialog;
import com.valtetor.peipei.activity.dialog.ChatRequestDialog;
import com.valtetor.peipei.activity.dialog.FindHerChatDialog;
import com.valtetor.peipei.activity.dialog.GiftSendDialog;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeliverGiftV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPrivateChat;
import com.valtetor.peipei.protocol.asn.gogirl.RspDeliverGiftV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.RspRewardChat;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.math.BigInteger;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Chat requests and gifts: a reward chat message the peer can't receive offers a chat request, which is
 * sent, and the chat goes on as a plain chat;
 * a gift from the profile is picked, counted and bought: without enough gold the balance dialog
 * shows, once given it is kept in the chat and the chat is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRequestGiftTest {

	private AppServerStandIn server;
	/**
	 * These three captures are written in the server's answers and read after runLooper, so
	 * volatile carries each write to the test thread.
	 */
	private volatile ReqPrivateChat chatRequest;
	private volatile ReqGoGirlTransChatData plainChat;
	private volatile ReqDeliverGiftV2 delivered;
	/**
	 * Read by the deliver answer when the request arrives, so setting it just before buyTwo picks
	 * that purchase's reply. It is 0 in each new test instance.
	 */
	private volatile int deliverRetcode;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		// The http port points at the same server, so every request these screens make is answered
		// here.
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqgogirltranschatdata", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Recorded before the refusal, so the test can see the plain chat was sent even
				// though its reply also carries -28303.
				plainChat = (ReqGoGirlTransChatData) req;
				((RspGoGirlTransChatData) rsp).retcode = BigInteger.valueOf(-28303);
			}
		});
		// A reward-chat message gets the same refusal code, which is what brings up
		// ChatRequestDialog in the first test.
		server.answer("reqrewardchat", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspRewardChat) rsp).retcode = BigInteger.valueOf(-28303);
			}
		});
		server.answer("reqprivatechat", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				chatRequest = (ReqPrivateChat) req;
			}
		});
		server.answer("reqgetuserinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// The profile of uid 2002 that SpaceActivity loads.
				GoGirlUserInfo eve = ((RspGetUserInfo) rsp).userinfo;
				eve.uid = BigInteger.valueOf(2002);
				eve.nick = "Eve".getBytes();
				eve.sex = BigInteger.valueOf(2);
			}
		});
		server.answer("reqgetgiftlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				GiftInfo rose = ChatPush.empty(GiftInfo.class);
				rose.id = BigInteger.valueOf(3);
				rose.name = "Rose".getBytes();
				rose.pricegold = BigInteger.valueOf(10);
				((RspGetGiftList) rsp).giftlist.add(rose);
			}
		});
		server.answer("reqdelivergiftv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				delivered = (ReqDeliverGiftV2) req;
				((RspDeliverGiftV2) rsp).retcode = BigInteger.valueOf(deliverRetcode);
			}
		});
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

	@Test
	public void refusedMessageOffersChatRequest() throws Exception {
		// A reward chat. With text typed, the plus button sends the text instead of opening the
		// panel.
		ChatActivity activity = ChatPush.openChat(2002, RewardListActivity.REWARD_MODE);
		((EditText) activity.findViewById(R.id.et_chat_text)).setText("hello");
		activity.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);
		Dialog request = ShadowDialog.getLatestDialog();
		assertTrue(request instanceof ChatRequestDialog);
		// Confirming sends a ReqPrivateChat that names the peer as awarduid and the user as
		// selfuid.
		request.findViewById(R.id.ok_sure).performClick();
		ChatPush.runLooper(1000);
		assertEquals(2002, chatRequest.awarduid.intValue());
		assertEquals(1001, chatRequest.selfuid.intValue());
		// then the chat goes on as a plain chat
		((EditText) activity.findViewById(R.id.et_chat_text)).setText("again");
		activity.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);
		assertEquals(2002, plainChat.chatdata.to.intValue());
	}

	/** Picks the first gift of the open gift dialog, counts it up to 2 and buys it. */
	private static void buyTwo(GiftSendDialog gifts) {
		ViewPager pager = (ViewPager) gifts.findViewById(R.id.emoji_viewpager);
		// The pager may not have attached page 0 yet, so the adapter is asked to create it
		// directly.
		GridView grid = (GridView) (pager.getChildCount() > 0 ? pager.getChildAt(0)
				: pager.getAdapter().instantiateItem(pager, 0));
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Dialog buy = ShadowDialog.getLatestDialog();
		assertTrue(buy instanceof BuyGiftDialog);
		// One plus click from the starting count of 1 gives 2.
		buy.findViewById(R.id.dialog_gift_buy_plus).performClick();
		// The total is the count times Rose's pricegold, 2 × 10 = 20, shown with a currency
		// suffix.
		assertEquals("20金币", ((TextView) buy.findViewById(R.id.dialog_gift_cost_tatal)).getText().toString());
		buy.findViewById(R.id.dialog_gift_buy_button).performClick();
	}

	@Test
	public void giftWithCountAndBuyStep() throws Exception {
		// Set before SpaceActivity is built, as setUp does for ChatActivity.
		RunningTask.set(SpaceActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceActivity.class);
		intent.putExtra("mainhallfragment_userid", 2002);
		SpaceActivity space = Robolectric.buildActivity(SpaceActivity.class, intent).setup().get();
		// Lets the profile's user-info request be answered before the gift button is used.
		ChatPush.runLooper(1000);
		space.findViewById(R.id.btn_gift).performClick();
		ChatPush.runLooper(1000);
		GiftSendDialog gifts = (GiftSendDialog) ShadowDialog.getLatestDialog();

		// not enough gold: the balance dialog
		deliverRetcode = -28002;
		buyTwo(gifts);
		ChatPush.runLooper(1000);
		// The failed purchase still sent the full count, giftnum 2.
		assertEquals(2, delivered.giftnum.intValue());
		assertTrue(ShadowDialog.getLatestDialog() instanceof RedpacketErrorDialog);

		// given: kept in the chat with its count, and the chat is offered
		deliverRetcode = 0;
		buyTwo(gifts);
		ChatPush.runLooper(1000);
		List<ChatMessage> chat = ChatMessageDao.getInstance(space, 2002, false).query(0, 20);
		// The last stored row is the gift. In this profile flow it takes the NEW_GIFT type.
		ChatMessage gift = chat.get(chat.size() - 1);
		assertEquals(ContentType.NEW_GIFT.getValue(), gift.getType());
		assertTrue(gift.getContent().contains("\"intdata\":\"2\""));
		Dialog findHer = ShadowDialog.getLatestDialog();
		// Giving from the profile offers the chat, which ChatGiftTest checks is not offered inside
		// a chat.
		assertTrue(findHer instanceof FindHerChatDialog);
		findHer.findViewById(R.id.ok_sure).performClick();
		// Read from the application's shadow. The intent carries the peer uid in the same extra
		// that openChat sets.
		Intent chatIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
		assertEquals(2002, chatIntent.getIntExtra("mainhallfragment_userid", -1));
	}
}
