/*
 * One listener per row. setIds stores the packet shown, and a click passes both ids and the group
 * flag in a bundle to RedPacketDetailActivity.
 */
package com.valtetor.peipei.activity.chat.listener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valtetor.peipei.activity.redpacket.RedPacketDetailActivity;
import com.valtetor.peipei.util.ToastUtil;

/**
 * A click on a red packet row opens the packet's details (group or private packet).
 */
public class RedPacketItemListener implements View.OnClickListener {

	private final Activity activity;
	private final boolean isGroup;
	private int redPacketId;
	private int redPacketUid;

	public RedPacketItemListener(Activity activity, boolean isGroup) {
		this.activity = activity;
		this.isGroup = isGroup;
	}

	/**
	 * Call this before any click; until then both ids are 0. A recycled row can call it again to
	 * point at another packet.
	 */
	public void setIds(int redPacketId, int redPacketUid) {
		this.redPacketId = redPacketId;
		this.redPacketUid = redPacketUid;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putInt("str_redpacketid", redPacketId);
		bundle.putInt("str_redpacketuid", redPacketUid);
		bundle.putBoolean("str_is_group", isGroup);
		// The get type is always 0 from this listener.
		bundle.putInt("str_get_type", 0);
		ToastUtil.startActivity(activity, RedPacketDetailActivity.class, bundle);
	}
}
