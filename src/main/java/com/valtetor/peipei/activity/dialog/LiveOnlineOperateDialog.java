/*
 * Shows an action menu for one user picked from a live room's online list, with the avatar and
 * nickname at the top. The constructor only stores state and builds the room and blacklist
 * presenters with the caller's uiHandler. Views are bound in onCreate, and showDialog sizes the
 * window before showing it. Every click first dismisses the dialog, then opens the gift, profile
 * or chat screen, or asks a presenter to kick the user out or blacklist them. The kick-out and
 * blacklist rows are shown only when host is true.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.live.BlackListModel;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LiveOnlineOperateDialog extends Dialog implements View.OnClickListener {
	
	private Activity activity;
	/**
	 * Room id passed on to the gift screen and to the kick-out and blacklist requests.
	 */
	private int roomId;
	private LiveRoomInfo user;
	/**
	 * Whether the viewer hosts the room; it decides whether the two moderation rows are visible
	 * and is forwarded to the gift screen as isHost.
	 */
	private boolean host;

	private ImageView avatarView;
	private TextView nickView;  
	private TextView addBlackListView;
	private TextView getOutView;
	
	private LiveRoomPresenter roomManager; // 踢出房间，当直播间主持人权限
	protected BlackListModel blackListManager;
	
	
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	
	public LiveOnlineOperateDialog(Activity activity, int theme, int roomId, LiveRoomInfo user, boolean host, UiHandler uiHandler) {
		super(activity, theme);
		this.activity = activity;
		this.roomId = roomId;
		this.user = user;
		this.host = host;
		
		roomManager = new LiveRoomPresenter(activity, uiHandler);
		blackListManager = new BlackListModel(activity, uiHandler);
		
		imageLoader = ImageLoader.getInstance();
		imageOptions= ImageOptionsFactory.createAvatarOptions(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_live_online_operate);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickView = (TextView) findViewById(R.id.tv_nick);
		
		findViewById(R.id.tv_send_gifts).setOnClickListener(this);
		findViewById(R.id.tv_chat).setOnClickListener(this);
		findViewById(R.id.tv_space).setOnClickListener(this);
		addBlackListView = (TextView) findViewById(R.id.tv_add_black_list);
		addBlackListView.setOnClickListener(this);
		getOutView = (TextView) findViewById(R.id.tv_get_out);
		getOutView.setOnClickListener(this);
		
		// A null user leaves the avatar and nickname unset.
		if(user != null) {
			loadAvatar(avatarView, user.getUid());
			nickView.setText(user.getNick());
		}
		
		if(host) {
			getOutView.setVisibility(View.VISIBLE);
			addBlackListView.setVisibility(View.VISIBLE);
		} else {
			getOutView.setVisibility(View.GONE);
			addBlackListView.setVisibility(View.GONE);			
		}
		
	}
	
  	/**
  	 * Builds the image address from the uid alone and lets the shared ImageLoader fill avatarView
  	 * using the avatar options made in the constructor.
  	 */
  	protected void loadAvatar(ImageView avatarView,int uid) {
		imageLoader.displayImage("http://" + uid + "@true@80@80@uid", avatarView,imageOptions);
	}

	@Override
	public void onClick(View v) {
		// Dismissing before the switch closes the dialog on every click, including ids that match
		// no case.
		dismiss();
		Bundle bundle ;
		switch (v.getId()) {
		case R.id.tv_send_gifts: {
			
			// The keys user, isHost and roomId carry the selected user, the host flag and the room
			// into the gift screen; LiveOtherInfoDialog and LiveSelfInfoDialog use the same keys.
			bundle = new Bundle();
			bundle.putSerializable("user", user);
			bundle.putBoolean("isHost", host);
			bundle.putInt("roomId", roomId);
			ToastUtil.startActivity(activity, ShowSendGiftActivity.class, bundle);
			
		} break;
		case R.id.tv_space: {
			ProfileNavigator.openProfile(activity, user.getUid(),user.getSex());
			
		} break;
		case R.id.tv_get_out: {
			// A seat id of -1 (not seated) sends false as the fourth argument, any other true.
			// The blacklist call below follows the same rule.
			if(user.getSeatId() == -1) {
				roomManager.kickOut(roomId, user.getUid(), user.getSeatId(), false, 1);
			} else {
				roomManager.kickOut(roomId, user.getUid(), user.getSeatId(), true, 1);
			}
							
		} break;
		case R.id.tv_add_black_list: {
			
			// The flag is seatId != -1, which matches the kick-out branch.
			blackListManager.addToBlackList(roomId, user.getUid(), user.getSeatId() != -1, user.getSeatId());
			
		} break;
		case R.id.tv_chat: {
			ChatActivity.startChat(activity, user.getUid(), user.getNick(),user.getSex(), false, false, 0);
			
		} break;
		default:
			break;
		}

	}
	
	/**
	 * Sizes the window, lets a touch outside cancel it, then shows it; an exception from any step
	 * is printed and the steps after it are skipped.
	 */
	public void showDialog() {
		try {
			applyWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void applyWindowLayout() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// Integer math gives two thirds of the screen width: on a 1080-pixel screen, 1080 * 4 / 6
		// = 720.
		lp.width = d.widthPixels * 4 / 6; // 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		lp.dimAmount = 0.6f; // 透明度
		// OR-ing keeps the window's existing flags while adding the dim behind it.
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}

}
