/*
 * When triggered, opens the user-info settings screen for the user held in BAApplication.userInfo,
 * passing that user's uid and sex as ints in a Bundle.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.MineSettingUserInfoActivity;
import com.valtetor.peipei.util.ToastUtil;

public class UserInfoSettingDialog extends BaseRequestDialog {

    public UserInfoSettingDialog(Activity activity, int forceCache,
            int forbitHold, int cancelOnTouch) {
        super(activity, forceCache, forbitHold, cancelOnTouch);
    }
    
    
    @Override
    public void onTriggered() {
        // When no user info is loaded, the trigger does nothing. uid and sex are read with
        // intValue, so each must be non-null.
        if(BAApplication.userInfo != null){
            Bundle bundle = new Bundle();
            bundle.putInt("mainhallfragment_userid", BAApplication.userInfo.uid.intValue());
            bundle.putInt("mainhallfragment_usersex", BAApplication.userInfo.sex.intValue());
            ToastUtil.startActivity(activity, MineSettingUserInfoActivity.class, bundle);
        }
    }
}
