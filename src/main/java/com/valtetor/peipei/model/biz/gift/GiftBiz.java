/*
 * Each method reads the logged-in user and returns silently when there is none, so no message is
 * ever posted in that case. Otherwise it sends one request model as that user and posts the reply
 * to the caller's Handler with a fixed what code. The screen matches replies by that code rather
 * than by callback. Both give methods post 33, so the message alone does not tell which of them
 * sent it.
 */
package com.valtetor.peipei.model.biz.gift;

import android.app.Activity;
import android.os.Handler;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.DeliverGiftV2;
import com.valtetor.peipei.model.gogirl.DeliverGiftV3;
import com.valtetor.peipei.model.gogirl.GiftListRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Gifts in a chat: the gift list (handler 3, arg1 the return code, obj the list) and giving a
 * gift (handler 33, arg1 the return code, obj the reply's text). Nothing is sent without a
 * logged-in user.
 */
public class GiftBiz {

	public void requestGiftList(Activity activity, final Handler handler) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			// Asks for 100 gifts starting at position 0. No other page is ever requested, so a
			// longer list stops at 100.
			new GiftListRequest().send(local.auth, BAApplication.appVersion, local.uid.intValue(), 0, 100,
					new GiftListRequest.GiftListCallback() {
						@Override
						public void onGiftList(int retCode, GiftInfoList giftList) {
							// arg2 is always 0 here; the list rides in obj.
							MessageSender.send(handler, 3, retCode, 0, giftList);
						}
					});
		}
	}

	/**
	 * Gives count gifts giftId to toUid; anonymous is sent as the request's isanonymous.
	 */
	public void sendGift(Activity activity, int giftId, int toUid, int count, int anonymous, final Handler handler) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			// The V2 give request; anonymous is passed through as it is, with no check on its
			// value.
			new DeliverGiftV2().sendDeliverGiftV2(local.auth, BAApplication.appVersion, local.uid.intValue(), giftId,
					toUid, count, anonymous, new DeliverGiftV2.DeliverGiftV2Callback() {
						@Override
						public void onDeliverGiftV2Result(int retCode, String retMsg) {
							MessageSender.send(handler, 33, retCode, 0, retMsg);
						}
					});
		}
	}

	/**
	 * The same under the anonymous nick of a reward chat.
	 */
	public void sendAnonymousGift(Activity activity, int giftId, int toUid, int count, int anonymous,
			final Handler handler) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			// Takes the same arguments as sendGift; the V3 request is the only difference between
			// the two methods.
			new DeliverGiftV3().sendDeliverGiftV3(local.auth, BAApplication.appVersion, local.uid.intValue(), giftId,
					toUid, count, anonymous, new DeliverGiftV3.DeliverGiftV3Callback() {
						@Override
						public void onDeliverGiftV3Result(int retCode, String retMsg) {
							MessageSender.send(handler, 33, retCode, 0, retMsg);
						}
					});
		}
	}
}
