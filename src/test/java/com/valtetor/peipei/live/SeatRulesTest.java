package com.valtetor.peipei.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * How the room reads its seats: the status is three bits, mic locked, seat locked, occupied; the
 * own seat is the one whose holder has the user's uid.
 */
public class SeatRulesTest {

	@Test
	public void statusBitsReadMicLockSeatLockOccupied() {
		assertArrayEquals(new char[] {'1', '0', '1'}, SeatFinder.toStatusChars(5));
		assertArrayEquals(new char[] {'0', '1', '0'}, SeatFinder.toStatusChars(2));
	}

	@Test
	public void ownSeatIsFoundByUid() {
		List<IlvbRoomSeat> seats = Arrays.asList(seat(0, 100), seat(1, 0), seat(2, 300));
		GoGirlUserInfo user = new GoGirlUserInfo();
		user.uid = BigInteger.valueOf(300);
		assertEquals(2, SeatFinder.findSelfSeat(user, seats).id.intValue());
		user.uid = BigInteger.valueOf(555);
		assertNull(SeatFinder.findSelfSeat(user, seats));
	}

	private static IlvbRoomSeat seat(int id, int uid) {
		IlvbRoomSeat seat = new IlvbRoomSeat();
		seat.id = BigInteger.valueOf(id);
		seat.holder.uid = BigInteger.valueOf(uid);
		return seat;
	}
}
