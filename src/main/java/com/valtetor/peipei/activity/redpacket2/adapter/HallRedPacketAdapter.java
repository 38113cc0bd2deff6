/*
 * Binds broadcast red packets into item_hall_redpacket rows. toList turns the server's packet list
 * into a plain list the adapter can hold. getView fills each row with the sender's nick and
 * avatar, the text from describe, the amount and the shares left over the total. The base adapter
 * supplies list, context and imageLoader, and avatars load through options built once in the
 * constructor.
 */
package com.valtetor.peipei.activity.redpacket2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfoList;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The hall red packets that can still be grabbed: sender, wish text, amount and shares left.
 */
public class HallRedPacketAdapter extends BaseListAdapter<BroadcastRedPacketInfo> {

	private DisplayImageOptions displayOptions;

	public HallRedPacketAdapter(Activity context) {
		super(context);
		displayOptions = ImageOptionsFactory.createAvatarOptions(context);
	}

	/** The packets of a server list, in its order; null gives an empty list. */
	public List<BroadcastRedPacketInfo> toList(BroadcastRedPacketInfoList packetList) {
		List<BroadcastRedPacketInfo> packets = new ArrayList<BroadcastRedPacketInfo>();
		if (packetList != null) {
			// Elements are read by index and cast, so the result keeps the server's order.
			for (int i = 0; i < packetList.size(); i++) {
				packets.add((BroadcastRedPacketInfo) packetList.get(i));
			}
		}
		return packets;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, but its child views are looked up again on every bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hall_redpacket, parent, false);
		}
		BroadcastRedPacketInfo packet = list.get(position);
		ImageView avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
		TextView nickView = (TextView) convertView.findViewById(R.id.tv_nick);
		TextView descView = (TextView) convertView.findViewById(R.id.tv_desc);
		TextView moneyView = (TextView) convertView.findViewById(R.id.tv_money);
		TextView countView = (TextView) convertView.findViewById(R.id.tv_count);
		// Without user info the nick and avatar views are not set for this bind.
		if (packet.userInfo != null) {
			nickView.setText(new String(packet.userInfo.nick));
			imageLoader.displayImage("http://" + packet.userInfo.uid.intValue() + "@true@80@80@uid", avatarView, displayOptions);
		}
		descView.setText(describe(packet));
		// Gold when the packet holds gold, silver otherwise.
		if (packet.totalgoldcoin.longValue() > 0) {
			// Amounts are read as long; a packet with 0 gold and 500 silver takes the other branch
			// and shows 500 with the silver label.
			moneyView.setText(packet.totalgoldcoin.longValue() + context.getString(R.string.gold_money));
		} else {
			moneyView.setText(packet.totalsilvercoin.longValue() + context.getString(R.string.silver_money));
		}
		// The share count is left over total, so 3 shares left out of 10 shows 3/10.
		countView.setText(packet.leftportionnum.intValue() + "/" + packet.totalportionnum.intValue());
		return convertView;
	}

	/** The row's description: the packet's wish text. */
	protected String describe(BroadcastRedPacketInfo packet) {
		// A null wish text gives an empty string; because the method is protected, a subclass can
		// override it to show other text.
		return packet.desc != null ? new String(packet.desc) : "";
	}
}
