/*
 * Builds the niuniu game centre with user 500 logged in, hands it a game list directly, and checks
 * the game and room record lists. Game 42 has three seats; seat 700 has ingame 0, and the room
 * record has two rows, so only seats with ingame 1 are listed. The first room row shows the first
 * seat's gold 95 with a plus sign.
 */
package com.valtetor.peipei.games;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.niuniu.NiuNiuGameCenterActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;

/**
 * The game centre offers the room types and lists the user's games; the first game's room
 * record shows only the players who played it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRecordsTest {

	/**
	 * A seat with nick "u" plus the uid, the given ingame flag and gold, zero decgold and hascow
	 * 1.
	 */
	private static NiuNiuUserAndSeat seat(int uid, int ingame, int gold) {
		NiuNiuUserAndSeat seat = new NiuNiuUserAndSeat();
		seat.uid = BigInteger.valueOf(uid);
		seat.nick = ("u" + uid).getBytes();
		seat.ingame = BigInteger.valueOf(ingame);
		seat.gold = BigInteger.valueOf(gold);
		seat.decgold = BigInteger.ZERO;
		seat.hascow = BigInteger.ONE;
		return seat;
	}

	@Test
	public void gameRecordShowsItsPlayers() {
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(500);
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(NiuNiuGameCenterActivity.class);
		NiuNiuGameCenterActivity activity = Robolectric.buildActivity(NiuNiuGameCenterActivity.class).setup().get();
		// the three room types until the server lists its own
		assertEquals(3, ((LinearLayout) activity.findViewById(R.id.ll_room_types)).getChildCount());

		NiuNiuGameInfo game = new NiuNiuGameInfo();
		game.id = BigInteger.valueOf(42);
		game.banker = BigInteger.valueOf(600);
		game.starttime = BigInteger.valueOf(1400000000L);
		game.players.add(seat(500, 1, 95));
		game.players.add(seat(600, 1, -95));
		game.players.add(seat(700, 0, 0));
		NiuNiuGameInfoList games = new NiuNiuGameInfoList();
		games.add(game);
		// The list goes straight to the activity, so no server is needed in this test.
		activity.onGameListReceived(0, "", games, true);
		// Runs the list updates posted to the main looper.
		ShadowLooper.idleMainLooper();

		ListView gameList = (ListView) activity.findViewById(R.id.lv_game_records);
		assertEquals(1, gameList.getAdapter().getCount());
		ListView roomList = (ListView) activity.findViewById(R.id.lv_room_records);
		// Two of the three seats: 700 has ingame 0 and is left out.
		assertEquals(2, roomList.getAdapter().getCount());
		TextView gold = (TextView) roomList.getAdapter().getView(0, null, roomList).findViewById(R.id.tv_gold);
		assertEquals("+95", gold.getText().toString());
	}
}
