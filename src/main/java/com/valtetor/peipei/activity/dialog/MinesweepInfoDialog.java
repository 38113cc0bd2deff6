/*
 * Shows one broadcast red packet's sender avatar, nickname and description, with close, open,
 * see-luck and add actions. Open and see-luck each send the packet through MessageSender on the
 * session, with a message code chosen by packetKind (1 or any other value), then dismiss. The add
 * action opens a RedPacketRuleDialog on top unless hideAddButton removed that view. The window is
 * centered at nine tenths of screen width and two thirds of its height, with the background dimmed
 * to 0.6.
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

public class MinesweepInfoDialog extends Dialog implements
		DialogInterface.OnDismissListener, View.OnClickListener {
	private Activity activity;

	private ImageView closeButton;
	private ImageView avatarView;
	private TextView senderView;
	private TextView descView;
	private ImageView openButton;
	private TextView seeLuckButton;

	private BroadcastRedPacketInfo redPacket;
	private UiHandler session;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;

	private int packetKind;

	private boolean hideAddButton = false;

	public MinesweepInfoDialog(Activity context, int theme,
			BroadcastRedPacketInfo redPacket, int packetKind,
			UiHandler session, boolean hideAddButton) {
		super(context, theme);

		this.activity = context;
		this.redPacket = redPacket;
		this.session = session;
		this.packetKind = packetKind;
		this.hideAddButton = hideAddButton;

		imageLoader = ImageLoader.getInstance();
		imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_hall_redpacket_minesweep_info);

		closeButton = (ImageView) findViewById(R.id.iv_close);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		senderView = (TextView) findViewById(R.id.tv_sender);
		descView = (TextView) findViewById(R.id.tv_desc);
		openButton = (ImageView) findViewById(R.id.iv_open_redpacket);
		seeLuckButton = (TextView) findViewById(R.id.tv_see_luck);

		// Both the packet and its userInfo must be present. Otherwise avatar, sender and
		// description keep their layout defaults. uid and nick are then used without further null
		// checks.
		if (redPacket != null && redPacket.userInfo != null) {
			loadAvatar(avatarView, redPacket.userInfo.uid.intValue());
			senderView.setText(new String(redPacket.userInfo.nick));
			if (redPacket.revstr1 != null) {
				// Each comma in revstr1 becomes 和, so "a,b" shows as "a和b". A null revstr1 leaves
				// the description untouched.
				descView.setText(new String(redPacket.revstr1).replace(",", "和"));
			}
		}

		bindListeners();

		setOnDismissListener(this);
	}

	private void bindListeners() {
		closeButton.setOnClickListener(this);
		openButton.setOnClickListener(this);
		seeLuckButton.setOnClickListener(this);
		// A hidden add view gets no listener, so the tv_add_caijin case in onClick is reached only
		// when it is shown.
		if (hideAddButton) {
			findViewById(R.id.tv_add_caijin).setVisibility(View.GONE);
		} else {
			findViewById(R.id.tv_add_caijin).setOnClickListener(this);
		}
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

		// Multiplying before dividing keeps integer precision. For example, a 1080×1920 screen
		// gives 1080*9/10 = 972 wide and 1920*4/6 = 1280 tall.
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
	 * Registered in onCreate but does nothing on dismissal.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.iv_open_redpacket:
				openRedPacket();
				break;
			case R.id.tv_see_luck:
				seeLuck();
				break;
			case R.id.tv_add_caijin:
				// The rule dialog opens with a translucent, no-title theme, and this dialog stays
				// open beneath it.
				new RedPacketRuleDialog(activity, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
				break;
			default:
				break;
		}
	}

	private void openRedPacket() {
		if (redPacket != null) {
			// packetKind 1 sends code 13318 and any other kind sends 13399. With a null packet
			// nothing is sent and the dialog stays open.
			if (packetKind == 1) {
				MessageSender.send(session, 13318, redPacket);
			} else {
				MessageSender.send(session, 13399, redPacket);
			}
			dismiss();
		}
	}

	private void seeLuck() {
		if (redPacket != null) {
			// Uses the same split as openRedPacket: kind 1 sends 13329 and any other kind sends
			// 13400. Dismissal also happens only when a packet exists.
			if (packetKind == 1) {
				MessageSender.send(session, 13329, redPacket);
			} else {
				MessageSender.send(session, 13400, redPacket);
			}
			dismiss();
		}
	}
}
