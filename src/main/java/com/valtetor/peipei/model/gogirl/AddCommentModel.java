/*
 * Sends a comment on a topic to the server and reports the server's return code through a
 * callback. addComment wraps a ReqAddComment in a GoGirlPkt, then in a PKTS, and sets that as the
 * body of the message from createYdmx. It then encodes the message and hands it to NetManager with
 * this object as the response handler. onResponse decodes the reply and onError forwards the error
 * type, both through the single callback field, which each addComment call replaces.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddComment;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * 添加评论
 */
public class AddCommentModel extends AsnBase implements ResponseHandler{

	/**
	 * Set by addComment and read by onResponse and onError, so one instance holds only the latest
	 * caller's callback.
	 */
	AddCommentCallback callback;

	public void addComment(byte[] auth, int ver, String city,String province, int topicId, int topicUid,
			int uid,String info,AddCommentCallback callback){
		YdmxMsg ydmx = createYdmx(auth, ver);
		ReqAddComment item = new ReqAddComment();
		item.city =city.getBytes();
		// The comment text is sent as one text entry in commentcontentlist, and the entry's other
		// fields get zero or empty values.
		GoGirlDataInfo itemx = new GoGirlDataInfo();
		itemx.data = info.getBytes();
		itemx.dataid = "".getBytes();
		itemx.datainfo = BigInteger.valueOf(0);
		itemx.revint0 =BigInteger.valueOf(0);
		itemx.revint1 = BigInteger.valueOf(0);
		itemx.revstr0 = "".getBytes();
		itemx.revstr1 = "".getBytes();
		itemx.type = BigInteger.valueOf(ContentType.TEXT.getValue());
		item.commentcontentlist.add(itemx);
		item.province =province.getBytes();
		item.city = city.getBytes();
		item.topicid =BigInteger.valueOf(topicId);
		item.topicuid =BigInteger.valueOf(topicUid);
		item.uid = BigInteger.valueOf(uid);
		GoGirlPkt itemy = new GoGirlPkt();
		// choice tag of reqaddcomment
		itemy.choiceId= GoGirlPkt.REQADDCOMMENT_CID;
		itemy.reqaddcomment = item;
		PKTS itemz = new PKTS();
		// choice tag of gogirlpkt
		itemz.choiceId = PKTS.GOGIRLPKT_CID;
		itemz.gogirlpkt =itemy;
		ydmx.body =itemz;
		byte[]b = encode(ydmx);
		NetRequest req = new NetRequest(b, this, false);
		// Assigned before sending, since both handlers read it.
		this.callback = callback;
		NetManager.getInstance().sendRequest(req);
	}

	@Override
	public void onResponse(byte[] bytes) {
		YdmxMsg msg = (YdmxMsg)decode(bytes);
		GoGirlPkt itemy = msg.body.gogirlpkt;
		if(null != callback){
			int retcode = itemy.rspaddcomment.retcode.intValue();
			if(checkRetCode(retcode)){
				callback.onResult(retcode);
			}
		}
	}
	
	@Override
	public void onError(int errType) {
		if(null != callback){
			callback.onResult(errType);
		}
	}

	public interface AddCommentCallback{
		void onResult(int retcode);
	}
}
