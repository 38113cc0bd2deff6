/*
 * Shows the result dialog for a minesweeper red packet where no mine was hit. Once both the packet
 * and the user info are present, onCreate fills the unit line and the amount, and adds a caijin
 * hint controlled by a stored switch and the caijinReceived flag. OK forwards the packet to the
 * callback under a message id chosen by packetType and closes. No tips view is wired here.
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
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * 扫雷领取成功
 *
 */
public class MinesweepSuccessDialog extends Dialog implements OnDismissListener, OnClickListener {

	private Activity activity;
	private TextView moneyText;
	private TextView moneyTypeText;
	private TextView okButton;
	private TextView percentText;
	private BroadcastRedPacketInfo packetInfo;
	private GoGirlUserInfo userInfo;
	private UiHandler callback;
	private int packetType;
	/** 彩金是否获取 **/
	private boolean caijinReceived = false;

	public MinesweepSuccessDialog(Activity context, int theme, BroadcastRedPacketInfo packetInfo, GoGirlUserInfo userInfo,  int packetType, UiHandler callback, boolean caijinReceived) {
		super(context, theme);
		this.activity = context;
		this.packetInfo = packetInfo;
		this.userInfo = userInfo;
		this.callback = callback;
		this.packetType = packetType;
		this.caijinReceived = caijinReceived;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_grap_packet_minesweep_success);
		moneyText = (TextView)findViewById(R.id.tv_money);
		moneyTypeText = (TextView)findViewById(R.id.tv_money_type);
		moneyText = (TextView)findViewById(R.id.tv_money);
		okButton = (TextView)findViewById(R.id.tv_ok);
		percentText = (TextView)findViewById(R.id.tv_money_percent);
		
		// Both packetInfo and userInfo must be non-null for any text to be filled. Otherwise
		// the layout defaults remain.
		if(packetInfo != null && userInfo != null){
			// The gold unit applies when totalgoldcoin is above zero, and silver applies for zero
			// or below.
			if(packetInfo.totalgoldcoin.intValue() > 0){
				moneyTypeText.setText(activity.getString(R.string.str_dont_step_on_mine_get_money, activity.getString(R.string.gold_money)));
			}else{  //银币
				moneyTypeText.setText(activity.getString(R.string.str_dont_step_on_mine_get_money, activity.getString(R.string.silver_money)));
			}
			// The amount is revint1 alone, formatted with no bonus part.
			moneyText.setText(GoldFormatter.format(userInfo.revint1.longValue()));
			
			//如果彩金功能是开启状态且没有领彩金，显示彩金提示
			int swich = PreferenceStore.getInstance(activity).getInt("peipei_app_mine_sweep_caijin_switcher");
			// The hint appears only when the switch equals 1 and caijinReceived is false. For
			// example, switch 1 with caijinReceived true hides it, and switch 0 hides it whatever
			// the flag.
			if(swich == 1 && !caijinReceived){
				//有彩金，但没有获取
				percentText.setVisibility(View.VISIBLE);
				// revint1 fills the hint's number argument.
				percentText.setText(activity.getString(R.string.str_not_receive_caijin, userInfo.revint1.intValue()));
			}else{
				// INVISIBLE rather than GONE keeps the hint's space reserved in the layout.
				percentText.setVisibility(View.INVISIBLE);
			}
		}
		
		// Wired even when no data was filled, so OK still responds but only sends when packetInfo
		// exists.
		okButton.setOnClickListener(this);
	}
	
	/** 显示弹窗 */
	public void showDialog() {
		// Exceptions are printed and dropped, so the caller gets no failure signal.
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
		// 90% of the screen width by integer math, for example 720 px gives 648 px.
		lp.width = activity.getResources().getDisplayMetrics().widthPixels * 9 / 10;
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

		default:
			break;
		}
	}
	
	private void receivePacket(){
		if(packetInfo != null){
			// packetType 1 uses 13329 and every other value uses 13400. Dismissal follows the
			// send, so the dialog stays if packetInfo is null.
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
