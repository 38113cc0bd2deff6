/*
 * Binds a list of NiuNiuGameInfo to rows that show the game id, the logged-in user's gold result
 * for that game, and a highlight on one selected row. getView reuses rows through a GameViewHolder
 * stored as the view tag. It calls findSelfSeat to pick the user's own seat out of the game's
 * players by matching uid. The highlighted row depends on selectedIndex, which callers set through
 * setSelectedIndex before the list is redrawn.
 */
package com.valtetor.peipei.activity.niuniu.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeat;

import java.util.Iterator;
import java.util.List;

public class GameRecordAdapter extends BaseListAdapter<NiuNiuGameInfo> {

    /**
     * One-based: getView highlights the row where selectedIndex - 1 == position. For example, 1
     * highlights row 0, and the default 0 matches no row.
     */
    private int selectedIndex;

    public GameRecordAdapter(Activity context) {
        super(context);
    }

    public void setSelectedIndex(final int index) {
        selectedIndex = index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GameViewHolder holder;
        // The layout is inflated only when no recycled view is given. The child lookups are cached
        // in the holder so reused rows skip findViewById.
        if (convertView == null) {
            holder = new GameViewHolder();
            convertView = View.inflate(context, R.layout.niuniu_record_game_item, null);

            holder.resultIcon = ((ImageView) convertView.findViewById(R.id.iv_result));
            holder.goldText = ((TextView) convertView.findViewById(R.id.tv_gold));
            holder.idText = ((TextView) convertView.findViewById(R.id.tv_id));
            holder.gameLayout = convertView.findViewById(R.id.ll_game);

            convertView.setTag(holder);
        } else {
            holder = (GameViewHolder) convertView.getTag();
        }

        NiuNiuGameInfo gameInfo = list.get(position);
        if (gameInfo != null) {
            // Concatenating with "" makes this the String overload of setText. Passing a bare int
            // would be read as a string resource id.
            holder.idText.setText("" + gameInfo.id.intValue());

            // When no seat matches the user, the result icon and gold text are not set in this
            // call.
            NiuNiuUserAndSeat seat = findSelfSeat(gameInfo.players);
            if (seat != null) {
                // A win shows gold minus decgold: gold 100 and decgold 5 give "+95". A draw shows
                // "+0". A loss shows the raw negative value: gold -30 gives "-30", because the
                // number carries its own sign.
                if (seat.gold.intValue() > 0) {
                    holder.resultIcon.setBackgroundResource(R.drawable.peipei_niuniu_record_win);
                    holder.goldText.setText("+" + (seat.gold.intValue() - seat.decgold.intValue()));
                    holder.goldText.setTextColor(context.getResources().getColor(R.color.niuniu_record_game_win_txt_color));
                } else if (seat.gold.intValue() == 0) {
                    holder.resultIcon.setBackgroundResource(R.drawable.peipei_niuniu_record_draw);
                    holder.goldText.setText("+" + seat.gold.intValue());
                    holder.goldText.setTextColor(context.getResources().getColor(R.color.niuniu_record_game_lose_txt_color));
                } else {
                    holder.resultIcon.setBackgroundResource(R.drawable.peipei_niuniu_record_lose);
                    holder.goldText.setText(seat.gold.intValue() + "");
                    holder.goldText.setTextColor(context.getResources().getColor(R.color.niuniu_record_game_lose_txt_color));
                }
            }

            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The selected row gets no right margin. Every other row gets a 25 px right margin and
            // the normal background.
            if ((selectedIndex - 1) == position) {
                holder.gameLayout.setBackgroundResource(R.drawable.peipei_niuniu_record_game_select);
                itemLayoutParams.rightMargin = 0;
                holder.gameLayout.setLayoutParams(itemLayoutParams);

            } else {
                holder.gameLayout.setBackgroundResource(R.drawable.niuniu_record_game_normal_bg);
                itemLayoutParams.rightMargin = 25;
                holder.gameLayout.setLayoutParams(itemLayoutParams);
            }
        }
        return convertView;
    }

    private class GameViewHolder {

        public TextView idText;
        public TextView goldText;
        public ImageView resultIcon;
        public View gameLayout;
    }

    /** 在玩家列表中查找当前用户的座位 **/
    private NiuNiuUserAndSeat findSelfSeat(List<NiuNiuUserAndSeat> seats) {

        // With no logged-in user or no uid, nothing can match, so the method returns null and
        // getView skips the result views.
        if (BAApplication.userInfo == null || BAApplication.userInfo.uid == null) {
            return null;
        }

        // A linear scan that returns the first seat whose uid equals the user's uid.
        Iterator<NiuNiuUserAndSeat> iterator = seats.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat seat = iterator.next();
            if (seat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                return seat;
            }
        }
        return null;
    }

}
