/*
 * Shows the result dialog for a minesweeper red packet where a mine was hit but a bonus was still
 * paid. onCreate fills the unit line, the combined amount, the deduction notice and the percentage
 * from the packet and user info given to the constructor. showDialog then sizes the window and
 * displays it. Tapping OK hands the packet to the callback through MessageSender under a message
 * id picked by packetType and then closes, while the tips view opens a rules dialog on top.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Shown after stepping on a mine when a bonus was also paid. OK sends the packet message through
 * the callback, and tips opens RedPacketRuleDialog.
 */
public class MinesweepBonusErrorDialog extends Dialog implements OnDismissListener, OnClickListener {

	private Activity activity;
	private TextView moneyText;
	private TextView percentText;
	private TextView moneyTypeText;
	private TextView okButton;
	private TextView noticeText;
	/**
	 * Decides the coin unit shown and is the payload sent on OK; when null, no text is filled and
	 * OK does nothing.
	 */
	private BroadcastRedPacketInfo packetInfo;
	private GoGirlUserInfo userInfo;
	private UiHandler callback;
	/**
	 * Only the value 1 is singled out; every other value takes the second message id in
	 * receivePacket.
	 */
	private int packetType;

	public MinesweepBonusErrorDialog(Activity context, int theme, BroadcastRedPacketInfo packetInfo, GoGirlUserInfo userInfo,  int packetType, UiHandler callback) {
		super(context, theme);
		this.activity = context;
		this.packetInfo = packetInfo;
		this.userInfo = userInfo;
		this.callback = callback;
		this.packetType = packetType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_grap_packet_minesweep_bonus_error);
		moneyText = (TextView)findViewById(R.id.tv_money);
		moneyTypeText = (TextView)findViewById(R.id.tv_money_type);
		percentText = (TextView)findViewById(R.id.tv_money_percent);
		okButton = (TextView)findViewById(R.id.tv_ok);
		noticeText = (TextView)findViewById(R.id.tv_notice);
		
		if(packetInfo != null){
			String unit; 
			// Any totalgoldcoin above zero picks the gold unit, and zero or below falls to silver.
			// The chosen unit is reused at the end of the deduction notice.
			if(packetInfo.totalgoldcoin.intValue() > 0){
				unit = activity.getString(R.string.gold_money);
				moneyTypeText.setText(activity.getString(R.string.str_step_on_mine_get_money, unit));
			}else{  //银币
				unit = activity.getString(R.string.silver_money);
				moneyTypeText.setText(activity.getString(R.string.str_step_on_mine_get_money, unit));
			}
			// With a null userInfo only the unit line is set, and the amount, notice and
			// percentage keep their layout defaults.
			if(userInfo != null){
				// Joins two formatted amounts with "+" and appends the str_caijin_caijin text. For
				// example, revint1 500 and revint4 50 give format(500) + "+" + format(50) followed
				// by that text.
				moneyText.setText(GoldFormatter.format(userInfo.revint1.longValue()) + "+" + GoldFormatter.format(userInfo.revint4.longValue()) + activity.getString(R.string.str_caijin_caijin));
				// revint2 and the unit are concatenated into one format argument, so 100 with the
				// gold unit becomes "100" followed by that unit.
				noticeText.setText(activity.getString(R.string.str_system_deduction_gold, userInfo.revint2.intValue() + unit));
				// revint5 gets a literal "%" appended before formatting, so 20 prints as "20%".
				percentText.setText(activity.getString(R.string.str_receive_caijin_percent, userInfo.revint1.intValue(), userInfo.revint5.intValue() + "%"));
			}
		}
		
		okButton.setOnClickListener(this);
		findViewById(R.id.tv_tips).setOnClickListener(this);
	}
	
	/** 显示弹窗 */
	public void showDialog() {
		// Any exception from window setup or show is only printed, so the caller gets no sign that
		// the dialog failed to appear.
		try {
			setupWindow();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void setupWindow() {
		Window window = this.getWindow();
		LayoutParams lp = window.getAttributes();
		// Integer math gives 80% of the screen width, for example 1080 px becomes 864 px, and the
		// height follows the content.
		lp.width = activity.getResources().getDisplayMetrics().widthPixels * 8 / 10;
		lp.height = LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.6f;
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 该Flag可以让背景变暗
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_ok:
			receivePacket();
			break;
		case R.id.tv_tips:
			// The rules dialog opens over this one, which stays showing.
			new RedPacketRuleDialog(activity, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
			break;

		default:
			break;
		}
	}
	
	private void receivePacket(){
		if(packetInfo != null){
			// packetType 1 sends 13329 and any other value sends 13400. Dismissal happens only
			// after a send, so with a null packetInfo OK leaves the dialog open.
			if(packetType == 1){
				MessageSender.send(callback, 13329, packetInfo);
			}
			else{
				MessageSender.send(callback, 13400, packetInfo);
			}
			
			dismiss();
		}
	}

}
