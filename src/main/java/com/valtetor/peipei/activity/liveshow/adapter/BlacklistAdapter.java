/*
 * Shows blocked users with avatar, id, nick, sex, age and constellation, and reports taps on each
 * row's remove button to a BlacklistRemoveListener along with the row position. One
 * RemoveClickListener is created for each inflated row and kept as a keyed tag on the row, so a
 * recycled row reuses it and only its stored position changes on each bind.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.biz.user.BadgeHelper;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoLe;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class BlacklistAdapter extends BaseListAdapter<GoGirlUserInfoLe> {
    private DisplayImageOptions imageOptions;
    private BlacklistRemoveListener removeListener;

    public BlacklistAdapter(Activity context, BlacklistRemoveListener removeListener) {
        super(context);
        imageOptions = ImageOptionsFactory.createAvatarOptions(context);
        this.removeListener = removeListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BlacklistViewHolder holder;
        RemoveClickListener clickListener;
        if (convertView == null) {
            holder = new BlacklistViewHolder();
            convertView = View.inflate(context, R.layout.adapter_show_blacklist_item, null);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.idView = (TextView) convertView.findViewById(R.id.tv_id);
            holder.nickView = (TextView) convertView.findViewById(R.id.tv_nick);
            holder.sexView = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.ageView = (TextView) convertView.findViewById(R.id.tv_age);
            holder.constellationView = (TextView) convertView.findViewById(R.id.tv_constellation);
            holder.removeButton = (TextView) convertView.findViewById(R.id.tv_cancel_blacklist);
            clickListener = new RemoveClickListener();
            // The button's id serves as the tag key; it is a resource id, as setTag(int, Object)
            // requires, and it keeps the listener separate from the holder stored under the plain
            // tag.
            convertView.setTag(holder.removeButton.getId(), clickListener);

            convertView.setTag(holder);
        } else {
            holder = (BlacklistViewHolder) convertView.getTag();
            // On a recycled row both the holder and the existing click listener are recovered
            // instead of being created again.
            clickListener = (RemoveClickListener) convertView.getTag(holder.removeButton.getId());
        }
        // A null entry skips all binding, so a recycled row keeps what it showed before.
        GoGirlUserInfoLe blackInfo = list.get(position);
        if (blackInfo != null) {
            imageLoader.displayImage("http://" + blackInfo.uid.intValue()
                    + "@true@80@80@uid",
                    holder.avatarView, imageOptions);
            holder.nickView.setText(new String(blackInfo.nick));
            // Any sex value other than male is shown as female.
            if (blackInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
                holder.sexView.setText(R.string.male);
            } else {
                holder.sexView.setText(R.string.female);
            }
            holder.idView.setText(context.getString(R.string.str_show_id, blackInfo.uid.intValue()));
            // The birthday is in seconds and is scaled to milliseconds for formatting, e.g. 86400
            // becomes 86400000; the formatted date feeds both the age and the constellation.
            String birthDay = new String(TimeUtils
                    .formatDate(blackInfo.birthday.longValue() * 1000L));
            holder.ageView.setText(BadgeHelper.getAge(birthDay));
            holder.constellationView.setText(BadgeHelper.getConstellation(birthDay));
            // The position is refreshed on every bind so a tap on a recycled row reports its
            // current row, not the one it was first inflated for.
            clickListener.setPosition(position);
            holder.removeButton.setOnClickListener(clickListener);
        }
        return convertView;
    }

    public interface BlacklistRemoveListener {
        /**
         * Receives the row's position in the adapter list; removing the entry is up to the
         * implementer.
         */
        void onRemoveBlacklist(int position);
    }

    private class BlacklistViewHolder {
        public ImageView avatarView;
        public TextView nickView;
        public TextView idView;
        public TextView sexView;
        public TextView ageView;
        public TextView constellationView;
        public TextView removeButton;
    }

    public class RemoveClickListener implements View.OnClickListener {
        private int position;
        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //通知
            removeListener.onRemoveBlacklist(position);
        }
    }
}
