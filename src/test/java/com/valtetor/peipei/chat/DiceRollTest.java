/*
 * Checks the dice round trip in a plain chat, call_from 0, against a server whose only answer
 * records the chat packet the client sends. A dice message is pushed into ChatBiz as if received
 * from uid 2002, and its row is tapped. Then the captured packet, the list adapter and the stored
 * row are compared. Together they show that the roll went out as text, was shown in the right-hand
 * content view, and left the dice row no longer clickable.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Dice in chat: a pushed dice shows as a dice row; the receiver taps it, the dice is rolled once
 * (the row can't be rolled again) and the point goes to the sender as a text that both sides see.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceRollTest {

	private AppServerStandIn server;
	/**
	 * The last chat packet the client sent. It is written in the server's answer and read after
	 * runLooper.
	 */
	private volatile ReqGoGirlTransChatData sent;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqgogirltranschatdata", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				sent = (ReqGoGirlTransChatData) req;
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
	public void receiverRollsOnceAndThePointIsSent() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, 0);
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
				ContentType.GOGIRL_DATA_TYPE_DICE.getValue(), "dice-1", new byte[0]), 0);
		// A short run so the pushed row reaches the adapter before the rows are counted.
		ChatPush.runLooper(200);
		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		assertEquals(1, list.getAdapter().getCount());
		// getView with a null convertView builds a fresh row, so each call reflects the adapter's
		// current state.
		View dice = list.getAdapter().getView(0, null, list).findViewById(R.id.iv_chat_dice_image);
		assertTrue(dice.isClickable());
		dice.performClick();
		ChatPush.runLooper(1000);

		// the point goes to the sender as a text
		GoGirlDataInfo point = (GoGirlDataInfo) sent.chatdata.chatdatalist.get(0);
		assertEquals(2002, sent.chatdata.to.intValue());
		assertEquals(ContentType.TEXT.getValue(), point.type.intValue());
		String text = new String(point.data);
		// Only the face value varies, so the pattern accepts any roll from 1 to 6 within the fixed
		// wording.
		assertTrue(text.matches("掷出了 [1-6] 点"));
		// both rows show: the rolled dice, which can't be rolled again, and the point
		assertEquals(2, list.getAdapter().getCount());
		// A newly built row for the same message now has an unclickable image, so the dice can't
		// be rolled twice.
		assertFalse(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_chat_dice_image).isClickable());
		// The stored dice row's subType is checked as well, so the roll is recorded in the
		// database and not only in the view.
		assertEquals(2, ChatMessageDao.getInstance(activity, 2002, false).query(0, 20).get(0).getSubType());
		// The point row shows, in its right-hand content view, exactly the text that was sent.
		assertEquals(text, ((TextView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.chat_item_content_text_right)).getText().toString());
	}
}
