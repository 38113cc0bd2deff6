/*
 * Builds either a group request (ReqCreateRedPacketV3) or a one-user request
 * (ReqCreatePrivateRedPacket), and both go through the private send. That method wraps the
 * GoGirlPkt in PKTS and a YdmxMsg, records the callback and the toUser flag, and queues the
 * request on NetManager. onResponse picks the onResult overload by which reply choice is present.
 * onError has no reply to look at, so it picks by toUser. Both entry points share the callback and
 * toUser fields, so each call replaces what the previous one stored.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreatePrivateRedPacket;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateRedPacketV3;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Gives a red packet in gold or silver: to a group (shared in portions) or to one user.
 */
public class RedPacketGiveRequest extends AsnBase implements ResponseHandler {

	/**
	 * The two onResult overloads differ by packet type: RedPacketInfo for a group packet and
	 * PrivateRedPacketInfo for one user. On errors the packet is null.
	 */
	public interface Callback {
		void onResult(int retCode, RedPacketInfo redPacket);

		void onResult(int retCode, PrivateRedPacketInfo redPacket);
	}

	private Callback callback;
	/** true while the last request went to one user */
	private boolean toUser;

	/**
	 * 发群红包
	 */
	public void sendRedPacket(byte[] auth, int ver, int uid, int toGroupId, int totalGold, int totalSilver,
			String desc, int portionNum, Callback callback) {
		ReqCreateRedPacketV3 req = new ReqCreateRedPacketV3();
		req.uid = BigInteger.valueOf(uid);
		req.togroupid = BigInteger.valueOf(toGroupId);
		req.totalgoldcoin = BigInteger.valueOf(totalGold);
		req.totalsilvercoin = BigInteger.valueOf(totalSilver);
		// portionNum is the number of shares the group packet is split into; it goes to the server
		// unchecked.
		req.portionnum = BigInteger.valueOf(portionNum);
		// desc must not be null; its bytes are taken in the platform default charset.
		req.desc = desc.getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQCREATEREDPACKETV3_CID;
		gogirlPkt.reqcreateredpacketv3 = req;
		// false marks a group request, so a network error is reported through the RedPacketInfo
		// overload.
		send(auth, ver, gogirlPkt, false, callback);
	}

	/**
	 * 发定向红包
	 */
	public void sendRedPacketToUser(byte[] auth, int ver, int fromUid, int toUid, int totalGold, int totalSilver,
			String desc, Callback callback) {
		ReqCreatePrivateRedPacket req = new ReqCreatePrivateRedPacket();
		req.fromuid = BigInteger.valueOf(fromUid);
		req.touid = BigInteger.valueOf(toUid);
		req.totalgoldcoin = BigInteger.valueOf(totalGold);
		req.totalsilvercoin = BigInteger.valueOf(totalSilver);
		// desc must not be null here either; getBytes uses the default charset.
		req.desc = desc.getBytes();

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQCREATEPRIVATEREDPACKET_CID;
		gogirlPkt.reqcreateprivateredpacket = req;
		// true marks a one-user request, so a network error is reported through the
		// PrivateRedPacketInfo overload.
		send(auth, ver, gogirlPkt, true, callback);
	}

	private void send(byte[] auth, int ver, GoGirlPkt gogirlPkt, boolean toUser, Callback callback) {
		YdmxMsg msg = createYdmx(auth, ver);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		msg.body = pkts;

		NetRequest request = new NetRequest(encode(msg), this, false);
		this.callback = callback;
		// toUser is stored with the callback before sending, since onError has only this flag to
		// choose the overload.
		this.toUser = toUser;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg msg = (YdmxMsg) decode(data);
		GoGirlPkt gogirlPkt = msg.body.gogirlpkt;
		if (callback == null) {
			return;
		}
		// The private reply is checked first; a reply carrying neither choice produces no
		// callback.
		if (gogirlPkt.rspcreateprivateredpacket != null) {
			int retCode = gogirlPkt.rspcreateprivateredpacket.retcode.intValue();
			// Only codes that checkRetCode accepts reach the callback; rejected codes end without
			// one.
			if (checkRetCode(retCode)) {
				callback.onResult(retCode, gogirlPkt.rspcreateprivateredpacket.redpacket);
			}
		} else if (gogirlPkt.rspcreateredpacketv3 != null) {
			int retCode = gogirlPkt.rspcreateredpacketv3.retcode.intValue();
			if (checkRetCode(retCode)) {
				callback.onResult(retCode, gogirlPkt.rspcreateredpacketv3.redpacket);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback == null) {
			return;
		}
		if (toUser) {
			// The cast picks the overload; a bare null would be ambiguous between the two onResult
			// methods and would not compile.
			callback.onResult(errorCode, (PrivateRedPacketInfo) null);
		} else {
			callback.onResult(errorCode, (RedPacketInfo) null);
		}
	}
}
