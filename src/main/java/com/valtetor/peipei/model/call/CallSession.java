/*
 * Holds one call's two parties, type, server session id, alert time and start time. create fills a
 * missing side with the logged-in user, built through createUser. The id, alert time and start
 * time start at 0 and are filled in later through the setters.
 */
package com.valtetor.peipei.model.call;

import android.text.TextUtils;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * 一次通话: 主叫, 被叫, 类型, 服务器分配的会话id, 开始时间.
 */
public class CallSession {

	/**
	 * 通话类型, 值随 IM 消息和会话检查一起发送.
	 */
	public enum CompanyType {
		/** 普通通话 */
		Normal(1),
		/** 陪陪通话 */
		Company(2);

		private final int value;

		CompanyType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Searches the constants in order; a value with no match, such as 3, returns null.
		 */
		public static CompanyType fromValue(int value) {
			for (CompanyType type : values()) {
				if (type.value == value) {
					return type;
				}
			}
			return null;
		}
	}

	private CompanyType companyType;

	private Xaccompany.UserInfo caller;

	private Xaccompany.UserInfo callee;

	private int sessionId;

	/** 服务器给出的提醒时长(秒), 大于0表示时间到后可以继续通话 */
	private int alertTime;

	private long startTime;

	/**
	 * 创建一次通话. 没有给出的一方是当前登录用户.
	 */
	public static CallSession create(CompanyType type, Xaccompany.UserInfo caller, Xaccompany.UserInfo callee) {
		CallSession session = new CallSession();
		session.companyType = type;
		// When no user is logged in, self() returns null and that side of the session stays null.
		session.caller = caller != null ? caller : self();
		session.callee = callee != null ? callee : self();
		return session;
	}

	private static Xaccompany.UserInfo self() {
		GoGirlUserInfo self = BAApplication.userInfo;
		if (self == null) {
			return null;
		}
		// A null sex becomes 0 and a null nick becomes an empty string. A null head picture key
		// stays null, and createUser then leaves it out of the image list.
		return createUser(self.uid.intValue(), self.sex == null ? 0 : self.sex.intValue(),
				self.nick == null ? "" : new String(self.nick),
				self.headpickey == null ? null : new String(self.headpickey));
	}

	/**
	 * 用 uid, 性别, 昵称和头像创建通话用户.
	 */
	public static Xaccompany.UserInfo createUser(int uid, int sex, String nick, String img) {
		Xaccompany.UserInfo.Builder builder = Xaccompany.UserInfo.newBuilder().setUid(uid).setSex(sex)
				.setNick(nick == null ? "" : nick);
		// An empty or null image adds no entry, so the built user has zero images rather than one
		// empty image.
		if (!TextUtils.isEmpty(img)) {
			builder.addImg(img);
		}
		return builder.build();
	}

	public Xaccompany.UserInfo getCaller() {
		return caller;
	}

	public Xaccompany.UserInfo getCallee() {
		return callee;
	}

	public CompanyType getCompanyType() {
		return companyType;
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public void setAlertTime(int alertTime) {
		this.alertTime = alertTime;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * 通话时间到时是否可以继续 (服务器在会话检查时给了提醒时长).
	 */
	public boolean canContinue() {
		// For example, an alert time of 60 gives true, while 0, the value before setAlertTime is
		// called, gives false.
		return alertTime > 0;
	}
}
