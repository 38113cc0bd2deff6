/*
 * Keeps one shared long-lived connection object that sends the connect request for a uid and then
 * routes the packets arriving on it. connect stores auth, version and uid, sends the request
 * marked persistent with this object as handler, and swaps in the new callback. onResponse decodes
 * each envelope and passes the inner packet to that callback by its choice, except live-room
 * broadcasts, which go to LiveRoomPresenter. Packets arriving while the callback is null are
 * dropped, broadcasts included, and choices not listed are ignored.
 */
package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlConnSvrV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlHeartBeat;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransOtherData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuEndGame;
import com.valtetor.peipei.protocol.asn.gogirl.ReqNiuNiuStartGame;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlConnSvrV2;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.Logger;

import java.math.BigInteger;

public class LongConnection extends AsnBase implements ResponseHandler {

	/**
	 * Created lazily under the class lock by getInstance; once reset clears it, the next
	 * getInstance builds a fresh object.
	 */
	private static LongConnection instance;

	// 提交的参数
	private byte[] pendingAuth;
	private int pendingVer;
	private int pendingUid;

	private LongConnCallback listener;

	public static LongConnection getInstance() {
		synchronized (LongConnection.class) {
			if (instance == null) {
				instance = new LongConnection();
			}
			return instance;
		}
	}

	// 清空单例
	public void reset() {
		// Only the static reference is dropped; this object keeps its listener and pending values,
		// and anything still holding it can keep using it.
		instance = null;
	}

	// 发送连接请求
	public void connect(byte[] auth, int ver, int uid, LongConnCallback callback) {
		// Replies go to this object, the one holding the listener.
		if (instance == null) {
			instance = new LongConnection();
		}
		// Saved so onError can resend the same connect request.
		this.pendingAuth = auth;
		this.pendingVer = ver;
		this.pendingUid = uid;
		YdmxMsg ydmxMsg = AsnBase.createYdmx(auth, ver);
		ReqGoGirlConnSvrV2 connSvr = new ReqGoGirlConnSvrV2();
		connSvr.uid = BigInteger.valueOf(uid);

		GoGirlPkt gogirlPkt = new GoGirlPkt();
		gogirlPkt.choiceId = GoGirlPkt.REQGOGIRLCONNSVRV2_CID;
		gogirlPkt.reqgogirlconnsvrv2 = connSvr;

		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = gogirlPkt;
		ydmxMsg.body = pkts;

		byte[] reqData = super.encode(ydmxMsg);
		NetRequest request = new NetRequest(reqData, this, true);
		request.setPersistent(true);
		// 刷新回调对象
		listener = callback;
		NetManager.getInstance().sendRequest(request);
	}

	@Override
	public void onResponse(byte[] data) {
		// Assumes the body holds a GoGirlPkt; its choiceId decides which field is read and what
		// reaches the listener.
		YdmxMsg ydmxMsg = (YdmxMsg) AsnBase.decode(data);
		GoGirlPkt gogirlPkt = ydmxMsg.body.gogirlpkt;
		if (listener != null) {
			if (gogirlPkt.choiceId == GoGirlPkt.RSPGOGIRLCONNSVRV2_CID) {
				// 连接请求的回复
				RspGoGirlConnSvrV2 rsp = gogirlPkt.rspgogirlconnsvrv2;
				// Only the connect reply passes the server's retcode, with seq 0; the pushed
				// packets below report retcode 0 with the envelope's seq.
				listener.onResult(rsp.retcode.intValue(), rsp, 0);
			} else if (gogirlPkt.choiceId == GoGirlPkt.REQGOGIRLTRANSCHATDATA_CID) {
				// 内容聊天数据
				ReqGoGirlTransChatData rsp = gogirlPkt.reqgogirltranschatdata;
				listener.onResult(0, rsp, ydmxMsg.seq.intValue());
			} else if (gogirlPkt.choiceId == GoGirlPkt.REQGOGIRLHEARTBEAT_CID) {
				// 心跳包
				Logger.debug("long_conn", "-------------收到心跳包----------");
				ReqGoGirlHeartBeat rsp = gogirlPkt.reqgogirlheartbeat;
				listener.onResult(0, rsp, ydmxMsg.seq.intValue());
			} else if (gogirlPkt.choiceId == GoGirlPkt.REQGOGIRLTRANSOTHERDATA_CID) {
				ReqGoGirlTransOtherData rsp = gogirlPkt.reqgogirltransotherdata;
				listener.onResult(0, rsp, ydmxMsg.seq.intValue());
			} else if (gogirlPkt.choiceId == GoGirlPkt.REQNIUNIUSTARTGAME_CID) {
				Logger.debug("long_conn", "-------------牛牛发牌----------");
				ReqNiuNiuStartGame rsp = gogirlPkt.reqniuniustartgame;
				listener.onResult(0, rsp, ydmxMsg.seq.intValue());
			} else if (gogirlPkt.choiceId == GoGirlPkt.REQNIUNIUENDGAME_CID) {
				Logger.debug("long_conn", "-------------牛牛开牌----------");
				ReqNiuNiuEndGame rsp = gogirlPkt.reqniuniuendgame;
				listener.onResult(0, rsp, ydmxMsg.seq.intValue());
			} else if (gogirlPkt.choiceId == GoGirlPkt.REQILVBROOMBROADCAST_CID) {
				// 直播房间消息: handed to the live room's screens
				LiveRoomPresenter.onRoomMessage(gogirlPkt.reqilvbroombroadcast);
			}
		}

	}

	@Override
	public void onError(int reason) {
		// For -40 the stored auth, version, uid and listener are reused to resend the connect
		// request; the listener is still told the error below, so it sees -40 while the reconnect
		// is under way.
		if (reason == -40) {
			// 重新连接
			connect(this.pendingAuth, this.pendingVer, this.pendingUid, this.listener);
		}
		if (listener != null) {
			listener.onResult(reason, null, 0);
		}
	}

	public interface LongConnCallback {
		/**
		 * rsp is the decoded packet object, or null on error; seq is 0 for connect replies and
		 * errors.
		 */
		public void onResult(int retcode, Object rsp, int seq);
	}
}
