/*
 * Edits the logged-in user's nickname and birthday and sends them to the server together with the
 * current sex, email and phone. initViews fills the fields from BAApplication.userInfo. save
 * checks the nickname length and parses the birthday as yyyy-MM-dd before sending. The update
 * callback writes the new values into the shared userInfo only on success. It then forwards the
 * return code to messageHandler, where success closes the screen.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.gogirl.UserInfoUpdater;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The user's own info: nickname and birthday, saved with the profile update (the reply comes back
 * as 1); the signature row opens the signature editor. Extras mainhallfragment_userid/usersex.
 */
public class MineSettingUserInfoActivity extends BaseActivity {

    private EditText nickEdit;
    private EditText birthdayEdit;
    /**
     * The uid sent with the update: the extra if present, otherwise the logged-in user's uid.
     */
    private int userId;
    /**
     * Sex is sent back unchanged, from the extra or from the logged-in user, since this screen
     * does not edit it.
     */
    private int userSex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_user_info;
    }

    @Override
    protected void initData() {
        leftTitleText = (TextView) findViewById(R.id.title_tv_left);
        leftTitleText.setText(R.string.mine);
        leftTitleText.setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_user_info_setting);
        rightTitleText = (TextView) findViewById(R.id.title_tv_right);
        rightTitleText.setText(R.string.ok);
        rightTitleText.setVisibility(View.VISIBLE);
        rightTitleText.setOnClickListener(this);
        nickEdit = (EditText) findViewById(R.id.et_user_nick);
        birthdayEdit = (EditText) findViewById(R.id.et_user_birthday);
        findViewById(R.id.tv_user_signature).setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        GoGirlUserInfo user = BAApplication.userInfo;
        Bundle bundle = getIntent().getExtras();
        if (user == null) {
            // Without a logged-in user the fields stay empty and userId and userSex stay 0.
            return;
        }
        // getInt falls back to the logged-in values when the extras exist but lack these keys.
        userId = bundle == null ? user.uid.intValue() : bundle.getInt("mainhallfragment_userid", user.uid.intValue());
        userSex = bundle == null ? user.sex.intValue() : bundle.getInt("mainhallfragment_usersex", user.sex.intValue());
        nickEdit.setText(user.nick == null ? "" : new String(user.nick));
        // birthday is in seconds.
        if (user.birthday != null && user.birthday.longValue() > 0) {
            // Converted to milliseconds before formatting. A missing or zero birthday leaves the
            // field empty, so save needs a date typed in before it sends anything.
            birthdayEdit.setText(TimeUtils.formatDate(user.birthday.longValue() * 1000L));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.tv_user_signature:
            MineEditSigActivity.start(this);
            break;
        case R.id.title_tv_right:
            save();
            break;
        }
    }

    private void save() {
        final GoGirlUserInfo user = BAApplication.userInfo;
        final String nick = nickEdit.getText().toString().trim();
        if (user == null) {
            return;
        }
        // The same nickname rule as at registration: 3 to 8 characters.
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showToast(this, R.string.toast_register_nick_null);
            return;
        } else if (nick.length() < 3 || nick.length() > 8) {
            ToastUtil.showToast(this, R.string.toast_register_nick_illegal);
            return;
        }
        final long birthday;
        try {
            // Parsed to midnight in the device's time zone and divided by 1000 to get seconds, the
            // unit birthday is kept in. An empty or malformed field throws ParseException.
            birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthdayEdit.getText().toString().trim()).getTime() / 1000L;
        } catch (ParseException e) {
            ToastUtil.showToast(this, R.string.str_user_birthday_illegal);
            return;
        }
        new UserInfoUpdater().updateUserInfo(user.auth, BAApplication.appVersion, userId, nick, userSex, birthday,
                user.email == null ? "" : new String(user.email), user.phone == null ? "" : new String(user.phone),
                new UserInfoUpdater.UpdateUserInfoCallback() {
                    @Override
                    public void onUserInfoUpdated(int retCode) {
                        // userInfo is changed only after the server accepts the update, and before
                        // the screen is told of the result.
                        if (retCode == 0) {
                            user.nick = nick.getBytes();
                            user.birthday = BigInteger.valueOf(birthday);
                        }
                        // Forwarded as what 1, so finish and the failure toast run in
                        // dispatchMessage.
                        sendArg1Message(messageHandler, 1, retCode);
                    }
                });
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (msg.what == 1) {
            if (msg.arg1 == 0) {
                finish();
            } else {
                ToastUtil.showToast(this, R.string.write_failure);
            }
        }
    }
}
