/*
 * Drives NiuniuGameActivity under Robolectric against a local AppServerStandIn, which the app
 * reaches through the port system properties. Each test first registers answers for the request
 * names it cares about. It then builds the table from an intent carrying a NiuNiuRoomInfo, clicks
 * views, posts EventMessage values on the default EventBus and waits with runLooper. Finally it
 * checks visibility, texts, toasts, dialogs and the request fields the answers captured. The
 * helpers player and room build protocol values with every number set, and onScreen and covered
 * judge layout by screen rectangles.
 */
package com.valtetor.peipei.games;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.NiuniuParticipateDialog;
import com.valtetor.peipei.activity.dialog.NiuniuShareDialog;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.niuniu.NiuNiuGameCenterActivity;
import com.valtetor.peipei.activity.niuniu.NiuniuGameActivity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuPokerStyleList;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuRoomInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeat;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeatList;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserPokers;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetChannelSwitcher;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuShareRoom;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuWantBanker;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetChannelSwitcher;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetDoubleTypes;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuJoinRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuReadyGame;
import com.valtetor.peipei.server.AppServerStandIn;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The niuniu table against the server stand-in: sitting down from the discover tab, a round
 * (ready, banker, double, deal, result; the seats laid out apart and the result's gold uncovered), not
 * enough gold, changing table and sharing the room.
 * The deal and the result reach the table as the long connection posts them (NiuniuRoundTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NiuniuTableTest {

	/**
	 * ME is the uid setUp signs in as, and every room seats it at 1. OTHER always sits at seat 3
	 * and is the banker in playRound.
	 */
	private static final int ME = 500;
	private static final int OTHER = 600;

	/**
	 * Built and started fresh for each test and stopped in tearDown, so answers registered on it
	 * last only for that test.
	 */
	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		// Built with 0 and asked for getPort only after start; that reported port is the one
		// handed to the app below.
		server = new AppServerStandIn(0);
		server.start();
		// The socket and HTTP port properties both point at the same server, and tearDown clears
		// them so no later test inherits this port.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(ME);
		self.nick = "me".getBytes();
		self.sex = BigInteger.ONE;
		self.headpickey = new byte[0];
		self.auth = new byte[0];
		// The signed-in user is static application state, so it is replaced before every test; the
		// nick "me" is what seat 1 shows in sitAtTableFromDiscover.
		BAApplication.userInfo = self;
		// Set before any table is built; tests that start from another screen set their own class
		// first and set this one again before building the table.
		RunningTask.set(NiuniuGameActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/**
	 * Builds a seat entry with every numeric field filled, zero unless given, plus an empty card
	 * list, so the table never meets a null number. ingame 0 is used for a table at rest and 1 for
	 * players dealt into a round.
	 */
	private static NiuNiuUserAndSeat player(int uid, int seat, int ingame) {
		NiuNiuUserAndSeat player = new NiuNiuUserAndSeat();
		player.uid = BigInteger.valueOf(uid);
		player.nick = ("u" + uid).getBytes();
		player.seat = BigInteger.valueOf(seat);
		player.pokers = new NiuNiuPokerStyleList();
		player.ingame = BigInteger.valueOf(ingame);
		player.wantbanker = BigInteger.ZERO;
		player.isdouble = BigInteger.ZERO;
		player.hascow = BigInteger.ZERO;
		player.gold = BigInteger.ZERO;
		player.decgold = BigInteger.ZERO;
		player.lastactiontime = BigInteger.ZERO;
		return player;
	}

	/** A table without a running game: me at seat 1, the other player at seat 3. */
	private static NiuNiuRoomInfo room(int id, int ante) {
		return room(new NiuNiuRoomInfo(), id, ante);
	}

	/**
	 * Fills the given object in place, so an answer can fill the room the join response already
	 * holds. The users list is replaced, so players from any earlier fill are dropped.
	 */
	private static NiuNiuRoomInfo room(NiuNiuRoomInfo room, int id, int ante) {
		room.id = BigInteger.valueOf(id);
		room.type = BigInteger.ONE;
		room.ante = BigInteger.valueOf(ante);
		room.gameid = BigInteger.ZERO;
		room.statusLeftTime = BigInteger.ZERO;
		room.users = new NiuNiuUserAndSeatList();
		room.users.add(player(ME, 1, 0));
		room.users.add(player(OTHER, 3, 0));
		return room;
	}

	/**
	 * setup() takes the activity through create, start and resume, so the table has read both
	 * extras before this returns. room_type 1 matches what the centre sends in
	 * sitAtTableFromDiscover.
	 */
	private static NiuniuGameActivity table(NiuNiuRoomInfo room) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NiuniuGameActivity.class);
		intent.putExtra("room_info", room);
		intent.putExtra("room_type", 1);
		return Robolectric.buildActivity(NiuniuGameActivity.class, intent).setup().get();
	}

	/**
	 * The view's rectangle in screen pixels. A view that has not been laid out has zero size and
	 * gives an empty Rect, which the tests treat as not placed.
	 */
	private static Rect onScreen(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
	}

	/** Whether a shown view drawn after the target (later in the tree) overlaps it. */
	private static boolean covered(View view, View target, boolean[] passed) {
		// Walks the tree depth first in child order, the order views draw in. passed[0] flips on
		// reaching the target, so ancestors met earlier never count; every view met after it
		// counts if it is shown and its rectangle intersects the target's.
		if (view == target) {
			passed[0] = true;
		} else if (passed[0] && view.isShown() && Rect.intersects(onScreen(view), onScreen(target))) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (covered(((ViewGroup) view).getChildAt(i), target, passed)) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void sitAtTableFromDiscover() throws Exception {
		// Only the niuniu channel is answered as open; other names keep the response's own isopen.
		server.answer("reqgetchannelswitcher", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				if ("niuniu".equals(new String(((ReqGetChannelSwitcher) req).name))) {
					((RspGetChannelSwitcher) rsp).isopen = BigInteger.ONE;
				}
			}
		});
		server.answer("reqniuniujoinroom", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Fills the response's own room as table 7 with ante 100, the ante the text check
				// at the end of this test expects.
				room(((RspNiuNiuJoinRoom) rsp).room, 7, 100);
			}
		});
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_find).performClick();
		runLooper(1500);
		// Empties the queue of intents started while the main screen opened, so the next
		// getNextStartedActivity returns the one the niuniu entry starts.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// screens the start opened
		}
		main.findViewById(R.id.find_niuniu_layout).performClick();
		// Robolectric records started intents but builds no activity, so the game centre is built
		// by hand from the intent the entry started.
		Intent centreIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		RunningTask.set(NiuNiuGameCenterActivity.class);
		NiuNiuGameCenterActivity centre = Robolectric.buildActivity(NiuNiuGameCenterActivity.class, centreIntent)
				.setup().get();

		// the first room type: the server picks a table of that type
		((LinearLayout) centre.findViewById(R.id.ll_room_types)).getChildAt(0).performClick();
		runLooper(1500);
		// The table is started by the centre, so its intent is read from the centre's shadow
		// rather than the application's.
		Intent tableIntent = shadowOf(centre).getNextStartedActivity();
		assertEquals(NiuniuGameActivity.class.getName(), tableIntent.getComponent().getClassName());
		assertEquals(1, tableIntent.getIntExtra("room_type", 0));

		RunningTask.set(NiuniuGameActivity.class);
		NiuniuGameActivity table = Robolectric.buildActivity(NiuniuGameActivity.class, tableIntent).setup().get();
		// ME holds seat 1 in the joined room, so guest1 shows setUp's nick "me".
		assertEquals(View.VISIBLE, table.findViewById(R.id.fl_guest1_info).getVisibility());
		assertEquals("me", ((TextView) table.findViewById(R.id.tv_guest1_nick)).getText().toString());
		assertEquals(table.getString(R.string.string_bottom_note_screenings, 100),
				((TextView) table.findViewById(R.id.tv_ante)).getText().toString());
	}

	@Test
	public void playRound() throws Exception {
		// Double types 1 and 2 are offered, and the doubling step later expects the button for 2
		// to show.
		server.answer("reqniuniugetdoubletypes", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspNiuNiuGetDoubleTypes) rsp).x.add(BigInteger.ONE);
				((RspNiuNiuGetDoubleTypes) rsp).x.add(BigInteger.valueOf(2));
			}
		});
		// after the want-banker time the table asks the game: the other player banks, doubling
		server.answer("reqniuniugetgameinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				NiuNiuGameInfo game = ((RspNiuNiuGetGameInfo) rsp).game;
				// Game 42 matches the index of the deal and result events posted below. OTHER is
				// the banker, and both players are in the game.
				game.id = BigInteger.valueOf(42);
				game.status = BigInteger.valueOf(3);
				game.banker = BigInteger.valueOf(OTHER);
				game.statusLeftTime = BigInteger.valueOf(8);
				game.players.add(player(ME, 1, 1));
				game.players.add(player(OTHER, 3, 1));
			}
		});
		// Room 7 with ante 100 and gameid 0, so no game is running when the table opens.
		NiuniuGameActivity table = table(room(7, 100));
		runLooper(500);
		// after the layout pass each seat group and the ante have a place of their own
		int[] apart = { R.id.fl_guest1_info, R.id.fl_guest2_info, R.id.fl_guest3_info, R.id.fl_guest4_info,
				R.id.fl_guest5_info, R.id.tv_ante };
		// Checks every pair once, with j starting past i. Six views give 15 pairs: none may
		// overlap, and no view may be empty.
		for (int i = 0; i < apart.length; i++) {
			Rect place = onScreen(table.findViewById(apart[i]));
			assertFalse(place.isEmpty());
			for (int j = i + 1; j < apart.length; j++) {
				assertFalse(Rect.intersects(place, onScreen(table.findViewById(apart[j]))));
			}
		}

		table.findViewById(R.id.iv_guest1_ready_btn).performClick();
		runLooper(500);
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_guest1_ready).getVisibility());

		// the deal
		List<NiuNiuUserAndSeat> players = new ArrayList<NiuNiuUserAndSeat>();
		players.add(player(ME, 1, 1));
		players.add(player(OTHER, 3, 1));
		EventMessage deal = new EventMessage();
		// Room 7 and index 42 must match the open table and the game the answer reports; the list
		// gives both players as dealt in.
		deal.setType(143);
		deal.setRoomId(7);
		deal.setIndex(42);
		deal.setDuration(2);
		deal.setList(players);
		EventBus.getDefault().post(deal);
		runLooper(100);
		assertEquals(View.VISIBLE, table.findViewById(R.id.ll_banker).getVisibility());

		table.findViewById(R.id.iv_want_banker).performClick();
		runLooper(500);
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_guest1_want).getVisibility());
		assertEquals(View.INVISIBLE, table.findViewById(R.id.ll_banker).getVisibility());

		// the banker's seat shows its mark, and I may double
		runLooper(4000);
		assertEquals(View.VISIBLE, table.findViewById(R.id.ll_filling).getVisibility());
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_filling_two).getVisibility());
		table.findViewById(R.id.iv_filling_two).performClick();
		runLooper(500);
		assertEquals(View.GONE, table.findViewById(R.id.ll_filling).getVisibility());
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_guest1_filling).getVisibility());

		// the result: my cards, then the gold I won less the deduction
		NiuNiuUserPokers mine = new NiuNiuUserPokers();
		// Only ME's hand comes in the result: cow 10, gold 200, decgold 10.
		mine.uid = BigInteger.valueOf(ME);
		mine.cow = BigInteger.TEN;
		mine.gold = BigInteger.valueOf(200);
		mine.decgold = BigInteger.TEN;
		List<NiuNiuUserPokers> pokers = new ArrayList<NiuNiuUserPokers>();
		pokers.add(mine);
		EventMessage result = new EventMessage();
		result.setType(147);
		result.setRoomId(7);
		result.setIndex(42);
		result.setDuration(10);
		result.setList(pokers);
		EventBus.getDefault().post(result);
		runLooper(2500);
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_guest1_cattle).getVisibility());
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_result).getVisibility());
		View gold = table.findViewById(R.id.stv_guest1_checkout);
		// The shown gold is gold less decgold with a sign: 200 - 10 = 190, shown as "+190".
		assertEquals("+190", ((TextView) gold).getText().toString());
		assertTrue(gold.isShown());
		assertFalse(onScreen(gold).isEmpty());
		// Starting from the content root, no shown view drawn after the gold text may overlap it,
		// so nothing laid over the table, the result image included, sits on top of it.
		assertFalse(covered(table.findViewById(android.R.id.content), gold, new boolean[1]));
	}

	@Test
	public void wantBankerTimeOutSendsNo() throws Exception {
		// Collects the want value of each want-banker request in order of arrival.
		final List<Integer> wants = new ArrayList<Integer>();
		server.answer("reqniuniuwantbanker", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				wants.add(((ReqNiuNiuWantBanker) req).want.intValue());
			}
		});
		NiuniuGameActivity table = table(room(7, 100));
		table.findViewById(R.id.iv_guest1_ready_btn).performClick();
		runLooper(500);
		List<NiuNiuUserAndSeat> players = new ArrayList<NiuNiuUserAndSeat>();
		players.add(player(ME, 1, 1));
		players.add(player(OTHER, 3, 1));
		EventMessage deal = new EventMessage();
		deal.setType(143);
		deal.setRoomId(7);
		deal.setIndex(42);
		deal.setDuration(2);
		deal.setList(players);
		// Posted with no click on want banker, so any want request has to come from the table by
		// itself.
		EventBus.getDefault().post(deal);

		// the want-banker time runs out without a choice
		runLooper(1500);
		// Exactly one request with want 0 must arrive: a single refusal sent when the time runs
		// out, and no second one within the wait.
		assertEquals(1, wants.size());
		assertEquals(0, wants.get(0).intValue());
	}

	@Test
	public void runningRoundShowsOnlyWantingHands() throws Exception {
		server.answer("reqniuniugetgameinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				NiuNiuGameInfo game = ((RspNiuNiuGetGameInfo) rsp).game;
				game.id = BigInteger.valueOf(42);
				// A round already in progress: status 2, OTHER at seat 3 with wantbanker 2, and
				// uid 700 at seat 4 with wantbanker 1. Seat numbers map to the guest views checked
				// below.
				game.status = BigInteger.valueOf(2);
				game.statusLeftTime = BigInteger.valueOf(8);
				game.players.add(player(ME, 1, 1));
				NiuNiuUserAndSeat declined = player(OTHER, 3, 1);
				declined.wantbanker = BigInteger.valueOf(2);
				game.players.add(declined);
				NiuNiuUserAndSeat wanting = player(700, 4, 1);
				wanting.wantbanker = BigInteger.ONE;
				game.players.add(wanting);
			}
		});
		NiuNiuRoomInfo room = room(7, 100);
		// A nonzero gameid, the same 42 the answer reports, so the room opens on a running game.
		room.gameid = BigInteger.valueOf(42);
		NiuniuGameActivity table = table(room);
		runLooper(500);
		assertEquals(View.INVISIBLE, table.findViewById(R.id.iv_guest3_want).getVisibility());
		assertEquals(View.VISIBLE, table.findViewById(R.id.iv_guest4_want).getVisibility());
	}

	@Test
	public void notEnoughGoldOffersRechargeOrQuit() throws Exception {
		// The ready reply carries retcode -28021; the table is expected to answer it with a
		// NiuniuParticipateDialog.
		server.answer("reqniuniureadygame", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspNiuNiuReadyGame) rsp).retcode = BigInteger.valueOf(-28021);
			}
		});
		NiuniuGameActivity table = table(room(7, 100));
		table.findViewById(R.id.iv_guest1_ready_btn).performClick();
		runLooper(500);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt instanceof NiuniuParticipateDialog);
		assertTrue(prompt.isShowing());

		// quitting leaves the table through the exit request
		prompt.findViewById(R.id.iv_quite).performClick();
		runLooper(500);
		assertTrue(table.isFinishing());
	}

	@Test
	public void changeTableThenShareIt() throws Exception {
		// Every join answers room 8 with ante 500. A changed table therefore shows ante 500, and
		// its share carries room 8, not the intent's 7.
		server.answer("reqniuniujoinroom", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				room(((RspNiuNiuJoinRoom) rsp).room, 8, 500);
			}
		});
		final List<Integer> sharedRooms = new ArrayList<Integer>();
		server.answer("reqniuniushareroom", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				sharedRooms.add(((ReqNiuNiuShareRoom) req).roomid.intValue());
			}
		});
		NiuniuGameActivity table = table(room(7, 100));
		table.findViewById(R.id.iv_change_table).performClick();
		runLooper(500);
		assertEquals(table.getString(R.string.string_bottom_note_screenings, 500),
				((TextView) table.findViewById(R.id.tv_ante)).getText().toString());

		// The share dialog opens at once without a request; the request goes only when the
		// dialog's share button is clicked.
		table.findViewById(R.id.iv_share_btn).performClick();
		Dialog share = ShadowDialog.getLatestDialog();
		assertTrue(share instanceof NiuniuShareDialog);
		share.findViewById(R.id.iv_share).performClick();
		runLooper(500);
		assertEquals(1, sharedRooms.size());
		assertEquals(8, sharedRooms.get(0).intValue());
		assertEquals(table.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedShareShowsFailure() throws Exception {
		NiuniuGameActivity table = table(room(7, 100));
		table.findViewById(R.id.iv_share_btn).performClick();
		// the server cannot be reached
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("peipei.server.port", String.valueOf(closed.getLocalPort()));
		closed.close();
		// The share request now cannot connect, and the table reports toast_login_failure.
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_share).performClick();
		runLooper(500);
		assertEquals(table.getString(R.string.toast_login_failure), ShadowToast.getTextOfLatestToast());
	}
}
