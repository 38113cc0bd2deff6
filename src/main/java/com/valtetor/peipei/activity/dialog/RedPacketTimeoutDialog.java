/*
 * Tells the user a hall red packet has timed out. For type 0 the sender's avatar and nickname come
 * from userInfo. Any other type shows the official name and the plain logo drawable, not
 * logo_1024_1024 as in the no-money dialogs. The timeout line is filled from timeouttime whenever
 * a packet exists. Closing is the only action.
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
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RedPacketTimeoutDialog extends Dialog implements
		DialogInterface.OnDismissListener, View.OnClickListener {
	private Activity activity;

	private ImageView closeButton;
	private ImageView avatarView;
	private TextView senderView;
	private TextView timeoutView;

	private BroadcastRedPacketInfo redPacket;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;

	public RedPacketTimeoutDialog(Activity context, int theme, BroadcastRedPacketInfo redPacket) {
		super(context, theme);

		this.activity = context;
		this.redPacket = redPacket;

		imageLoader = ImageLoader.getInstance();
		imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_hall_redpacket_timeout);

		closeButton = (ImageView) findViewById(R.id.iv_close);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		senderView = (TextView) findViewById(R.id.tv_sender);
		timeoutView = (TextView) findViewById(R.id.tv_timeout);

		if (redPacket != null) {
			// Type 0 is the user-sent case. If its userInfo is missing, avatar and sender keep
			// their layout defaults.
			if (redPacket.type.intValue() == 0) {
				if (redPacket.userInfo != null) {
					loadAvatar(avatarView, redPacket.userInfo.uid.intValue());
					senderView.setText(new String(redPacket.userInfo.nick));
				}
			} else {
				// Other types get a local drawable and string, so no image is loaded over the
				// network.
				avatarView.setImageResource(R.drawable.logo);
				senderView.setText(R.string.str_official);
			}
			// This runs for both type branches. timeouttime must be non-null, and its formatted
			// value fills the resource string's argument.
			timeoutView.setText(activity
					.getString(R.string.str_the_hall_redpacket_time_out,
							DateFormatUtil.formatTime(activity, redPacket.timeouttime.longValue())));
		}

		bindListeners();

		setOnDismissListener(this);
	}

	private void bindListeners() {
		closeButton.setOnClickListener(this);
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

		// Example: on a 1080×1920 screen, width 972 and height 1280.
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
	 * Registered as the dismiss listener in onCreate but does nothing.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			default:
				break;
		}
	}
}
