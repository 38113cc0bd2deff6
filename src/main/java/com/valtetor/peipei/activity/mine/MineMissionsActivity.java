/*
 * Shows the user's missions screen: coin balances, novice and daily task lists, and the sign-in
 * row. initViews sends four asynchronous requests: user property, daily tasks, novice tasks and
 * sign-in info. Each reply is forwarded to messageHandler under a what code (31, 2, 1 and
 * 1122832), and dispatchMessage updates the views that initData found. Tapping the sign row opens
 * SignInDialog with the current sigInfo2, and its dismiss callback re-sends code 1122832 so the
 * row redraws through the same path. The dialog is dismissed on pause and stop, and the
 * user-property singleton is released on destroy.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.SignInDialog;
import com.valtetor.peipei.model.biz.task.TaskManager;
import com.valtetor.peipei.model.biz.property.UserPropertyBiz;
import com.valtetor.peipei.model.gogirl.GetDailyTaskList;
import com.valtetor.peipei.model.gogirl.FreshTaskRequest;
import com.valtetor.peipei.model.gogirl.SigInfoModel;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.protocol.asn.gogirl.GGTaskInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GGTaskInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDay;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlSigDayList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSigInfo;
import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;
import com.valtetor.peipei.view.ReplyChildListView;

import java.util.ArrayList;
import java.util.List;

public class MineMissionsActivity extends BaseActivity implements UserPropertyListener, FreshTaskRequest.FreshTaskCallback, GetDailyTaskList.Callback {
	private TextView goldText;
	private TextView silverText;
	private TextView receivedCountText;
	private LinearLayout noviciateLayout;
	private LinearLayout dailyLayout;
	private ReplyChildListView noviciateListView;
	private ReplyChildListView dailyListView;
	private MissionAdapter noviciateAdapter;
	private MissionAdapter dailyAdapter;
	private ImageView pointsNewImage;
	private LinearLayout signLayout;
	private TextView signStatusText;
	private TextView checkSignText;
	private TextView signRuleText;
	private TextView signDetailText;
	/**
	 * Latest sign-in info; it stays null until the first 1122832 message arrives and is replaced
	 * on each dialog dismissal.
	 */
	private RspGetSigInfo sigInfo2;
	private SignInDialog signDialog;
	
	private final int noviciateType = 1;
	private final int dailyType = 2;
	
	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String from = bundle.getString("from");
			// Only "from" equal to "0" relabels the back text. initData already set it to the mine
			// label, so this must run after initData to take effect.
			if (!TextUtils.isEmpty(from) && from.equals("0")) {
				leftTitleText.setText(R.string.hall);
			}
		}
		if (BAApplication.userInfo != null) {
			// The requests are sent only for a logged-in user; without one the screen keeps the
			// defaults set in initData.
			UserPropertyBiz.getInstance().requestUserProperty(this, BAApplication.userInfo.uid.intValue(), this);
			TaskManager manager = new TaskManager();
			// Each task list reports back through the callback methods below, which pass results
			// to messageHandler.
			manager.requestDailyTasks(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), 0, 50, this);
			manager.requestNoviciateTasks(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), 0, 50, this);
			// The sign-in state for the sign row (1122832); the sign-in dialog opens with it.
			new SigInfoModel().requestSigInfo(new SigInfoModel.SigInfoCallback() {
				@Override
				public void onSuccess(int retCode, Object response) {
					if (retCode == 0) {
						sendObjMessage(messageHandler, 1122832, retCode, response);
					}
				}

				@Override
				public void onFailure(int errorCode) {
				}
			});
			getTopActivityName();
		}
	}

	private void getTopActivityName() {
	}

	@Override
	protected void initData() {
		pointsNewImage = (ImageView) findViewById(R.id.img_ponits_new);
		pointsNewImage.setVisibility(View.GONE);
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.mine);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_mine_mission);
		
		goldText = (TextView) findViewById(R.id.mission_gold);
		silverText = (TextView) findViewById(R.id.mission_silver);
		receivedCountText = (TextView) findViewById(R.id.mission_never_judges);
		// The received count starts at 0 in gray on a disabled background until the daily list
		// arrives and case 2 replaces it.
		receivedCountText.setText(String.format(getResources().getString(R.string.missions_received_s), 0));
		receivedCountText.setTextColor(getResources().getColor(R.color.gray));
		receivedCountText.setBackgroundResource(R.drawable.person_earn_btn_dis);
		receivedCountText.setPadding(10,0,10,0);
		signLayout = (LinearLayout) findViewById(R.id.ll_check_sign);
		signStatusText = (TextView) findViewById(R.id.text_is_sign);
		checkSignText = (TextView) findViewById(R.id.text_check_sign);
		signRuleText = (TextView) findViewById(R.id.text_sign_rule);
		signDetailText = (TextView) findViewById(R.id.text_sign_detail);
		
		signRuleText.setOnClickListener(this);
		signLayout.setOnClickListener(this);
		noviciateLayout = (LinearLayout) findViewById(R.id.mission_noviciate_layout);
		dailyLayout = (LinearLayout) findViewById(R.id.mission_daily_layout);
		noviciateListView = (ReplyChildListView) findViewById(R.id.mission_noviciate_listview);
		dailyListView = (ReplyChildListView) findViewById(R.id.mission_daily_listview);
		
		noviciateAdapter = new MissionAdapter(this, false);
		noviciateListView.setAdapter(noviciateAdapter);
		dailyAdapter = new MissionAdapter(this, true);
		dailyListView.setAdapter(dailyAdapter);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_mission;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 1:// 新手任务
			// A nonzero result code leaves the section as it was; an empty list hides the whole
			// section.
			if (msg.arg1 == 0) {
				GGTaskInfoList info = (GGTaskInfoList) msg.obj;
				if (info.size() > 0) {
					noviciateLayout.setVisibility(View.VISIBLE);
					noviciateAdapter.setList(info);
				} else {
					noviciateLayout.setVisibility(View.GONE);
				}

			}
			break;
		case 2:// 每日任务
			if (msg.arg1 == 0) {
				// arg2 carries FinishCnt from onDailyTaskList. It counts every task,
				// including any filtered out below.
				receivedCountText.setText(String.format(getResources().getString(R.string.missions_received_s), (Integer)msg.arg2));
				receivedCountText.setTextColor(getResources().getColor(R.color.gray1));
				receivedCountText.setBackgroundResource(R.drawable.my_task_btn_receive_dis);
				receivedCountText.setPadding(10,0,10,0);
				GGTaskInfoList info = (GGTaskInfoList) msg.obj;
				List<GGTaskInfo> taskList = new ArrayList<GGTaskInfo>();
				if (info.size() > 0) {
					dailyLayout.setVisibility(View.VISIBLE);
					for (int i = 0; i < info.size(); i++) {
						GGTaskInfo task = (GGTaskInfo) info.get(i);
						// Tasks with id 1050 are dropped before the list reaches the adapter. If
						// all tasks have that id, the section is shown with an empty list; for
						// example, one task with id 1050 gives a visible section and no rows.
						if(task.id.intValue() != 1050){
							taskList.add(task);
						}
					}
					dailyAdapter.setList(taskList);
				} else {
					dailyLayout.setVisibility(View.GONE);
				}

			}
			break;
			
			
			case 31://获取用户货币回调
				// Balances are shown only on result 0, as the integer values of goldcoin and
				// silvercoin.
				if (msg.arg1 == 0) {
					UserPropertyInfo info = (UserPropertyInfo) msg.obj;
					
					goldText.setText(String.valueOf(info.goldcoin.intValue()));
					silverText.setText(String.valueOf(info.silvercoin.intValue()));
					
				}
				break;
			case 1122832:
				// No result check here: the senders are the sign-in state loaded at start (code 0
				// only) and the sign-in dialog's dismiss callback, which supplies the info object.
				sigInfo2 = (RspGetSigInfo) msg.obj;
				GoGirlSigDayList sigDayList = sigInfo2.goGirlSigInfo.goGirlSigDayList;
				// The row reads as signed when any listed day equals the current day; for example,
				// current day 3 with days 1, 2 and 3 matches on the third entry. With no match the
				// text is left unchanged, not reset.
				for( int i = 0; i < sigDayList.size(); i ++){
					if(((GoGirlSigDay) sigDayList.get(i)).day.intValue() == sigInfo2.goGirlSigInfo.day.intValue()){
						signStatusText.setText(getResources().getString(R.string.str_has_signed));
						break;
					}
				}
				
				// The sign count is inserted as plain text, while the needed days, with a day
				// suffix, and the gift name are wrapped in color font tags that Html.fromHtml
				// renders.
				Spanned detailText = Html.fromHtml(getString(R.string.str_continue_sign_days, sigInfo2.goGirlSigInfo.sigcnt.intValue(), "<font color=\"#ffea00\">"+sigInfo2.needday.intValue()+"天</font>", "<font color=\"#ffea00\">"+new String(sigInfo2.giftname)+"</font>"));
				signDetailText.setText(detailText);
				break;
		default:
			break;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The dialog is dismissed when the activity leaves the foreground so its window does not
		// outlive the visible activity; the reference is kept.
		if(signDialog != null){
			signDialog.dismiss();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if(signDialog != null){
			signDialog.dismiss();
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ll_check_sign:
			// sigInfo2 is passed as currently held: the state loaded at start, or from the last
			// dismiss callback.
			signDialog = new SignInDialog(MineMissionsActivity.this, android.R.style.Theme_Translucent_NoTitleBar, sigInfo2, new SignInDialog.SignInListener() {
				
				@Override
				public void onSignInDismissed(RspGetSigInfo info) {
					// The info is stored before posting, and the message carries it directly, so
					// case 1122832 redraws the row from the dialog's latest state.
					sigInfo2 = info;
					Message msg1 = messageHandler.obtainMessage();
					msg1.what = 1122832;
					msg1.obj = sigInfo2;
					messageHandler.sendMessage(msg1);
				}
			});
			signDialog.showSafely();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onUserPropertyResult(int resultCode, UserPropertyInfo bean) {
		// Forwards the result so all view updates happen in dispatchMessage, with resultCode in
		// arg1 and the info in obj.
		sendObjMessage(messageHandler, 31, resultCode,bean);
	}

	@Override
	public void onFreshTasks(int resultCode,
			GGTaskInfoList tasks) {
		sendObjMessage(messageHandler, 1, resultCode,tasks);
	}

	@Override
	public void onDailyTaskList(int resultCode, GGTaskInfoList tasks, int FinishCnt) {
		// arg1 gets the result code and arg2 the finished count, matching what case 2 reads.
		sendFullMessage(messageHandler, 2, resultCode, FinishCnt, tasks);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the requestUserProperty call in initViews, which was given this
		// activity.
		UserPropertyBiz.getInstance().release();

	}
}
