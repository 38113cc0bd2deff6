/*
 * Shows a full-screen dialog listing broadcast red packets from a BroadcastRedPacketInfoList.
 * Tapping a row sends that packet to the caller's UiHandler, as message 13316 when gameMode is 1
 * and 13396 otherwise, and closes the dialog. The bottom area switches between a send/rank bar and
 * a rank list with a half-transparent overlay. The jackpot area opens a RedPacketRuleDialog, and
 * other buttons start the write-broadcast and FAQ activities. The jackpot is shown only when a
 * stored preference switch is 1 and hidden is false; otherwise a notice text takes its place.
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
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.adapter.MinesweepRedPacketAdapter;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.mine.MineWriteBroadCastActivity;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfoList;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/*
 * 扫雷大厅弹出Dialog
 */
public class MinesweepRedPacketDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, AdapterView.OnItemClickListener {
	
	private ListView listView;
	private ImageView closeButton;
	
	private MinesweepRedPacketAdapter adapter;
	
	private Activity activity;
	private UiHandler handler;
	private LinearLayout pondLayout;
	private BroadcastRedPacketInfoList packetList;
	private TextView jackpotNum;
	private int gameMode;//游戏模式
	/**
	 * Written into jackpotNum only on the branch where the jackpot area is made visible.
	 * setJackpotNum can replace it later.
	 */
	private String jackpotValue = "";
	private TextView noticeText;
	private LinearLayout sendRankLayout, rankListLayout;
	private FrameLayout contentLayout, bottomLayout;
	/**
	 * When true, the jackpot area stays hidden and the notice shows, even if the preference switch
	 * is on.
	 */
	private boolean hidden = false;
	
	private ImageView rankButton, sendButton, thorButton, luckButton;
	private ImageView closeRankButton;
	private View halfAlphaView;
	
	public MinesweepRedPacketDialog(Activity activity, int theme, BroadcastRedPacketInfoList packetList, int gameMode, UiHandler handler, String jackpotValue, boolean hidden) {
		super(activity, theme);
		this.activity = activity;
		this.handler = handler;
		this.packetList = packetList;
		this.gameMode = gameMode;
		this.jackpotValue = jackpotValue;
		this.hidden = hidden;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_can_grap_hall_redpacket_minesweep);
		listView = (ListView)findViewById(R.id.listview);
		closeButton = (ImageView)findViewById(R.id.iv_close);
		pondLayout = (LinearLayout)findViewById(R.id.ll_pond);
		jackpotNum = (TextView)findViewById(R.id.tv_jackpot_num);
		noticeText = (TextView)findViewById(R.id.tv_notice);
		//设置红包列表数据
		adapter = new MinesweepRedPacketAdapter(activity);
		listView.setAdapter(adapter);
		// toList turns the protocol list into the adapter's own list. onItemClick later reads
		// packets from that list by position.
		adapter.setList(adapter.toList(packetList));
		closeButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
			pondLayout.setOnClickListener(this);
			// Only the exact value 1, together with hidden being false, shows the jackpot. Any
			// other stored value shows the notice instead.
			int switchOpen = PreferenceStore.getInstance(activity).getInt("peipei_app_mine_sweep_caijin_switcher");//获取彩金开关信息
			if(switchOpen == 1 && !hidden) {
				pondLayout.setVisibility(View.VISIBLE);
				noticeText.setVisibility(View.GONE);
				jackpotNum.setText(jackpotValue);
			} else {
				pondLayout.setVisibility(View.GONE);
				noticeText.setVisibility(View.VISIBLE);
			}
		
		sendRankLayout = (LinearLayout)findViewById(R.id.ll_redpacket_send_rank);
		rankListLayout = (LinearLayout)findViewById(R.id.ll_redpacket_rank_list);
		contentLayout = (FrameLayout)findViewById(R.id.fl_content);
		bottomLayout = (FrameLayout)findViewById(R.id.fl_bottom);
		
		rankButton = (ImageView)findViewById(R.id.image_rank);
		sendButton = (ImageView)findViewById(R.id.image_send);
		thorButton = (ImageView)findViewById(R.id.image_thor);
		luckButton = (ImageView)findViewById(R.id.image_luck);
		closeRankButton = (ImageView)findViewById(R.id.image_close);
		
		halfAlphaView = findViewById(R.id.view_half_alpha);
		
		rankButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		thorButton.setOnClickListener(this);
		luckButton.setOnClickListener(this);
		closeRankButton.setOnClickListener(this);
		halfAlphaView.setOnClickListener(this);
		
		//按屏幕尺寸设置内边距
		int spaceWidth = BAApplication.screenWidth / 20;
		// Insets scale with the screen. For example, a 1080x1920 screen gives 54 px on the sides
		// and 320 px at the top and bottom. At density 3, the bottom bar gets 54+66 px on the
		// right and 320+30 px at the bottom.
		int spaceHeight = BAApplication.screenHeight / 6;
		contentLayout.setPadding(spaceWidth, spaceHeight, spaceWidth, spaceHeight);
		bottomLayout.setPadding(0, 0, spaceWidth + (int)(BAApplication.density * 22), spaceHeight + (int)(BAApplication.density * 10));
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}

	public void showDialog() {
    	try {
    		setupWindow();
    		setCanceledOnTouchOutside(true);//set touch outside the dialog is dismiss the dialog
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	public void setupWindow(){
		Window window = this.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		// The window fills the screen. The visible inset comes from the padding set in onCreate,
		// not from the window size.
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		wl.dimAmount = 0.6f;
		wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND; 
		wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			dismiss();
			break;
		// Closing the rank list reverses what image_rank does: the list and overlay are hidden and
		// the send/rank bar comes back.
		case R.id.image_close:
			rankListLayout.setVisibility(View.GONE);
			sendRankLayout.setVisibility(View.VISIBLE);
			halfAlphaView.setVisibility(View.GONE);
			break;
		case R.id.ll_pond:
			new RedPacketRuleDialog(activity, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
			break;
		case R.id.image_send:
			Bundle bundle = new Bundle();
			// Tells MineWriteBroadCastActivity that it was opened from the send-packet button.
			bundle.putBoolean("str_isfromsendpacket", true);
				ToastUtil.startActivity(activity, MineWriteBroadCastActivity.class, bundle);
			break;
		case R.id.image_rank:
			sendRankLayout.setVisibility(View.GONE);
			rankListLayout.setVisibility(View.VISIBLE);
			halfAlphaView.setVisibility(View.VISIBLE);
			break;
		case R.id.image_thor:
			//打开帮助界面
			MineFaqActivity.start(activity, 22, 0);
			break;
		case R.id.image_luck:
			//打开帮助界面
			MineFaqActivity.start(activity, 22, 1);
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The size check ignores a position past the end of the adapter list. The dialog closes
		// only when a non-null packet was found and sent.
		if(adapter.getList() != null && adapter.getList().size() > position) {
			BroadcastRedPacketInfo obj = adapter.getList().get(position);
			if(obj != null ){
				//抢红包
				if(gameMode == 1) {
					// The whole BroadcastRedPacketInfo goes out. Only the message code changes
					// with gameMode, and the handler decides what to do with it.
					MessageSender.send(handler, 13316, obj);
				} else {
					MessageSender.send(handler, 13396, obj);
				}
				dismiss();
			}
		}
	}
	
	/**
	 * Replaces the jackpot text after display and leaves the area's visibility alone. It needs
	 * onCreate to have run, because jackpotNum is assigned there.
	 */
	public void setJackpotNum(String jackpotPrice) {
		jackpotNum.setText(jackpotPrice);
	}
}
