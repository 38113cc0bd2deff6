/*
 * Shows daybook entries as list rows, each with its log text, creation time and the signed change
 * from fromnum to tonum. The list is supplied at construction, and rows are recycled through a
 * holder stored in the view's tag. A positive change uses the "in" image with a "+ " prefix. A
 * negative change uses the "out" image and prints the number with its own minus sign.
 */
package com.valtetor.peipei.activity.store;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfo;
import com.valtetor.peipei.util.TimeUtils;

import java.util.List;

public class RecordAdapter extends BaseListAdapter<GoGirlDaybookInfo> {
	
	final class ItemHolder {
		TextView name;
		ImageView image;
		TextView time;
		TextView price;
	}
	
	/**
	 * Stores the caller's list in the base adapter's list field, and getView reads rows from that
	 * list by position.
	 */
	public RecordAdapter(Activity context, List<GoGirlDaybookInfo> recordList) {
		super(context);
		this.list = recordList;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemholder;
        if (convertView == null) {
        	itemholder = new ItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
            itemholder.name = (TextView) convertView.findViewById(R.id.record_item_name);
            itemholder.image = (ImageView) convertView.findViewById(R.id.record_item_image);
            itemholder.time = (TextView) convertView.findViewById(R.id.record_item_time);
            itemholder.price = (TextView) convertView.findViewById(R.id.record_item_price);
            convertView.setTag(itemholder);
        } else {
        	itemholder = (ItemHolder) convertView.getTag();
        }
        GoGirlDaybookInfo recordInfo = list.get(position);
        RecordAdapter.ItemHolder data = itemholder;
        
        // A null entry leaves every view in the row as it was.
        if (recordInfo != null) {
        	data.name.setText(new String(recordInfo.log));
        	// createtime is in seconds and is multiplied by 1000 to give the milliseconds that
        	// TimeUtils.formatTime receives, so 1500 becomes 1500000.
        	data.time.setText(TimeUtils.formatTime(recordInfo.createtime.longValue() * 1000L));
            // For example, fromnum 120 and tonum 150 give 30, shown as "+ 30"; the reverse gives
            // -30, shown as " -30".
            int num = recordInfo.tonum.intValue() - recordInfo.fromnum.intValue();
            if (num > 0) {
            	data.image.setBackgroundResource(R.drawable.consumption_img_in);
            	data.price.setText("+ " + num);
            	convertView.setVisibility(View.VISIBLE);
            } else if (num < 0) {
            	data.image.setBackgroundResource(R.drawable.consumption_img_out);
            	data.price.setText(" " + num);
            	convertView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
