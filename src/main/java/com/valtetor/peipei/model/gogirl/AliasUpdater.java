/*
 * Sends an alias-update request and reports the outcome together with the alias it asked for.
 * updateAlias encodes a ReqUpdateAlias inside a GoGirlPkt, a PKTS and a YdmxMsg, then dispatches
 * it with this instance as the response handler. The alias and alias uid are kept in fields and
 * not read back from the reply. onResponse and onError echo whatever the latest updateAlias call
 * stored, so one instance serves one request at a time.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUpdateAlias;
import com.valtetor.peipei.protocol.asn.gogirl.RspUpdateAlias;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class AliasUpdater extends AsnBase implements ResponseHandler {

	/**
	 * 更新别名
	 */
	public void updateAlias(byte[] auth, int ver, int targetuid, int alias_uid, int type, String alias,
			UpdateAliasCallback callback) {
		YdmxMsg alias_req_msg = createYdmx(auth, ver);

		ReqUpdateAlias req_update_alias = new ReqUpdateAlias();
		// A null alias throws NullPointerException here, before the fields below are touched.
		req_update_alias.alias = alias.getBytes();
		req_update_alias.aliasuid = BigInteger.valueOf(alias_uid);
		req_update_alias.type = BigInteger.valueOf(type);
		// targetuid is sent as selfuid; for example, updateAlias(auth, ver, 7, 9, type, "x", cb)
		// puts 7 in selfuid and 9 in aliasuid.
		req_update_alias.selfuid = BigInteger.valueOf(targetuid);

		// These are stored before dispatch so the callback can hand them back.
		this.alias_uid = alias_uid;
		this.alias = alias;

		GoGirlPkt req_update_alias_pkt = new GoGirlPkt();
		req_update_alias_pkt.choiceId = GoGirlPkt.REQUPDATEALIAS_CID;
		req_update_alias_pkt.requpdatealias = req_update_alias;

		PKTS req_alias_pkt = new PKTS();
		req_alias_pkt.choiceId = PKTS.GOGIRLPKT_CID;
		req_alias_pkt.gogirlpkt = req_update_alias_pkt;
		alias_req_msg.body = req_alias_pkt;

		byte[] result = encode(alias_req_msg);
		Request mReq = new Request(result, this, false);
		// 监听
		this.callback = callback;
		// 发送请求
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	UpdateAliasCallback callback;
	int alias_uid;
	String alias;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg alias_rsp_msg = (YdmxMsg) decode(data);
		GoGirlPkt alias_rsp_pkt = alias_rsp_msg.body.gogirlpkt;
		if (callback != null) {
			RspUpdateAlias rsp_alias = alias_rsp_pkt.rspupdatealias;
			int retcode = rsp_alias.retcode.intValue();
			// A reply whose code checkRetCode rejects produces no callback at all.
			if (checkRetCode(retcode)) {
				callback.onUpdated(retcode, alias_uid, alias);
			}
		}
	}

	@Override
	public void onError(int errorCode) {
		// The error code goes through the same checkRetCode test as a reply code, so an error code
		// it rejects yields no callback.
		if (callback != null && checkRetCode(errorCode)) {
			callback.onUpdated(errorCode, alias_uid, alias);
		}
	}

	public interface UpdateAliasCallback {
		void onUpdated(int retCode, int alias_uid, String alias);
	}
}
