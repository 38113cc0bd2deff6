/*
 * Fetches the media list with an HTTP request built by http_encode for /media/getMedias on the
 * server host, port 80, and passes the response body to a callback as text.
 */
package com.valtetor.peipei.model.gogirl;

import android.app.Activity;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.AsnProtocolTools;

/**
 * 获取媒体列表
 *
 */
public class MediaListModel extends AsnBase implements ResponseHandler{
	private MediaListCallback callback;
	
	public void fetchMedias(Activity activity,MediaListCallback callback){
		this.callback = callback;
		byte[] log = http_encode("/media/getMedias", NetManager.getServerHost());		
		NetRequest request = new NetRequest(log, this,false, NetManager.getServerHost(), 80);
	    NetManager.getInstance().sendRequest(request);
	}
	@Override
	public void onResponse(byte[] bytes) {
		  if (bytes != null && bytes.length > 0) {
			    int length = AsnProtocolTools.http_net_body_length(bytes);
			    int indexBegin = bytes.length;
			    if (length > 0) {
			      byte[] log = new byte[length];
			      // The body is the last length bytes of the reply, decoded in the default
			      // charset; an empty or bodiless reply produces no callback.
			      System.arraycopy(bytes, indexBegin - length, log, 0, length);
			      String result=new String(log);
		    	    if(callback!=null){
		    	    	callback.onResult(result);
		    	    }
			    }
		  }
	}
	@Override
	public void onError(int errType) {
		if(callback!=null){
			// Errors reach the callback as an empty string, with no error type.
			callback.onResult("");
		}
	}
	public interface MediaListCallback{
		public void onResult(String result);
	}
}
