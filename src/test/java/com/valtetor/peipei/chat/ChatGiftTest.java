package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.BuyGiftDialog;
import com.valtetor.peipei.activity.dialog.GiftSendDialog;
import com.valtetor.peipei.activity.mine.MineSettingPushActivity;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDeliverGiftV3;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSetChatThreshold;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGiftList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A gift from the chat's panel: in a reward chat it is picked, counted up to 2, bought and given
 * anonymously, and kept in the chat as an anonymous gift. In the settings a user picks the gift a
 * sender must give to private-chat them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

	private AppServerStandIn server;
	private volatile ReqDeliverGiftV3 delivered;
	private volatile ReqSetChatThreshold threshold;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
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
		server.stop();
		System.clearProperty("peipei.server.port");
	}

	@Test
	public void giftInRewardChatIsAnonymous() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, RewardListActivity.REWARD_MODE);
		activity.findViewById(R.id.ibtn_chat_plus).performClick();
		activity.findViewById(R.id.tv_chat_gift).performClick();
		ChatPush.runLooper(1000);
		GiftSendDialog gifts = (GiftSendDialog) ShadowDialog.getLatestDialog();
		ViewPager pager = (ViewPager) gifts.findViewById(R.id.emoji_viewpager);
		GridView grid = (GridView) (pager.getChildCount() > 0 ? pager.getChildAt(0)
				: pager.getAdapter().instantiateItem(pager, 0));
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Dialog buy = ShadowDialog.getLatestDialog();
		assertTrue(buy instanceof BuyGiftDialog);
		buy.findViewById(R.id.dialog_gift_buy_plus).performClick();
		buy.findViewById(R.id.dialog_gift_buy_button).performClick();
		ChatPush.runLooper(1000);

		assertEquals(2, delivered.giftnum.intValue());
		assertEquals(2002, delivered.touid.intValue());
		List<ChatMessage> chat = ChatMessageDao.getInstance(activity, 2002, false).query(0, 20);
		ChatMessage gift = chat.get(chat.size() - 1);
		assertEquals(ContentType.GOGIRL_DATA_TYPE_NEW_RECEIVE_ANONYM_GIFT_PUSH_DATA.getValue(), gift.getType());
		assertTrue(gift.getContent().contains("\"intdata\":\"2\""));
	}

	@Test
	public void privateChatGiftIsSetInSettings() throws Exception {
		RunningTask.set(MineSettingPushActivity.class);
		MineSettingPushActivity settings = Robolectric.buildActivity(MineSettingPushActivity.class).setup().get();
		settings.findViewById(R.id.setting_private_chat_gift).performClick();
		ChatPush.runLooper(1000);
		ListView gifts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_select_silver_gift);
		assertEquals(2, gifts.getAdapter().getCount());
		gifts.performItemClick(null, 1, 1);
		ChatPush.runLooper(1000);
		assertEquals(5, threshold.threshold.intValue());
		assertEquals(settings.getString(R.string.str_set_success), ShadowToast.getTextOfLatestToast());
	}
}
