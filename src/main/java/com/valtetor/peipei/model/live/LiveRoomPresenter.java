/*
 * Drives the live room's requests to the server. Each public method builds a ReqIlvb record and
 * puts it in a GoGirlPkt. It then wraps the packet with wrap, encodes it and hands it to
 * NetManager through send. The ResponseHandler decodes the YdmxMsg reply and posts one Message to
 * the screen's handler. Some flows chain requests: a seated user's exit or kick-out goes through
 * SeatPresenter first, a room switch leaves BAApplication.currentShowRoom before joining, and a
 * created room is loaded through RoomEnterModel. The static post, wrap, send, selfUid and text
 * serve the other live models. The static onRoomMessage turns pushed room broadcasts into EventBus
 * events.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsg;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgChat;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgGift;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbCreateRoom;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbDestroyRoom;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomBroadCast;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomAction;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbCreateRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbDestroyRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomAction;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

import de.greenrobot.event.EventBus;

/**
 * Room requests of the live show: create, close, join, leave and kick out. Every result reaches
 * the screen's handler as a message: arg1 is the server's code (0 on success), obj the room on
 * success or the server's text on failure.
 */
public class LiveRoomPresenter extends AsnBase {
	/** Room actions sent in ReqIlvbRoomAction.action; a pushed IlvbRoomMsgAudience uses the same. */
	static final int ACTION_JOIN = 0;
	static final int ACTION_EXIT = 1;

	/**
	 * The screen's handler that gets every result. release sets it to null, and after that the
	 * instance post drops everything.
	 */
	private Handler handler;
	/**
	 * Once true, the instance post passes a null handler on, so late replies to requests already
	 * in flight reach no screen.
	 */
	private boolean released;
	/**
	 * Performs the seat step that must come before a seated user leaves the room or is kicked out.
	 */
	private SeatPresenter seatPresenter;

	public LiveRoomPresenter(Context context, Handler handler) {
		this.handler = handler;
		seatPresenter = new SeatPresenter(context, null);
	}

	/** Creates a room hosted by the current user, then loads it (12802); 12803 on failure. */
	public void createRoom(String name, String desc, String topic) {
		// The room has type 0, an empty password, an empty tag list and empty room data, and the
		// current user is both requester and host. name, desc and topic must be non-null, because
		// getBytes is called on them before anything is sent.
		ReqIlvbCreateRoom req = new ReqIlvbCreateRoom();
		req.selfUid = BigInteger.valueOf(selfUid());
		req.roomTypeId = BigInteger.valueOf(0);
		req.roomName = name.getBytes();
		req.roomDesc = desc.getBytes();
		req.roomTopic = topic.getBytes();
		req.hostUid = BigInteger.valueOf(selfUid());
		req.roomPasswd = "".getBytes();
		req.roomTaglist = new TagInfoList();
		req.roomData = "".getBytes();
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBCREATEROOM_CID;
		pkt.reqilvbcreateroom = req;
		send(encode(wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				RspIlvbCreateRoom rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspilvbcreateroom;
				// A successful create posts nothing itself. It chains to requestRoomInfo with
				// enterType 0, so the screen's 12802 carries the loaded room rather than the bare
				// create reply.
				if (rsp.ret.intValue() == 0) {
					requestRoomInfo(rsp.roomId.intValue(), 0);
				} else {
					post(12803, rsp.ret.intValue(), 0, text(rsp.retmsg));
				}
			}

			@Override
			public void onError(int errorCode) {
				post(12803, errorCode, 0, "");
			}
		});
	}

	/** Loads a room after it was created (12802, arg2 = enterType); 12803 on failure. */
	public void requestRoomInfo(int roomId, final int enterType) {
		// RoomEnterModel is built with a null argument and used for this one lookup only; the
		// OnlineListCallback result is passed on unchanged as obj.
		new RoomEnterModel(null).requestRoomInfo(roomId, new OnlineListCallback() {
			@Override
			public void onSuccess(Object result) {
				post(12802, 0, enterType, result);
			}

			@Override
			public void onFailure(int code, String reason) {
				post(12803, code, enterType, reason);
			}
		});
	}

	/** Deletes the user's room before a new one is created (12817). */
	public void deleteRoom(int roomId) {
		destroy(roomId, 12817);
	}

	/** The host closes the room (12864). */
	public void closeRoom(int roomId) {
		destroy(roomId, 12864);
	}

	/**
	 * Shared by deleteRoom and closeRoom, which differ only in the what code. Success and failure
	 * arrive under the same what and are told apart by arg1. obj is null on success, the server's
	 * text on a refusal, and an empty string on a transport error.
	 */
	private void destroy(int roomId, final int what) {
		ReqIlvbDestroyRoom req = new ReqIlvbDestroyRoom();
		req.selfUid = BigInteger.valueOf(selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBDESTROYROOM_CID;
		pkt.reqilvbdestroyroom = req;
		send(encode(wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				RspIlvbDestroyRoom rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspilvbdestroyroom;
				post(what, rsp.ret.intValue(), 0, rsp.ret.intValue() == 0 ? null : text(rsp.retmsg));
			}

			@Override
			public void onError(int errorCode) {
				post(what, errorCode, 0, "");
			}
		});
	}

	/**
	 * Joins a room: the room comes back as 12809. When the server refuses because the user is
	 * still in another room, that room comes as 12885 (join it or leave it); other refusals 12816.
	 */
	public void joinRoom(int roomId) {
		join(roomId, 12885);
	}

	/** The creator enters the own room; "still in another room" comes as 12896. */
	public void enterCreatedRoom(int roomId) {
		join(roomId, 12896);
	}

	/** Leaves the room held in BAApplication.currentShowRoom, then joins another one. */
	public void switchRoom(final int roomId) {
		leaveCurrent(new Runnable() {
			public void run() {
				// Runs only once the leave reply has arrived, or at once when no room is held.
				join(roomId, 12885);
			}
		});
	}

	public void switchToCreatedRoom(final int roomId) {
		leaveCurrent(new Runnable() {
			public void run() {
				join(roomId, 12896);
			}
		});
	}

	/** Leaves the room the user is in so the created one can be entered (12856, or 12857). */
	public void replaceRoom(int roomId, int createdRoomId) {
		action(roomId, selfUid(), ACTION_EXIT, 12856, 12857, 0);
	}

	/** Leaves a room the user is still in (12817, or 12818). */
	public void exitRoom(int roomId) {
		action(roomId, selfUid(), ACTION_EXIT, 12817, 12818, 0);
	}

	/**
	 * Leaves a room; a seated user first gives up the seat. flag comes back as arg2 (1: the
	 * leave follows a failed entry).
	 */
	public void exitRoom(final int roomId, final int uid, int seatId, boolean seated, final int flag) {
		// The outcome of the seat step is ignored: the leave is sent after it whether giving up
		// the seat succeeded or failed.
		if (seated) {
			seatPresenter.seatAction(roomId, uid, seatId, SeatPresenter.SEAT_DOWN, new ResponseHandler() {
				@Override
				public void onResponse(byte[] data) {
					action(roomId, uid, ACTION_EXIT, 12817, 12818, flag);
				}

				@Override
				public void onError(int errorCode) {
					action(roomId, uid, ACTION_EXIT, 12817, 12818, flag);
				}
			});
		} else {
			action(roomId, uid, ACTION_EXIT, 12817, 12818, flag);
		}
	}

	/** The host sends a user out of the room, off the seat first when seated (12848, or 12849). */
	public void kickOut(final int roomId, final int uid, int seatId, boolean seated, final int flag) {
		// Unlike exitRoom, a failed kick-off from the seat ends here with 12849, and no room
		// action is sent.
		if (seated) {
			seatPresenter.seatAction(roomId, uid, seatId, SeatPresenter.SEAT_KICK_OFF, new ResponseHandler() {
				@Override
				public void onResponse(byte[] data) {
					action(roomId, uid, ACTION_EXIT, 12848, 12849, flag);
				}

				@Override
				public void onError(int errorCode) {
					post(12849, errorCode, flag, "");
				}
			});
		} else {
			action(roomId, uid, ACTION_EXIT, 12848, 12849, flag);
		}
	}

	/** Results still on their way are dropped once the screen is gone. */
	public void release() {
		// Only results posted through the instance post are dropped; requests already handed to
		// NetManager still run their callbacks.
		released = true;
		handler = null;
	}

	/**
	 * A room message the server pushed over the long connection goes to the open screens as a
	 * bus event, on the main thread: 110 audience, 111 seat, 113 room action, 114 play, 112 a chat
	 * or gift row (also kept in BAApplication.liveChatList). The user's own chat, gift and play
	 * are left out: the screen showed them when they were sent.
	 */
	public static void onRoomMessage(ReqIlvbRoomBroadCast push) {
		IlvbRoomMsg msg = push.msg;
		// self compares the sender with selfUid, which is 0 when no user is loaded, so a sender
		// uid of 0 then counts as self.
		boolean self = push.fromUid != null && push.fromUid.intValue() == selfUid();
		final EventMessage event = new EventMessage();
		LiveChatEntity row = null;
		switch (msg.choiceId) {
		// Audience, seat and room action events are posted even when the user caused them; only
		// play, chat and gift are filtered by self.
		case IlvbRoomMsg.ILVBROOMMSGAUDIENCE_CID:
			event.setType(110);
			event.setData(msg.ilvbroommsgaudience);
			break;
		case IlvbRoomMsg.ILVBROOMMSGSEAT_CID:
			event.setType(111);
			event.setData(msg.ilvbroommsgseat);
			break;
		case IlvbRoomMsg.ILVBROOMMSGACTION_CID:
			event.setType(113);
			event.setData(msg.ilvbroommsgaction);
			break;
		case IlvbRoomMsg.ILVBROOMMSGPLAY_CID:
			if (self) {
				return;
			}
			event.setType(114);
			event.setData(msg.ilvbroommsgplay);
			break;
		case IlvbRoomMsg.ILVBROOMMSGCHAT_CID:
			if (self) {
				return;
			}
			IlvbRoomMsgChat chat = msg.ilvbroommsgchat;
			row = new LiveChatEntity();
			// Type 1 marks a chat row and type 2 a gift row. Neither sets the event type here;
			// both get 112 below.
			row.setType(1);
			row.setFromNick(text(chat.fromNick));
			row.setFromSex(chat.fromSex.intValue());
			row.setContent(text(chat.chatStr));
			break;
		case IlvbRoomMsg.ILVBROOMMSGGIFT_CID:
			if (self) {
				return;
			}
			// Roles are the seats of sender and receiver, -1 without one, as the gift animation reads them.
			IlvbRoomMsgGift gift = msg.ilvbroommsggift;
			row = new LiveChatEntity();
			row.setType(2);
			row.setFromNick(text(gift.fromNick));
			row.setFromSex(gift.fromSex.intValue());
			row.setFromRole(seatOf(gift.fromUid));
			row.setToNick(text(gift.toNick));
			row.setToSex(gift.toSex.intValue());
			row.setToRole(seatOf(gift.toUid));
			row.setGiftName(text(gift.giftName));
			row.setGiftKey(text(gift.giftPickey));
			row.setGiftNum(gift.giftNum.intValue());
			break;
		// Any other message kind is dropped without an event.
		default:
			return;
		}
		// The Runnable needs a final copy of the row, because the row is assigned inside the
		// switch.
		final LiveChatEntity chatRow = row;
		if (chatRow != null) {
			event.setType(112);
			event.setData(chatRow);
		}
		// Whatever thread the push arrives on, the list append and the bus post run together on
		// the main thread, so a subscriber handling 112 already finds the row in
		// BAApplication.liveChatList.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (chatRow != null) {
					BAApplication.liveChatList.add(chatRow);
				}
				EventBus.getDefault().post(event);
			}
		});
	}

	/** The seat the user holds in the current room, or -1. */
	private static int seatOf(BigInteger uid) {
		// SeatFinder.findSelfSeat takes a user record, so a throwaway GoGirlUserInfo that holds
		// only the uid is built to look up any user's seat. With no room loaded, the answer is -1.
		GoGirlUserInfo user = new GoGirlUserInfo();
		user.uid = uid;
		IlvbRoomSeat seat = BAApplication.currentShowRoom == null ? null
				: SeatFinder.findSelfSeat(user, BAApplication.currentShowRoom.seatList);
		return seat == null ? -1 : seat.id.intValue();
	}

	/**
	 * inOtherRoom is the what used when a refusal names a different room; joinRoom and switchRoom
	 * pass 12885, and the created-room paths pass 12896.
	 */
	private void join(final int roomId, final int inOtherRoom) {
		ReqIlvbRoomAction req = roomAction(roomId, selfUid(), ACTION_JOIN);
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBROOMACTION_CID;
		pkt.reqilvbroomaction = req;
		send(encode(wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				RspIlvbRoomAction rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspilvbroomaction;
				IlvbRoomInfoOnShowEx room = rsp.roomInfo;
				// The reply is sorted by ret and by the room it carries. Example: joining 500 and
				// getting a refusal whose showinfo.roomId is 321 posts inOtherRoom, with arg1 the
				// code and obj room 321. A refusal that carries room 500, room 0 or no room info
				// posts 12816 with the server's text.
				if (rsp.ret.intValue() == 0) {
					post(12809, 0, 0, room);
				} else if (room != null && room.showinfo != null && room.showinfo.roomId != null
						&& room.showinfo.roomId.intValue() != 0 && room.showinfo.roomId.intValue() != roomId) {
					post(inOtherRoom, rsp.ret.intValue(), 0, room);
				} else {
					post(12816, rsp.ret.intValue(), 0, text(rsp.retmsg));
				}
			}

			@Override
			public void onError(int errorCode) {
				post(12816, errorCode, 0, "");
			}
		});
	}

	private void leaveCurrent(final Runnable next) {
		IlvbRoomInfoOnShowEx current = BAApplication.currentShowRoom;
		// With no room held, next runs at once on the calling thread and no leave request is sent.
		if (current == null) {
			next.run();
			return;
		}
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBROOMACTION_CID;
		pkt.reqilvbroomaction = roomAction(current.showinfo.roomId.intValue(), selfUid(), ACTION_EXIT);
		// next runs on any reply without decoding it, so the join goes ahead even when the server
		// refused the leave. Only a transport error stops the chain; it is posted as 12816 and the
		// join is never sent.
		send(encode(wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				next.run();
			}

			@Override
			public void onError(int errorCode) {
				post(12816, errorCode, 0, "");
			}
		});
	}

	/**
	 * Shared room action. arg2 is echoed on all three outcomes so that a caller's flag comes back
	 * with the result, and a success carries the reply's roomInfo as obj.
	 */
	private void action(int roomId, int uid, int action, final int okWhat, final int failWhat, final int arg2) {
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBROOMACTION_CID;
		pkt.reqilvbroomaction = roomAction(roomId, uid, action);
		send(encode(wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				RspIlvbRoomAction rsp = ((YdmxMsg) decode(data)).body.gogirlpkt.rspilvbroomaction;
				if (rsp.ret.intValue() == 0) {
					post(okWhat, 0, arg2, rsp.roomInfo);
				} else {
					post(failWhat, rsp.ret.intValue(), arg2, text(rsp.retmsg));
				}
			}

			@Override
			public void onError(int errorCode) {
				post(failWhat, errorCode, arg2, "");
			}
		});
	}

	/**
	 * selfUid is always the current user, while audienceUid is the user acted on; this lets
	 * kickOut act on another user.
	 */
	private static ReqIlvbRoomAction roomAction(int roomId, int uid, int action) {
		ReqIlvbRoomAction req = new ReqIlvbRoomAction();
		req.selfUid = BigInteger.valueOf(selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		req.audienceUid = BigInteger.valueOf(uid);
		req.action = BigInteger.valueOf(action);
		return req;
	}

	private void post(int what, int arg1, int arg2, Object obj) {
		// Applies the released check first, then hands on to the static post's null check.
		post(released ? null : handler, what, arg1, arg2, obj);
	}

	/** Posts a result to a screen's handler; nothing when the handler is gone. */
	static void post(Handler handler, int what, int arg1, int arg2, Object obj) {
		if (handler != null) {
			// obtainMessage fills what, arg1, arg2 and obj; the message is handled on the thread
			// of the handler's Looper, not on the thread the reply came in on.
			handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
		}
	}

	/** Wraps one GoGirlPkt with the logged-in user's auth. */
	static YdmxMsg wrap(GoGirlPkt pkt) {
		// Sends an empty auth when no user is logged in. createYdmx from AsnBase builds the
		// message from the auth and the app version, and the packet goes into the body as the PKTS
		// gogirlpkt choice.
		byte[] auth = BAApplication.userInfo != null ? BAApplication.userInfo.auth : "".getBytes();
		YdmxMsg ydmx = createYdmx(auth, BAApplication.appVersion);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		ydmx.body = pkts;
		return ydmx;
	}

	static void send(byte[] data, ResponseHandler responseHandler) {
		// Every request of the live models goes through the NetManager singleton, always with
		// false as the third NetRequest argument.
		NetManager.getInstance().sendRequest(new NetRequest(data, responseHandler, false));
	}

	static int selfUid() {
		// 0 when no user or no uid is loaded; intValue keeps only the low 32 bits of the
		// BigInteger uid.
		return BAApplication.userInfo != null && BAApplication.userInfo.uid != null ? BAApplication.userInfo.uid.intValue() : 0;
	}

	static String text(byte[] bytes) {
		// Decodes with the platform default charset, the same one the requests' getBytes calls
		// use; null becomes an empty string.
		return bytes == null ? "" : new String(bytes);
	}
}
