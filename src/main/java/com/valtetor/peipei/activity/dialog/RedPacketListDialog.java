/*
 * Shows a centered dialog listing broadcast red packets from a BroadcastRedPacketInfoList. Tapping
 * a row wraps that packet's id in a GrabRedPacketParam, sends it to the caller's UiHandler as
 * message 12628, and closes the dialog. The close button only dismisses. showDialog sizes the
 * window from the screen metrics before calling show(), and it prints and swallows any exception.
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
import android.widget.ImageView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.redpacket2.adapter.HallRedPacketAdapter;
import com.valtetor.peipei.model.redpacket.GrabRedPacketParam;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfoList;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

/*
 * 红包大厅弹出Dialog
 */
public class RedPacketListDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener, AdapterView.OnItemClickListener {
	
	private ListView listView;
	private ImageView closeButton;
	
	private HallRedPacketAdapter adapter;
	
	private Activity activity;
	private UiHandler handler;
	private BroadcastRedPacketInfoList packetList;
	
	public RedPacketListDialog(Activity activity, int theme, BroadcastRedPacketInfoList packetList, UiHandler handler) {
		super(activity, theme);
		this.activity = activity;
		this.handler = handler;
		this.packetList = packetList;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_can_grap_hall_redpacket);
		listView = (ListView)findViewById(R.id.listview);
		closeButton = (ImageView)findViewById(R.id.iv_close);
		//设置红包列表数据
		adapter = new HallRedPacketAdapter(activity);
		listView.setAdapter(adapter);
		// The adapter keeps its own converted list. onItemClick reads packets back from that list
		// by position, not from packetList.
		adapter.setList(adapter.toList(packetList));
		closeButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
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
		// The window takes nine tenths of the screen width and two thirds of its height. For
		// example, a 1080x1920 screen gives 972x1280 px.
		wl.width = (int)(activity.getResources().getDisplayMetrics().widthPixels * 9) / 10;
		wl.height = (int)(activity.getResources().getDisplayMetrics().heightPixels * 4) / 6;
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
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the end of the adapter list are ignored. A null entry is skipped and the
		// dialog stays open.
		if(adapter.getList() != null && adapter.getList().size() > position) {
			BroadcastRedPacketInfo obj = adapter.getList().get(position);
			if(obj != null ){
				//抢红包
				GrabRedPacketParam np = new GrabRedPacketParam();
				np.setId(obj.id.intValue());
				MessageSender.send(handler, 12628, np);
				dismiss();
			}
		}
	}
	
}
