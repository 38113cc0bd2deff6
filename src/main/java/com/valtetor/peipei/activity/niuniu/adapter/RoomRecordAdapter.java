/*
 * Renders one game's per-player rows: nickname, gold change with a deduction note, a win/draw/lose
 * label, time and date, five card images, a cattle icon and a banker marker. Each row also gets a
 * background picked by its position and the list size, so the rows read as one joined panel. The
 * shared fields bankerUid and timestamp apply to every row, so callers set them before the list is
 * drawn. filterPlayingSeats is a helper that callers can use to drop seats whose ingame value is 0
 * before handing the list over.
 */
package com.valtetor.peipei.activity.niuniu.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.niuniu.PokerResources;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuPokerStyle;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeat;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomRecordAdapter extends BaseListAdapter<NiuNiuUserAndSeat> {

    /**
     * Compared with each seat's uid to decide whether the banker icon shows. Until it is set, it
     * stays 0.
     */
    private int bankerUid;
    /**
     * One value shared by all rows. getView passes timestamp * 1000 to DateFormatUtil for both the
     * time and the date text.
     */
    private long timestamp;

    public void setBankerUid(final int uid) {
        this.bankerUid = uid;
    }

    /**
     * Builds a new list holding, in their original order, only the seats whose ingame is non-zero.
     * srcList itself is left unchanged, and a null srcList throws NullPointerException in the
     * for-each.
     */
    public List<NiuNiuUserAndSeat> filterPlayingSeats(List<NiuNiuUserAndSeat> srcList) {

        List<NiuNiuUserAndSeat> dstSeats = new ArrayList<NiuNiuUserAndSeat>();
        for (NiuNiuUserAndSeat seat : srcList) {
            if (seat.ingame.intValue() != 0) {
                dstSeats.add(seat);
            }
        }
        return dstSeats;
    }

    public void setTimestamp(final long time) {
        this.timestamp = time;
    }

    public RoomRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RoomRecordViewHolder holder;
        // The five card views are added to cardViews in order card1..card5, so index i in
        // setPokerCards shows the i-th poker of the seat.
        if (convertView == null) {
            holder = new RoomRecordViewHolder();
            convertView = View.inflate(context, R.layout.niuniu_room_records_item, null);
            holder.nickText = (TextView) convertView.findViewById(R.id.tv_nick);
            holder.goldText = (TextView) convertView.findViewById(R.id.tv_gold);
            holder.resultText = (TextView) convertView.findViewById(R.id.tv_result);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_time2);
            holder.cattleIcon = (ImageView) convertView.findViewById(R.id.iv_guest_cattle);
            holder.bankerIcon = (ImageView) convertView.findViewById(R.id.iv_banker);
            holder.rateText = (TextView) convertView.findViewById(R.id.tv_rate);
            holder.rowLayout = convertView.findViewById(R.id.ll_parent);

            holder.card1 = (ImageView) convertView.findViewById(R.id.iv_guest1_card1);
            holder.card2 = (ImageView) convertView.findViewById(R.id.iv_guest1_card2);
            holder.card3 = (ImageView) convertView.findViewById(R.id.iv_guest1_card3);
            holder.card4 = (ImageView) convertView.findViewById(R.id.iv_guest1_card4);
            holder.card5 = (ImageView) convertView.findViewById(R.id.iv_guest1_card5);

            holder.cardViews.add(holder.card1);
            holder.cardViews.add(holder.card2);
            holder.cardViews.add(holder.card3);
            holder.cardViews.add(holder.card4);
            holder.cardViews.add(holder.card5);

            convertView.setTag(holder);
        } else {
            holder = (RoomRecordViewHolder) convertView.getTag();
        }

        NiuNiuUserAndSeat seat = list.get(position);
        if (seat != null) {

            holder.nickText.setText(new String(seat.nick));

            // Only a positive gold gets a "+" prefix and the visible deduction line built from
            // decgold. Zero or negative gold hides that line, so gold 0 shows "0" with no rate
            // text.
            if (seat.gold.intValue() > 0) {
                holder.goldText.setText("+" + seat.gold.intValue());
                holder.rateText.setText(context.getString(R.string.string_need_deduction_gold, seat.decgold.intValue()));
                holder.rateText.setVisibility(View.VISIBLE);
            } else {
                holder.goldText.setText(seat.gold.intValue() + "");
                holder.rateText.setVisibility(View.GONE);
            }

            // The label uses the same thresholds as the gold text: above 0 is a win, exactly 0 a
            // draw, below 0 a loss, each with its own colour.
            if (seat.gold.intValue() > 0) {
                holder.resultText.setText(context.getString(R.string.string_win));
                holder.resultText.setTextColor(context.getResources().getColor(R.color.niuniu_record_detail_result_win_color));
            } else if (seat.gold.intValue() == 0) {
                holder.resultText.setText(context.getString(R.string.string_draw));
                holder.resultText.setTextColor(context.getResources().getColor(R.color.niuniu_record_detail_result_draw_color));
            } else {
                holder.resultText.setText(context.getString(R.string.string_lose));
                holder.resultText.setTextColor(context.getResources().getColor(R.color.niuniu_record_detail_result_lose_color));
            }
            // Every row shows the same time and date, because timestamp is one field for the whole
            // adapter.
            holder.timeText.setText(DateFormatUtil.formatTime(timestamp * 1000));
            holder.dateText.setText(DateFormatUtil.formatDate(timestamp * 1000));

            /** 设置用户的牌 **/
            setPokerCards(holder.cardViews, seat.pokers);

            /** 设置牛图标 **/
            setCattleIcon(holder.cattleIcon, seat.hascow.intValue());

            // Visibility is set in both branches, so a recycled row never keeps the banker icon
            // from an earlier seat.
            if (bankerUid == seat.uid.intValue()) {
                holder.bankerIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bankerIcon.setVisibility(View.GONE);
            }

            // Lists of 1 to 4 rows get fixed background sequences. With 3 rows that is top,
            // center_bg2, bottom. With 4 rows it is top, center_bg2, center_bg1, bottom_bg2.
            // Larger lists go to setRowBackground.
            if (list.size() == 1) {
                holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_top_bg);

            } else if (list.size() == 2) {
                if (position == 0) {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_top_bg);
                } else {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_bottom_bg2);
                }
            } else if (list.size() == 3) {
                if (position == 0) {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_top_bg);
                } else if (position == 1) {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_center_bg2);
                } else {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_bottom_bg);
                }
            } else if (list.size() == 4) {
                if (position == 0) {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_top_bg);
                } else if (position == 1) {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_center_bg2);
                } else if (position == 2) {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_center_bg1);
                } else {
                    holder.rowLayout.setBackgroundResource(R.drawable.niuniu_record_detail_bottom_bg2);
                }
            } else {
                // Used only when the list has 5 or more rows, or 0 rows, though getView is never
                // reached for an empty list.
                setRowBackground(holder.rowLayout, position);
            }

        }

        return convertView;
    }

    /**
     * Maps positions 0 to 4 to top, center2, center1, center2, bottom. Any position above 4
     * matches no case and leaves the row's current background.
     */
    private void setRowBackground(View rowView, int position) {

        switch (position) {
            case 0:
                rowView.setBackgroundResource(R.drawable.niuniu_record_detail_top_bg);
                break;
            case 1:
                rowView.setBackgroundResource(R.drawable.niuniu_record_detail_center_bg2);
                break;
            case 2:
                rowView.setBackgroundResource(R.drawable.niuniu_record_detail_center_bg1);
                break;
            case 3:
                rowView.setBackgroundResource(R.drawable.niuniu_record_detail_center_bg2);
                break;
            case 4:
                rowView.setBackgroundResource(R.drawable.niuniu_record_detail_bottom_bg);
                break;
        }

    }

    /**
     * Values 0 to 10 each select one cattle drawable. Any other value still makes the icon visible
     * but keeps its current background. A null icon is ignored.
     */
    private void setCattleIcon(ImageView icon, int cattle) {

        if (icon == null) {
            return;
        }

        icon.setVisibility(View.VISIBLE);

        switch (cattle) {
            case 0:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_zero);
                break;
            case 1:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_one);
                break;
            case 2:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_two);
                break;
            case 3:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_three);
                break;
            case 4:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_four);
                break;
            case 5:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_five);
                break;
            case 6:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_six);
                break;
            case 7:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_seven);
                break;
            case 8:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_eight);
                break;
            case 9:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_nine);
                break;
            case 10:
                icon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_ten);
                break;
        }

    }

    /**
     * Fills the views in order, one per poker. The counter stops advancing once the views run out,
     * so pokers past the fifth are skipped. If there are fewer pokers than views, the trailing
     * views keep their current images. A null cardViews sets nothing.
     */
    private void setPokerCards(List<ImageView> cardViews, List<NiuNiuPokerStyle> pokers) {

        int i = 0;
        for (NiuNiuPokerStyle poker : pokers) {

            if (cardViews != null && cardViews.size() > i) {
                ImageView img = cardViews.get(i);
                img.setBackgroundDrawable(null);
                // PokerResources maps each card's num and type to a drawable id.
                img.setBackgroundResource(PokerResources.getCardResource(poker.num.intValue(), poker.type.intValue()));
                i++;
            }
        }
    }

    /**
     * Cached child views of one row, stored as the row's tag.
     */
    public class RoomRecordViewHolder {

        public TextView dateText;
        public TextView timeText;
        public TextView rateText;
        public TextView nickText;
        public TextView goldText;
        public TextView resultText;
        public ImageView cattleIcon;
        public ImageView bankerIcon;
        public View rowLayout;

        public ImageView card1;
        public ImageView card2;
        public ImageView card3;
        public ImageView card4;
        public ImageView card5;

        /**
         * Each holder has its own list, filled once in getView right after inflation.
         */
        public List<ImageView> cardViews = new ArrayList<ImageView>();

    }

}
