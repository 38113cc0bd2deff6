/*
 * Looks up the logged-in user through the Activity on each call and sends DeleteSkill as that
 * user, passing the callback straight through.
 */
package com.valtetor.peipei.model.biz.skill;

import android.app.Activity;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.gogirl.DeleteSkill;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * Deletes one of the logged-in user's skills.
 */
public class SkillDeleteRequest {

	private Activity activity;

	public SkillDeleteRequest(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Nothing is sent without a logged-in user.
	 */
	public void deleteSkill(int skillId, DeleteSkill.DeleteSkillCallback callback) {
		GoGirlUserInfo local = UserInfoHelper.getUserInfo(activity);
		if (local != null) {
			// skillId comes before the user's uid in sendDeleteSkill's argument order.
			new DeleteSkill().sendDeleteSkill(local.auth, BAApplication.appVersion, skillId, local.uid.intValue(),
					callback);
		}
	}
}
