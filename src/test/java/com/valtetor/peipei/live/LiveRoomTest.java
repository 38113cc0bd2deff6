/*
 * Calls the live room presenters and models directly, each given a null first argument and a
 * Handler on a private HandlerThread. For each request it checks the Message that comes back. The
 * handler copies every message into a queue, and next() drains that queue with a timeout, so the
 * test thread waits for the app's reply without running the main looper. Only the message code is
 * checked, plus arg1 0 and the room object where asserted.
 */
package com.valtetor.peipei.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.model.live.LiveRoomBiz;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.model.live.SeatPresenter;
import com.valtetor.peipei.model.live.ShowBlackListBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live room's requests against the server stand-in, each answer reaching the screen's handler
 * as the message the screens read: create and close a room, take, leave, lock and mute a seat, send a gift,
 * the contribution ranking and removing someone from the blacklist.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

	private AppServerStandIn server;
	private HandlerThread thread;
	private Handler handler;
	/**
	 * Holds at most 4 copies, and add throws once the queue is full; each test reads every reply,
	 * which keeps it well below that.
	 */
	private final BlockingQueue<Message> results = new ArrayBlockingQueue<Message>(4);

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(300);
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		thread = new HandlerThread("live-test");
		thread.start();
		// The handler runs on the HandlerThread's looper, so replies are handled there rather than
		// on the main looper.
		handler = new Handler(thread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain(msg) makes a copy, because the looper recycles the original once
				// handleMessage returns.
				results.add(Message.obtain(msg));
			}
		};
	}

	@After
	public void tearDown() throws Exception {
		thread.quit();
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	private Message next() throws InterruptedException {
		// Waits up to 10 s, so a reply that never comes fails the test here instead of hanging it.
		Message msg = results.poll(10, TimeUnit.SECONDS);
		assertNotNull(msg);
		return msg;
	}

	@Test
	public void createThenCloseRoom() throws Exception {
		LiveRoomPresenter presenter = new LiveRoomPresenter(null, handler);
		presenter.createRoom("room", "desc", "topic");
		Message created = next();
		assertEquals(12802, created.what);
		assertEquals(0, created.arg1);
		// The create reply carries the new room as obj.
		assertNotNull((IlvbRoomInfoOnShowEx) created.obj);

		presenter.closeRoom(1);
		Message closed = next();
		assertEquals(12864, closed.what);
		assertEquals(0, closed.arg1);
	}

	@Test
	public void takeAndLeaveSeat() throws Exception {
		SeatPresenter seats = new SeatPresenter(null, handler);
		// The user's uid 300, set in setUp, is passed to both upMic and downMic.
		seats.upMic(1, 300, 2);
		assertEquals(12838, next().what);
		seats.downMic(1, 300, 2);
		assertEquals(12834, next().what);
	}

	@Test
	public void hostLocksAndMutesSeat() throws Exception {
		SeatPresenter seats = new SeatPresenter(null, handler);
		seats.lockSeat(1, 0, 3);
		assertEquals(12836, next().what);
		seats.forbidSpeak(1, 0, 3);
		assertEquals(12854, next().what);
	}

	@Test
	public void seatedUserLeavesSeatBeforeRoom() throws Exception {
		new LiveRoomPresenter(null, handler).exitRoom(1, 300, 2, true, 0);
		Message left = next();
		assertEquals(12817, left.what);
		assertEquals(0, left.arg1);
	}

	@Test
	public void sendGiftToSeat() throws Exception {
		new GiftListModel(null, handler).sendGift(1, 400, 7, 3);
		Message sent = next();
		assertEquals(12872, sent.what);
		assertEquals(0, sent.arg1);
	}

	@Test
	public void rankingAndBlacklist() throws Exception {
		new LiveRoomBiz(null, handler).requestContributeRank(1, 0, 3);
		assertEquals(12881, next().what);
		new ShowBlackListBiz(null, handler).removeFromBlackList(1, 400);
		assertEquals(12852, next().what);
	}
}
