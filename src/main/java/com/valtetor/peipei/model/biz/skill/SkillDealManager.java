/*
 * Order confirmation and appeal go through request models. markSkillScore instead builds the ASN
 * packet itself and decodes the reply in an anonymous handler, using the encode and decode
 * inherited from AsnBase. All three look up the user through the stored Activity at call time.
 * When there is no user they return without calling back.
 */
package com.valtetor.peipei.model.biz.skill;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.SkillAppealDealer;
import com.valtetor.peipei.model.gogirl.SkillDealConfirmRequest;
import com.valtetor.peipei.model.gogirl.ex.SkillScoreCallback;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqMarkSkill;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

/**
 * The steps of a skill order for the logged-in user: confirm or refuse it, appeal it, mark the
 * skill with a score. Nothing is sent without a logged-in user.
 */
public class SkillDealManager extends AsnBase {

	/**
	 * Used only to look up the logged-in user on each call.
	 */
	private Activity activity;

	public SkillDealManager(Activity activity) {
		this.activity = activity;
	}

	/**
	 * act is "yes" or "no"; the deal as it is now comes back to callback.
	 */
	public void dealOrder(String act, int dealId, SkillDealConfirmRequest.SkillDealConfirmCallback callback) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			// act is passed through without checking that it is yes or no.
			new SkillDealConfirmRequest().requestSkillDealConfirm(local.auth, BAApplication.appVersion,
					local.uid.intValue(), act, dealId, callback);
		}
	}

	/**
	 * Appeals the deal dealId.
	 */
	public void requestSkillDeal(int dealId, SkillAppealDealer.Callback callback) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			new SkillAppealDealer().send(local.auth, BAApplication.appVersion, local.uid.intValue(), dealId, callback);
		}
	}

	/**
	 * Marks skill skillId of peerUid with score (the rating times ten).
	 */
	public void markSkillScore(int skillId, int peerUid, int score, final SkillScoreCallback callback) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local == null) {
			return;
		}
		// The envelope carries the user's auth and the app version; its body is set only after the
		// packet is built.
		YdmxMsg ydmx = createYdmx(local.auth, BAApplication.appVersion);
		ReqMarkSkill req = new ReqMarkSkill();
		// selfuid reuses the user's BigInteger as it is; the other ids are wrapped from ints.
		req.selfuid = local.uid;
		req.peeruid = BigInteger.valueOf(peerUid);
		req.skillid = BigInteger.valueOf(skillId);
		// score goes as point unchanged. By the method's rule, a rating of 4.5 reaches here as 45.
		req.point = BigInteger.valueOf(score);

		GoGirlPkt pkt = new GoGirlPkt();
		// The nesting is fixed: the request sits in a GoGirlPkt chosen by REQMARKSKILL_CID, inside
		// PKTS chosen by GOGIRLPKT_CID, inside the YdmxMsg. The choice ids tell the encoder which
		// field is set.
		pkt.choiceId = GoGirlPkt.REQMARKSKILL_CID;
		pkt.reqmarkskill = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		ydmx.body = pkts;

		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmx), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				// decode is the enclosing AsnBase's, reached from the anonymous handler.
				YdmxMsg rsp = (YdmxMsg) decode(data);
				// A reply without a gogirl packet or a mark-skill reply is dropped, so the
				// callback is never called for it.
				if (callback != null && rsp.body.gogirlpkt != null && rsp.body.gogirlpkt.rspmarkskill != null) {
					callback.onSkillScoreResult(rsp.body.gogirlpkt.rspmarkskill.retcode.intValue());
				}
			}

			@Override
			public void onError(int error) {
				// The network error code arrives through the same callback method as a server
				// retcode.
				if (callback != null) {
					callback.onSkillScoreResult(error);
				}
			}
		}, false));
	}
}
