package com.valtetor.peipei.activity.space.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.medal.MedalActivity;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfo;
import com.valtetor.peipei.util.ScreenUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class MedalAdapter extends BaseListAdapter<MedalInfo> {

	private FrameLayout.LayoutParams params = null;
	private int userSex;
	private int userId;
	private String nickname = "";
	private DisplayImageOptions imageOptions;

	public MedalAdapter(Activity act, int id, String nick, int usersex) {
		super(act);
		// Four square columns from the screen width less dipToPx(100.0F).
		int itemWidth = (ScreenUtils.getScreenWidth(act) - ToastUtil.dipToPx(act, 100.0F)) / 4;
		params = new FrameLayout.LayoutParams(itemWidth, itemWidth);
		userId = id;
		nickname = nick;
		userSex = usersex;
		imageOptions = ImageOptionsFactory.createDisplayOptions(act);
	}

	@Override
	public int getCount() {
		// Caps the count at four: with 7 medals only the first 4 are bound, and with 4 or fewer
		// the base class count is used.
		return list.size() <= 4 ? super.getCount() : 4;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			holder = new ViewHolder();
			// Inflated without a parent; the icon's size comes from params rather than from the
			// layout.
			convertView = View.inflate(context,
					R.layout.item_custom_space_gridview, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.item_space_grid_secreat);
			holder.icon.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MedalInfo info = list.get(position);
		if (null != info) {
			String url = "third://" + new String(info.imageUrl);
			imageLoader.displayImage(url, holder.icon, imageOptions);

			// A new listener is attached on every bind and replaces the one set on the view's
			// earlier use.
			holder.icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openMedalActivity();
				}
			});
		}
		return convertView;
	}

	final class ViewHolder {
		ImageView icon;
	};


    /**
     * 打开徽章
     */
    private void openMedalActivity(){
        // The same extras are sent whichever medal was tapped; only the constructor's user fields
        // go out.
        Bundle extras = new Bundle();
        extras.putInt("uid", userId);
        extras.putString("nick", nickname);
        extras.putInt("sex", userSex);
        ToastUtil.startActivity(context, MedalActivity.class , extras);
    }
}
