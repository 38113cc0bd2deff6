/*
 * Tells the user a hall red packet has no money left. A type 0 packet shows its sender's nickname
 * and avatar, and any other type shows the official name and the logo_1024_1024 image. The
 * see-luck button is visible only for a non-zero cointype, and tapping it sends the packet with
 * the single code 12632 and then dismisses. There is no packetKind here, so the code does not
 * vary.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RedPacketNoMoneyDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
	
	private Activity activity;
	
	private ImageView closeButton;
	private ImageView avatarView;
	private TextView senderView;
	private TextView seeLuckButton;
	
	private BroadcastRedPacketInfo redPacket;
	private UiHandler session;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	
	public RedPacketNoMoneyDialog(Activity context, int theme, BroadcastRedPacketInfo redPacket, UiHandler session) {
		super(context, theme);
		
		this.activity = context;
		this.redPacket = redPacket;
		this.session = session;
		
		imageLoader = ImageLoader.getInstance();
		imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_hall_redpacket_no_money);
		
		closeButton = (ImageView) findViewById(R.id.iv_close);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		senderView = (TextView) findViewById(R.id.tv_sender);
		seeLuckButton = (TextView) findViewById(R.id.tv_see_luck);
		
		if (redPacket != null) {
			// Type 0 means the details come from userInfo. Any other value uses local official
			// branding and loads no image.
			if (redPacket.type.intValue() == 0) {
				if (redPacket.userInfo != null) {
					senderView.setText(new String(redPacket.userInfo.nick));
					loadAvatar(avatarView, redPacket.userInfo.uid.intValue());
				}
				
				// cointype 0 hides see-luck in both branches, and any other value shows it. For a
				// null packet, the layout's default visibility is left unchanged.
				if (redPacket.cointype.intValue() == 0) { 
					seeLuckButton.setVisibility(View.GONE);
				} else {
					seeLuckButton.setVisibility(View.VISIBLE);
				}
			} else {
				senderView.setText(R.string.str_official);
				avatarView.setImageResource(R.drawable.logo_1024_1024);
				if (redPacket.cointype.intValue() == 0) { 
					seeLuckButton.setVisibility(View.GONE);
				} else {
					seeLuckButton.setVisibility(View.VISIBLE);
				}
			}
		}
		
		bindListeners();
		
		setOnDismissListener(this);
	}
	
	private void bindListeners() {
		closeButton.setOnClickListener(this);
		// Attaching the listener while the button is GONE is harmless, because gone views get no
		// clicks.
		seeLuckButton.setOnClickListener(this);
	}
	
	public void showDialog() {
		try {
			applyWindowLayout();
			this.setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void applyWindowLayout() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		// For example, widthPixels 1440 gives 1296 and heightPixels 2560 gives 1706 after
		// truncation.
		lp.width = activity.getResources().getDisplayMetrics().widthPixels * 9 / 10;
		lp.height = activity.getResources().getDisplayMetrics().heightPixels * 4 / 6;
		lp.dimAmount = 0.6f; // 黑暗度
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		
		dialogWindow.setAttributes(lp);
	}
	
	protected void loadAvatar(ImageView v, int uid) {
		String url = "http://" + uid + "@true@80@80@uid";
		imageLoader.displayImage(url, v, imageOptions);
	}
	
	/**
	 * Registered in onCreate, but the body is empty.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_see_luck:
				seeLuck();
				break;
			default:
				break;
		}
	}
	
	private void seeLuck() {
		if (redPacket != null) {
			// Code 12632 is sent for every packet shown by this dialog. A null packet leaves the
			// dialog open and sends nothing.
			MessageSender.send(session, 12632, redPacket);
			dismiss();
		}
	}
}
