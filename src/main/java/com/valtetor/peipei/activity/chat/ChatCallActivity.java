/*
 * Shows the in-call screen for the session held by CallManager: the peer's nickname and rounded
 * avatar over a blurred background, a running duration, and mute, speaker and end controls. Call
 * end arrives as a CallEnd event, which onEvent re-posts as message 13622 carrying the session;
 * dispatchMessage finishes the screen only for Normal sessions. Only Normal sessions register the
 * tick listener that fills the time text and the duration string later given to the end-call
 * dialog. The floating call view is hidden on resume and shown again on destroy if the call is
 * still established.
 */
package com.valtetor.peipei.activity.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.CompanyEndCallDialog;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.call.CallSession.CompanyType;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.model.call.CallTickListener;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.view.call.CallViewHelper;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;

public class ChatCallActivity extends BaseActivity {

	/**
	 * Target of the blurred background made from the avatar or the fallback drawable.
	 */
	private RelativeLayout rootLayout;
	private ImageView speakerButton;
	private ImageView muteButton;
	private TextView nickText;
	private TextView timeText;
	private ImageView avatarView;
	/**
	 * Last formatted duration; stays null until the first tick and is what the end-call dialog
	 * receives.
	 */
	private String duration;
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		// Ends the current call through CallManager; this case changes no views itself.
		case 13609:
			CallManager.getInstance().endCall();
			break;
		case 13622:
			// The instanceof test also rejects a null obj, and sessions of any other company type
			// leave the screen open.
			if(msg.obj instanceof CallSession && ((CallSession)msg.obj).getCompanyType() == CompanyType.Normal){
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void initViews() {
		// Icons come from CallManager's live state, so they match a call already in progress; with
		// no session the layout's own images stay.
		CallSession session = CallManager.getInstance().getCurrentSession();
		if(session != null){
			if(session.getCompanyType() == CompanyType.Normal){
				// Only Normal sessions get duration updates, so for other types the time text is
				// never set here.
				CallManager.getInstance().setFirstTickListener(callListener);
			}
			if(CallManager.getInstance().isMicMuted()){
				muteButton.setImageResource(R.drawable.icon_company_jingyin);
			}else{
				muteButton.setImageResource(R.drawable.icon_company_kaimai);
			}
			
			if(CallManager.getInstance().isSpeakerOn()){
				speakerButton.setImageResource(R.drawable.icon_waifang_select);
			}else{
				speakerButton.setImageResource(R.drawable.icon_waifang);
			}
		}
	}

	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		findViewById(R.id.iv_end).setOnClickListener(this);
		speakerButton = (ImageView) findViewById(R.id.iv_speaker);
		speakerButton.setOnClickListener(this);
		muteButton = (ImageView) findViewById(R.id.iv_mute);
		muteButton.setOnClickListener(this);
		timeText = (TextView) findViewById(R.id.tv_time);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_bg);
		nickText = (TextView) findViewById(R.id.tv_nick);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		showPeer();
	}
	
	/**
	 * Shows the other party: if the logged-in uid equals the caller's uid the callee is shown,
	 * else the caller; e.g. caller 100, callee 200, local user 100 shows user 200.
	 */
	private void showPeer(){
		CallSession session = CallManager.getInstance().getCurrentSession();
		GoGirlUserInfo userInfo = BAApplication.userInfo;
		if(session.getCaller().getUid() == userInfo.uid.intValue()){
			nickText.setText(session.getCallee().getNick());
			loadAvatar(session.getCallee().getUid());
		}else{
			nickText.setText(session.getCaller().getNick());
			loadAvatar(session.getCaller().getUid());
		}
	}
	
	private void loadAvatar(int uid) {
		String imageUrl = "http://" + uid + "@true@80@80@uid";
		DisplayImageOptions options = ImageOptionsFactory.createRoundedOptions(this, 80);
		imageLoader.displayImage(imageUrl, avatarView, options, new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				
			}
			
			// On failure the bg_bantou drawable is loaded synchronously and blurred into the
			// background; the avatar view is left as the loader set it.
			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
				Bitmap bitmap = imageLoader.loadImageSync("drawable://" + R.drawable.bg_bantou);
				if(bitmap != null){
					BitmapUtil.setBlurBackground(ChatCallActivity.this, bitmap, rootLayout);
				}
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				// A null result falls back to the same drawable; otherwise the avatar bitmap
				// itself is blurred into the background.
				if(loadedImage == null)
				{
					loadedImage = imageLoader
							.loadImageSync(
									"drawable://"
											+ R.drawable.bg_bantou);
				}
				if(loadedImage != null){
					BitmapUtil.setBlurBackground(ChatCallActivity.this, loadedImage, rootLayout);
				}
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}
		});
	}
	
	private CallTickListener callListener = new CallTickListener() {
		
		@Override
		public void onTick(int duration) {
			showDuration(duration);
		}
	};

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_chat_call;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The full call screen replaces the floating call view while visible; onDestroy brings it
		// back.
		CallViewHelper.getInstance().hideCallView();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_left:
			finish();
			break;
		case R.id.iv_mute:
			// Toggles by CallManager's state rather than the icon, then sets the icon to match.
			if (CallManager.getInstance().isMicMuted()) {
				CallManager.getInstance().unmuteMic();
				muteButton.setImageResource(R.drawable.icon_company_kaimai);
			} else {
				CallManager.getInstance().muteMic();
				muteButton.setImageResource(R.drawable.icon_company_jingyin);
			}
			break;
		case R.id.iv_end:
			// Hands the dialog the last formatted duration and this activity's messageHandler.
			CompanyEndCallDialog customDialog = new CompanyEndCallDialog(
					ChatCallActivity.this,
						android.R.style.Theme_Translucent_NoTitleBar,
						duration,
						messageHandler);
			customDialog.showDialog();
			break;
		case R.id.iv_speaker:
			// Switches audio between speaker and earpiece, keeping the icon in step with the new
			// route.
			if(CallManager.getInstance().isSpeakerOn()){
				CallManager.getInstance().switchToEarpiece();
				speakerButton.setImageResource(R.drawable.icon_waifang);
			}else{
				CallManager.getInstance().switchToSpeaker();
				speakerButton.setImageResource(R.drawable.icon_waifang_select);
			}
			break;
		}
	}
	
	@Override
	public void onEvent(CallEvent e) {
		super.onEvent(e);
		switch (e.getType()) {
		case CallEnd:
			// Posting instead of finishing here sends the close through dispatchMessage, with the
			// session as obj for its company-type check.
			MessageSender.send(messageHandler, 13622, e.getSession());
			break;

		default:
			break;
		}
	}

	private void showDuration(long dura){
		// Kept in the field so the end-call dialog can show the same text.
		duration = DateFormatUtil.formatDuration(dura);
		timeText.setText(duration);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		/***
		 * 判断通话状态，如果是正在通话则开启通话框
		 */
		if (CallManager.getInstance().getCallState() == CallState.CALL_ESTABLISED) {
			// The floating view is attached to the current top activity; with none, it is not
			// shown.
			Activity a = BAApplication.getInstance().getTopActivity();
			if (a != null) {
				CallViewHelper.getInstance().showCallView(a);
			}
		}
	}
}
