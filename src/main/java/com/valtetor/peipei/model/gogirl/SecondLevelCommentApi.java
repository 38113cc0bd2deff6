/*
 * Posts a reply to a comment under a dynamic. sendReply fills the reply request with the type, the
 * user, topic and comment ids and the location, and adds the text as one content item. It then
 * wraps the request in GoGirlPkt and PKTS and queues it on NetManager. onResponse sends the
 * server's retcode to onSuccess when it is 0 and to onFailure otherwise. Transport errors also go
 * to onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddDynamicsReply;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.math.BigInteger;

/**
 * Replies to a comment on a dynamic. The text goes as one TEXT item.
 */
public class SecondLevelCommentApi extends AsnBase implements ResponseHandler {

	public interface SecondLevelCommentCallback {
		void onSuccess(int result);

		void onFailure(int result);
	}

	private SecondLevelCommentCallback callback;

	public void sendReply(byte[] auth, int ver, int uid, int type, int topicUid, int topicId, int systemTopicId, int commentId,
			String province, String city, String text, SecondLevelCommentCallback callback) {
		ReqAddDynamicsReply req = new ReqAddDynamicsReply();
		req.type = BigInteger.valueOf(type);
		req.uid = BigInteger.valueOf(uid);
		req.topicuid = BigInteger.valueOf(topicUid);
		req.topicid = BigInteger.valueOf(topicId);
		req.systemtopicid = BigInteger.valueOf(systemTopicId);
		req.commentid = BigInteger.valueOf(commentId);
		// A null province or city becomes an empty byte array, so neither field is ever null. The
		// text has no such guard, and a null text throws.
		req.province = province == null ? new byte[0] : province.getBytes();
		req.city = city == null ? new byte[0] : city.getBytes();
		GoGirlDataInfo item = new GoGirlDataInfo();
		// Every field of the item is set, with zero or empty values for those this reply does not
		// use, so none is left null.
		item.type = BigInteger.valueOf(ContentType.TEXT.getValue());
		item.data = text.getBytes();
		item.dataid = new byte[0];
		item.datainfo = BigInteger.ZERO;
		item.revint0 = BigInteger.ZERO;
		item.revint1 = BigInteger.ZERO;
		item.revstr0 = new byte[0];
		item.revstr1 = new byte[0];
		// The list is not created here. The single item is appended to the list the request object
		// already holds, so each reply carries exactly one content item.
		req.replycontentlist.add(item);
		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQADDDYNAMICSREPLY_CID;
		gogirlPkt.reqadddynamicsreply = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		YdmxMsg ydmxMsg = createYdmx(auth, ver);
		ydmxMsg.body = pkts;
		this.callback = callback;
		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmxMsg), this, false));
	}

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg ydmxMsg = (YdmxMsg) decode(data);
		// Read before the callback check; with no callback the reply is decoded and then dropped.
		int retcode = ydmxMsg.body.gogirlpkt.rspadddynamicsreply.retcode.intValue();
		if (callback == null) {
			return;
		}
		// Example: retcode 0 calls onSuccess(0), while retcode 5 calls onFailure(5).
		if (retcode == 0) {
			callback.onSuccess(retcode);
		} else {
			callback.onFailure(retcode);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Transport codes and server retcodes both arrive through onFailure as one number
			// space.
			callback.onFailure(errorCode);
		}
	}
}
