/*
 * Binds rows for packets split into portions, showing description, currency label and amount,
 * creation time, a status and a claimed/total count. Rows are recycled through a holder kept in
 * the view tag. Status and count both derive from leftportionnum, so a packet with no portions
 * left reads complete however endtime is set.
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
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;

public class RedPacketAdapter extends BaseListAdapter<RedPacketInfo> {

	public RedPacketAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RedPacketHolder holder;

		if (convertView == null) {
			holder = new RedPacketHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_deliver_and_receiver_redpacekt_item, parent, false);
			holder.userName = (TextView) convertView.findViewById(R.id.tv_redpacket_user_name);
			holder.money = (TextView) convertView.findViewById(R.id.tv_redpacket_money);
			holder.time = (TextView) convertView.findViewById(R.id.tv_redpacket_time);
			holder.status = (TextView) convertView.findViewById(R.id.tv_redpacket_status);
			holder.count = (TextView) convertView.findViewById(R.id.tv_count);
			holder.goldType = (TextView) convertView.findViewById(R.id.text_gold_type);
			convertView.setTag(holder);
		} else {
			holder = (RedPacketHolder) convertView.getTag();
		}
		RedPacketInfo redPacket = list.get(position);
		if (redPacket != null) {
			// revint0 is the amount shown under the silver label when the packet has no gold.
			if (ToastUtil.isValid(String.valueOf(redPacket.totalgoldcoin.intValue()), String.valueOf(redPacket.totalgoldcoin.intValue()))) {
				holder.goldType.setText(parent.getContext().getString(R.string.gold_money));
				holder.money.setText(String.valueOf(redPacket.totalgoldcoin.intValue()));
			} else {
				holder.goldType.setText(parent.getContext().getString(R.string.silver_money));
				holder.money.setText(String.valueOf(redPacket.revint0.intValue()));
			}
			holder.userName.setText(new String(redPacket.desc));
			// createtime is multiplied by 1000 as a long, e.g. 90 gives 90000, before date and
			// time formatting.
			holder.time.setText(TimeUtils.formatDateTime(redPacket.createtime.longValue() * 1000L));
			// endtime is narrowed to int and widened back to long; below only whether it is above
			// zero matters.
			long endTime = redPacket.endtime.intValue();
			String status = context.getString(R.string.str_redpacket_getting);
			// Order matters: all portions taken wins over endTime, so a fully claimed packet never
			// shows timed-out; otherwise any endTime above zero shows timed-out and zero or less
			// keeps the in-progress text.
			if (redPacket.leftportionnum.intValue() == 0) {
				status = context.getString(R.string.str_redpacketget_complete);
			} else if (endTime > 0) {
				status = context.getString(R.string.str_redpacket_time_out);
			}
			holder.status.setText(status);
			// Claimed is total minus left, e.g. totalportionnum 5 and leftportionnum 2 give 3/5.
			holder.count.setText((redPacket.totalportionnum.intValue() - redPacket.leftportionnum.intValue()) + "/" + redPacket.totalportionnum.intValue());
		}

		return convertView;
	}

	final class RedPacketHolder {
		TextView userName;
		TextView money;
		TextView time;
		TextView status;
		TextView count;
		TextView goldType;
	}

}
