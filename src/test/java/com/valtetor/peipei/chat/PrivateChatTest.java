package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.model.biz.chat.ChatMessageHelper;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlConnSvrV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Private chat against the server stand-in: the app (uid 1001) has the chat with Eve (uid 2002)
 * open; Eve is played by a connection of her own.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

	private AppServerStandIn server;
	private Peer eve;

	/** The other user: her own connection to the stand-in, where what is sent to her arrives. */
	private static class Peer {
		final BlockingQueue<GoGirlDataInfo> received = new LinkedBlockingQueue<GoGirlDataInfo>();
		final Socket socket;

		Peer(int port, int uid) throws Exception {
			socket = new Socket("127.0.0.1", port);
			final DataInputStream in = new DataInputStream(socket.getInputStream());
			ReqGoGirlConnSvrV2 connect = ChatPush.empty(ReqGoGirlConnSvrV2.class);
			connect.uid = BigInteger.valueOf(uid);
			GoGirlPkt pkt = new GoGirlPkt();
			pkt.choiceId = GoGirlPkt.REQGOGIRLCONNSVRV2_CID;
			pkt.reqgogirlconnsvrv2 = connect;
			YdmxMsg msg = AsnBase.createYdmx(new byte[0], 1);
			PKTS pkts = new PKTS();
			pkts.choiceId = PKTS.GOGIRLPKT_CID;
			pkts.gogirlpkt = pkt;
			msg.body = pkts;
			byte[] data = new AsnBase().encode(msg);
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			out.writeInt(data.length);
			out.write(data);
			out.flush();
			// the connect reply
			in.readFully(new byte[in.readInt()]);
			Thread reader = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						while (true) {
							byte[] frame = new byte[in.readInt()];
							in.readFully(frame);
							GoGirlPkt push = ((YdmxMsg) AsnBase.decode(frame)).body.gogirlpkt;
							if (push.reqgogirltranschatdata != null) {
								received.add((GoGirlDataInfo) push.reqgogirltranschatdata.chatdata.chatdatalist.get(0));
							}
						}
					} catch (Exception e) {
						// closed
					}
				}
			});
			reader.setDaemon(true);
			reader.start();
		}

		/** Eve sends one message to me (1001), as her app sends it. */
		void send(int type, byte[] data, int length, String burnId) {
			new SendMessageRequest().send(new byte[0], 1, 2002, data, type, length, 1001, burnId, "Eve", "me", 2, 1,
					0L, null, null);
		}

		GoGirlDataInfo next() throws InterruptedException {
			return received.poll(10, TimeUnit.SECONDS);
		}
	}

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(ChatActivity.class);
		eve = new Peer(server.getPort(), 2002);
	}

	@After
	public void tearDown() throws Exception {
		eve.socket.close();
		server.stop();
		System.clearProperty("peipei.server.port");
	}

	/** The chat with Eve opened as the app opens it (ChatActivity.startChat). */
	private static ActivityController<ChatActivity> open() throws Exception {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ChatActivity.startChat(from, 2002, "Eve", 2, false, false, 0);
		Intent intent = shadowOf(from).getNextStartedActivity();
		ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
		ChatPush.runLooper(500);
		return chat;
	}

	private static ListView rows(ChatActivity chat) {
		return (ListView) chat.findViewById(R.id.lv_chat);
	}

	/** The row view of position as the list shows it. */
	private static View row(ChatActivity chat, int position) {
		ListView list = rows(chat);
		return list.getAdapter().getView(position, null, list);
	}

	private static ChatMessage message(ChatActivity chat, int position) {
		return (ChatMessage) rows(chat).getAdapter().getItem(position);
	}

	@Test
	public void sentTextAndEmojiShowAndStay() throws Exception {
		ActivityController<ChatActivity> controller = open();
		ChatActivity chat = controller.get();
		EditText input = (EditText) chat.findViewById(R.id.et_chat_text);
		input.setText("hello");
		// a face from the first emoji page goes into the text
		chat.findViewById(R.id.ibtn_chat_face).performClick();
		ViewPager pager = (ViewPager) chat.findViewById(R.id.emoji_viewpager);
		GridView faces = (GridView) pager.getAdapter().instantiateItem(pager, 0);
		faces.getAdapter().getView(0, null, faces).findViewById(R.id.item_iv_face).performClick();
		String text = input.getText().toString();
		assertTrue(text.length() > "hello".length());
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);

		assertEquals(1, rows(chat).getAdapter().getCount());
		assertEquals(MessageStatus.SUCCESS.getValue(), message(chat, 0).getStatus());
		View sent = row(chat, 0);
		assertEquals(text, ((TextView) sent.findViewById(R.id.chat_item_content_text_right)).getText().toString());
		assertEquals(View.GONE, sent.findViewById(R.id.chat_item_right_send_pb).getVisibility());
		assertEquals(View.GONE, sent.findViewById(R.id.chat_item_right_sendflag_ibtn).getVisibility());
		GoGirlDataInfo got = eve.next();
		assertEquals(ContentType.TEXT.getValue(), got.type.intValue());
		assertEquals(text, new String(got.data));

		// reopened, the row is read back from the store
		controller.pause().stop().destroy();
		ChatActivity again = open().get();
		assertEquals(1, rows(again).getAdapter().getCount());
		assertEquals(text, message(again, 0).getContent());
		assertEquals(MessageStatus.SUCCESS.getValue(), message(again, 0).getStatus());
	}
	@Test
	public void pushedTextShowsInOpenChatOrCountsUnread() throws Exception {
		ActivityController<ChatActivity> controller = open();
		ChatActivity chat = controller.get();
		eve.send(ContentType.TEXT.getValue(), "hi".getBytes(), 0, "");
		ChatPush.runLooper(1000);
		assertEquals(1, rows(chat).getAdapter().getCount());
		assertEquals("hi", ((TextView) row(chat, 0).findViewById(R.id.chat_item_content_text_left)).getText()
				.toString());
		ChatMessageDao store = ChatMessageDao.getInstance(chat, 2002, false);
		assertEquals("hi", store.query(0, 20).get(0).getContent());
		assertEquals(0, ChatMessageHelper.getUnreadCount(chat));

		// with the chat closed it is kept and counted unread
		controller.pause().stop().destroy();
		eve.send(ContentType.TEXT.getValue(), "still there?".getBytes(), 0, "");
		ChatPush.runLooper(1000);
		assertEquals(2, store.query(0, 20).size());
		assertEquals(1, store.getUnreadCount());
		assertEquals(1, ChatMessageHelper.getUnreadCount(chat));
	}
}
