/*
 * Shows each GiftInfo as a cell with its name, price, loyalty bonus and a square icon one third of
 * the screen width across. Gold pricing takes precedence over silver when both are set.
 */
package com.valtetor.peipei.activity.liveshow.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GiftAdapter extends BaseListAdapter<GiftInfo> {

	private DisplayImageOptions imageOptions;
	private int columnWidth = 0;
	public GiftAdapter(Activity context) {
		super(context);
		// Cell icon width is a third of the screen width, e.g. 1080 px gives 360 px; it is
		// computed once, so later changes in screen width are not picked up.
		columnWidth = ScreenUtils.getScreenWidth(context)/3;
		int imageWidth = (ScreenUtils.getScreenWidth(context) - ToastUtil.dipToPx(context, 36.0F)) / 3;
        imageOptions = ImageOptionsFactory.createGiftIconOptions(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final GiftViewHolder holder;
		
		if (convertView == null) {
			holder = new GiftViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_giftlist, parent, false);
			holder.nameText = (TextView) convertView.findViewById(R.id.gift_item_name);
			holder.iconImage = (ImageView) convertView.findViewById(R.id.gift_item_image);
			holder.priceText = (TextView) convertView.findViewById(R.id.gift_item_money);
			holder.loyaltyText = (TextView) convertView.findViewById(R.id.gift_item_loyalty);

			convertView.setTag(holder);
		} else {
			holder = (GiftViewHolder) convertView.getTag();
		}

		final GiftInfo item = list.get(position);
        holder.nameText.setText( new String(item.name));
		// A gift with any gold price shows that price in gold styling; only when the gold price is
		// 0 or below is the silver price shown, e.g. gold 0 and silver 50 shows the silver string
		// with 50.
		if (item.pricegold.intValue() > 0) {
            holder.priceText.setTextColor(context.getResources().getColor(R.color.harem_label_table_line));
            holder.priceText.setText(String.format(context.getString(R.string.gold_money_add),item.pricegold.intValue()));
        } else {
            holder.priceText.setTextColor(context.getResources().getColor(R.color.show_gift_money_color));
            holder.priceText.setText(String.format(context.getString(R.string.silver_money_add),item.pricesilver.intValue()));
        }

        holder.loyaltyText.setText(String.format(context.getString(R.string.add_loyalty),item.loyaltyeffect.intValue()));

        String giftUrl = new String(item.pickey);

        if (!TextUtils.isEmpty(giftUrl)) {
            // The icon is tagged with its image key only when the key is non-empty; a recycled
            // view keeps its old tag otherwise.
            holder.iconImage.setTag(giftUrl + "@false@180@180");
        }

        // The icon is loaded through the same key format with a 180x180 suffix, even when the key
        // is empty.
        imageLoader.displayImage("http://" + giftUrl + "@false@180@180", holder.iconImage, imageOptions);
        // Fresh square layout params are set on every bind so each icon matches the column width
        // computed in the constructor.
        LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(columnWidth, columnWidth);
        holder.iconImage.setLayoutParams(pm);

		return convertView;
	}

	final class GiftViewHolder {
		TextView nameText ;
		ImageView iconImage;
		TextView priceText;
        TextView loyaltyText;
	}

}
