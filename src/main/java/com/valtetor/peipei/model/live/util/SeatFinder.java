/*
 * Looks up the own seat among a room's seats and splits a numeric seat status into its flag chars.
 */
package com.valtetor.peipei.model.live.util;

import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;

import java.util.List;

/**
 * Seat helpers for a live room. A seat status is read as three binary chars: [0] mic locked,
 * [1] seat locked, [2] occupied.
 */
public class SeatFinder {

	/**
	 * Returns the seat the user holds, or null when the user or the list is null or no seat
	 * holder has the user's uid.
	 */
	public static IlvbRoomSeat findSelfSeat(GoGirlUserInfo user, List seats) {
		if (user == null || user.uid == null || seats == null) {
			return null;
		}
		// Items are cast to IlvbRoomSeat, so the list must hold only seats. Null entries and seats
		// without a holder are skipped, and the first match wins.
		for (Object item : seats) {
			IlvbRoomSeat seat = (IlvbRoomSeat) item;
			if (seat != null && seat.holder != null && seat.holder.uid != null
					&& seat.holder.uid.intValue() == user.uid.intValue()) {
				return seat;
			}
		}
		return null;
	}

	/**
	 * The low three bits of the status, highest first: 5 gives {'1', '0', '1'}.
	 */
	public static char[] toStatusChars(int status) {
		char[] chars = new char[3];
		for (int i = 0; i < 3; i++) {
			// Bits above the third are ignored: 13 (binary 1101) also gives {'1', '0', '1'}.
			chars[i] = ((status >> (2 - i)) & 1) == 1 ? '1' : '0';
		}
		return chars;
	}
}
