package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.adapter.ChatMessageAdapter;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.UiHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.util.List;

/**
 * Dice in chat: the receiver taps the dice row, the dice is rolled once (the row can't be rolled
 * again) and the point goes to the sender as a text that both sides see.
 */
@RunWith(RobolectricTestRunner.class)
public class DiceRollTest {

	@Test
	public void receiverRollsOnceAndThePointIsSent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.auth = new byte[0];
		self.nick = "me".getBytes();
		self.sex = BigInteger.ONE;
		BAApplication.userInfo = self;
		ChatBiz.getInstance(activity).setCurrentChat(activity, 2002, false);

		ChatMessage dice = new ChatMessage();
		dice.setDirection(ChatDirection.TO_ME.getValue());
		dice.setType(ContentType.GOGIRL_DATA_TYPE_DICE.getValue());
		dice.setMsgId("dice-1");
		dice.setFromId(2002);
		ChatMessageDao.getInstance(activity, 2002, false).insert(dice);

		UiHandler handler = new UiHandler(activity);
		ChatMessageAdapter adapter = new ChatMessageAdapter(activity, 2002, 1, "peer", false, handler, null, null,
				null, null, null);
		adapter.addItem(dice);
		View row = adapter.getView(0, null, new FrameLayout(activity));
		View diceImage = row.findViewById(R.id.iv_chat_dice_image);
		assertTrue(diceImage.isClickable());
		diceImage.performClick();

		List<ChatMessage> stored = ChatMessageDao.getInstance(activity, 2002, false).query(0, 20);
		assertEquals(2, stored.size());
		// the dice row is rolled
		assertEquals(2, stored.get(0).getSubType());
		// the point goes to the sender as a text
		ChatMessage point = stored.get(1);
		assertEquals(ContentType.TEXT.getValue(), point.getType());
		assertEquals(2002, point.getToId());
		assertTrue(point.getContent().matches("掷出了 [1-6] 点"));

		// once rolled, the row can't be rolled again
		dice.setSubType(2);
		row = adapter.getView(0, row, new FrameLayout(activity));
		assertFalse(row.findViewById(R.id.iv_chat_dice_image).isClickable());
	}
}
