/*
 * Builds list rows for people who opened a red packet, each showing an avatar, nickname, time and
 * gold amount, and highlights the first row when highlightMode is not zero. Rows are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.valtetor.peipei.model.solitaire.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFVUnpacker;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class RedPacketRecordAdapter extends BaseListAdapter<GoGirlRFVUnpacker> {

    /**
     * Zero turns off the first-row highlight; any other value turns it on.
     */
    private int highlightMode ;
    protected DisplayImageOptions displayOptions;

    public RedPacketRecordAdapter(Activity activity,int highlightMode) {
        super(activity);
        displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
        this.highlightMode = highlightMode;
    }

    @Override
    public View getView(int position, View view, ViewGroup root) {

        ViewHolder holder = null;

        // A row is inflated and its child views cached only when there is no recycled view;
        // otherwise the cached holder is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_new_solitaire_redpacket, null);
            holder.headView = (ImageView) view.findViewById(R.id.iv_head);
            holder.nickView = (TextView) view.findViewById(R.id.tv_nick);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.moneyView = (TextView) view.findViewById(R.id.tv_money);
            holder.no1View = (TextView) view.findViewById(R.id.tv_no1);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoGirlRFVUnpacker data = list.get(position);
        // A null item leaves a reused row showing whatever it held before.
        if (data != null) {
            holder.nickView.setText(new String(data.nick));
            loadHead(holder.headView, data.uid.intValue());
            // The time is the formatted seconds, turned into milliseconds, then a colon and usec
            // divided by 1000; for example, usec 345678 adds ":345".
            String time = DateFormatUtil.formatTime(data.sec.longValue() * 1000L) + ":" + data.usec.longValue() / 1000L;
            holder.timeView.setText(time);
            holder.moneyView.setText(data.gold.intValue() + context.getString(R.string.gold_money));
            // Both branches set the color and visibility, because a recycled row may still carry
            // the highlight from position 0.
            if (position == 0 && highlightMode != 0) {
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.rfv_max_gold_color));
                holder.no1View.setVisibility(View.VISIBLE);
            } else {
                holder.moneyView.setTextColor(context.getResources().getColor(R.color.space_black));
                holder.no1View.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private class ViewHolder {
        public ImageView headView;
        public TextView nickView;
        public TextView timeView;
        public TextView moneyView;
        public TextView no1View;
    }

    protected void loadHead(ImageView headView, int uid) {
        // The image key is built from the uid and fixed parts, then handed to the shared
        // imageLoader with the avatar options.
        imageLoader.displayImage("http://" + uid + "@true@80@80@uid", headView, displayOptions);
    }

}
