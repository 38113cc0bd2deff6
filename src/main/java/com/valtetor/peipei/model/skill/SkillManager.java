/*
 * A lazily made singleton whose two requests both start from the logged-in user, read through
 * UserInfoHelper. Ordering goes through SkillDealSender. The interest message is built here as a
 * YdmxMsg and sent directly with NetManager, so its transport errors are NetManager's codes.
 */
package com.valtetor.peipei.model.skill;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.SkillDealSender;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqInterestInSkill;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import java.math.BigInteger;

/**
 * Skill requests of the logged-in user: order a skill, leave a message on a skill one is
 * interested in. The results go to the caller's handler with the return code in arg1 (5381 an
 * order, 5382 an interest message). Nothing is sent without a logged-in user.
 */
public class SkillManager extends AsnBase {

	private static SkillManager instance;

	public static synchronized SkillManager getInstance() {
		if (instance == null) {
			instance = new SkillManager();
		}
		return instance;
	}

	/**
	 * Orders skill skillId of skillUid, done by participantUid.
	 */
	public void orderSkill(Activity activity, int skillUid, int skillId, int participantUid, final UiHandler handler) {
		// Without a logged-in user nothing is sent, and the handler receives no message.
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			new SkillDealSender().sendSkillDeal(local.auth, BAApplication.appVersion, local.uid.intValue(), skillId,
					skillUid, participantUid, new SkillDealSender.SkillDealCallback() {
						@Override
						public void onSkillDealResult(int retCode) {
							// The retCode is passed on just as SkillDealSender gave it.
							MessageSender.send(handler, 5381, retCode);
						}
					});
		}
	}

	/**
	 * Tells skillUid that the user is interested in skill skillId, with text.
	 */
	public void sendInterestMessage(Activity activity, String text, int skillUid, int skillId, final UiHandler handler) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local == null) {
			return;
		}
		// createYdmx fills the message from auth and version. The body is then nested as a PKTS
		// that carries a GoGirlPkt, which carries the request.
		YdmxMsg ydmx = createYdmx(local.auth, BAApplication.appVersion);
		ReqInterestInSkill req = new ReqInterestInSkill();
		req.selfuid = local.uid;
		req.skilluid = BigInteger.valueOf(skillUid);
		req.skillid = BigInteger.valueOf(skillId);
		// The text is encoded with the platform's default charset. A null text throws here, before
		// anything is sent.
		req.introduce = text.getBytes();

		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = GoGirlPkt.REQINTERESTINSKILL_CID;
		pkt.reqinterestinskill = req;
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		ydmx.body = pkts;

		NetManager.getInstance().sendRequest(new NetRequest(encode(ydmx), new ResponseHandler() {
			@Override
			public void onResponse(byte[] data) {
				YdmxMsg rsp = (YdmxMsg) decode(data);
				// A reply that holds no interest response posts nothing, so the handler then hears
				// nothing for this request.
				if (rsp.body.gogirlpkt != null && rsp.body.gogirlpkt.rspinterestinskill != null) {
					MessageSender.send(handler, 5382, rsp.body.gogirlpkt.rspinterestinskill.retcode.intValue());
				}
			}

			@Override
			public void onError(int error) {
				// Transport errors come from NetManager: -30 when no connection could be opened,
				// and -40 when it was lost or timed out. They are posted with 5382 just like a
				// return code.
				MessageSender.send(handler, 5382, error);
			}
		}, false));
	}
}
