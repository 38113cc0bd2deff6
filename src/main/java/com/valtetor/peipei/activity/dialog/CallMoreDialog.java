/*
 * Shows a bottom-anchored menu for a chat with one peer, offering to clear the chat history or
 * report a user. Every tap closes the menu first. Clearing deletes cached video files and the
 * image and voice chat directories on a background thread. Meanwhile the chat records are deleted
 * on the calling thread; on success the session summary is rewritten and the caller's UiHandler
 * receives message 13592. Reporting opens a CallReportDialog for the reportUserId given to the
 * constructor.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.chat.ChatBurnNotifier;
import com.valtetor.peipei.model.biz.chat.BaseChatModel;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.UiHandler;

import java.io.File;
import java.util.List;

public class CallMoreDialog extends Dialog implements View.OnClickListener {

	private TextView addBlackView;
	
	private Activity activity;
	private int reportUserId;
	private UiHandler handler;
	private int chatPeerId = -1;
	private String peerName = "";
	
	public CallMoreDialog(Activity context, int theme, int chatUserId,  String name, int reportUserId, UiHandler handler) {
		super(context, theme);
		this.activity = context;
		this.chatPeerId = chatUserId;
		this.peerName = name;
		this.reportUserId = reportUserId;
		this.handler = handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popupwindow_call_more);
		
		findViewById(R.id.more_clean_chat).setOnClickListener(this);
		addBlackView = (TextView)findViewById(R.id.more_add_black);
		addBlackView.setOnClickListener(this);
		findViewById(R.id.more_cancel).setOnClickListener(this);
	}
	
	/**
	 * The window is configured before show() so that the size, gravity and animation apply to the
	 * first display. Exceptions are printed and swallowed.
	 */
	public void showAtPosition(int x ,int y) {
    	try {
    		setupWindow(x,y);
    		setCanceledOnTouchOutside(true);//set touch outside the dialog is dismiss the dialog
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	public void setupWindow(int x ,int y){
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.anim_popwindow_bottombar);
		WindowManager.LayoutParams wl = window.getAttributes();
		// The menu spans the full width and rests on the bottom edge, with the area behind it
		// dimmed to 0.6.
		wl.width = WindowManager.LayoutParams.FILL_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.dimAmount = 0.6f;
		wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND; 
		wl.gravity = Gravity.BOTTOM;
		window.setAttributes(wl);
	}

	@Override
	public void onClick(View v) {
		// dismiss runs before the switch, so every button closes the menu. That includes
		// more_cancel, which has no case of its own.
		dismiss();
		switch (v.getId()) {
		case R.id.more_clean_chat: 
			clearChatHistory();
			break;
		case R.id.more_add_black: 
			CallReportDialog reportDialog = new CallReportDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, reportUserId);
			reportDialog.showDialog();
			dismiss();
			break;
		default:
			break;
		}
	}
	
	private void clearChatHistory(){
		ChatBurnNotifier bh = new ChatBurnNotifier();
		// The video file names are collected on the calling thread before the worker starts. The
		// worker then loops over that fixed list, deleting each name plus ".mp4" from the video
		// directory.
		final List<String> fileNames = bh.getFileNames(activity, chatPeerId , ContentType.VIDEO.getValue(), false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Videos are deleted only when external storage is available. The image and voice
				// directories are removed whether or not it is.
				if(StorageHelper.isExternalStorageAvailable()){
					for (String string : fileNames) {
						File file = new File(StorageHelper.getInstance().getVideoDir() + "/" + string + ".mp4");
						if(file != null &&  file.exists()){
							file.delete();
						}
					}
				}
				
				String imagePath = PhoneValidator.getChatDir(activity, chatPeerId, ContentType.IMAGE.getValue());
				File file = new File(imagePath);
				if(file != null &&  file.exists()){
					StreamUtil.deleteFile(file);
				}
				
				String voicePath = PhoneValidator.getChatDir(activity, chatPeerId, ContentType.VOICE.getValue());
				file = new File(voicePath);
				if(file != null &&  file.exists()){
					StreamUtil.deleteFile(file);
				}
			}
		}).start();
		
		// The records are deleted while the worker thread may still be removing files. As a
		// result, the handler message can arrive before the files are gone.
		if(ChatBurnNotifier.deleteChat(activity, chatPeerId, false)){
			// After a successful delete, the session is saved with the no-message text and the
			// current time, then message 13592 is sent to the handler.
			// The menu is not given the peer's sex, so the session row keeps 0 there.
			BaseChatModel.updateSession(activity, peerName, 0, chatPeerId, 5, activity.getString(R.string.no_message), System.currentTimeMillis());
			handler.sendEmptyMessage(13592);
		}
	}
	
}
