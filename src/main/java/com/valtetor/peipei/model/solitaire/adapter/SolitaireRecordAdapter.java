/*
 * Builds list rows for records, each showing the sender's avatar, nickname, gold amount and time,
 * plus the name of the next person, found by matching nextuid against the record's unpackers. Rows
 * are reused through a ViewHolder stored in the view's tag, and a placeholder text shows when no
 * name is found.
 */
package com.valtetor.peipei.model.solitaire.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFV;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFVUnpacker;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class SolitaireRecordAdapter extends BaseListAdapter<GoGirlRFV> {

    protected DisplayImageOptions displayOptions;

    public SolitaireRecordAdapter(Activity activity) {
        super(activity);
        displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }

    @Override
    public View getView(int location, View view, ViewGroup root) {
        ViewHolder holder;
        // A row is inflated and its views cached only when there is no recycled view to reuse.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.adapter_new_solitaire_record_item, null);

            holder.headView = (ImageView) view.findViewById(R.id.iv_head);
            holder.nickView = (TextView) view.findViewById(R.id.tv_nick);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.moneyView = (TextView) view.findViewById(R.id.tv_redpacket_money);
            holder.nextNickView = (TextView) view.findViewById(R.id.tv_next_nick);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoGirlRFV data = list.get(location);
        if (data != null) {
            loadHead(holder.headView, data.fromuid.intValue());
            holder.nickView.setText(new String(data.fromnick));
            // The label text comes first and the gold value is appended as an int.
            holder.moneyView.setText(context.getString(R.string.string_rfv_gold) + data.gold.intValue());
            // sec is in seconds and formatTime wants milliseconds. For example, 1,500,000,000 s
            // becomes 1,500,000,000,000 ms, which the long multiply holds.
            holder.timeView.setText(DateFormatUtil.formatTime(data.sec.longValue() * 1000L));

            // An empty name, from nextuid 0 or from no matching unpacker, shows the string_rfv_ing
            // text; otherwise the name is put into string_rfv_next_nick.
            String nick = findNick(data.nextuid.intValue(), data.unpackers);
            if (TextUtils.isEmpty(nick)) {
                holder.nextNickView.setText(context.getString(R.string.string_rfv_ing));
            } else {
                holder.nextNickView.setText(context.getString(R.string.string_rfv_next_nick, nick));
            }
        }
        return view;
    }

    private class ViewHolder {
        public ImageView headView;
        public TextView nickView;
        public TextView timeView;
        public TextView moneyView;
        public TextView nextNickView;
    }

    protected void loadHead(ImageView headView, int uid) {
        // The image key is built from the uid and fixed parts and loaded with the avatar options.
        imageLoader.displayImage("http://" + uid + "@true@80@80@uid", headView, displayOptions);
    }

    /**
     * Returns the first unpacker's nick whose uid matches, or an empty string when uid is 0 or
     * nothing matches; with uid 0 the list is not scanned. For example, uid 7 with unpackers 3 and
     * 7 gives the second one's name.
     */
    private String findNick(int uid, List<GoGirlRFVUnpacker> lists) {
        if (uid != 0) {
            for (GoGirlRFVUnpacker unpacker : lists) {
                if (unpacker.uid.intValue() == uid) {
                    return new String(unpacker.nick);
                }
            }
            return "";
        }
        return "";
    }
}
