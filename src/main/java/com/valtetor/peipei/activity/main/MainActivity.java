package com.valtetor.peipei.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.call.adapter.CompanyMessageAdapter;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.chat.MessageVisitorActivity;
import com.valtetor.peipei.activity.harem.SettingMangerActivity;
import com.valtetor.peipei.activity.mine.MineEditSigActivity;
import com.valtetor.peipei.activity.mine.MineFollowerActivity;
import com.valtetor.peipei.activity.mine.MineInviteFriendH5Activity;
import com.valtetor.peipei.activity.mine.MineMissionsActivity;
import com.valtetor.peipei.activity.mine.MineSettingBindPhoneActivity;
import com.valtetor.peipei.activity.mine.MineSettingBindPhonedActivity;
import com.valtetor.peipei.activity.mine.MineSettingFeedback;
import com.valtetor.peipei.activity.mine.MineSettingPushActivity;
import com.valtetor.peipei.activity.mine.MineSweepRecordsActivity;
import com.valtetor.peipei.activity.mine.MineWriteBroadCastActivity;
import com.valtetor.peipei.activity.mine.UploadingIdentifyActivity;
import com.valtetor.peipei.activity.redpacket2.SendHallRedpacketActivity;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.activity.skillnew.SkillActivity;
import com.valtetor.peipei.activity.store.ConsumptionRecordActivity;
import com.valtetor.peipei.activity.store.IntegralRecordActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.SigInfoModel;
import com.valtetor.peipei.model.messaging.ChatStorageHelper;
import com.valtetor.peipei.storage.db.entity.CompanyMessage;
import com.valtetor.peipei.util.ToastUtil;

/**
 * The main screen: the company and find tabs, the messages tab (the chat sessions, with the unread
 * total on the tab), and the "mine" tab with the entries to the user's own screens. The long
 * connection is opened by BaseActivity.onResume once a user is stored, with the chat model as the
 * listener that takes the pushed packets.
 */
public class MainActivity extends BaseActivity implements SigInfoModel.SigInfoCallback {

	private static final int TAB_COMPANY = 0;
	private static final int TAB_FIND = 1;
	private static final int TAB_MINE = 2;
	private static final int TAB_MESSAGE = 3;

	private CompanyFragment companyFragment;
	private FindFragment findFragment;
	private View mineLayout;
	private View messageLayout;
	private CompanyMessageAdapter messageAdapter;
	private TextView messageBadge;
	private TextView[] tabViews;
	private int currentTab = -1;
	private final BroadcastController broadcastController = new BroadcastController(this);

	private static final int[] MINE_ENTRIES = { R.id.mine_friends, R.id.mine_visitors, R.id.mine_day_recommend,
			R.id.mine_search, R.id.mine_missions, R.id.mine_followers, R.id.mine_signature, R.id.mine_identify, R.id.mine_invite,
			R.id.mine_integral_record, R.id.mine_consumption_record, R.id.mine_sweep_records,
			R.id.mine_hall_redpacket, R.id.mine_write_broadcast, R.id.mine_harem_manager, R.id.mine_bind_phone, R.id.mine_push_setting,
			R.id.mine_feedback };

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initData() {
		tabViews = new TextView[] { (TextView) findViewById(R.id.main_tab_company),
				(TextView) findViewById(R.id.main_tab_find), (TextView) findViewById(R.id.main_tab_mine),
				(TextView) findViewById(R.id.main_tab_message) };
		for (TextView tab : tabViews) {
			tab.setOnClickListener(this);
		}
		mineLayout = findViewById(R.id.main_mine_layout);
		messageBadge = (TextView) findViewById(R.id.main_tab_message_badge);
		messageLayout = findViewById(R.id.main_message_layout);
		ListView messageList = (ListView) findViewById(R.id.main_message_list);
		messageAdapter = new CompanyMessageAdapter(this);
		messageList.setAdapter(messageAdapter);
		messageList.setEmptyView(findViewById(R.id.main_message_empty));
		messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openSession((CompanyMessage) parent.getItemAtPosition(position));
			}
		});
		for (int id : MINE_ENTRIES) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void initViews() {
		// Fragments kept by a recreated activity are reused rather than added twice.
		companyFragment = (CompanyFragment) getSupportFragmentManager().findFragmentByTag("company");
		findFragment = (FindFragment) getSupportFragmentManager().findFragmentByTag("find");
		selectTab(TAB_COMPANY);
		if (BAApplication.userInfo != null) {
			TextView nickText = (TextView) findViewById(R.id.mine_nick_tv);
			if (BAApplication.userInfo.nick != null) {
				nickText.setText(new String(BAApplication.userInfo.nick));
			}
			// The reply (message 4386) shows the sign-in dialog when today is not signed yet.
			new SigInfoModel().requestSigInfo(this);
			broadcastController.enterHall();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// the hall's broadcast and gift effects play over the main screen
		ChatBiz.getInstance(this).setBroadcastListener(broadcastController);
		// back from a chat its row is read
		refreshMessages();
	}

	@Override
	protected void onPause() {
		ChatBiz.getInstance(this).setBroadcastListener(null);
		super.onPause();
	}

	/**
	 * Shows one tab. The fragments are added once and then only hidden and shown, so
	 * FindFragment.onHiddenChanged sees the switches.
	 */
	private void selectTab(int tab) {
		if (tab == currentTab) {
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (companyFragment != null) {
			transaction.hide(companyFragment);
		}
		if (findFragment != null) {
			transaction.hide(findFragment);
		}
		mineLayout.setVisibility(View.GONE);
		messageLayout.setVisibility(View.GONE);
		if (tab == TAB_COMPANY) {
			companyFragment = (CompanyFragment) showFragment(transaction, companyFragment, new CompanyFragment(), "company");
		} else if (tab == TAB_FIND) {
			findFragment = (FindFragment) showFragment(transaction, findFragment, new FindFragment(), "find");
		} else if (tab == TAB_MESSAGE) {
			messageLayout.setVisibility(View.VISIBLE);
			refreshMessages();
		} else {
			mineLayout.setVisibility(View.VISIBLE);
		}
		transaction.commitAllowingStateLoss();
		for (int i = 0; i < tabViews.length; i++) {
			tabViews[i].setTextColor(getResources().getColor(i == tab ? R.color.tab_text_selected : R.color.tab_text_normal));
		}
		currentTab = tab;
	}

	/**
	 * Reads the sessions and the unread total again.
	 */
	private void refreshMessages() {
		if (BAApplication.userInfo == null) {
			return;
		}
		messageAdapter.setList(ChatStorageHelper.getMessages(this));
		BadgeHelper.showBadge(messageBadge, ChatStorageHelper.getUnreadCount(this), true);
	}

	/**
	 * Opens a session's chat: a call chat (type 5, kept under uid + 100000000) on the call screen,
	 * a reward chat (type 3) in reward mode, the others as a private chat.
	 */
	private void openSession(CompanyMessage session) {
		int uid = session.getSenderId() > 100000000 ? session.getSenderId() - 100000000 : session.getSenderId();
		if (session.getType() == 5) {
			CallActivity.start(this, uid, session.getNick(), session.getGender(), session.getImageUrl(), 0, 0);
		} else {
			ChatActivity.startChat(this, uid, session.getNick(), session.getGender(), false, false,
					session.getType() == 3 ? RewardListActivity.REWARD_MODE : 0);
		}
	}

	@Override
	public void onEvent(EventMessage event) {
		super.onEvent(event);
		// the discover tab's skill entry
		if (event.getType() == 127) {
			ToastUtil.startActivity(this, SkillActivity.class);
		}
		// a session changed (a call record: 124 call chat, 126 private chat) or the unread total (68)
		if (event.getType() == 124 || event.getType() == 126 || event.getType() == 68) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					refreshMessages();
				}
			});
		}
	}

	private Fragment showFragment(FragmentTransaction transaction, Fragment fragment, Fragment created, String tag) {
		if (fragment == null) {
			transaction.add(R.id.main_fragment_container, created, tag);
			return created;
		}
		transaction.show(fragment);
		return fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_tab_company:
			selectTab(TAB_COMPANY);
			break;
		case R.id.main_tab_find:
			selectTab(TAB_FIND);
			break;
		case R.id.main_tab_mine:
			selectTab(TAB_MINE);
			break;
		case R.id.main_tab_message:
			selectTab(TAB_MESSAGE);
			break;
		case R.id.mine_friends:
			ToastUtil.startActivity(this, MainFriendsActivity.class);
			break;
		case R.id.mine_visitors:
			ToastUtil.startActivity(this, MessageVisitorActivity.class);
			break;
		case R.id.mine_day_recommend:
			// The bids are listed for the user's own sex.
			Bundle bundle = new Bundle();
			if (BAApplication.userInfo != null && BAApplication.userInfo.sex != null) {
				bundle.putInt("extra_current_sex", BAApplication.userInfo.sex.intValue());
			}
			ToastUtil.startActivity(this, DayRecommendActivity.class, bundle);
			break;
		case R.id.mine_search:
			ToastUtil.startActivity(this, SearchResultActivity.class);
			break;
		case R.id.mine_missions:
			ToastUtil.startActivity(this, MineMissionsActivity.class);
			break;
		case R.id.mine_followers:
			ToastUtil.startActivity(this, MineFollowerActivity.class);
			break;
		case R.id.mine_signature:
			MineEditSigActivity.start(this);
			break;
		case R.id.mine_identify:
			// the head photo's state: userstatus bit 0x20 marks it identified, authpickey is the photo sent
			Bundle identify = new Bundle();
			identify.putBoolean("isIdentify", (BAApplication.userInfo.userstatus.intValue() & 0x20) > 0);
			identify.putString("authKey", new String(BAApplication.userInfo.authpickey));
			ToastUtil.startActivity(this, UploadingIdentifyActivity.class, identify);
			break;
		case R.id.mine_invite:
			ToastUtil.startActivity(this, MineInviteFriendH5Activity.class);
			break;
		case R.id.mine_integral_record:
			ToastUtil.startActivity(this, IntegralRecordActivity.class);
			break;
		case R.id.mine_consumption_record:
			ToastUtil.startActivity(this, ConsumptionRecordActivity.class);
			break;
		case R.id.mine_sweep_records:
			ToastUtil.startActivity(this, MineSweepRecordsActivity.class);
			break;
		case R.id.mine_hall_redpacket:
			SendHallRedpacketActivity.startActivity(this);
			break;
		case R.id.mine_write_broadcast:
			ToastUtil.startActivity(this, MineWriteBroadCastActivity.class);
			break;
		case R.id.mine_harem_manager:
			ToastUtil.startActivity(this, SettingMangerActivity.class);
			break;
		case R.id.mine_bind_phone:
			// a bound phone is shown, otherwise one can be bound
			if (BAApplication.userInfo != null && BAApplication.userInfo.phone != null && BAApplication.userInfo.phone.length > 0) {
				ToastUtil.startActivity(this, MineSettingBindPhonedActivity.class);
			} else {
				ToastUtil.startActivity(this, MineSettingBindPhoneActivity.class);
			}
			break;
		case R.id.mine_push_setting:
			ToastUtil.startActivity(this, MineSettingPushActivity.class);
			break;
		case R.id.mine_feedback:
			ToastUtil.startActivity(this, MineSettingFeedback.class);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onSuccess(int retCode, Object response) {
		if (retCode == 0) {
			sendObjMessage(messageHandler, 4386, retCode, response);
		}
	}

	@Override
	public void onFailure(int errorCode) {
	}
}
