/*
 * Builds the discovery tab: entry rows that each open a screen, open MineFaqActivity with a
 * number, or post an event. Their visibility comes from stored switches, global app flags and a
 * server game switch. Two badges mark new content: the activities badge follows the
 * "peipei_new_url" preference, and the dynamic badge is raised by EventBus events and cleared
 * whenever the tab resumes, becomes visible or changes its hidden state. EventBus and game-switch
 * callbacks touch views only through handler.post.
 */
package com.valtetor.peipei.activity.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.RewardType;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.liveshow.ShowRoomListActivity;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.niuniu.NiuNiuGameCenterActivity;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.activity.space.DynamicActivity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.GameSwitchModel.GameSwitchCallback;
import com.valtetor.peipei.model.request.RequestService;
import com.valtetor.peipei.storage.PreferenceStore;

import de.greenrobot.event.EventBus;

public class FindFragment extends BaseFragment implements GameSwitchCallback{
	private RelativeLayout activityLayout;
	private RelativeLayout dynamicLayout;
	private LinearLayout rankLayout;
	private LinearLayout rewardLayout;
	private LinearLayout haremLayout;
	private LinearLayout shishicaiLayout;
	private LinearLayout shuiguojiLayout;
	private LinearLayout blackHouseLayout;
	private LinearLayout jingcaiLayout;
	private LinearLayout skillLayout;
	private LinearLayout niuniuLayout;
	private ImageView activitiesNewBadge;
	private ImageView dynamicNewBadge;
	private int switcherValue;
	private RequestService niuniuModel;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		setUserVisibleHint(true);
		super.onActivityCreated(savedInstanceState);
		niuniuModel = new RequestService();
		// The answer arrives in onResult and decides whether the niuniu row shows; the
		// registration below is paired with the unregister in onDestroy.
		niuniuModel.requestGameSwitch("niuniu", this);
		
		EventBus.getDefault().register(this);
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_find, null);
		// Read before initViews, which needs it: a value above 0 shows the skill row, and 0 or
		// less makes the row invisible while it keeps its space.
		switcherValue = PreferenceStore.getInstance(getActivity()).getInt("peipei_app_company_switcher");
		initViews(rootView);
		return rootView;
	}
	
	private void initViews(View rootView){
		rewardLayout = (LinearLayout)rootView.findViewById(R.id.find_reward_layout);
		rankLayout = (LinearLayout)rootView.findViewById(R.id.find_rank_layout);
		activityLayout = (RelativeLayout)rootView.findViewById(R.id.find_activity_layout);
		dynamicLayout = (RelativeLayout)rootView.findViewById(R.id.find_dynamic_layout);
		blackHouseLayout = (LinearLayout)rootView.findViewById(R.id.find_black_house_layout);
		activitiesNewBadge = (ImageView)rootView.findViewById(R.id.img_activities_new);
		dynamicNewBadge = (ImageView)rootView.findViewById(R.id.img_dynamic_new);
		haremLayout = (LinearLayout)rootView.findViewById(R.id.find_harem_layout);
		shishicaiLayout = (LinearLayout)rootView.findViewById(R.id.find_shishicai_layout);
		niuniuLayout = (LinearLayout)rootView.findViewById(R.id.find_niuniu_layout);
		shuiguojiLayout = (LinearLayout)rootView.findViewById(R.id.find_shuiguoji_layout);
		jingcaiLayout = (LinearLayout)rootView.findViewById(R.id.find_jingcai_layout);
		skillLayout = (LinearLayout)rootView.findViewById(R.id.find_skill_layout);
		rootView.findViewById(R.id.find_live_show_layout).setOnClickListener(this);
		if (switcherValue > 0) {
			skillLayout.setVisibility(View.VISIBLE);
		} else {
			skillLayout.setVisibility(View.INVISIBLE);
		}
		rewardLayout.setOnClickListener(this);
		rankLayout.setOnClickListener(this);
		activityLayout.setOnClickListener(this);
		dynamicLayout.setOnClickListener(this);
		blackHouseLayout.setOnClickListener(this);
		haremLayout.setOnClickListener(this);
		shishicaiLayout.setOnClickListener(this);
		shuiguojiLayout.setOnClickListener(this);
		jingcaiLayout.setOnClickListener(this);
		skillLayout.setOnClickListener(this);
		niuniuLayout.setOnClickListener(this);
		rootView.findViewById(R.id.find_duobao_layout).setOnClickListener(this);
		
		updateActivitiesBadge();
		updateGameEntries();
		
		// Runs after updateGameEntries, so on this channel the stored shuiguoji switch overrides
		// the visibility that extraEntryMode gave that row.
		if (BAApplication.channel.equals("and_huawei")) {
			updateShuiguojiEntry();
		}
	}
	
	private void updateGameEntries() {
		// An extraEntryMode of 0 hides all three game rows as a group; any other value shows all
		// three.
		if (BAApplication.extraEntryMode == 0) {
			shishicaiLayout.setVisibility(View.INVISIBLE);
			jingcaiLayout.setVisibility(View.INVISIBLE);
			shuiguojiLayout.setVisibility(View.INVISIBLE);
		} else {
			shishicaiLayout.setVisibility(View.VISIBLE);
			jingcaiLayout.setVisibility(View.VISIBLE);
			shuiguojiLayout.setVisibility(View.VISIBLE);
		}
	}

	private void updateShuiguojiEntry() {
		int value = PreferenceStore.getInstance(getActivity()).getInt("peipei_app_shuiguoji_switcher");
		if (value == 0) {
			shuiguojiLayout.setVisibility(View.INVISIBLE);
		} else {
			shuiguojiLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only showing the tab rechecks the activities badge, but the dynamic badge is cleared on
		// every change, shown or hidden.
		if (!hidden) {
			updateActivitiesBadge();
		}
		hideDynamicBadge();
	}
	
	private void hideDynamicBadge() {
		dynamicNewBadge.setVisibility(View.GONE);
	}
	
	/**
	 * Type 88 clears the dynamic badge, 87 or 89 raise it, and other types are ignored. The change
	 * goes through handler.post because EventBus runs onEvent on the thread that posted the event.
	 */
	public void onEvent(EventMessage event) {
		if (event.getType() == 88) {
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					dynamicNewBadge.setVisibility(View.GONE);
				}
			});
		} else if (event.getType() == 87 || event.getType() == 89) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					dynamicNewBadge.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The badge is cleared only if the fragment is currently visible; the hint is passed on to
		// super either way.
		if (isVisible() && isVisibleToUser) {
			hideDynamicBadge();
		}
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateActivitiesBadge();
		hideDynamicBadge();
	}
	
	private void updateActivitiesBadge() {
		// Set by CompanyFragment.onResult when the stored ad url is new or changed; this class
		// never resets it.
		if (PreferenceStore.getInstance(getActivity()).getBoolean("peipei_new_url")) {
			activitiesNewBadge.setVisibility(View.VISIBLE);
		} else {
			activitiesNewBadge.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// super handles the click first, then each id is routed. Rows that open MineFaqActivity
		// differ only in the number passed.
		super.onClick(v);
		Bundle bundle;
		switch (v.getId()) {
		case R.id.find_reward_layout:
			bundle = new Bundle();
			bundle.putInt(RewardListActivity.REWARD_TYPE, RewardType.ALL.getValue());
			ToastUtil.startActivity(getActivity(), RewardListActivity.class,bundle);
			break;
		case R.id.find_shishicai_layout:
			MineFaqActivity.start(getActivity(), 14);
			break;
		case R.id.find_activity_layout:
			MineFaqActivity.start(getActivity(), 5);
			break;
		case R.id.find_live_show_layout:
			ToastUtil.startActivity(getActivity(), ShowRoomListActivity.class);
			break;
		case R.id.find_rank_layout:
			MainRankActivity.start(getActivity());
			break;
		case R.id.find_harem_layout:
			ToastUtil.startActivity(getActivity(), HaremListActivity.class);
			break;
		case R.id.find_dynamic_layout:
			DynamicActivity.start(getActivity(), 0);
			break;
		case R.id.find_skill_layout:
			// The skill row opens no screen here; it posts event type 127 for another subscriber
			// to act on.
			postSkillEvent();
			break;
		case R.id.find_jingcai_layout:
			MineFaqActivity.start(getActivity(), 17);
			break;
		case R.id.find_shuiguoji_layout:
			MineFaqActivity.start(getActivity(), 15);
			break;
		case R.id.find_niuniu_layout:
			ToastUtil.startActivity(getActivity(), NiuNiuGameCenterActivity.class);
			break;
		case R.id.find_black_house_layout:
			MineFaqActivity.start(getActivity(), 4);
			break;
		case R.id.find_duobao_layout:
			MineFaqActivity.start(getActivity(), 19);
			break;
		}
	}
	
	private void postSkillEvent() {
		EventMessage event = new EventMessage();
		event.setType(127);
		EventBus.getDefault().post(event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Paired with the register in onActivityCreated so events stop reaching a destroyed
		// fragment.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResult(int resultCode, String text, final int visible) {
		// Only a zero resultCode applies the switch: nonzero visible shows the niuniu row, and 0
		// makes it invisible but keeps its space. On failure, and through the empty onError, the
		// row keeps its layout visibility.
		if (resultCode == 0) {
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					if (visible != 0) {
						niuniuLayout.setVisibility(View.VISIBLE);
					} else {
						niuniuLayout.setVisibility(View.INVISIBLE);
					}
				}
			});
		}
	}

	@Override
	public void onError(int errorCode) {
	}

}
