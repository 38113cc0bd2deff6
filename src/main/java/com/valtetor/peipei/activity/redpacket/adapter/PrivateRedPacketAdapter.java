/*
 * Binds rows for one-to-one red packets, showing description, amount with its currency label,
 * creation time, a claim count and a status text. A recycled row's TextViews come from the holder
 * kept in its tag. The count is only ever 1/1 or 0/1, driven by isunpack, and the status is picked
 * from isunpack first and redpacketstatus second.
 */
package com.valtetor.peipei.activity.redpacket.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;

public class PrivateRedPacketAdapter extends BaseListAdapter<PrivateRedPacketInfo>{

	public PrivateRedPacketAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PrivateRedPacketHolder holder;

		if (convertView == null) {
			holder = new PrivateRedPacketHolder();
			// The layout is shared with RedPacketAdapter, so both holders look up the same six
			// view ids.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_deliver_and_receiver_redpacekt_item, parent, false);
			holder.userName = (TextView) convertView.findViewById(R.id.tv_redpacket_user_name);
			holder.money = (TextView) convertView.findViewById(R.id.tv_redpacket_money);
			holder.time = (TextView) convertView.findViewById(R.id.tv_redpacket_time);
			holder.status = (TextView) convertView.findViewById(R.id.tv_redpacket_status);
			holder.count = (TextView) convertView.findViewById(R.id.tv_count);
			holder.goldType = (TextView) convertView.findViewById(R.id.text_gold_type);
			convertView.setTag(holder);
		} else {
			holder = (PrivateRedPacketHolder) convertView.getTag();
		}
		PrivateRedPacketInfo redPacket = list.get(position);
		if (redPacket != null) {
			// Only one currency is shown. Gold is used when the packet has gold, otherwise
			// silver, each with its matching label.
			if (ToastUtil.isValid(String.valueOf(redPacket.totalgoldcoin), String.valueOf(redPacket.totalgoldcoin))) {
				holder.goldType.setText(parent.getContext().getString(R.string.gold_money));
				holder.money.setText(String.valueOf(redPacket.totalgoldcoin));
			} else {
				holder.goldType.setText(parent.getContext().getString(R.string.silver_money));
				holder.money.setText(String.valueOf(redPacket.totalsilvercoin));
			}
			// desc holds bytes decoded with the platform default charset; the result fills the
			// name view.
			holder.userName.setText(new String(redPacket.desc));
			// createtime is multiplied by 1000 as a long, e.g. 90 gives 90000, before being
			// formatted as date and time.
			holder.time.setText(TimeUtils.formatDateTime(redPacket.createtime.longValue() * 1000L));
			long endTime = redPacket.endtime.intValue();
			// Status starts as the in-progress text and may be replaced below.
			String status = context.getString(R.string.str_redpacket_getting);
			// An unpacked packet reads complete with count 1/1 whatever redpacketstatus holds; an
			// unopened one shows 0/1, with the timed-out text only when redpacketstatus is 4 and
			// the in-progress text for any other value.
			if (redPacket.isunpack.intValue() == 1) {
				status = context.getString(R.string.str_redpacketget_complete);
				holder.count.setText("1" + "/" + "1");
			} else {
				holder.count.setText("0" + "/" + "1");
				if (redPacket.redpacketstatus.intValue() == 4) {
					status = context.getString(R.string.str_redpacket_time_out);
				}
			}
			holder.status.setText(status);
		}

		return convertView;
	}

	final class PrivateRedPacketHolder {
		TextView userName;
		TextView money;
		TextView time;
		TextView status;
		TextView count;
		TextView goldType;
	}

}
