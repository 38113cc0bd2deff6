/*
 * A list adapter whose rows are the packet's grab records. Each row shows the avatar, the nick,
 * the amount and, when there was one, the mine payment. The packet held by the adapter decides the
 * money unit of every row.
 */
package com.valtetor.peipei.model.redpacket.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The grab records of one minesweep packet: who grabbed, how much (revint1), and what a grabber
 * who stepped on a mine paid (revint2).
 */
public class RedPacketRecordAdapter extends BaseListAdapter<GoGirlUserInfo> {

    /**
     * Replaced by buildRecordList, so the unit follows the last packet built.
     */
    private BroadcastRedPacketInfo packet;
    private DisplayImageOptions displayOptions;

    public RedPacketRecordAdapter(Activity activity, BroadcastRedPacketInfo packet) {
        super(activity);
        this.packet = packet;
        displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }

    /** The records of the packet in server order; the packet decides gold or silver labels. */
    public List<GoGirlUserInfo> buildRecordList(BroadcastRedPacketInfo packet, GoGirlUserInfoList records) {
        // Only the packet changes here. The rows come back as a new list, and the adapter's own
        // list is left as it is.
        this.packet = packet;
        List<GoGirlUserInfo> rows = new ArrayList<GoGirlUserInfo>();
        for (int i = 0; i < records.size(); i++) {
            rows.add((GoGirlUserInfo) records.get(i));
        }
        return rows;
    }

    @Override
    public View getView(int position, View view, ViewGroup root) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_minesweep_record, null);
        }
        // A recycled view is reused as it is, so every field below is set again on each call. A
        // missing nick shows as empty text.
        GoGirlUserInfo record = list.get(position);
        // The unit is gold when the packet's totalgoldcoin is above 0, otherwise silver. With no
        // packet it is silver.
        String unit = context.getString(packet != null && packet.totalgoldcoin.longValue() > 0 ? R.string.gold_money : R.string.silver_money);
        // The avatar is loaded by a uri built from the record's uid, with the avatar display
        // options made in the constructor.
        imageLoader.displayImage("http://" + record.uid.intValue() + "@true@80@80@uid", (ImageView) view.findViewById(R.id.iv_head), displayOptions);
        ((TextView) view.findViewById(R.id.tv_nick)).setText(record.nick != null ? new String(record.nick) : "");
        ((TextView) view.findViewById(R.id.tv_money)).setText(GoldFormatter.format(record.revint1.longValue()) + unit);
        TextView mineView = (TextView) view.findViewById(R.id.tv_mine);
        // Set both ways, since a recycled row may still show another grabber's mine.
        if (record.revint2 != null && record.revint2.intValue() > 0) {
            // Example: revint2 50 fills misc_record_mine with "50" followed by the unit.
            mineView.setText(context.getString(R.string.misc_record_mine, record.revint2.intValue() + unit));
            mineView.setVisibility(View.VISIBLE);
        } else {
            mineView.setVisibility(View.GONE);
        }
        return view;
    }
}
