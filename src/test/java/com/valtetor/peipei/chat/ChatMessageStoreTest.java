package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.util.List;

/**
 * A received chat message is stored in the chat with its sender, read back in order, counted
 * unread until the chat is read; a sent one is never unread.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageStoreTest {

	@Test
	public void storedMessageIsReadBackAndCountedUnread() {
		Context context = RuntimeEnvironment.getApplication();
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		BAApplication.userInfo = self;

		ChatMessage sent = new ChatMessage();
		sent.setType(ContentType.TEXT.getValue());
		sent.setContent("hello");
		sent.setTime(1000L);
		ChatMessage received = new ChatMessage();
		received.setDirection(ChatDirection.TO_ME.getValue());
		received.setType(ContentType.TEXT.getValue());
		received.setReadState(MessageStatus.UNREAD.getValue());
		received.setFromId(2002);
		received.setContent("hi there");
		received.setTime(2000L);

		ChatMessageDao dao = ChatMessageDao.getInstance(context, 2002, false);
		dao.insert(sent);
		dao.insert(received);

		List<ChatMessage> messages = ChatMessageDao.getInstance(context, 2002, false).query(0, 20);
		assertEquals(2, messages.size());
		assertEquals("hello", messages.get(0).getContent());
		assertEquals(ChatDirection.TO_FRIEDN.getValue(), messages.get(0).getDirection());
		assertEquals("hi there", messages.get(1).getContent());
		assertEquals(1, dao.getUnreadCount());
		// another peer's chat is apart
		assertEquals(0, ChatMessageDao.getInstance(context, 3003, false).query(0, 20).size());

		dao.markAllRead();
		assertEquals(0, dao.getUnreadCount());
	}
}
