/*
 * Asks the server to enter a broadcast room, using protobuf over an HTTP POST instead of the
 * encoded Ydmx message sent by the other models. buildEnterBroadcastRequest makes a
 * ReqEnterBroadcast carrying the room id and a base message from BaseProtobuf.setBaseMsg.
 * requestEnterBroadcast wraps those bytes in a POST to the server host on port 80. onResponse
 * strips the HTTP part and parses the protobuf reply.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.BaseProtobuf;
import com.valtetor.peipei.protocol.Gogirl;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.AsnProtocolTools;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 进入广播
 */
public class EnterBroadcastModel extends AsnBase implements ResponseHandler{
	private EnterBroadcastCallback callback;
	/**
	 * 加入广播
	 * @param token
	 * @param seq
	 * @param roomId
	 */
	public void requestEnterBroadcast(byte[] token,int seq,int roomId,EnterBroadcastCallback callback){
		this.callback=callback;
		byte[] data=buildEnterBroadcastRequest(token,seq,roomId);
		// If the built data is null, no request is sent and this callback is never called.
		if(data!=null){
			byte[ ]bs=http_encode_post("/appbiz/api?cid=17", NetManager.getServerHost(), data);
			NetRequest request = new NetRequest(bs, this,false, NetManager.getServerHost(), 80); 
		    NetManager.getInstance().sendRequest(request);
		}
	}
	private byte[] buildEnterBroadcastRequest(byte[] token,int seq,int roomId) {
		  Gogirl.ReqEnterBroadcast.Builder setReqEnterBroadcast = Gogirl.ReqEnterBroadcast.newBuilder();
		  // The room id goes into the request's uid field.
		  setReqEnterBroadcast.setUid(roomId);
		  Gogirl.GoGirlBaseMsg baseMsg=BaseProtobuf.setBaseMsg(token,seq, Gogirl.GoGirlBaseMsg.PacketId.valueOf(17));
		  setReqEnterBroadcast.setBasemsg(baseMsg);
		  Gogirl.ReqEnterBroadcast reqEnterBroadcast=setReqEnterBroadcast.build();
		  return reqEnterBroadcast.toByteArray();
	}

	@Override
	public void onResponse(byte[] bytes) {
		  if (bytes != null && bytes.length > 0) {
			    int length = AsnProtocolTools.http_net_body_length(bytes);
			    int indexBegin = bytes.length;
			    if (length > 0) {
			      byte[] log = new byte[length];
			      // The body is taken as the last length bytes: for a 120-byte reply whose body
			      // length is 20, bytes 100 to 119 are copied.
			      System.arraycopy(bytes, indexBegin - length, log, 0, length);
			      try {
			    	    // A reply that fails to parse is only logged, and no callback runs.
			    	    Gogirl.RspEnterBroadcast rspEnterBroadcast=Gogirl.RspEnterBroadcast.parseFrom(log);
			    	    int retcode=rspEnterBroadcast.getRetcode();
			    	    if(checkRetCode(retcode)){
			    	    	if(callback!=null){
			    	    		callback.onResult(retcode,new String(rspEnterBroadcast.getRetmsg().toByteArray()));
			    	    	}
			    	    }
					} catch (InvalidProtocolBufferException e) {
						e.printStackTrace();
					}
			    }
		  }
	}

	@Override
	public void onError(int errType) {
		  if(callback!=null){
			  callback.onResult(errType, "");
		  }
	}
	
	public interface EnterBroadcastCallback{
		void onResult(int retcode,String retmsg);
	}
}
