/*
 * Sends the company requests for the logged-in user and turns each reply into a message for a
 * handler. Every method except getSessionInfo stores its handler argument in the single handler
 * field, and each callback reads that field only when its reply arrives. Replies of all pending
 * requests therefore go to the handler passed most recently. cancel and release both clear the
 * field, while getSessionInfo posts on the default EventBus and is not affected by them.
 */
package com.valtetor.peipei.model.company;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.GetPeiGiftList;
import com.valtetor.peipei.model.gogirl.PeiDeliverGiftRequest;
import com.valtetor.peipei.model.gogirl.PeiSessionInfoRequest;
import com.valtetor.peipei.model.gogirl.PeiTop3UserRequest;
import com.valtetor.peipei.model.gogirl.PeiUserInfoRequest;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.AsnProtocolTools;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PeiIdList;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGenTop3UserV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGetSessionInfo;
import com.valtetor.peipei.util.message.MessageSender;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;

/**
 * 陪陪业务: 推荐用户列表, 用户详情, 通话对方的状态和礼物, 送礼, 通话记录的会话信息.
 * 结果发到调用者的 handler, 会话信息以 EventMessage 132 发出.
 */
public class CompanyModel {

	/** 结果发往的 handler, cancel/release 后为空, 迟到的回复不再发送 */
	private Handler handler;

	/**
	 * 推荐用户 (13573), 回复中带免费时长和用户id.
	 */
	public void requestUsers(Context context, int sex, int num, Handler handler) {
		GoGirlUserInfo self = BAApplication.userInfo;
		// Without a logged-in user nothing is sent and the handler field is left unchanged, so an
		// earlier handler keeps receiving late replies.
		if (self == null) {
			return;
		}
		this.handler = handler;
		new PeiTop3UserRequest().sendGenTop3User(self.auth, BAApplication.appVersion, self.uid.intValue(), sex, num,
				new PeiTop3UserRequest.PeiTop3UserCallback() {
					@Override
					public void onResult(int retcode, String retMsg, RspPeiGenTop3UserV2 rsp) {
						// retcode goes in arg1 and arg2 is always 0; the response and the server
						// message are passed along unchanged.
						MessageSender.send(CompanyModel.this.handler, 13573, retcode, 0, rsp, retMsg);
					}
				});
	}

	/**
	 * 按 id 取用户详情 (13575), protobuf 请求和回复.
	 */
	public void requestPeiIds(Context context, PeiIdList ids, Handler handler) {
		// A null or empty id list returns before the handler is stored, so no reply follows.
		if (ids == null || ids.isEmpty()) {
			return;
		}
		this.handler = handler;
		Xaccompany.ReqXaccompany.Builder builder = Xaccompany.ReqXaccompany.newBuilder();
		for (int i = 0; i < ids.size(); i++) {
			// Each element is cast to BigInteger and narrowed with intValue, which keeps only the
			// low 32 bits of larger values.
			builder.addUid(((BigInteger) ids.get(i)).intValue());
		}
		byte[] body = builder.build().toByteArray();
		// The protobuf bytes become the body of an HTTP POST to the users path on the server host,
		// sent on port 80 below.
		byte[] data = AsnBase.http_encode_post("/xaccompany/getUsers", NetManager.getServerHost(), body);
		NetRequest request = new NetRequest(data, new ResponseHandler() {

			@Override
			public void onResponse(byte[] bytes) {
				// The body sits at the end of the raw response, so its length is read first and
				// the last length bytes are copied. For example, a 300-byte response with a
				// 120-byte body copies bytes 180 to 299.
				int length = AsnProtocolTools.http_net_body_length(bytes);
				byte[] content = new byte[length];
				System.arraycopy(bytes, bytes.length - length, content, 0, length);
				try {
					Xaccompany.RspXaccompany rsp = Xaccompany.RspXaccompany.parseFrom(content);
					MessageSender.send(CompanyModel.this.handler, 13575, 0, 0, rsp);
				} catch (Exception e) {
					// A body that does not parse posts arg1 -1 with no object, so handlers must
					// not expect a response when arg1 is not 0.
					MessageSender.send(CompanyModel.this.handler, 13575, -1, 0);
				}
			}

			@Override
			public void onError(int reason) {
				// Network errors post the reason code in arg1, also without an object.
				MessageSender.send(CompanyModel.this.handler, 13575, reason, 0);
			}
		}, false, NetManager.getServerHost(), 80);
		NetManager.getInstance().sendRequest(request);
	}

	/**
	 * 不再发送结果.
	 */
	public void cancel() {
		// Only clears the handler; requests already sent still complete, and their callbacks still
		// run.
		handler = null;
	}

	/**
	 * 通话结束后取会话信息, 以 EventMessage 132 发出 (result 为 retcode, obj 为回复).
	 */
	public void getSessionInfo(Context context, int sessionId) {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null) {
			return;
		}
		new PeiSessionInfoRequest().sendGetSessionInfo(self.auth, BAApplication.appVersion, sessionId,
				new PeiSessionInfoRequest.PeiSessionInfoCallback() {
					@Override
					public void onResult(int retcode, RspPeiGetSessionInfo rsp) {
						// Type 132 carries retcode as the result and the response as data. Any bus
						// subscriber receives it, whatever the handler field holds.
						EventMessage event = new EventMessage();
						event.setType(132);
						event.setResult(retcode);
						event.setData(rsp);
						EventBus.getDefault().post(event);
					}
				});
	}

	/**
	 * 聊天界面打开时取对方的陪陪状态 (13591, 失败时 data 为错误信息).
	 */
	public void registerListener(Activity activity, int uid, Handler handler) {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null) {
			return;
		}
		this.handler = handler;
		new PeiUserInfoRequest().sendGetUserInfo(self.auth, BAApplication.appVersion, uid,
				new PeiUserInfoRequest.PeiUserInfoCallback() {
					@Override
					public void onResult(int retcode, String retMsg, Object peiUser) {
						// Both the user object and retMsg are always passed, whatever retcode is.
						MessageSender.send(CompanyModel.this.handler, 13591, retcode, 0, peiUser, retMsg);
					}
				});
	}

	/**
	 * 与当前通话绑定: 取通话中可送的礼物 (13586).
	 */
	public void bindCall(Activity activity, Handler handler) {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null) {
			return;
		}
		this.handler = handler;
		// Asks for the gift list with the user's own uid; nothing about a current call is sent.
		new GetPeiGiftList().requestPeiGiftList(self.auth, BAApplication.appVersion, self.uid.intValue(),
				new GetPeiGiftList.PeiGiftListListener() {
					@Override
					public void onResult(int retCode, GiftInfoList giftList) {
						MessageSender.send(CompanyModel.this.handler, 13586, retCode, 0, giftList);
					}
				});
	}

	/**
	 * 通话中送礼 (13588, obj 为服务器的信息).
	 */
	public void sendGift(Activity activity, int toUid, GiftInfo gift, int num, int sessionId, Handler handler) {
		GoGirlUserInfo self = BAApplication.userInfo;
		// A null gift returns before the handler is stored, so no 13588 message follows.
		if (self == null || gift == null) {
			return;
		}
		this.handler = handler;
		new PeiDeliverGiftRequest().sendDeliverGift(self.auth, BAApplication.appVersion, self.uid.intValue(), toUid,
				gift.id.intValue(), num, sessionId, new PeiDeliverGiftRequest.PeiDeliverGiftCallback() {
					@Override
					public void onResult(int retcode, String retMsg) {
						MessageSender.send(CompanyModel.this.handler, 13588, retcode, 0, retMsg);
					}
				});
	}

	public void release() {
		// Same effect as cancel: later replies find a null handler.
		handler = null;
	}
}
