/*
 * Checks how the app's long connection handles a pushed room broadcast. setUp starts a local
 * server on a free port, points the app at it through system properties, makes uid 300 the
 * logged-in user and connects before each test. chatPush encodes a chat broadcast as the server
 * would send it. The tests feed those bytes to onResponse and idle the main looper, after which
 * onEvent has seen whatever was posted on the EventBus. tearDown unregisters and clears the
 * properties so the port does not leak into other tests.
 */
package com.valtetor.peipei.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.LongConnection;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsg;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgChat;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomBroadCast;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.server.AppServerStandIn;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A room message pushed over the long connection reaches the room's screens as a bus event; a
 * chat line is kept in the room's chat history, and the user's own line (already shown when it
 * was sent) is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPushTest {

	private AppServerStandIn server;
	/**
	 * Last event the bus delivered. It stays null if nothing was posted, which the own-line test
	 * asserts.
	 */
	private EventMessage received;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server choose a free port, read back with getPort.
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(300);
		self.auth = new byte[0];
		// chatPush senders are compared with this uid, so a push from 300 counts as the user's own
		// line.
		BAApplication.userInfo = self;
		// liveChatList is static and shared by every test, so it is emptied before each one.
		BAApplication.liveChatList.clear();
		EventBus.getDefault().register(this);
		// the app's long connection, joined as at login
		final BlockingQueue<Integer> connected = new ArrayBlockingQueue<Integer>(1);
		LongConnection.getInstance().connect(new byte[0], 1, 300, new LongConnection.LongConnCallback() {
			@Override
			public void onResult(int retcode, Object rsp, int seq) {
				connected.offer(retcode);
			}
		});
		// Waits up to ten seconds for the connect callback. A timeout (poll returns null) or a
		// nonzero retcode fails setup.
		assertEquals(Integer.valueOf(0), connected.poll(10, TimeUnit.SECONDS));
	}

	@After
	public void tearDown() throws Exception {
		EventBus.getDefault().unregister(this);
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/**
	 * EventBus finds this subscriber method once register has run in setUp.
	 */
	public void onEvent(EventMessage event) {
		received = event;
	}

	/**
	 * Nests the message: a chat line inside a room broadcast, inside a GoGirlPkt, inside the PKTS
	 * body of a Ydmx message. Room 1 and the nick "Ann" are fixed; only the sender and the text
	 * vary.
	 */
	private static byte[] chatPush(int fromUid, String text) {
		IlvbRoomMsgChat chat = new IlvbRoomMsgChat();
		chat.roomId = BigInteger.ONE;
		chat.from = BigInteger.valueOf(fromUid);
		chat.fromSex = BigInteger.ONE;
		chat.fromNick = "Ann".getBytes();
		chat.to = BigInteger.ZERO;
		chat.toSex = BigInteger.ZERO;
		chat.toNick = new byte[0];
		chat.chatStr = text.getBytes();
		ReqIlvbRoomBroadCast push = new ReqIlvbRoomBroadCast();
		push.roomId = BigInteger.ONE;
		push.fromUid = BigInteger.valueOf(fromUid);
		push.globalFlag = BigInteger.ZERO;
		push.nonBlock = BigInteger.ZERO;
		push.msg.choiceId = IlvbRoomMsg.ILVBROOMMSGCHAT_CID;
		push.msg.ilvbroommsgchat = chat;
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBROOMBROADCAST_CID;
		pkt.reqilvbroombroadcast = push;
		YdmxMsg msg = AsnBase.createYdmx(new byte[0], 1, 0);
		PKTS pkts = new PKTS();
		// Choice id that goes with the gogirlpkt field set on the next line.
		pkts.choiceId = -2147455648;
		pkts.gogirlpkt = pkt;
		msg.body = pkts;
		return new AsnBase().encode(msg);
	}

	@Test
	public void pushedChatLineReachesTheRoom() {
		LongConnection.getInstance().onResponse(chatPush(400, "hello"));
		// Delivery is posted to the main looper, so the event and the history row appear only
		// after idling.
		ShadowLooper.idleMainLooper();
		assertNotNull(received);
		assertEquals(112, received.getType());
		LiveChatEntity row = (LiveChatEntity) received.getData();
		assertEquals("hello", row.getContent());
		assertEquals("Ann", row.getFromNick());
		// The object posted on the bus is the same one stored in the room's history.
		assertTrue(BAApplication.liveChatList.contains(row));
	}

	@Test
	public void ownChatLineIsNotShownTwice() {
		LongConnection.getInstance().onResponse(chatPush(300, "mine"));
		ShadowLooper.idleMainLooper();
		// Sender 300 equals the logged-in uid, so nothing is posted and no row is kept.
		assertNull(received);
		assertTrue(BAApplication.liveChatList.isEmpty());
	}

	@Test
	public void reconnectAfterResetReachesItsListener() throws Exception {
		// the connection object in use before a reset connects again, as its error path does
		LongConnection current = LongConnection.getInstance();
		// The instance fetched before reset must still connect and call back afterwards, here with
		// sequence 2.
		current.reset();
		final BlockingQueue<Integer> connected = new ArrayBlockingQueue<Integer>(1);
		current.connect(new byte[0], 2, 300, new LongConnection.LongConnCallback() {
			@Override
			public void onResult(int retcode, Object rsp, int seq) {
				connected.offer(retcode);
			}
		});
		assertEquals(Integer.valueOf(0), connected.poll(5, TimeUnit.SECONDS));
	}
}
