/*
 * Lets the user send a hall red packet in gold or silver, where the typed amount is either the
 * whole total (mode 1) or a per-share amount multiplied by the count (mode 0). Model callbacks
 * arrive as listener methods that post numbered messages to messageHandler, and dispatchMessage
 * acts on them. Sending takes two round trips: the send button asks the model for a check, a
 * passing check result calls sendRedpacket, and a successful send result posts the BroadcastInfo
 * on EventBus and finishes with a result. Editing the amount or count updates the total shown as
 * the user types.
 */
package com.valtetor.peipei.activity.redpacket2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.RedPacketTipsDialog;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.GoldInfoModel;
import com.valtetor.peipei.model.gogirl.MineSweepConfigModel;
import com.valtetor.peipei.model.gogirl.RedPacketV2Sender;
import com.valtetor.peipei.model.redpacket.RedPacketModel;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.view.RedPacketCheckButton;

import de.greenrobot.event.EventBus;

public class SendHallRedpacketActivity extends BaseActivity implements GoldInfoModel.GoldInfoCallback, MineSweepConfigModel.MineSweepConfigListener, RedPacketV2Sender.RedPacketCallback {

	/**
	 * Used both as the request code when this screen is started and as the result code set in
	 * finishWithResult.
	 */
	public static int requestCode = 100;

	private TextView moneyTypeView;
	private EditText redpacketNumEdit;
	private EditText amountEdit;
	private EditText leaveEdit;
	private TextView changeTypeView;
	private TextView moneyView;
	private TextView noticeView;
	private TextView everyoneAmountView;
	private TextView totalAmountView;
	private TextView totalMoneyTypeView;
	private ImageView rightIconView;

	/** 金币/银币选择按钮 */
	private RedPacketCheckButton goldCheckButton;
	private RedPacketCheckButton silverCheckButton;

	/**
	 * Created in initViews; every request below goes through it, so initViews must have run before
	 * a send tap reaches requestSendCheck.
	 */
	private RedPacketModel redpacketModel;

	/** 1: 拼手气红包，0：普通红包 */
	private int redpacketMode = 1;
	/** true: 金币，false: 银币 */
	private boolean isGold = true;
	
	/**
	 * Time of the last tap on send, updated on every tap, ignored ones included.
	 */
	private long lastSendClickTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		// Both balance requests use this activity as callback, and onGoldInfoLoaded ignores the
		// id, so the two replies follow one path into BAApplication.goldInfo.
		redpacketModel = new RedPacketModel();
		
		requestGoldInfo();
		requestSilverInfo();
	}
	
	/**
	 * Starts the screen for a result with no extras, under requestCode.
	 */
	public static void startActivity(Activity activity) {
		ToastUtil.openActivityForResult(activity, SendHallRedpacketActivity.class,
				null, requestCode);
	}

	@Override
	protected void initData() {
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_hall_send_redpacket);
		((TextView) findViewById(R.id.title_tv_left)).setText(R.string.back);

		rightIconView = (ImageView) findViewById(R.id.title_iv_right);
		rightIconView.setImageResource(R.drawable.redpacket_help_icon);
		rightIconView.setVisibility(View.VISIBLE);

		goldCheckButton = (RedPacketCheckButton) findViewById(R.id.redpacket_money_gold);
		silverCheckButton = (RedPacketCheckButton) findViewById(R.id.redpacket_money_silver);
		goldCheckButton.setCheckDrawables(0, R.drawable.redpacket_gold_selected, true);
		silverCheckButton.setCheckDrawables(0, R.drawable.redpacket_silver_selected, false);
		// Gold starts checked to match isGold's initial true; the count starts at 5, the same
		// value that each mode or currency switch restores.
		goldCheckButton.setCheck(true);

		totalAmountView = (TextView) findViewById(R.id.tv_total_amount);
		moneyTypeView = (TextView) findViewById(R.id.tv_money_type);
		redpacketNumEdit = (EditText) findViewById(R.id.et_redpacket_num);
		redpacketNumEdit.setText("5");
		amountEdit = (EditText) findViewById(R.id.et_redpacket_amount);
		leaveEdit = (EditText) findViewById(R.id.et_leave);
		changeTypeView = (TextView) findViewById(R.id.tv_change_type);

		everyoneAmountView = (TextView) findViewById(R.id.tv_everyone_amount_notice);

		moneyView = (TextView) findViewById(R.id.tv_money);
		totalMoneyTypeView = (TextView) findViewById(R.id.tv_total_money_type);
		noticeView = (TextView) findViewById(R.id.tv_notice);

		setListeners();
	}

	private void setListeners() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		findViewById(R.id.tv_send).setOnClickListener(this);
		rightIconView.setOnClickListener(this);
		goldCheckButton.setOnClickListener(this);
		silverCheckButton.setOnClickListener(this);
		changeTypeView.setOnClickListener(this);

		// A new count changes the total only in mode 0, where the total is amount times count.
		redpacketNumEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The amount is read from amountEdit rather than s; e.g. in mode 0 with amount 20
				// and count 5 the total is GoldFormatter of 100, in mode 1 it is GoldFormatter of
				// 20, and in mode 0 an empty or non-numeric count falls back to the amount alone.
				String amountStr = SendHallRedpacketActivity.this.amountEdit.getText().toString().trim();
				long amount = IntParser.parseLong(amountStr, 0);
				if (amount > 0) {
					if (redpacketMode == 0) { // 平均金额模式
						int number = IntParser.parseInt(redpacketNumEdit.getText().toString(), 0);
						if (number > 0) {
							moneyView.setText(GoldFormatter.format(amount * number));
						} else {
							moneyView.setText(GoldFormatter.format(IntParser.parseLong(amountStr, 0)));
						}
					} else {
						moneyView.setText(GoldFormatter.format(IntParser.parseLong(amountStr, 0)));
					}
				} else {
					// An empty, non-numeric or non-positive amount shows a plain 0.
					moneyView.setText("0");
				}
			}
		});

		this.amountEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same calculation as the count watcher, so editing either field yields the same
				// total.
				String amountStr = SendHallRedpacketActivity.this.amountEdit.getText().toString().trim();
				long amount = IntParser.parseLong(amountStr, 0);
				if (amount > 0) {
					if (redpacketMode == 0) { // 平均金额模式
						int number = IntParser.parseInt(redpacketNumEdit.getText().toString(), 0);
						if (number > 0) {
							moneyView.setText(GoldFormatter.format(amount * number));
						} else {
							moneyView.setText(GoldFormatter.format(IntParser.parseLong(amountStr, 0)));
						}
					} else {
						moneyView.setText(GoldFormatter.format(IntParser.parseLong(amountStr, 0)));
					}
				} else {
					moneyView.setText("0");
				}
			}
		});
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_send_hall_redpacket;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.title_iv_right: {
				RedPacketTipsDialog tipsDialog = new RedPacketTipsDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
				tipsDialog.showDialog();
				break;
			}
			case R.id.tv_send: {
				// A tap counts only if more than 1000 ms passed since the previous tap; because
				// the time is stored on every tap, tapping every 500 ms leaves all taps after the
				// first ignored.
				if(System.currentTimeMillis()-lastSendClickTime>1000){
					requestSendCheck();
				}
				lastSendClickTime = System.currentTimeMillis();
				break;
			}
			case R.id.redpacket_money_gold: {
				// Switching currency clears the amount and resets count and total, so a figure
				// typed for one coin is not carried over to the other.
				goldCheckButton.setCheck(true);
				silverCheckButton.setCheck(false);
				moneyTypeView.setText(R.string.gold_money);
				totalMoneyTypeView.setText(R.string.gold_money);
				amountEdit.setText("");
				redpacketNumEdit.setText("5");
				moneyView.setText("0");
				isGold = true;
				break;
			}
			case R.id.redpacket_money_silver: {
				goldCheckButton.setCheck(false);
				silverCheckButton.setCheck(true);
				moneyTypeView.setText(R.string.silver_money);
				totalMoneyTypeView.setText(R.string.silver_money);
				amountEdit.setText("");
				redpacketNumEdit.setText("5");
				moneyView.setText("0");
				isGold = false;
				break;
			}
			case R.id.tv_change_type: {
				// Toggles the mode and relabels the amount as a total (new mode 1) or a per-share
				// amount (new mode 0); inputs are reset because the same figure gives a different
				// total after the switch, e.g. 20 with count 5 shows 100 in mode 0 but 20 in mode
				// 1.
				if (redpacketMode == 0) {
					totalAmountView.setText(R.string.str_total_amount_fight);
					if (isGold) {
						moneyTypeView.setText(R.string.gold_money);
					} else {
						moneyTypeView.setText(R.string.silver_money);
					}
					everyoneAmountView.setText(R.string.str_get_amount_random_everyone);
					changeTypeView.setText(R.string.str_change_normal_redpacket);
					amountEdit.setText("");
					redpacketNumEdit.setText("5");
					moneyView.setText("0");
					redpacketMode = 1;
				} else {
					totalAmountView.setText(R.string.str_single_amount);
					if (isGold) {
						moneyTypeView.setText(R.string.gold_money);
					} else {
						moneyTypeView.setText(R.string.silver_money);
					}
					everyoneAmountView.setText(R.string.str_get_amount_fixed_everyone);
					changeTypeView.setText(R.string.str_change_luck_redpacket);
					amountEdit.setText("");
					redpacketNumEdit.setText("5");
					moneyView.setText("0");
					redpacketMode = 0;
				}
				break;
			}
		}
	}

	private void requestGoldInfo() {
		redpacketModel.requestGoldInfo(0, (GoldInfoModel.GoldInfoCallback) this);
	}

	private void requestSilverInfo() {
		redpacketModel.requestGoldInfo(1, (GoldInfoModel.GoldInfoCallback) this);
	}

	/** 发红包 */
	private void sendRedpacket() {
		String amountStr = amountEdit.getText().toString().trim();
		// Leading zeros are stripped, so "005" becomes "5", while "000" becomes empty and fails
		// the count check below.
		String redpacketNumStr = redpacketNumEdit.getText().toString().trim().replaceAll("^(0+)", "");
		String leaveStr = leaveEdit.getText().toString();
		String leaveHintStr = leaveEdit.getHint().toString();
		long goldAmount = 0;
		long silverAmount = 0;
		// Only the selected currency gets the parsed amount; the other stays 0, so at most one of
		// the two is positive.
		if (isGold) {
			goldAmount = IntParser.parseLong(amountStr, 0);
		} else {
			silverAmount = IntParser.parseLong(amountStr, 0);
		}
		// Message fallback: the typed text, else the field's hint, else str_good_luck.
		if (TextUtils.isEmpty(leaveStr)) {
			if (!TextUtils.isEmpty(leaveHintStr)) {
				leaveStr = leaveHintStr;
			} else {
				leaveStr = "";
			}
		}
		if (TextUtils.isEmpty(leaveStr)) {
			leaveStr = getString(R.string.str_good_luck);
		}
		int redpacketNum = IntParser.parseInt(redpacketNumStr, 0);
		// The amount is checked before the count, so with both missing only the amount toast
		// shows; a non-numeric amount parses to 0 and fails here too.
		if (TextUtils.isEmpty(amountStr) || (goldAmount <= 0 && silverAmount <= 0)) {
			ToastUtil.showToast(this, R.string.str_please_input_redpacket_money);
		} else if (TextUtils.isEmpty(redpacketNumStr) || redpacketNum <= 0) {
			ToastUtil.showToast(this, R.string.str_please_input_redpacket_num);
		} else {
			// The outcome comes back through onRedPacketResult as message 12626.
			redpacketModel.sendRedpacket(0, redpacketMode, goldAmount, silverAmount, redpacketNum, leaveStr, this);
		}
	}

	/** 发送前先向服务器校验，通过后再发红包 */
	private void requestSendCheck() {
		// The outcome comes back through onCheckResult as message 12649 or onCheckFailed as 12657;
		// onCheckIgnored and onCheckSkipped post nothing, so in those cases no send follows.
		redpacketModel.checkSend(1, (MineSweepConfigModel.MineSweepConfigListener) this);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
			case 12624: // 提示文字
				// arg1 of 0 carries the notice text in obj for noticeView; otherwise the error
				// text is read from the bundle key data.
				if (msg.arg1 == 0) {
					String description = (String) msg.obj;
					noticeView.setText(description);
				} else {
					String errorDescription = msg.getData().getString("data");
					ToastUtil.showToast(this, errorDescription);
				}
				break;
			// 12625, 12627 and 12657 are posted by onLoginRequired, onRedPacketFailure and
			// onCheckFailed respectively, and all three show the same login-failure toast.
			case 12625:
				ToastUtil.showToast(this, R.string.toast_login_failure);
				break;
			case 12626: // 发红包结果
				if (msg.arg1 == 0) {
					BroadcastInfo broadcastInfo = (BroadcastInfo) msg.obj;
					sendBroadcastAndFinish(broadcastInfo);
				} else if (msg.arg1 == -28021) {
					new RedpacketErrorDialog(this,android.R.style.Theme_Translucent_NoTitleBar,true,0,0).showDialog();

				} else if (msg.arg1 == -28076){
					new RedpacketErrorDialog(this,android.R.style.Theme_Translucent_NoTitleBar,false,0,0).showDialog();

				}else {
					String errorDescription = msg.getData().getString("data");
					ToastUtil.showToast(this, errorDescription);
				}
				break;
			case 12627:
				ToastUtil.showToast(this, R.string.toast_login_failure);
				break;
			case 12642: // 金币信息
				if (msg.arg1 == 0) {
					// Only the application-wide field is set; nothing on this screen displays it.
					BAApplication.goldInfo = (String) msg.obj;
				}
				break;
			case 12649: // 发送校验结果
				if (msg.arg1 == 0) {
					// sendRedpacket runs only when arg1 is 0 and arg2 is 1; any other combination
					// shows the description from data.
					if(msg.arg2==1){
					sendRedpacket();
					}else{
						String errorDescription = msg.getData().getString("data");
						ToastUtil.showToast(SendHallRedpacketActivity.this, errorDescription);
					}
				} else {
					String errorDescription = msg.getData().getString("data");
					ToastUtil.showToast(this, errorDescription);
				}
				break;
			case 12657:
				ToastUtil.showToast(this, R.string.toast_login_failure);
				break;
		}
	}

	private void sendBroadcastAndFinish(BroadcastInfo broadcastInfo) {
		EventMessage eventMessage = new EventMessage();
		// Subscribers on the default EventBus receive type 101 with the BroadcastInfo as data
		// before this screen closes.
		eventMessage.setType(101);
		eventMessage.setData(broadcastInfo);
		EventBus.getDefault().post(eventMessage);
		finishWithResult();
	}
	 
	private void finishWithResult() {
		setResult(SendHallRedpacketActivity.requestCode);
		finish();
	}

	@Override
	public void onGoldInfoLoaded(int id, String desc, Object info) {
		// info is forwarded to dispatchMessage case 12642, which casts it to String.
		sendObjMessage(messageHandler, 12642, 0, info);
	}

	@Override
	public void onCheckResult(int flag, int curState, String hashcode) {
		// Forwards the check outcome to case 12649, which reads arg1 and arg2 to decide whether to
		// send.
		MessageSender.send(messageHandler, 12649, flag, curState, hashcode, hashcode);
	}

	@Override
	public void onRedPacketResult(int flag, String desc, Object info) {
		// Case 12626 casts info to BroadcastInfo on success and otherwise reads a text from the
		// data bundle.
		sendStringMessage(messageHandler, 12626, flag, info, desc);
	}

	@Override
	public void onCheckIgnored(int flag, int curState, String hashcode) {
		
	}

	@Override
	public void onCheckSkipped(int flag, int curState, String hashcode) {
		
	}

	@Override
	public void onCheckFailed(int code) {
		MessageSender.send(messageHandler, 12657, Integer.valueOf(code));
	}

	@Override
	public void onNoticeText(int flag, String desc, Object info) {
		// Feeds case 12624, which fills noticeView or toasts an error.
		sendStringMessage(messageHandler, 12624, flag, info, desc);
	}

	
	@Override
	public void onLoginRequired(int desc) {
		sendArg1Message(messageHandler, 12625,
				desc);
	}
	
	@Override
	public void onRedPacketFailure(int desc) {
		sendArg1Message(messageHandler, 12627, desc);
	}
}
