/*
 * Builds each call-session request from the logged-in user's auth, the app version and the
 * session's data. It then hands the request to the matching request class together with the
 * caller's callback. When no user is logged in, or the session is null, the methods return at once
 * and the callback is never called.
 */
package com.valtetor.peipei.model.call;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.PeiSessionActionRequest;
import com.valtetor.peipei.model.gogirl.PeiSessionPrevCheckRequest;
import com.valtetor.peipei.model.gogirl.PeiUserReportRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * 通话会话的服务器请求: 拨打前检查, 报告会话动作, 报告来电.
 */
public class CallSessionApi {

	/**
	 * 拨打前检查, 回复中带会话id.
	 */
	public static void prevCheck(int calleeUid, int type, PeiSessionPrevCheckRequest.PrevCheckCallback callback) {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null) {
			return;
		}
		new PeiSessionPrevCheckRequest().sendPrevCheck(self.auth, BAApplication.appVersion,
				self.uid.intValue(), calleeUid, type, callback);
	}

	public static void reportAction(CallSession session, int action,
			PeiSessionActionRequest.PeiSessionActionCallback callback) {
		reportActionWithMessage(session, action, "", callback);
	}

	/**
	 * 报告会话动作, message 随动作一起发送.
	 */
	public static void reportActionWithMessage(CallSession session, int action, String message,
			PeiSessionActionRequest.PeiSessionActionCallback callback) {
		GoGirlUserInfo self = BAApplication.userInfo;
		// Without a session or a logged-in user there is nothing to report.
		if (self == null || session == null) {
			return;
		}
		// Sends the reporting user's uid together with the caller's and the callee's uids. A null
		// message goes out as an empty string.
		new PeiSessionActionRequest().sendSessionAction(self.auth, BAApplication.appVersion,
				self.uid.intValue(), session.getCaller().getUid(), session.getCallee().getUid(),
				session.getSessionId(), action, message == null ? "" : message, callback);
	}

	/**
	 * 收到来电时报告会话, 带主叫的uid.
	 */
	public static void reportUser(CallSession session, PeiUserReportRequest.PeiUserReportCallback callback) {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null || session == null) {
			return;
		}
		// Unlike the action report, this sends the caller's uid from the session in place of the
		// logged-in user's uid.
		new PeiUserReportRequest().sendUserReport(self.auth, BAApplication.appVersion,
				session.getCaller().getUid(), session.getSessionId(), callback);
	}
}
