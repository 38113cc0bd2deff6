/*
 * Shows a list of companion users, plays each user's voice clip, places a Company-type outgoing
 * call, and shows a running timer while a call is up. Network replies, call errors and voice-file
 * readiness all arrive as Message objects on the inherited handler and are dispatched in
 * onMessage, so the UI work for them happens on the handler. Call events come in through EventBus:
 * a failed dial is routed back to onMessage, and a finished call reloads the list and starts the
 * recommendation cards driven by recommending and recommendIndex. The recorder, the current
 * voiceIcon and sexFilter are shared between the click, list-adapter and handler paths.
 */
package com.valtetor.peipei.activity.main;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.Gender;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.chat.ChatCallActivity;
import com.valtetor.peipei.activity.dialog.CompanyOtherBusyDialog;
import com.valtetor.peipei.activity.dialog.CompanyRecommendUserDialog;
import com.valtetor.peipei.activity.dialog.FilterFriendsDialog;
import com.valtetor.peipei.activity.dialog.FilterFriendsDialog.FilterListener;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.activity.main.company.CompanyListAdapter;
import com.valtetor.peipei.activity.main.company.CompanyListAdapter.AudioPlayListener;
import com.valtetor.peipei.activity.main.company.CompanyListAdapter.ItemSelectListener;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.model.company.CompanyModel;
import com.valtetor.peipei.model.biz.ConnectionManager;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.chat.VoiceFileDownloader;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.call.CallSession.CompanyType;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.model.call.CallTickListener;
import com.valtetor.peipei.model.online.OnlineListManager;
import com.valtetor.peipei.model.gogirl.AdvUrlModel.AdvUrlCallback;
import com.valtetor.peipei.model.gogirl.MediaListModel;
import com.valtetor.peipei.model.gogirl.MediaListModel.MediaListCallback;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PeiIdList;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiGenTop3UserV2;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.view.call.CallViewHelper;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder;
import com.valtetor.peipei.vender.micode.soundrecorder.SoundRecorder.OnPlayCompleteListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class CompanyFragment extends BaseFragment implements ItemSelectListener,
		AudioPlayListener,MediaListCallback,AdvUrlCallback,OnPlayCompleteListener {
	private View rootView;
	private TextView descText,freeTimeText, callTimeText;
	private ListView listView;

	private CompanyListAdapter companyAdapter;
	private CompanyModel companyModel;
	private SoundRecorder recorder;
	private ImageView voiceIcon;
	/**
	 * Epoch milliseconds of the last non-empty result in onResult(String). refreshData compares
	 * against it, so while it is 0 every unforced refresh still proceeds.
	 */
	private long lastRequestTime = 0;

	private View callTimeLayout;
	/**
	 * Gender value passed to requestUsers. onCreateView sets it to the opposite of the logged-in
	 * user's sex, the filter dialog overwrites it, and the change button and a call end reuse it.
	 */
	private int sexFilter = Gender.FEMALE.getValue();
	// Set when a call ends: the reloaded list's users are then recommended one at a time on a
	// card, until the card's end button (13607).
	private boolean recommending = false;
	/**
	 * Only ever used modulo the adapter count in showRecommendUser, so it may grow past the list
	 * size without going out of range.
	 */
	private int recommendIndex = 0;

	/**
	 * super.onMessage runs first for every code, then the switch handles the codes this fragment
	 * owns and ignores the rest.
	 */
	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		switch (msg.what) {
		case 13574:
			ToastUtil.showToast(getActivity(), R.string.toast_login_failure);
			break;
		case 13575:
			if (msg.arg1 == 0) {
				List<Xaccompany.UserInfo> users = ((Xaccompany.RspXaccompany) msg.obj).getUserList();
				// The adapter is cleared before adding, so each successful reply replaces the list
				// instead of appending to it.
				companyAdapter.clear();
				companyAdapter.addList(users);
				// Only a reload started by a call end shows cards. The index restarts so the first
				// card shows the new list's first user.
				if (recommending) {
					recommendIndex = 0;
					showRecommendUser();
				}
			}
			break;
		case 13606: // 换一个
			// The next card shows the following user; past the end, the modulo in
			// showRecommendUser wraps back to the start.
			recommendIndex++;
			showRecommendUser();
			break;
		case 13607: // 结束
			recommending = false;
			break;
		case 13608: // 呼叫
			// The card's call goes through the same show-room and busy checks as a tap on a list
			// row.
			onSelect((Xaccompany.UserInfo) msg.obj);
			break;
		case 13573:
			if (msg.arg1 == 0) {
				int level = 0;
				RspPeiGenTop3UserV2 v2 = (RspPeiGenTop3UserV2)msg.obj;
				// 免费时间
				level = v2.hasfreetimes.intValue() + v2.addminutes.intValue();
				// Free minutes are the sum of the two counters; for example 2 + 3 shows 5 minutes.
				// At 0 the stored gold-per-minute price is shown instead.
				if (level == 0) {
					String money = PreferenceStore.getInstance(getActivity()).getString("peipei_app_company_gold_per_minute");
					freeTimeText.setText(getActivity().getString(R.string.str_payfor_standard, money));
				} else {
					String time = getString(R.string.str_company_free_time, "" + (v2.addminutes.intValue() + v2.hasfreetimes.intValue()));
					freeTimeText.setText(time);
				}
				// The users in this reply feed a second request, whose answer comes back through
				// the same handler.
				loadPeiIds(v2.users);
			} else {
				// On failure, the server text, if any, travels in the message's data bundle under
				// "data".
				String data = msg.getData().getString("data");
				if (null != data) {
					ToastUtil.showToast(getActivity(), data);
				}
			}
			break;
		case 13569:
			// Call errors are shown only while MainActivity is the top activity, so they never
			// toast over another screen.
			if ((BAApplication.getInstance().getTopActivity() instanceof MainActivity)) {
				// arg1 holds the dial error code forwarded by onEvent. A zero code here also posts
				// event type 119 to other subscribers.
				if (msg.arg1 == 0) {
					ToastUtil.showToast(getActivity(), R.string.str_call_exception_please_restart);
					EventMessage event = new EventMessage();
					event.setType(119);
					EventBus.getDefault().post(event);
				} else if (msg.arg1 == -28000) { // sdk 错误
					// Both company flags are cleared and a new login session is started before
					// pending requests are cancelled.
					BAApplication.companyOnline = false;
					BAApplication.companyLogged = false;
					ConnectionManager.getInstance().loginSession(getActivity());
					NetRequest.cancelAll();
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error);
				} else if (msg.arg1 == -28236) {
					new RedpacketErrorDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar, true, 0, 0).showDialog();
				} else if (msg.arg1 == -28237) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error23237);
				} else if (msg.arg1 == -28238) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error23238);
				} else if (msg.arg1 == -28239) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error23239);
				} else if (msg.arg1 == -28240) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error23240);
				} else if (msg.arg1 == -28242) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error23242);
				} else if (msg.arg1 == -28243) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error23243);
				} else if (msg.arg1 == -28241) {
					new CompanyOtherBusyDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar).showDialog();
				}else if(msg.arg1 == -28016){
					ToastUtil.showToast(getActivity(),R.string.str_company_sdk_error28016);
				} else if (msg.arg1 == -28046) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error28046);
				} else if (msg.arg1 == -28246) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error28246);
				} else if (msg.arg1 == -28248) {
					ToastUtil.showToast(getActivity(), R.string.str_company_sdk_error28248);
				} else if (msg.arg1 == -28256) {
					// For this code, and for any code not listed, the toast text is the server
					// message in msg.obj; nothing shows when it is not a String.
					if (null != msg.obj && msg.obj instanceof String) {
						String text = (String) msg.obj;
						ToastUtil.showToast(getActivity(), text);
					}
				} else {
					if (msg.obj instanceof String) {
						ToastUtil.showToast(getActivity(), (String) msg.obj);
					}
				}
			}
			break;
		case 13589: // voice file is ready to play
			// Sent by the download thread in downloadVoice with the local file path, so the
			// recorder and the icon are handled here on the handler.
			String path = msg.obj.toString();
			recorder.setLooping(false);
			recorder.play(path, -1);
			if (voiceIcon != null) {
				voiceIcon.setBackgroundResource(R.drawable.company_message_img_voice_white);
				// The cast requires the resource set just above to be an animation drawable.
				// onPlayComplete or a new selection later replaces it with the still image.
				AnimationDrawable drawable = (AnimationDrawable)voiceIcon.getBackground();
				if (drawable != null) {
					drawable.start();
				}
			}
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_company, null);
		initViews();
		companyModel = new CompanyModel();
		recorder = SoundRecorder.getInstance();
		// init hands the recorder this fragment's handler, and the completion listener lets
		// onPlayComplete reset the icon.
		recorder.init(getActivity(), handler);
		recorder.setOnPlayCompleteListener(this);
		// With no stored user, the filter keeps its FEMALE default.
		GoGirlUserInfo user = UserInfoHelper.getUserInfo(getActivity());
		if (null != user) {
			if (user.sex.intValue() == Gender.MALE.getValue()) {
				sexFilter = Gender.FEMALE.getValue();
			} else {
				sexFilter = Gender.MALE.getValue();
			}
		}
		loadCompanyUsers(sexFilter);
		refreshData(false);
		// Paired with the unregister in onDestroy; from here on, onEvent receives CallEvent posts.
		EventBus.getDefault().register(this);
		return rootView;
	}

	private void initViews() {
		rootView.findViewById(R.id.title_tv_left).setOnClickListener(this);
		rootView.findViewById(R.id.ll_select).setOnClickListener(this);
		TextView tvTitle = (TextView) rootView.findViewById(R.id.title_tv_mid);
		tvTitle.setText(R.string.company);

		listView = (ListView) rootView.findViewById(R.id.listView);
		companyAdapter = new CompanyListAdapter(getActivity(), this, this);
		listView.setAdapter(companyAdapter);

		freeTimeText = (TextView) rootView.findViewById(R.id.tv_freetime);
		descText = (TextView) rootView.findViewById(R.id.tv_desc);
		rootView.findViewById(R.id.ib_change).setOnClickListener(this);

		// The free-time and description texts start from stored preferences; a 13573 reply in
		// onMessage later replaces the free time.
		String freeTime = PreferenceStore.getInstance(getActivity()).getString("peipei_app_company_free_time");
		freeTimeText.setText(getString(R.string.str_company_free_time, freeTime));

		String desc = PreferenceStore.getInstance(getActivity()).getString("peipei_app_company_description");
		descText.setText(desc);

		callTimeText = (TextView)rootView.findViewById(R.id.tv_time);
		callTimeLayout = rootView.findViewById(R.id.ll_call_time);
		callTimeLayout.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The timer bar shows only when a call is established and the call screen itself is not
		// active. Otherwise the tick listener is cleared so onTick stops updating this fragment's
		// views.
		if (CallManager.getInstance().getCallState() == CallState.CALL_ESTABLISED &&
		    !CallViewHelper.getInstance().isActive(getActivity())) {
			callTimeLayout.setVisibility(View.VISIBLE);
			CallManager.getInstance().setSecondTickListener(callStateListener);
		} else {
			callTimeLayout.setVisibility(View.GONE);
			CallManager.getInstance().setSecondTickListener(null);
		}
	}
	
	/**
	 * CallManager calls it with the elapsed seconds; a count of 0 or less hides the bar.
	 */
	private CallTickListener callStateListener = new CallTickListener() {

		@Override
		public void onTick(int second) {
			if (second > 0) {
				callTimeLayout.setVisibility(View.VISIBLE);
			} else {
				callTimeLayout.setVisibility(View.GONE);
			}
			updateCallTime(second);
		}
	};
	
	private void updateCallTime(long second) {
		String text = DateFormatUtil.formatDuration(second);
		callTimeText.setText(text);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_tv_left:
			MineFaqActivity.start(getActivity(), 20);
			break;
		case R.id.ll_call_time:
			openCall();
			break;
		case R.id.ll_select:
			// The dialog opens on the current filter; picking a sex stores it and reloads the list
			// with it.
			FilterFriendsDialog dialog = new FilterFriendsDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar,
				sexFilter, 0, new FilterListener() {

					@Override
					public void onFilterClick(int sex, int free) {
						sexFilter = sex;
						loadCompanyUsers(sex);
					}
				});
			dialog.showAt(0, 0);
			break;
		case R.id.ib_change:
			loadCompanyUsers(sexFilter);
			break;
		}
	}
	
	private void openCall() {
		// Tapping the timer bar reopens the screen for the running call; with no session nothing
		// happens.
		CallSession session = CallManager.getInstance().getCurrentSession();
		if (session == null) {
			return;
		}
		// Normal sessions open the chat call screen. Any other type opens CallActivity for the
		// other party, and nothing opens while BAApplication.userInfo is null.
		if (session.getCompanyType() == CompanyType.Normal) {
			ToastUtil.startActivity(getActivity(), ChatCallActivity.class);
		} else {
			String imgUrl = "";
			if (BAApplication.userInfo != null) {
				// If the current user placed the call, the callee is shown, otherwise the caller.
				// That side's first image becomes the avatar URL, or the URL stays empty when
				// there are no images.
				if (session.getCaller().getUid() == BAApplication.userInfo.uid.intValue()) {
					if (session.getCallee().getImgCount() > 0) {
						imgUrl = session.getCallee().getImg(0);
					}
					CallActivity.start(getActivity(), session.getCallee().getUid(),
										session.getCallee().getNick(), session.getCallee().getSex(), imgUrl, 0,
										session.getSessionId());
				} else {
					if (session.getCaller().getImgCount() > 0) {
						imgUrl = session.getCaller().getImg(0);
					}
					CallActivity.start(getActivity(), session.getCaller().getUid(), session.getCaller().getNick(),
										session.getCaller().getSex(), imgUrl, 0, session.getSessionId());
				}
			}
		}
	}

	private void loadCompanyUsers(int sex) {
		// Every list load also forces the online-list and media refresh, bypassing the hourly
		// limit in refreshData.
		companyModel.requestUsers(getActivity(), sex, 2, handler);
		refreshData(true);
	}

	/** The card for the listed user at recommendIndex; after the last one it starts again at the first. */
	private void showRecommendUser() {
		if (companyAdapter.getCount() > 0) {
			// Example: with 3 users and recommendIndex 4, 4 % 3 = 1 picks the second user. The
			// handler passed to the dialog is the one whose card codes onMessage handles.
			Xaccompany.UserInfo user = companyAdapter.getItem(recommendIndex % companyAdapter.getCount());
			new CompanyRecommendUserDialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar, user, handler).showDialog();
		}
	}

	private void loadPeiIds(PeiIdList ids) {
		companyModel.requestPeiIds(getActivity(), ids, handler);
	}

	/**
	 * lastRequestTime is set only by a non-empty url in onResult(String), so until such a result
	 * arrives every call proceeds.
	 */
	protected void refreshData(boolean force) {
		// requests are repeated at most once an hour unless forced
		if (System.currentTimeMillis() - lastRequestTime < 3600 * 1000 && !force) {
			return;
		}
		// Both requests report back to this fragment through its own callback methods.
		OnlineListManager.getInstance().requestOnlineList(getActivity(), this);
		MediaListModel model = new MediaListModel();
		model.fetchMedias(getActivity(), this);
	}
	
	private void downloadVoice(final String voicePath) {
		// Only the external storage root is checked here; the StorageHelper directory is created
		// on the worker thread if it is missing.
		if (!Environment.getExternalStorageDirectory().exists()) {
			ToastUtil.showToast(getActivity(), "SD卡不存在");
			return;
		}
		// The file check and download run on a new thread, off the UI thread; the result returns
		// through the handler as code 13589.
		new Thread() {
			@Override
			public void run() {
				File file = new File(StorageHelper.getInstance().getPath(0));
				if (!file.exists()) {
					file.mkdirs();
				}
				File voiceFile = new File(StorageHelper.getInstance().getPath(0), voicePath);
				// A file already stored under this name is reused without downloading; the remote
				// path is the name prefixed with "/peipei/".
				if (!voiceFile.exists()) {
					VoiceFileDownloader.download("/peipei/"+ voicePath, voicePath ,StorageHelper.getInstance().getPath(0));
				}
				// The path is sent in both cases, cached or freshly downloaded, so playback
				// follows either one.
				MessageSender.send(handler, 13589, voiceFile.getAbsolutePath());
			}
		}.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// companyModel is created in onCreateView, so the check covers a fragment destroyed before
		// that ran.
		if (null != companyModel) {
			companyModel.cancel();
		}
		EventBus.getDefault().unregister(this);
	}

	/**
	 * A failed dial is forwarded with its error code in arg1, so the toast logic in onMessage runs
	 * on the handler. The end of a call reloads the user list and recommends its users on a card.
	 */
	public void onEvent(CallEvent event) {
		Logger.debug("call=  BaseActivity  onEvent: " + event.getType());
		switch (event.getType()) {
		case DialFailed:
			MessageSender.send(handler, 13569, event.getErrorCode(), 0, event.getErrorMessage());
			break;
		case CallEnd:
			recommending = true;
			loadCompanyUsers(sexFilter);
			break;
		default:
			break;
		}
	}

	/**
	 * The call is refused with a toast while a show room is open or a call session already exists.
	 * Otherwise any playing clip is stopped, its icon reset, and an outgoing Company call from the
	 * current user to the chosen one is started.
	 */
	@Override
	public void onSelect(Xaccompany.UserInfo user) {
		// 判定是否在妹妹秀房间，如果是，则不能发起通话
		if (BAApplication.currentShowRoom != null ){
			ToastUtil.showToast(getActivity(), R.string.str_company_in_show_room);
		} else if (CallManager.getInstance().getCurrentSession() != null) {
			ToastUtil.showToast(getActivity(), R.string.str_user_in_call);
		} else {
			recorder.stop();
			if (voiceIcon != null) {
				voiceIcon.setBackgroundResource(R.drawable.company_message_img_voice3_white);
			}
			CallManager.getInstance().startOutgoingCall(CallSession.create(CompanyType.Company, CallManager.getCurrentUserInfo(), user));
		}
	}

	@Override
	public void play(int id, String url, ImageView view) {
		if (voiceIcon != null) {
			voiceIcon.setBackgroundResource(R.drawable.company_message_img_voice3_white);
		}
		// The previous row's icon is reset before the new one is stored, so only one row ever
		// shows the playing animation.
		voiceIcon = view;
		downloadVoice(url);
	}

	@Override
	public void onPlayComplete() {
		if (voiceIcon != null) {
			voiceIcon.setBackgroundResource(R.drawable.company_message_img_voice3_white);
		}
	}

	@Override
	public void onResult(String url) {
		// An empty url leaves lastRequestTime and the stored url unchanged, so refreshData stays
		// unthrottled.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		lastRequestTime = System.currentTimeMillis();
		String oldUrl = PreferenceStore.getInstance(getActivity()).getString("peipei_adv_url");
		// The new-url flag is raised when no url was stored yet or the url changed; FindFragment
		// reads it for its activities badge. For example, stored "a" and new "a" leave the flag as
		// it was.
		if (TextUtils.isEmpty(oldUrl)) {
			PreferenceStore.getInstance(getActivity()).save(true, "peipei_new_url");
		} else {
			if (!TextUtils.isEmpty(oldUrl) && !oldUrl.equals(url)){
				PreferenceStore.getInstance(getActivity()).save(true, "peipei_new_url");
			}
		}
		PreferenceStore.getInstance(getActivity()).save(url, "peipei_adv_url");
		
		// This switch has no case for 4114, so it is left to the base class's onMessage.
		MessageSender.send(handler, 4114);
	}

	@Override
	public void onResult(int code, String text, String url) {
		if (code != 0 || BAApplication.userInfo == null) {
			return;
		}
		// The auth url goes into a store named by the user's uid, so each account keeps its own.
		// Results with a nonzero code, or with no logged-in user, are dropped.
		PreferenceStore.getInstance(getActivity(), String.valueOf(BAApplication.userInfo.uid.intValue())).save(url, "pei_pei_adv_auth_url");
	}
}
