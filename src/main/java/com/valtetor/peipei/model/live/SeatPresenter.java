/*
 * Every seat method goes through seatAction, which sends one seat-action request signed with the
 * own uid. The handler built by result() then decodes the reply and posts the ok or fail what to
 * the screen's Handler. Moving between seats chains two requests, and the second is sent only
 * after the first is answered.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomSeatAction;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomSeatAction;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Seat requests of a live room, all (roomId, uid, seatId). The server answers with the whole
 * room, which reaches the screen as obj of the result message (arg1 0); a refusal carries the
 * code in arg1 and the server's text in obj.
 */
public class SeatPresenter extends AsnBase {
	/** Seat actions sent in ReqIlvbRoomSeatAction.action. */
	static final int SEAT_UP = 1;
	static final int SEAT_DOWN = 2;
	static final int SEAT_INVITE = 3;
	static final int SEAT_KICK_OFF = 4;
	static final int SEAT_LOCK = 5;
	static final int SEAT_UNLOCK = 6;
	static final int SEAT_FORBID = 7;
	static final int SEAT_ALLOW = 8;
	static final int SEAT_CLOSE = 9;

	/**
	 * The screen's Handler; every result of this presenter is posted to it.
	 */
	private Handler handler;

	public SeatPresenter(Context context, Handler handler) {
		this.handler = handler;
	}

	/** A user takes a free seat (12838, or 12839). */
	public void upMic(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_UP, result(12838, 12839));
	}

	/** A seated user moves to another free seat: off the old one, then onto the new one. */
	public void upMic(final int roomId, final int uid, int fromSeatId, final int toSeatId) {
		// The reply to the down request is not decoded. Any answer, a refusal included, goes on to
		// the up request, and the screen sees only the up result (12838 or 12839).
		seatAction(roomId, uid, fromSeatId, SEAT_DOWN, new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				upMic(roomId, uid, toSeatId);
			}

			@Override
			public void onError(int errorCode) {
				// A transport error while leaving stops the move. It is reported as a failed up,
				// with the code in arg1 and an empty text.
				LiveRoomPresenter.post(handler, 12839, errorCode, 0, "");
			}
		});
	}

	/** The user leaves the seat (12834, or 12835). */
	public void downMic(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_DOWN, result(12834, 12835));
	}

	/** The host puts a user on a seat (12832, or 12833). */
	public void inviteToSeat(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_INVITE, result(12832, 12833));
	}

	/** The host takes a user off the seat (12867, or 12868). */
	public void kickOffMic(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_KICK_OFF, result(12867, 12868));
	}

	/**
	 * Lock and unlock share 12836 and 12837, so the what alone does not tell which of the two was
	 * answered.
	 */
	public void lockSeat(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_LOCK, result(12836, 12837));
	}

	public void unlockSeat(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_UNLOCK, result(12836, 12837));
	}

	/** Mutes the seat's mic (12854, or 12855). */
	public void forbidSpeak(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_FORBID, result(12854, 12855));
	}

	/**
	 * Shares 12854 and 12855 with forbidSpeak.
	 */
	public void allowSpeak(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_ALLOW, result(12854, 12855));
	}

	/** Takes the user off and closes the seat (12869, or 12870). */
	public void closeSeat(int roomId, int uid, int seatId) {
		seatAction(roomId, uid, seatId, SEAT_CLOSE, result(12869, 12870));
	}

	/**
	 * selfUid is always the logged-in user taken from LiveRoomPresenter, while uid is whoever the
	 * caller names as the target of the action.
	 */
	void seatAction(int roomId, int uid, int seatId, int action, ResponseHandler responseHandler) {
		ReqIlvbRoomSeatAction req = new ReqIlvbRoomSeatAction();
		req.selfUid = BigInteger.valueOf(LiveRoomPresenter.selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		req.uid = BigInteger.valueOf(uid);
		req.seatId = BigInteger.valueOf(seatId);
		req.action = BigInteger.valueOf(action);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBROOMSEATACTION_CID;
		pkt.reqilvbroomseataction = req;
		// The request is wrapped, encoded and sent, and responseHandler gets the raw reply bytes.
		LiveRoomPresenter.send(encode(LiveRoomPresenter.wrap(pkt)), responseHandler);
	}

	/**
	 * Builds the reply handler of one action, binding the two whats it reports.
	 */
	private ResponseHandler result(final int okWhat, final int failWhat) {
		return new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				RspIlvbRoomSeatAction rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspilvbroomseataction;
				// Example: ret 0 posts okWhat with arg1 0 and the room as obj. Ret 3 posts
				// failWhat with arg1 3 and the server's text as obj.
				if (rsp.ret.intValue() == 0) {
					LiveRoomPresenter.post(handler, okWhat, 0, 0, rsp.roomInfo);
				} else {
					LiveRoomPresenter.post(handler, failWhat, rsp.ret.intValue(), 0, LiveRoomPresenter.text(rsp.retmsg));
				}
			}

			@Override
			public void onError(int errorCode) {
				// A transport error uses the same failWhat, with the error code in arg1 and an
				// empty text, so the screen handles it like a refusal.
				LiveRoomPresenter.post(handler, failWhat, errorCode, 0, "");
			}
		};
	}
}
