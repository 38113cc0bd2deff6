/*
 * Binds the blacklist: each row shows a blocked user's avatar, remark or nickname and numeric ID,
 * plus a delete button. Pressing delete sends a friend-delete request through FriendDeleteBiz with
 * the UiHandler supplied by the owning activity. The adapter itself does not remove the row.
 */
package com.valtetor.peipei.activity.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.biz.friend.FriendDeleteBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class BlacklistAdapter extends BaseListAdapter<RetRelevantPeopleInfo> {

	private DisplayImageOptions displayOptions;
	/**
	 * Passed to each delete request as its callback argument.
	 */
	private UiHandler listener;

	public BlacklistAdapter(Activity activity, UiHandler listener) {
		super(activity);
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
		this.listener = listener;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		BlacklistHolder holder = null;
		if (convertView == null) {
			holder = new BlacklistHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_blacklist, parent, false);
			holder.head = (ImageView) convertView.findViewById(R.id.item_blacklist_iv_head);
			holder.nick = (TextView) convertView.findViewById(R.id.item_blacklist_tv_nick);
			holder.id = (TextView) convertView.findViewById(R.id.item_blacklist_tv_id);
			holder.deleteButton = (Button) convertView.findViewById(R.id.item_blacklist_btn_del);
			convertView.setTag(holder);
		} else {
			holder = (BlacklistHolder) convertView.getTag();
		}
		final RetRelevantPeopleInfo info = this.list.get(position);
		if (info != null) {
			GoGirlUserInfo item = info.userinfo;
			// Same avatar key format as the other lists: the head picture key plus a suffix asking
			// for an 80 by 80 image.
			String image = new String(item.headpickey) + "@true@80@80";
			imageLoader.displayImage("http://" + image, holder.head, displayOptions);
			// The per-user remark store is keyed by the blocked user's uid, and a non-empty remark
			// wins over the nickname.
			String remark = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue()+"_remark").getRemark(item.uid.intValue());
			holder.nick.setText(TextUtils.isEmpty(remark) ? new String(item.nick):remark);
			holder.id.setText("ID: " + item.uid.intValue());
			// The listener is replaced on every bind because a recycled row would otherwise keep a
			// listener that captured a previous position's user. The final info makes the current
			// user reachable inside the click.
			holder.deleteButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					FriendDeleteBiz biz = new FriendDeleteBiz();
					// Sends the caller's auth token, app version and own uid together with the
					// blocked user's uid.
					biz.deleteFriend(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), info.userinfo.uid.intValue(), listener);
				}});
		}
		return convertView;
	}

	final class BlacklistHolder {
		private ImageView head;
		private TextView nick, id;
		private Button deleteButton;
	}

}
