/*
 * Sends a daily sign-in for the logged-in user, taking auth, version and uid from BAApplication
 * rather than from the caller. The request is nested in GoGirlPkt and PKTS and queued on
 * NetManager with this object as handler. A decoded reply goes to onResult with its retcode and
 * raw retmsg bytes. A transport failure goes to onFailure.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDayUserSig;
import com.valtetor.peipei.protocol.asn.gogirl.RspDayUserSig;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * Signs the logged-in user in for today (mode 0) or makes up a missed day (mode 1). The reply's
 * retmsg bytes go to the callback as the payload.
 */
public class SignInRequest extends AsnBase implements ResponseHandler {

	public interface Callback {
		void onResult(int errcode, byte[] payload);

		void onFailure(int errCode);
	}

	private Callback callback;

	public void send(int mode, Callback callback) {
		// BAApplication.userInfo must be set; with no logged-in user this throws before any
		// request is built.
		YdmxMsg ydmxMsg = createYdmx(BAApplication.userInfo.auth, BAApplication.appVersion);
		ReqDayUserSig req = new ReqDayUserSig();
		// The uid goes through intValue, so only its low 32 bits reach the request.
		req.uid = BigInteger.valueOf(BAApplication.userInfo.uid.intValue());
		// mode is passed as given; nothing here limits it to 0 or 1.
		req.type = BigInteger.valueOf(mode);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQDAYUSERSIG_CID;
		gogirlPkt.reqdayusersig = req;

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
		RspDayUserSig rsp = ydmxMsg.body.gogirlpkt.rspdayusersig;
		if (callback != null) {
			// retmsg is passed as raw, undecoded bytes whatever the retcode is; the callback
			// chooses how to read it.
			callback.onResult(rsp.retcode.intValue(), rsp.retmsg);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// Transport error codes only; server retcodes go to onResult.
			callback.onFailure(errorCode);
		}
	}
}
