/*
 * Fetches the show-media list over plain HTTP from the server host on port 80 and passes the
 * response body, as a string, to a ShowMediasCallback. Instead of decoding a YdmxMsg, it builds
 * the request with http_encode and cuts the body out of the reply by its length.
 */
package com.valtetor.peipei.model.gogirl;

import android.app.Activity;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.AsnProtocolTools;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;

public class ShowMediasModel extends AsnBase implements ResponseHandler {

    private ShowMediasCallback callback;

    public interface ShowMediasCallback {
        public void onShowMediasResult(String result);
    }

    /**
     * The context argument is not used; only the callback is stored.
     */
    public void requestShowMedias(Activity context,ShowMediasCallback callback) {

        this.callback = callback;
        
        byte[] ydmx = http_encode("/media/getShowMedias", NetManager.getServerHost());

        NetRequest request = new NetRequest(ydmx, this, false, NetManager.getServerHost(), 80);

        NetManager.getInstance().sendRequest(request);
    }

    @Override
    public void onResponse(byte[] outPktBuf) {

        // An empty or missing buffer ends here without calling the callback, as does a reply whose
        // body length is zero or less.
        if (outPktBuf == null || outPktBuf.length <= 0) {
            return;
        }

        int bodyLen = AsnProtocolTools.http_net_body_length(outPktBuf);

        int totalLen = outPktBuf.length;

        if (bodyLen > 0) {

            // the HTTP body is the tail of the received buffer
            byte[] body = new byte[bodyLen];
            // Example: a 300-byte reply with bodyLen 120 copies bytes 180 through 299.
            System.arraycopy(outPktBuf, (totalLen - bodyLen), body, 0, bodyLen);
            String json = new String(body);

            ShowMediasCallback tempCallback = callback;
            if (tempCallback != null) {
                tempCallback.onShowMediasResult(json);
            }
        }
    }

    @Override
    public void onError(int failType) {
        
        ShowMediasCallback tempCallback = callback;
        if (tempCallback != null) {
            // Errors arrive as an empty string, which a successful reply never produces because
            // its body length must be positive.
            tempCallback.onShowMediasResult("");
        }
    }
}
