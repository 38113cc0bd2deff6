/*
 * Binds GiftInfo entries to list rows and reuses each inflated row through a holder kept in the
 * view's tag. Each row shows the gift name, a gold or silver price whose text colour depends on
 * which price is set, and the loyalty effect. It also shows an image that the base adapter's
 * imageLoader loads, sized as a fixed square computed once in the constructor.
 */
package com.valtetor.peipei.activity.store;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class GiftAdapter extends BaseListAdapter<GiftInfo> {
	
	/**
	 * Caches the four child views of a row so that a recycled row needs no findViewById lookups.
	 */
	final class GiftHolder {
		TextView name;
		ImageView image;
		TextView money;
		TextView loyalty;
	}
	
    /**
     * Side length in pixels of the gift image, converted once from 96 dp and then reused for every
     * row.
     */
    private int imageSize;
    private DisplayImageOptions imageOptions;

	public GiftAdapter(Activity context) {
		super(context);
		this.imageSize = ToastUtil.dipToPx(context, 96f);
		this.imageOptions = ImageOptionsFactory.createDisplayOptions(context);
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftHolder giftholder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is stored as the tag; otherwise the holder stored earlier is read back.
        if (convertView == null) {
        	giftholder = new GiftHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_get_giftlist, parent, false);
            giftholder.name = (TextView) convertView.findViewById(R.id.gift_item_name);
            giftholder.image = (ImageView) convertView.findViewById(R.id.gift_item_image);
            giftholder.money = (TextView) convertView.findViewById(R.id.gift_item_money);
            giftholder.loyalty = (TextView) convertView.findViewById(R.id.gift_item_loyalty);
            convertView.setTag(giftholder);
        } else {
        	giftholder = (GiftHolder) convertView.getTag();
        }
        GiftInfo giftInfo = list.get(position);
        
        GiftHolder data = giftholder;
        
        data.name.setText(new String(giftInfo.name));
        // Gold wins whenever pricegold is positive. For example, pricegold 0 and pricesilver 50
        // falls through to the silver text showing 50 in the silver colour.
        if (giftInfo.pricegold.intValue() > 0) {
        	data.money.setText(String.format(context.getString(R.string.gold_money_add), Integer.valueOf(giftInfo.pricegold.intValue())));
        	data.money.setTextColor(context.getResources().getColor(R.color.harem_label_table_line));
        } else {
        	data.money.setText(String.format(context.getString(R.string.silver_money_add), Integer.valueOf(giftInfo.pricesilver.intValue())));
            data.money.setTextColor(context.getResources().getColor(R.color.show_gift_money_color));
        }
        
        data.loyalty.setText(String.format(context.getString(R.string.add_loyalty), Integer.valueOf(giftInfo.loyaltyeffect.intValue())));
        String pickey = new String(giftInfo.pickey);
        // The image view is tagged with the same key and suffix that form the URL below, but only
        // when the key is non-empty.
        if (!TextUtils.isEmpty(pickey)) {
        	data.image.setTag(pickey + "@false@180@180");
        }
        String url = "http://" + pickey + "@false@180@180";
        imageLoader.displayImage(url,data.image,imageOptions);
        
        // New layout params are set on every bind, which keeps the image an imageSize square
        // centred horizontally in its RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        data.image.setLayoutParams(layoutParams);
        return convertView;
    }
}
