/*
 * Queries the server for a user's broadcast effect ids and delivers them through
 * BroadcastEffectCallback. requestBroadcastEffect encodes a protobuf request, wraps it in an HTTP
 * POST and passes it to NetManager with this object as the handler, which later receives
 * onResponse or onError. A second request on the same instance replaces the listener of one still
 * pending, because there is a single callback field.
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

import java.util.List;

public class BroadcastEffectRequest extends AsnBase implements ResponseHandler {
	
	private BroadcastEffectCallback callback;
		
	public void requestBroadcastEffect(byte[] sn, int ver, int uid, BroadcastEffectCallback callback){
		this.callback = callback;
		byte[] body = this.buildRequest(sn, ver, uid);
		if(body != null){
			byte[] data = http_encode_post("/appbiz/api?cid=33", NetManager.getServerHost(), body);
			NetRequest request = new NetRequest(data,this,false,NetManager.getServerHost(),80);
			NetManager.getInstance().sendRequest(request);
		}
	}	
	
	private byte[] buildRequest(byte[] sn, int ver, int uid){
		Gogirl.ReqInquiryBroadcastEffect.Builder builder = Gogirl.ReqInquiryBroadcastEffect.newBuilder();
		builder.setUid(uid);
		builder.setBasemsg(BaseProtobuf.setBaseMsg(sn, ver, Gogirl.GoGirlBaseMsg.PacketId.valueOf(17)));
		return builder.build().toByteArray();
	}
	
	@Override
	public void onResponse(byte[] data){
		if(data != null && data.length > 0){
			int body_len = AsnProtocolTools.http_net_body_length(data);
			int data_len = data.length;
			if(body_len > 0){
				// the protobuf body sits at the end of the HTTP response
				byte[] resData = new byte[body_len];
				// Example: a 500-byte response with a 120-byte body copies offsets 380 to 499.
				System.arraycopy(data,  data_len - body_len, resData, 0, body_len);
				try {
					Gogirl.RspInquiryBroadcastEffect res = Gogirl.RspInquiryBroadcastEffect.parseFrom(resData);
					
					int retcode = res.getRetcode();
					// A rejected return code or a parse failure notifies no one.
					if(checkRetCode(retcode) && callback!=null){
						callback.onBroadcastEffect(retcode, res.getEffectidsList());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public interface BroadcastEffectCallback{
		public void onBroadcastEffect(int retCode, List<Integer> effectIds);
	}
	
	@Override
	public void onError(int errorCode){
		if(callback!=null){
			// Errors reuse the same method with a null list, so listeners must check effectIds for
			// null.
			callback.onBroadcastEffect(errorCode, null);
		}
	}
	
}
