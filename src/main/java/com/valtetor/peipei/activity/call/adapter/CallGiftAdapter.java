/*
 * Draws gift cells from a list of GiftInfo entries. Each cell shows the gift picture, loaded by
 * its key, and a price line: in gold when a gold price exists, otherwise in silver. Views are
 * recycled through a holder kept in the view tag.
 */
package com.valtetor.peipei.activity.call.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class CallGiftAdapter extends BaseListAdapter<GiftInfo> {
	private DisplayImageOptions imageOptions ;
	private GiftSelectListener listener;

	public CallGiftAdapter(Activity activity, GiftSelectListener listener){
		super(activity);
		imageOptions = ImageOptionsFactory.createDisplayOptions(activity);
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftHolder holder = null;
		if(convertView == null){
			holder = new GiftHolder();
			convertView = View.inflate(context, R.layout.adapter_call_gift_item, null);
			holder.giftImage = (ImageView) convertView.findViewById(R.id.iv_gift);
			holder.goldText = (TextView) convertView.findViewById(R.id.tv_gold);
			holder.rewardText = (TextView) convertView.findViewById(R.id.tv_reward);
			convertView.setTag(holder);
		} else {
			holder = (GiftHolder) convertView.getTag();
		}

		GiftInfo gift = list.get(position);

		if (gift != null) {
			String picKey = new String(gift.pickey);
			if (!TextUtils.isEmpty(picKey)) {
				holder.giftImage.setTag(picKey + "@false@180@180");
			}
			imageLoader.displayImage("http://" + picKey + "@false@180@180",
					holder.giftImage, imageOptions);
			// A gold price above zero wins. At zero or below, the silver price is shown in a
			// different colour; e.g. gold 0 and silver 50 formats 50 into the silver string.
			if (gift.pricegold.intValue() > 0) {
				holder.goldText.setText(String.format(context.getString(R.string.gold_money_add),gift.pricegold.intValue()));
				holder.goldText.setTextColor(context.getResources().getColor(R.color.harem_label_table_line));
			}else {
				holder.goldText.setText(String.format(context.getString(R.string.silver_money_add),gift.pricesilver.intValue()));
				holder.goldText.setTextColor(context.getResources().getColor(R.color.show_gift_money_color));
			}
			
		}
		
		return convertView;
	}

	class GiftHolder {
		public ImageView giftImage;
		public TextView goldText;
		public TextView rewardText;
	}

	public interface GiftSelectListener {
		
	}
}
