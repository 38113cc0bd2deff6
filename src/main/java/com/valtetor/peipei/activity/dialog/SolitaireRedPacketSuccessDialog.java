/*
 * Shows a full-screen success dialog for a grabbed solitaire red packet. onCreate binds the views
 * first and then fills the current user's gold share and the sender's avatar from the packet.
 * Close just dismisses. The see view dismisses and opens a detail dialog with the same packet and
 * callback.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFV;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFVUnpacker;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SolitaireRedPacketSuccessDialog extends Dialog implements OnClickListener {

	private Activity activity;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	private ImageView avatarView;
	private TextView goldText;
	private GoGirlRFV packet;
	private UiHandler callback;
	
	public SolitaireRedPacketSuccessDialog(Activity context, int theme, GoGirlRFV packet, UiHandler callback) {
		super(context, theme);
		this.activity = context;
		// The shared image loader and the avatar display options are fetched once here and reused
		// by loadAvatar.
		this.imageLoader = ImageLoader.getInstance();
		imageOptions = ImageOptionsFactory.createAvatarOptions(context);
		this.packet = packet;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_new_grap_solitairered_packet_success);
		// Binding must come first, since fillData writes into goldText and avatarView.
		bindViews();
		fillData();
	}

	private void bindViews() {
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		goldText = (TextView) findViewById(R.id.tv_gold);
		findViewById(R.id.iv_close).setOnClickListener(this);
		findViewById(R.id.tv_see).setOnClickListener(this);
	}
	
	private void fillData(){
		// A null packet leaves the gold text and avatar at their layout defaults.
		if(packet != null){
			goldText.setText(getCurrentUserGold(packet.unpackers));
			loadAvatar(avatarView, packet.fromuid.intValue());
		}
	}
	
	/**
	 * Returns the gold of the first unpacker whose uid equals the logged-in user's uid, as decimal
	 * text. For example, unpackers with uids 7 and 9 and a current uid of 9 return the second
	 * entry's gold. An absent user, an absent uid or no match returns an empty string, and the
	 * list must not be null.
	 */
	private String getCurrentUserGold(List<GoGirlRFVUnpacker> unpackers){
		if(BAApplication.userInfo == null || BAApplication.userInfo.uid == null){
			return "";
		}
		for(GoGirlRFVUnpacker unpacker : unpackers){
			if(unpacker.uid.intValue() == BAApplication.userInfo.uid.intValue()){
				return (unpacker.gold.intValue() + "");
			}
		}
		return "";
	}
	
	protected void loadAvatar(ImageView imageView, int uid) {
        // The uid is embedded in a string key that the image loader resolves using the avatar
        // options.
        String avatarUrl = "http://" + uid + "@true@80@80@uid";
        imageLoader.displayImage(avatarUrl, imageView, imageOptions);
    }
	
	/** 显示弹窗 */
	public void showDialog() {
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
		// The window fills the screen in both directions rather than using a fraction of the
		// width.
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.6f;
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 该Flag可以让背景变暗
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			dismiss();
			break;
		case R.id.tv_see:
			dismiss();
			// Dismissing first removes this dialog, so only the detail dialog remains.
			new RedPacketDetailDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, packet, callback).showDialog();
			break;

		default:
			break;
		}
	}
	
}
