/*
 * Fetches the niuniu room type list for the caller's uid. send builds the list request, nests it
 * in GoGirlPkt and PKTS under the createYdmx envelope and queues the encoded bytes on NetManager,
 * with this object as response handler. A decoded reply goes to onRoomTypesReceived with retcode,
 * message and list. A transport failure goes to onRoomTypesFailed with its code.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuRoomTypeList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuGetRoomTypesList;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuGetRoomTypesList;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Lists the niuniu room types (type and ante) the game centre offers.
 */
public class RoomTypesRequest extends AsnBase implements ResponseHandler {

	public interface RoomTypesCallback {
		void onRoomTypesReceived(int retcode, String retmsg, NiuNiuRoomTypeList roomTypes);

		void onRoomTypesFailed(int errorCode);
	}

	/**
	 * Overwritten by every send. A second send on the same object before the first reply arrives
	 * sends both replies to the newer callback.
	 */
	private RoomTypesCallback callback;

	public void send(byte[] auth, int ver, int selfId, RoomTypesCallback callback) {
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ReqNiuNiuGetRoomTypesList req = new ReqNiuNiuGetRoomTypesList();
		// The uid is widened from int to BigInteger with no range check.
		req.uid = BigInteger.valueOf(selfId);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQNIUNIUGETROOMTYPESLIST_CID;
		gogirlPkt.reqniuniugetroomtypeslist = req;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		RspNiuNiuGetRoomTypesList rsp = ydmxMsg.body.gogirlpkt.rspniuniugetroomtypeslist;
		if (callback != null) {
			// The list is passed even when retcode is non-zero, so the callback must check retcode
			// before using it. retmsg uses the platform default charset.
			callback.onRoomTypesReceived(rsp.retcode.intValue(), new String(rsp.retmsg), rsp.roomtypes);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Only reached for transport errors, never for server-side retcodes.
			callback.onRoomTypesFailed(errorCode);
		}
	}
}
