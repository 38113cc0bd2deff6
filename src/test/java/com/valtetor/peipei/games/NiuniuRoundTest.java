/*
 * Pushes two encoded packets through LongConnection.onResponse, as if they came over the long
 * connection, and records what EventBus delivers. A start-game packet should arrive as event 143
 * with room, game id, time left and seats, and an end-game packet as event 147 with each player's
 * cards result. setUp registers this test on the default EventBus and connects ConnectionManager
 * to ChatBiz so the pushes have a receiver; tearDown unregisters so later tests get no events.
 */
package com.valtetor.peipei.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.ConnectionManager;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.LongConnection;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeat;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserPokers;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuEndGame;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuStartGame;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.GoldFormatter;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * A niuniu round as the table sees it: the deal and the result pushed over the long connection
 * reach the table's screen as events 143 and 147 with the room, the game, the time left and the
 * players; the gold shown from 10000 up is in units of 10000.
 */
@RunWith(RobolectricTestRunner.class)
public class NiuniuRoundTest {

	private AppServerStandIn server;
	/**
	 * Filled by onEvent in delivery order; it is read right after onResponse returns, with no
	 * looper run, so delivery on the calling thread is expected.
	 */
	private final List<EventMessage> events = new ArrayList<EventMessage>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(500);
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// greenrobot EventBus finds the public onEvent method by its name and delivers each
		// EventMessage posted to it.
		EventBus.getDefault().register(this);
		// the long connection joined to the chat store, as at login
		ConnectionManager.getInstance().connect(new byte[0], 1, 500,
				ChatBiz.getInstance(RuntimeEnvironment.getApplication()));
	}

	@After
	public void tearDown() throws Exception {
		EventBus.getDefault().unregister(this);
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	public void onEvent(EventMessage event) {
		events.add(event);
	}

	/**
	 * Wraps a GoGirlPkt as the body of a YdmxMsg and encodes it to the bytes onResponse takes.
	 */
	private static byte[] push(GoGirlPkt pkt) {
		YdmxMsg msg = AsnBase.createYdmx(new byte[0], 1, 0);
		PKTS pkts = new PKTS();
		pkts.choiceId = -2147455648;
		pkts.gogirlpkt = pkt;
		msg.body = pkts;
		return new AsnBase().encode(msg);
	}

	@Test
	public void dealAndResultReachTheTable() {
		NiuNiuUserAndSeat seat = new NiuNiuUserAndSeat();
		seat.uid = BigInteger.valueOf(500);
		seat.nick = "me".getBytes();
		seat.seat = BigInteger.ONE;
		seat.ingame = BigInteger.ONE;
		seat.wantbanker = BigInteger.ZERO;
		seat.isdouble = BigInteger.ZERO;
		seat.hascow = BigInteger.ZERO;
		seat.gold = BigInteger.ZERO;
		seat.decgold = BigInteger.ZERO;
		seat.lastactiontime = BigInteger.ZERO;
		ReqNiuNiuStartGame start = new ReqNiuNiuStartGame();
		start.uid = BigInteger.valueOf(500);
		start.roomid = BigInteger.valueOf(7);
		start.gameid = BigInteger.valueOf(42);
		start.players.add(seat);
		// Time left 8 should come out as the event's duration.
		start.lefttime = BigInteger.valueOf(8);
		GoGirlPkt deal = new GoGirlPkt();
		// choiceId says which packet field is encoded, here reqniuniustartgame.
		deal.choiceId = GoGirlPkt.REQNIUNIUSTARTGAME_CID;
		deal.reqniuniustartgame = start;

		NiuNiuUserPokers pokers = new NiuNiuUserPokers();
		pokers.uid = BigInteger.valueOf(500);
		pokers.cow = BigInteger.TEN;
		pokers.gold = BigInteger.valueOf(200);
		pokers.decgold = BigInteger.TEN;
		ReqNiuNiuEndGame end = new ReqNiuNiuEndGame();
		end.uid = BigInteger.valueOf(500);
		end.roomid = BigInteger.valueOf(7);
		end.gameid = BigInteger.valueOf(42);
		end.userpokers.add(pokers);
		end.lefttime = BigInteger.valueOf(5);
		GoGirlPkt result = new GoGirlPkt();
		result.choiceId = GoGirlPkt.REQNIUNIUENDGAME_CID;
		result.reqniuniuendgame = end;

		// Deal first, then result, so the events are at index 0 and 1.
		LongConnection.getInstance().onResponse(push(deal));
		LongConnection.getInstance().onResponse(push(result));

		assertEquals(2, events.size());
		EventMessage dealt = events.get(0);
		assertEquals(143, dealt.getType());
		assertEquals(7, dealt.getRoomId());
		// The game id 42 is carried in the event's index.
		assertEquals(42, dealt.getIndex());
		assertEquals(8, dealt.getDuration());
		assertEquals(500, ((NiuNiuUserAndSeat) dealt.getList().get(0)).uid.intValue());
		EventMessage shown = events.get(1);
		assertEquals(147, shown.getType());
		assertEquals(7, shown.getRoomId());
		NiuNiuUserPokers mine = (NiuNiuUserPokers) shown.getList().get(0);
		assertNotNull(mine);
		assertEquals(10, mine.cow.intValue());
	}

	@Test
	public void goldFromTenThousandIsShownInTenThousands() {
		// Below 10000 the number is shown as is; from 10000 up it is divided by 10000, with at
		// most two decimals: 12345 gives "1.23" and 50000 gives "5".
		assertEquals("9999", GoldFormatter.format(9999));
		assertEquals("1.23", GoldFormatter.format(12345));
		assertEquals("5", GoldFormatter.format(50000));
	}
}
