/*
 * Sends the live show's list, settings, audience, gift and broadcast requests as the current user.
 * Each result goes to the screen's handler through LiveRoomPresenter.post. Most requests go
 * through per-request sender classes that are given the auth, the app version and selfUid.
 * updateRoomInfo and pullPerson build a GoGirlPkt themselves, then wrap, encode and send it with
 * LiveRoomPresenter's helpers. They also decode the YdmxMsg reply, which is why the class extends
 * AsnBase. There is no release step here, so results keep reaching the handler for as long as
 * replies arrive.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.GetUserRoom;
import com.valtetor.peipei.model.gogirl.GiftPresentSender;
import com.valtetor.peipei.model.gogirl.GiftShowListRequest;
import com.valtetor.peipei.model.gogirl.RoomAudienceRequest;
import com.valtetor.peipei.model.gogirl.RoomOnShowListV2Request;
import com.valtetor.peipei.model.gogirl.RoomPasswdChanger;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbBroadcastShow;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbUpdateRoom;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Room list, room settings, audience, gifts and the pull-person broadcast of the live show. Each
 * result reaches the handler as one message, arg1 the server's code.
 */
public class GiftListModel extends AsnBase {
	/**
	 * The screen's handler, kept for the object's whole life; a null handler turns every post into
	 * a no-op.
	 */
	private Handler handler;

	public GiftListModel(Context context, Handler handler) {
		this.handler = handler;
	}

	/** One page of the rooms on show (12800, obj the whole response). */
	public void requestList(int start, int num) {
		new RoomOnShowListV2Request().requestRoomOnShowListV2(auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), start, num, new RoomOnShowListV2Request.RoomOnShowListV2Callback() {
					@Override
					public void onRoomOnShowListV2(int retCode, Object obj) {
						// obj is the whole response whatever retCode is, so the screen must check
						// arg1 before reading it.
						LiveRoomPresenter.post(handler, 12800, retCode, 0, obj);
					}

					@Override
					public void onError(int errCode) {
						// No response object: the list's timeout (4137) ends the refresh.
					}
				});
	}

	/** The rooms of a type the user created (12806, obj the room list). */
	public void requestTypedList(int type, int start, int num) {
		new GetUserRoom().requestUserRoom(auth(), BAApplication.appVersion, LiveRoomPresenter.selfUid(),
				start, num, new GetUserRoom.UserRoomListener() {
					@Override
					public void onResult(int retCode, String retMsg, Object object) {
						// obj is the room list only when retCode is 0; otherwise it is the
						// server's text.
						LiveRoomPresenter.post(handler, 12806, retCode, 0, retCode == 0 ? object : retMsg);
					}
				});
	}

	/** Saves the room's name, description and topic (12883). */
	public void updateRoomInfo(int roomId, String name, String desc, String topic, String passwd,
			TagInfoList tags, String data) {
		// Every string must be non-null, because getBytes is called on each one before anything is
		// sent. The current user is set as both requester and host.
		ReqIlvbUpdateRoom req = new ReqIlvbUpdateRoom();
		req.selfUid = BigInteger.valueOf(LiveRoomPresenter.selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		// getBytes uses the platform default charset, the same one LiveRoomPresenter.text decodes
		// with.
		req.roomName = name.getBytes();
		req.roomDesc = desc.getBytes();
		req.roomTopic = topic.getBytes();
		req.hostUid = BigInteger.valueOf(LiveRoomPresenter.selfUid());
		req.roomPasswd = passwd.getBytes();
		req.roomTaglist = tags;
		req.roomData = data.getBytes();
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBUPDATEROOM_CID;
		pkt.reqilvbupdateroom = req;
		LiveRoomPresenter.send(encode(LiveRoomPresenter.wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] bytes) {
				// The reply code is read from rspilvbupdateroom.ret. A transport error posts its
				// own code under the same 12883, so arg1 alone tells the outcome.
				int ret = ((YdmxMsg) decode(bytes)).body.gogirlpkt.rspilvbupdateroom.ret.intValue();
				LiveRoomPresenter.post(handler, 12883, ret, 0, "");
			}

			@Override
			public void onError(int errorCode) {
				// Transport errors reuse the success code 12883 with an empty obj; the screen
				// tells them apart only by arg1.
				LiveRoomPresenter.post(handler, 12883, errorCode, 0, "");
			}
		});
	}

	/** One page of the room gifts (12853, obj the gift list). */
	public void requestGiftList(int start, int num) {
		new GiftShowListRequest().requestGiftShowList(auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), start, num, new GiftShowListRequest.GiftShowListCallback() {
					@Override
					public void onGiftShowList(int retCode, String retmsg, Object obj) {
						// As with the audience, obj is the gift list only when retCode is 0;
						// otherwise it is the server's text.
						LiveRoomPresenter.post(handler, 12853, retCode, 0, retCode == 0 ? obj : retmsg);
					}
				});
	}

	/** One page of the room's audience (12850, obj the whole response). */
	public void getRoomAudience(int roomId, int start, int num) {
		new RoomAudienceRequest().requestRoomAudienceOnShow(auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, start, num, new RoomAudienceRequest.RoomAudienceCallback() {
					@Override
					public void onRoomAudienceOnShow(int retCode, String retmsg, Object obj) {
						// On a refusal, obj is the server's text rather than the response.
						LiveRoomPresenter.post(handler, 12850, retCode, 0, retCode == 0 ? obj : retmsg);
					}
				});
	}

	/** Sets or clears the room's password (12887, obj the server's text). */
	public void setRoomPassword(int roomId, String passwd) {
		new RoomPasswdChanger().changeRoomPasswd(auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, passwd, new RoomPasswdChanger.ChangePasswdCallback() {
					@Override
					public void onPasswdChanged(int retCode, String retMsg) {
						// obj is the server's text on success as well as on failure.
						LiveRoomPresenter.post(handler, 12887, retCode, 0, retMsg);
					}
				});
	}

	/** Sends a gift to a user in the room (12872). */
	public void sendGift(int roomId, int toUid, int giftId, int giftNum) {
		new GiftPresentSender().sendGiftPresent(auth(), BAApplication.appVersion,
				LiveRoomPresenter.selfUid(), roomId, toUid, giftId, giftNum, new GiftPresentSender.GiftPresentCallback() {
					@Override
					public void onGiftPresentResult(int ret, String msg) {
						// Success and refusal both come as 12872, with the server's message as
						// obj.
						LiveRoomPresenter.post(handler, 12872, ret, 0, msg);
					}
				});
	}

	/** Broadcasts an invitation to the room (12888). */
	public void pullPerson(int roomId, String content) {
		ReqIlvbBroadcastShow req = new ReqIlvbBroadcastShow();
		req.uid = BigInteger.valueOf(LiveRoomPresenter.selfUid());
		req.roomId = BigInteger.valueOf(roomId);
		// content must be non-null, as getBytes is called on it before sending.
		req.broadcastcontent = content.getBytes();
		// The content is stored before the request goes out, so it stays set even when the
		// broadcast fails.
		BAApplication.pullPersonContent = content;
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQILVBBROADCASTSHOW_CID;
		pkt.reqilvbbroadcastshow = req;
		LiveRoomPresenter.send(encode(LiveRoomPresenter.wrap(pkt)), new ResponseHandler() {
			@Override
			public void onResponse(byte[] bytes) {
				// This reply carries its code in retcode, not in ret as the other responses do.
				int ret = ((YdmxMsg) decode(bytes)).body.gogirlpkt.rspilvbbroadcastshow.retcode.intValue();
				LiveRoomPresenter.post(handler, 12888, ret, 0, "");
			}

			@Override
			public void onError(int errorCode) {
				LiveRoomPresenter.post(handler, 12888, errorCode, 0, "");
			}
		});
	}

	private static byte[] auth() {
		// Sends an empty auth when no user is logged in, the same rule LiveRoomPresenter.wrap
		// applies.
		return BAApplication.userInfo != null ? BAApplication.userInfo.auth : "".getBytes();
	}
}
