/*
 * Notification settings screen. Four server-side push flags (chat, system, gift, ignore) are read
 * from bits 0 to 3 of userstatus in the user info requested in initViews. Two local flags, sound
 * and shake, are stored inverted in PreferenceStore. Leaving through the back key or the title
 * label calls saveSettings. That sends each server flag as its own setPushMode request, but only
 * after the flags were loaded, and it writes the local flags. The private-chat gift entry requests
 * a gift list, which arrives as message 3 and opens a GiftSelectDialog2 wired to messageHandler.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.LoginManager;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.GiftSelectDialog2;
import com.valtetor.peipei.model.biz.gift.GiftBiz;
import com.valtetor.peipei.model.callback.UserInfoCallback;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.account.BindPhoneModel;
import com.valtetor.peipei.model.biz.account.GiftQueryRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;

/**
 * 设置 ---消息通知
 * 
 * 
 */
public class MineSettingPushActivity extends BaseActivity implements UserInfoCallback {
	private ToggleButton chatToggle, sysToggle, giftToggle, ignoreToggle, soundToggle, shakeToggle;
	/**
	 * Base mask: shifting it left by n selects bit n of userstatus.
	 */
	private final int pushMode = 1;
	/**
	 * Set once the server push bits have been shown on the toggles.
	 */
	private boolean pushLoaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 保存设置
	 */
	private void saveSettings() {

		// Without a successful load the toggles hold layout defaults, so the server flags are left
		// untouched.
		if (pushLoaded) {
			sendPushSetting(chatToggle.isChecked() ? 1 : 0, 0);
			sendPushSetting(sysToggle.isChecked() ? 1 : 0, 1);
			sendPushSetting(giftToggle.isChecked() ? 1 : 0, 2);
			sendPushSetting(ignoreToggle.isChecked() ? 1 : 0, 3);
		}
		// Stored inverted: a checked toggle saves false. initData negates again, so a saved false
		// shows as checked.
		PreferenceStore.getInstance(this).save(!soundToggle.isChecked(), "sound");
		PreferenceStore.getInstance(this).save(!shakeToggle.isChecked(), "shake");

	}

	/**
	 * headerType 0 to 3 selects the chat, system, gift or ignore flag; nothing is sent if no local
	 * user info exists, and no result callback is given.
	 */
	private void sendPushSetting(int status, int headerType) {
		BindPhoneModel bindPhoneModel = new BindPhoneModel();
		GoGirlUserInfo userinfo = UserInfoHelper.getUserInfo((Context) this);
		if (userinfo != null) {
			bindPhoneModel.setPushMode(BAApplication.userInfo.auth, BAApplication.appVersion, userinfo.uid.intValue(), status, headerType, null);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 按下手机上返回键也可以后退

		// The back key saves first; super then handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			saveSettings();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_tv_left:
			saveSettings();
			finish();
			break;
		case R.id.setting_rel_exit:
			// Logout only; the settings are not saved on this path.
			LoginManager.getInstance(this).logout();
			break;
		case R.id.setting_private_chat_gift:
			// 私聊门槛: the gifts to choose from arrive as message 3
			new GiftBiz().requestGiftList(this, messageHandler);
			break;
		}
	}

	@Override
	protected void initViews() {
		// The current push bits arrive through onUserInfoReceived as message 1.
		GiftQueryRequest queryUserRequest = new GiftQueryRequest(this);
		queryUserRequest.query(this);
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		leftTitleText.setText(R.string.setting);

		leftTitleText.setOnClickListener(this);
		centerTitleText.setText(R.string.str_message_notify);
		chatToggle = (ToggleButton) findViewById(R.id.setting_push_chat_toggle);
		sysToggle = (ToggleButton) findViewById(R.id.setting_push_sys_toggle);

		giftToggle = (ToggleButton) findViewById(R.id.setting_push_gift_toggle);
		ignoreToggle = (ToggleButton) findViewById(R.id.setting_push_ignore_toggle);

		boolean soundbu = PreferenceStore.getInstance(this).getBoolean("sound");
		boolean shakebu = PreferenceStore.getInstance(this).getBoolean("shake");
		soundToggle = (ToggleButton) findViewById(R.id.setting_push_sound_toggle);
		shakeToggle = (ToggleButton) findViewById(R.id.setting_push_shake_toggle);
		soundToggle.setChecked(!soundbu);

		shakeToggle.setChecked(!shakebu);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_setting_push;
	}

	@Override
	public void dispatchMessage(Message msg) {

		super.dispatchMessage(msg);
		switch (msg.what) {
		case 1:
			// On failure the toggles keep their layout defaults, and those are not sent on
			// leaving.
			if (msg.arg1 == 0) { // 返回成功
				GoGirlUserInfo userInfo = (GoGirlUserInfo) msg.obj;
				// Example: userstatus 5 (binary 0101) turns chat and gift on and system and ignore
				// off.
				int frequencyModule = userInfo.userstatus.intValue();
				pushLoaded = true;

				if ((frequencyModule & pushMode) == 0) {
					chatToggle.setChecked(false);

				} else {
					chatToggle.setChecked(true);
				}
				if ((frequencyModule & (pushMode << 1)) == 0) {
					sysToggle.setChecked(false);

				} else {
					sysToggle.setChecked(true);
				}
				if ((frequencyModule & (pushMode << 2)) == 0) {
					giftToggle.setChecked(false);

				} else {
					giftToggle.setChecked(true);
				}
				if ((frequencyModule & (pushMode << 3)) == 0) {
					ignoreToggle.setChecked(false);

				} else {
					ignoreToggle.setChecked(true);
				}
			}

			break;
		case 3:
			// The gift dialog opens only when the list request succeeded.
			if (msg.arg1 == 0) {
				new GiftSelectDialog2(this, android.R.style.Theme_Translucent_NoTitleBar, (GiftInfoList) msg.obj,
						messageHandler).showWithAnimation(0, 0);
			}
			break;
		// Messages 5216 and 5217 only show the set-success or refused toast.
		case 5216:
			ToastUtil.showToast(this, R.string.str_set_success);
			break;
		case 5217:
			ToastUtil.showToast(this, R.string.private_chat_gift_refused);
			break;

		}

	}

	@Override
	public void onUserInfoReceived(int result, GoGirlUserInfo userInfo) {
		// Forwards the result and user info to the handler as message 1 for dispatchMessage.
		sendObjMessage(messageHandler, 1, result, userInfo);
	}

}
