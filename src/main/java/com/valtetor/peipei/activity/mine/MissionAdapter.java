/*
 * Binds the task list: each row shows the task description, its operation hint, a finished or
 * unfinished label coloured by status, and optionally a progress count. The last row gets a
 * different background from the rest, and the progress line is shown or removed according to the
 * flag given at construction.
 */
package com.valtetor.peipei.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GGTaskInfo;

public class MissionAdapter extends BaseListAdapter<GGTaskInfo> {
	/**
	 * False hides the progress count on every row, and the constructor always overwrites this
	 * default.
	 */
	private boolean showProgress = true;
	
	public MissionAdapter(Activity activity, boolean showProgress) {
		super(activity);
		this.showProgress = showProgress;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MissionHolder holder = null;
		if (convertView == null) {
			holder = new MissionHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_mission_listview, parent, false);
			holder.content = (TextView) convertView.findViewById(R.id.item_mission_content);
			holder.hint = (TextView) convertView.findViewById(R.id.item_mission_hint);
			holder.coin = (TextView) convertView.findViewById(R.id.item_mission_monkey);
			holder.contentHint = (TextView) convertView.findViewById(R.id.item_mission_content_hint);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.rl_item_content);
			convertView.setTag(holder);
		} else {
			holder = (MissionHolder) convertView.getTag();
		}
		GGTaskInfo info = list.get(position);
		holder.content.setText(new String(info.desc));
		holder.contentHint.setText(new String(info.opdesc));
		if(info.rewardgoldcoin.intValue() > 0){
			holder.coin.setTextColor(context.getResources().getColor(R.color.orange));
			holder.coin.setText(info.rewardgoldcoin.intValue() + "");
		}else if(info.rewardsilvercoin.intValue() > 0){
			holder.coin.setTextColor(context.getResources().getColor(R.color.gray));
			holder.coin.setText(info.rewardsilvercoin.intValue() + "");
		}
		
		// Only the last position uses the closing background. The check reads list.size() at bind
		// time, so after items are appended, the row that was last changes its background once it
		// is rebound.
		if(position == list.size()-1){
			holder.layout.setBackgroundResource(R.drawable.icon_renwu_bg3);
		}else{
			holder.layout.setBackgroundResource(R.drawable.icon_renwu_bg2);
		}
		// Example: finishnum 2 and standardnum 5 give "(2/5)". The string is built for every row,
		// even when it is hidden.
		String progress = "("+info.finishnum.intValue() +"/"+ info.standardnum.intValue()+")";
		//任务完成
		if((info.status.intValue() & 0x00000001) != 0){
			holder.coin.setTextColor(context.getResources().getColor(R.color.harem_label_table_line));
			holder.coin.setText(context.getResources().getString(R.string.str_finish));
		}else{
			holder.coin.setTextColor(context.getResources().getColor(R.color.harem_selected_text_color));
			holder.coin.setText(context.getResources().getString(R.string.str_not_finish));
		}
		// GONE removes the hint's space entirely when progress is not wanted.
		if(showProgress){
			holder.hint.setText(progress);
			holder.hint.setVisibility(View.VISIBLE);
		}else{
			holder.hint.setVisibility(View.GONE);
		}
			
		return convertView;
	}

	final class MissionHolder {
		TextView content,hint,coin,contentHint;
		LinearLayout layout;
	}
}
