/*
 * Shows the result dialog for a minesweeper red packet where no mine was hit and a bonus was paid.
 * onCreate fills the unit line, the combined amount and the percentage, and showDialog sizes and
 * displays the window. OK passes the packet to the callback under a message id chosen by
 * packetType and then closes. Tips opens a rules dialog above this one.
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
 * 扫雷彩金获取成功
 *
 */
public class MinesweepBonusSuccessDialog extends Dialog implements OnDismissListener, OnClickListener {

	private Activity activity;
	private TextView moneyText;
	private TextView moneyTypeText;
	private TextView okButton;
	private TextView percentText;
	private BroadcastRedPacketInfo packetInfo;
	private GoGirlUserInfo userInfo;
	private UiHandler callback;
	/**
	 * Compared only against 1 when choosing which message id OK sends.
	 */
	private int packetType;

	public MinesweepBonusSuccessDialog(Activity context, int theme, BroadcastRedPacketInfo packetInfo, GoGirlUserInfo userInfo,  int packetType, UiHandler callback) {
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
		setContentView(R.layout.dialog_grap_packet_minesweep_bonus_success);
		moneyText = (TextView)findViewById(R.id.tv_money);
		moneyTypeText = (TextView)findViewById(R.id.tv_money_type);
		moneyText = (TextView)findViewById(R.id.tv_money);
		percentText = (TextView)findViewById(R.id.tv_money_percent);
		okButton = (TextView)findViewById(R.id.tv_ok);
		
		// packetInfo, its userInfo and the given userInfo must all be non-null for any text to be filled. Otherwise
		// the layout defaults stay.
		if(packetInfo != null && packetInfo.userInfo != null && userInfo != null){
			// The gold unit is used when totalgoldcoin is above zero, and silver is used for zero
			// or below.
			if(packetInfo.totalgoldcoin.intValue() > 0){
				moneyTypeText.setText(activity.getString(R.string.str_dont_step_on_mine_get_money, activity.getString(R.string.gold_money)));
			}else{  //银币
				moneyTypeText.setText(activity.getString(R.string.str_dont_step_on_mine_get_money, activity.getString(R.string.silver_money)));
			}
			// Shows both formatted amounts joined by "+" and followed by the str_caijin_caijin
			// text. For example, revint1 300 and revint4 30 give format(300) + "+" + format(30)
			// plus that text.
			moneyText.setText(GoldFormatter.format(userInfo.revint1.longValue()) + "+" + GoldFormatter.format(userInfo.revint4.longValue()) + activity.getString(R.string.str_caijin_caijin));
			// revint5 gets a "%" appended, so 15 prints as "15%"; revint1 is passed as an int
			// here.
			percentText.setText(activity.getString(R.string.str_receive_caijin_percent, userInfo.revint1.intValue(), userInfo.revint5.intValue() + "%"));
		}
		
		// Both listeners are attached even when no text was filled, so the buttons still respond.
		okButton.setOnClickListener(this);
		findViewById(R.id.tv_tips).setOnClickListener(this);
	}
	
	/** 显示弹窗 */
	public void showDialog() {
		// Exceptions from setup or show are printed and swallowed, leaving the caller unaware of a
		// failure.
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
		// 80% of the screen width by integer math, for example 720 px gives 576 px.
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
			// The rules dialog is stacked over this one, which is not dismissed.
			new RedPacketRuleDialog(activity, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
			break;

		default:
			break;
		}
	}
	
	private void receivePacket(){
		if(packetInfo != null){
			// packetType 1 sends 13329 and every other value sends 13400, then the dialog closes.
			// With a null packetInfo nothing is sent and the dialog stays.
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
