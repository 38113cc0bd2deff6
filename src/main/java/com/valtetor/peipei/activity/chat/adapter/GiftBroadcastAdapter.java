/*
 * Binds GiftInfo entries to gift cells that show a name, a price and a picture. The picture is
 * loaded by the image loader with display options built once in the constructor. A gold price wins
 * over silver: the silver price appears only when pricegold is zero or less. Each currency has its
 * own format string and text color. Cells are recycled through a holder stored in the view tag.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GiftBroadcastAdapter extends BaseListAdapter<GiftInfo> {
	
	private DisplayImageOptions imageOptions;

	public GiftBroadcastAdapter(Activity activity) {
		super(activity);
		imageOptions = ImageOptionsFactory.createDisplayOptions(activity);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftViewHolder holder;
		if (convertView == null) {
			holder = new GiftViewHolder();
			
			convertView = LayoutInflater.from(context).inflate(R.layout.item_common_broadcast_gift, parent, false);
			holder.picture = (ImageView) convertView.findViewById(R.id.image_gift_picture);
			holder.nameText = (TextView) convertView.findViewById(R.id.text_gift_name);
			holder.goldText = (TextView) convertView.findViewById(R.id.text_gift_gold);
			holder.lianjiImage = (ImageView) convertView.findViewById(R.id.image_is_lianji);
			
			convertView.setTag(holder);
		} else {
			holder = (GiftViewHolder) convertView.getTag();
		}
		
		// An entry is fetched by position with no bounds or null check, so the list must hold a
		// non-null GiftInfo at every index the adapter reports.
		GiftInfo info = list.get(position);
		// A row whose id is -1 is shown empty.
		if(info.id.intValue() != -1){
			holder.nameText.setText(new String(info.name));
		    if(info.pricegold.intValue() > 0 ){
			   holder.goldText.setText(String.format(context.getString(R.string.gold_money_add), info.pricegold.intValue()));
			   holder.goldText.setTextColor(context.getResources().getColor(R.color.harem_label_table_line));
		    }else {
		    	// Example: pricegold 0 and pricesilver 50 show the silver format filled with 50,
		    	// in the silver color.
		    	holder.goldText.setText(String.format(context.getString(R.string.silver_money_add), info.pricesilver.intValue()));
		    	holder.goldText.setTextColor(context.getResources().getColor(R.color.show_gift_money_color));
			}
            String picKey = new String(info.pickey);
            if(!TextUtils.isEmpty(picKey)){
             holder.picture.setTag(picKey+"@false"+"@180"+"@180");
            }
            // Example: screenWidth 1080 gives (1080 − 4) / 4 − 40 = 269 − 40 = 229px for each side
            // of the square picture.
            int px = (BAApplication.screenWidth-4)/4 -40;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(px, px);
            holder.picture.setLayoutParams(layoutParams);
            imageLoader.displayImage("http://"+picKey+"@false"+"@180"+"@180", holder.picture, imageOptions);
		} else {
			holder.nameText.setText("");
			holder.goldText.setText("");
			// Clearing the drawable stops a recycled cell from showing the previous entry's gift
			// picture.
			holder.picture.setImageDrawable(null);
		}
		return convertView;
	}

	private class GiftViewHolder {
		
		public ImageView picture;
		public TextView nameText;
		public TextView goldText;
		public ImageView lianjiImage;
	}
	
}
