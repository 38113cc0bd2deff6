/*
 * Profile screen for one user, identified by integer extras read in initData. initData binds the
 * views and click handlers. initViews shows the id and avatar, hides the chat, follow, gift and
 * skill entries when the user is the signed-in one, and requests the profile. Network callbacks
 * touch no views; they post to messageHandler, and dispatchMessage does the UI work, starting the
 * medal request once the profile arrives. After the profile loads, userInfo and userSex feed the
 * avatar, chat, gift and dynamics entries.
 */
package com.valtetor.peipei.activity.space;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.GiftSendDialog;
import com.valtetor.peipei.activity.skillnew.SkillActivity;
import com.valtetor.peipei.activity.space.a.MedalAdapter;
import com.valtetor.peipei.model.gogirl.AddFollowRequest;
import com.valtetor.peipei.model.gogirl.AllMedalModel;
import com.valtetor.peipei.model.gogirl.UserInfoRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

/**
 * 个人空间: a user's profile, opened with extras mainhallfragment_userid and
 * mainhallfragment_usersex. Shows the user's head, nick, city and first medals, and leads to the user's
 * medals, dynamics, albums, skills, a chat and following the user.
 */
public class SpaceActivity extends BaseActivity {
	/**
	 * Codes for messageHandler; they only need to differ from each other within dispatchMessage.
	 */
	private static final int MSG_USER_INFO = 8193;
	private static final int MSG_FOLLOW = 8194;
	private static final int MSG_MEDALS = 8195;

	/**
	 * Stays -1 without extras, and then no profile is requested, because initViews needs userId >
	 * 0.
	 */
	private int userId = -1;
	/**
	 * Starts from the extra, or the field default 0 without extras, and is replaced by the
	 * profile's sex once it loads.
	 */
	private int userSex;
	/**
	 * Null until the profile arrives. While it is null, the avatar and gift taps do nothing and
	 * chat uses the id as the nick.
	 */
	private GoGirlUserInfo userInfo;
	private ImageView avatarView;
	private TextView nickView;
	private TextView idView;
	private TextView cityView;
	private MedalAdapter medalAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_space;
	}

	@Override
	protected void initData() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			userId = extras.getInt("mainhallfragment_userid", -1);
			userSex = extras.getInt("mainhallfragment_usersex", AppConfig.Gender.FEMALE.getValue());
		}
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.private_page);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickView = (TextView) findViewById(R.id.tv_nick);
		idView = (TextView) findViewById(R.id.tv_uid);
		cityView = (TextView) findViewById(R.id.tv_city);
		avatarView.setOnClickListener(this);
		findViewById(R.id.space_dynamic_layout).setOnClickListener(this);
		findViewById(R.id.space_album_layout).setOnClickListener(this);
		findViewById(R.id.space_skill_layout).setOnClickListener(this);
		findViewById(R.id.btn_chat).setOnClickListener(this);
		findViewById(R.id.btn_follow).setOnClickListener(this);
		findViewById(R.id.btn_gift).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		idView.setText("ID:" + userId);
		imageLoader.displayImage("http://" + userId + "@true@80@80@uid", avatarView,
				ImageOptionsFactory.createAvatarOptions(this));
		// With no one signed in, self is false and every action entry is shown.
		boolean self = BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == userId;
		findViewById(R.id.btn_chat).setVisibility(self ? View.GONE : View.VISIBLE);
		findViewById(R.id.btn_follow).setVisibility(self ? View.GONE : View.VISIBLE);
		findViewById(R.id.btn_gift).setVisibility(self ? View.GONE : View.VISIBLE);
		findViewById(R.id.space_skill_layout).setVisibility(self ? View.GONE : View.VISIBLE);
		// Needs the signed-in user's auth. The callback only forwards result and user to
		// messageHandler, so the views change in dispatchMessage.
		if (BAApplication.userInfo != null && userId > 0) {
			new UserInfoRequest().requestUserInfo(BAApplication.userInfo.auth, BAApplication.appVersion, userId,
					new UserInfoRequest.UserInfoCallback() {

						@Override
						public void onUserInfo(int result, GoGirlUserInfo user) {
							sendObjMessage(messageHandler, MSG_USER_INFO, result, user);
						}
					});
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		// The base class handles the message first; the codes below are matched afterwards.
		super.dispatchMessage(msg);
		switch (msg.what) {
		case MSG_USER_INFO:
			// Success here means any non-negative result with a user; MSG_MEDALS instead requires
			// exactly 0.
			if (msg.arg1 >= 0 && msg.obj != null) {
				userInfo = (GoGirlUserInfo) msg.obj;
				userSex = userInfo.sex.intValue();
				nickView.setText(new String(userInfo.nick));
				cityView.setText(new String(userInfo.city));
				// the medal row opens the user's medals with the nick in the title
				medalAdapter = new MedalAdapter(this, userId, new String(userInfo.nick), userSex);
				((GridView) findViewById(R.id.space_medal_gridview)).setAdapter(medalAdapter);
				// Medals are requested only after the profile has loaded, so medalAdapter already
				// exists when MSG_MEDALS arrives. Only the list result is forwarded; count results
				// and failures are dropped, which leaves the grid empty.
				new AllMedalModel().getAllMedal(BAApplication.userInfo.auth, BAApplication.appVersion, userId, 1,
						new AllMedalModel.AllMedalCallback() {

							@Override
							public void onListResult(int retcode, String retMsg, MedalInfoList medalList) {
								sendObjMessage(messageHandler, MSG_MEDALS, retcode, medalList);
							}

							@Override
							public void onCountResult(int retcode, String retMsg, int total) {
							}

							@Override
							public void onFailure(int errType) {
							}
						});
			} else {
				ToastUtil.showToast(this, R.string.get_data_failure);
			}
			break;
		case MSG_MEDALS:
			// Only retcode 0 together with a list fills the grid.
			if (msg.arg1 == 0 && msg.obj != null) {
				medalAdapter.setList((MedalInfoList) msg.obj);
			}
			break;
		case MSG_FOLLOW:
			// retCode 0 counts as followed; any other value shows the failure toast.
			ToastUtil.showToast(this, msg.arg1 == 0 ? R.string.str_follow_success : R.string.str_follow_failure);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_avatar:
			if (userInfo != null) {
				SpaceAvatarActivity.start(this, new String(userInfo.headpickey));
			}
			break;
		case R.id.space_dynamic_layout:
			// Dynamics receive both id and sex under the same keys this screen reads; albums and
			// skills receive only the id.
			Bundle dynamicBundle = new Bundle();
			dynamicBundle.putInt("mainhallfragment_userid", userId);
			dynamicBundle.putInt("mainhallfragment_usersex", userSex);
			ToastUtil.startActivity(this, SpaceAllDynamicActivity.class, dynamicBundle);
			break;
		case R.id.space_album_layout:
			Bundle bundle = new Bundle();
			bundle.putInt("mainhallfragment_userid", userId);
			ToastUtil.startActivity(this, SpaceAlbumActivity.class, bundle);
			break;
		case R.id.space_skill_layout:
			Bundle skillBundle = new Bundle();
			skillBundle.putInt("mainhallfragment_userid", userId);
			ToastUtil.startActivity(this, SkillActivity.class, skillBundle);
			break;
		case R.id.btn_chat:
			// Chat also works before the profile loads, titled with the numeric id.
			String nick = userInfo != null ? new String(userInfo.nick) : String.valueOf(userId);
			ChatActivity.startChat(this, userId, nick, userSex, false, false, 0);
			break;
		case R.id.btn_gift:
			if (userInfo != null) {
				new GiftSendDialog(this, android.R.style.Theme_Translucent_NoTitleBar).showWithUser(userId, 0, userInfo);
			}
			break;
		case R.id.btn_follow:
			// Sends a follow from the signed-in uid to userId. When no one is signed in, the tap
			// does nothing.
			if (BAApplication.userInfo != null) {
				new AddFollowRequest().send(BAApplication.userInfo.auth, BAApplication.appVersion,
						BAApplication.userInfo.uid.intValue(), userId, new AddFollowRequest.AddFollowCallback() {

							@Override
							public void onAddFollow(int retCode, int followId) {
								sendArg1Message(messageHandler, MSG_FOLLOW, retCode);
							}
						});
			}
			break;
		default:
			break;
		}
	}
}
