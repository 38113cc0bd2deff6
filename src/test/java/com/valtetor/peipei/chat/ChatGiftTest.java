/*
 * Drives the chat's gift flow through real activities and dialogs, against an AppServerStandIn
 * that setUp starts on a port published through a system property. The registered answers supply
 * two gifts: Rose, priced in gold, and Lily, priced in silver with a charm effect. They also
 * supply fixed balances. The deliver and threshold requests are captured into volatile fields,
 * which the tests read once ChatPush.runLooper has given the server time to answer. Every screen
 * is built only after setUp has set the signed-in user. tearDown stops the server and clears the
 * port so each test starts from a fresh server.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.BuyGiftDialog;
import com.valtetor.peipei.activity.dialog.FindHerChatDialog;
import com.valtetor.peipei.activity.dialog.GiftSendDialog;
import com.valtetor.peipei.activity.mine.MineSettingPushActivity;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeliverGiftV3;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSetChatThreshold;
import com.valtetor.peipei.protocol.asn.gogirl.RspDeliverGiftV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserProperty;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import java.math.BigInteger;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A gift from the chat's panel: in a reward chat it is picked, counted up to 2, bought and given
 * anonymously, and kept in the chat as a sent anonymous gift, shown among its rows. In the settings
 * a user picks the gift a sender must give to private-chat them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

	private AppServerStandIn server;
	/**
	 * Written in the server's answer callback and read on the test thread after runLooper, so
	 * volatile makes the write visible across threads. JUnit builds a new instance per test, so it
	 * starts out null in every test.
	 */
	private volatile ReqDeliverGiftV3 delivered;
	private volatile ReqSetChatThreshold threshold;

	@Before
	public void setUp() throws Exception {
		// Port 0 is passed, and the port actually bound is read back with getPort for the property
		// below.
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		// Rose (id 3) costs 10 gold and Lily (id 4) costs 100 silver with charm effect 5. Their
		// other fields come from ChatPush.empty, so none of them is left null.
		server.answer("reqgetgiftlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				GiftInfo rose = ChatPush.empty(GiftInfo.class);
				rose.id = BigInteger.valueOf(3);
				rose.name = "Rose".getBytes();
				rose.pricegold = BigInteger.valueOf(10);
				((RspGetGiftList) rsp).giftlist.add(rose);
				GiftInfo lily = ChatPush.empty(GiftInfo.class);
				lily.id = BigInteger.valueOf(4);
				lily.name = "Lily".getBytes();
				lily.pricesilver = BigInteger.valueOf(100);
				lily.charmeffect = BigInteger.valueOf(5);
				((RspGetGiftList) rsp).giftlist.add(lily);
			}
		});
		// These balances are what the buy dialog shows: 120 gold and 300 silver.
		server.answer("reqgetuserproperty", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserProperty) rsp).userproperty.goldcoin = BigInteger.valueOf(120);
				((RspGetUserProperty) rsp).userproperty.silvercoin = BigInteger.valueOf(300);
			}
		});
		// Only records the request and leaves the reply as the server built it. The two-field test
		// registers its own answer for this request.
		server.answer("reqdelivergiftv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				delivered = (ReqDeliverGiftV3) req;
			}
		});
		server.answer("reqsetchatthreshold", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				threshold = (ReqSetChatThreshold) req;
			}
		});
		// Set before any activity is built. Uid 1001 is the to field of every pushed packet, and
		// the nick "me" opens the buy dialog's text.
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		self.chatthreshold = BigInteger.ZERO;
		BAApplication.userInfo = self;
		RunningTask.set(ChatActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// Stopping the server and clearing the property keeps one test's port from reaching the
		// next test, which binds a new one.
		server.stop();
		System.clearProperty("peipei.server.port");
	}

	/** Opens the chat's gift dialog and returns the grid of its first page. */
	private GridView openGiftPage(ChatActivity activity) throws Exception {
		// With the text box empty, the plus button opens the panel, and its gift entry is clicked
		// next. In ChatRequestGiftTest the same button sends typed text instead.
		activity.findViewById(R.id.ibtn_chat_plus).performClick();
		activity.findViewById(R.id.tv_chat_gift).performClick();
		// Gives the gift list request time to be answered before the dialog's pages are read.
		ChatPush.runLooper(1000);
		GiftSendDialog gifts = (GiftSendDialog) ShadowDialog.getLatestDialog();
		ViewPager pager = (ViewPager) gifts.findViewById(R.id.emoji_viewpager);
		// The pager may not have attached page 0 yet under Robolectric. In that case the adapter
		// is asked to create page 0 directly.
		return (GridView) (pager.getChildCount() > 0 ? pager.getChildAt(0)
				: pager.getAdapter().instantiateItem(pager, 0));
	}

	@Test
	public void giftInRewardChatIsAnonymous() throws Exception {
		// REWARD_MODE as call_from makes this a reward chat, which is what makes the gift below
		// anonymous.
		ChatActivity activity = ChatPush.openChat(2002, RewardListActivity.REWARD_MODE);
		// A received text is stored first, so the chat already has one row. That is why two rows
		// are expected afterwards, with the gift at index 1.
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001, ContentType.TEXT.getValue(), "m1",
				"hi".getBytes()), 0);
		GridView grid = openGiftPage(activity);
		// Position 0 is Rose, the first gift in the list answer.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Dialog buy = ShadowDialog.getLatestDialog();
		assertTrue(buy instanceof BuyGiftDialog);
		// The balances arrive in the reqgetuserproperty answer, so they appear in the dialog only
		// after the looper has run.
		ChatPush.runLooper(500);
		// the balances, and who gives whom which gift
		assertEquals("120", ((TextView) buy.findViewById(R.id.dialog_gift_gold)).getText().toString());
		assertEquals("300", ((TextView) buy.findViewById(R.id.dialog_gift_silver)).getText().toString());
		// The expected text combines the own nick "me", the peer nick "Eve" from the intent and
		// the gift name "Rose" inside fixed wording.
		assertEquals("me送给EveRose一份", ((TextView) buy.findViewById(R.id.dialog_gift_text)).getText().toString());
		// The count starts at 1, so one plus click makes 2, and the deliver request carries that 2
		// as giftnum.
		buy.findViewById(R.id.dialog_gift_buy_plus).performClick();
		buy.findViewById(R.id.dialog_gift_buy_button).performClick();
		ChatPush.runLooper(1000);

		assertEquals(2, delivered.giftnum.intValue());
		assertEquals(2002, delivered.touid.intValue());
		// query(0, 20) returns the rows oldest first: the pushed "hi" at 0 and the gift at 1.
		List<ChatMessage> chat = ChatMessageDao.getInstance(activity, 2002, false).query(0, 20);
		assertEquals(2, chat.size());
		ChatMessage gift = chat.get(1);
		// In a reward chat the stored row takes the anonymous-gift type, not the NEW_GIFT type
		// that the profile flow in ChatRequestGiftTest stores.
		assertEquals(ContentType.GOGIRL_DATA_TYPE_NEW_RECEIVE_ANONYM_GIFT_PUSH_DATA.getValue(), gift.getType());
		// The count is kept as a quoted string in the row's JSON content, so the match is on the
		// text "intdata":"2".
		assertTrue(gift.getContent().contains("\"intdata\":\"2\""));
		assertEquals(MessageStatus.SUCCESS.getValue(), gift.getStatus());
		// shown in the chat it was given in, which is not offered again
		ListView rows = (ListView) activity.findViewById(R.id.lv_chat);
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals(gift.getType(), ((ChatMessage) rows.getAdapter().getItem(1)).getType());
		// Giving from inside the chat must not offer the chat again, unlike giving from the
		// profile.
		assertFalse(ShadowDialog.getLatestDialog() instanceof FindHerChatDialog);
	}

	@Test
	public void emptySlotOfTheLastGiftPageOpensNothing() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, RewardListActivity.REWARD_MODE);
		GridView grid = openGiftPage(activity);
		// Kept so the test can check that this same dialog is still the latest one and still open
		// after the empty slot is clicked.
		Dialog gifts = ShadowDialog.getLatestDialog();
		// Rose and Lily, then six empty slots
		assertEquals(8, grid.getAdapter().getCount());
		// Position 2 is the first empty slot, right after Lily.
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
		// Compared by identity, so any newly opened dialog, even another GiftSendDialog, fails the
		// check.
		assertTrue(ShadowDialog.getLatestDialog() == gifts);
		assertTrue(gifts.isShowing());
	}

	@Test
	public void giftIsRecordedWhenTheReplyHasTwoFields() throws Exception {
		// Registered again for this test only. The deliver request now also gets a retmsg made of
		// two fields around a separator.
		server.answer("reqdelivergiftv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				delivered = (ReqDeliverGiftV3) req;
				((RspDeliverGiftV3) rsp).retmsg = "10##$$5".getBytes();
			}
		});
		ChatActivity activity = ChatPush.openChat(2002, RewardListActivity.REWARD_MODE);
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001, ContentType.TEXT.getValue(), "m1",
				"hi".getBytes()), 0);
		GridView grid = openGiftPage(activity);
		Dialog gifts = ShadowDialog.getLatestDialog();
		// Position 1 is Lily, so this purchase is priced in silver.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		Dialog buy = ShadowDialog.getLatestDialog();
		ChatPush.runLooper(500);
		buy.findViewById(R.id.dialog_gift_buy_plus).performClick();
		buy.findViewById(R.id.dialog_gift_buy_button).performClick();
		ChatPush.runLooper(1000);

		// the paid gift is in the chat, two of it
		assertEquals(2, delivered.giftnum.intValue());
		List<ChatMessage> chat = ChatMessageDao.getInstance(activity, 2002, false).query(0, 20);
		assertEquals(2, chat.size());
		assertTrue(chat.get(1).getContent().contains("\"intdata\":\"2\""));
		// A completed purchase also closes the gift dialog.
		assertFalse(gifts.isShowing());
	}

	@Test
	public void privateChatGiftIsSetInSettings() throws Exception {
		// Switched to the settings screen before that screen is built, as setUp does for
		// ChatActivity.
		RunningTask.set(MineSettingPushActivity.class);
		MineSettingPushActivity settings = Robolectric.buildActivity(MineSettingPushActivity.class).setup().get();
		settings.findViewById(R.id.setting_private_chat_gift).performClick();
		ChatPush.runLooper(1000);
		// The selection dialog lists both gifts from the reqgetgiftlist answer.
		ListView gifts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_select_silver_gift);
		assertEquals(2, gifts.getAdapter().getCount());
		// Item 1 is Lily. The view argument is null because the click is driven by position alone.
		gifts.performItemClick(null, 1, 1);
		ChatPush.runLooper(1000);
		// The threshold sent is Lily's charm effect, 5, not her id 4 or her silver price 100.
		assertEquals(5, threshold.threshold.intValue());
		assertEquals(settings.getString(R.string.str_set_success), ShadowToast.getTextOfLatestToast());
	}
}
