/*
 * Both overloads end in one launch of SpaceActivity, with the uid and sex put into a Bundle.
 */
package com.valtetor.peipei.model.space;

import android.app.Activity;
import android.os.Bundle;

import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.ToastUtil;

/**
 * Opens a user's profile (SpaceActivity) from the lists, rankings and room dialogs.
 */
public class ProfileNavigator {

	/**
	 * @param from where the profile is opened from, 0 for a list or a room
	 */
	public static void openProfile(Activity activity, GoGirlUserInfo userInfo, int from) {
		// A null user opens nothing.
		if (userInfo == null) {
			return;
		}
		openProfile(activity, userInfo.uid.intValue(), userInfo.sex.intValue());
	}

	public static void openProfile(Activity activity, int uid, int sex) {
		Bundle bundle = new Bundle();
		// The uid and sex go under these two keys as plain ints.
		bundle.putInt("mainhallfragment_userid", uid);
		bundle.putInt("mainhallfragment_usersex", sex);
		// ToastUtil.startActivity does the launch from the given activity.
		ToastUtil.startActivity(activity, SpaceActivity.class, bundle);
	}
}
