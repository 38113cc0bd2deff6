/*
 * Binds AttentionItem rows of item_attention_list for a fans or follows list sorted into letter
 * sections. For each row, getView shows a remark stored on the device in place of the nick when
 * one exists, and a letter header on the first row of each section. In follow mode it also shows a
 * delete button that hands the uid and position to the listener. A remark tap opens a text dialog
 * and sends the new alias through AliasUpdater. The caller owns the handler and listener, and the
 * adapter only reports to them.
 */
package com.valtetor.peipei.activity.space;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.gogirl.AliasUpdater;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.view.AttentionItem;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

/**
 * The fans or the follows of the user, grouped under their A-Z letters. In follow mode each row
 * has an unfollow button, which asks the listener. Each row's remark button renames the user; the
 * server's answer goes to the screen's handler as 5888 (arg1 the result, arg2 the uid, obj the remark).
 */
public class FollowAdapter extends BaseListAdapter<AttentionItem> {

	/**
	 * Receives the uid and row position of a follow to remove; the adapter does not remove the row
	 * itself, and removeByUid is there for that.
	 */
	public interface FriendsAdapterListener {
		void deleteFollow(int followuid, int position);
	}

	/**
	 * False until set, so by default rows hide the delete button.
	 */
	private boolean followMode;
	private FriendsAdapterListener listener;
	private DisplayImageOptions displayOptions;
	/**
	 * The screen's handler that receives the 5888 remark answers.
	 */
	private Handler handler;

	public FollowAdapter(Activity activity, Handler handler) {
		super(activity);
		this.handler = handler;
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
	}

	public void setFollowMode(boolean followMode) {
		this.followMode = followMode;
	}

	public void setListener(FriendsAdapterListener listener) {
		this.listener = listener;
	}

	/**
	 * The first row under the letter section, -1 when there is none.
	 */
	public int getPositionForSection(int section) {
		// Scans from the top and returns the first row whose upper-case sort letter equals
		// section, a char value such as 'B' (66). Each letter therefore gets one header only if
		// its rows sit together.
		for (int i = 0; i < getCount(); i++) {
			if (list.get(i).getSortLetter().toUpperCase().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	public void removeByUid(int uid) {
		for (int i = 0; i < list.size(); i++) {
			// Removes only the first row with that uid and then stops; an unknown uid changes
			// nothing.
			if (list.get(i).getInfo().followuserinfo.uid.intValue() == uid) {
				removeItem(i);
				return;
			}
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		// A new row gets a Holder stored in its tag, so view lookups happen once for each inflated
		// row.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_attention_list, parent, false);
			holder.head = (ImageView) convertView.findViewById(R.id.item_attention_iv_head);
			holder.nick = (TextView) convertView.findViewById(R.id.item_attention_tv_nick);
			holder.loyal = (TextView) convertView.findViewById(R.id.item_attention_tv_loyal);
			holder.deleteButton = (Button) convertView.findViewById(R.id.item_attenion_btn_del);
			holder.remarkButton = (Button) convertView.findViewById(R.id.item_attenion_btn_remark);
			holder.section = (TextView) convertView.findViewById(R.id.item_attention_iv_sibe);
			holder.sex = (ImageView) convertView.findViewById(R.id.iv_attention_sex);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		AttentionItem item = list.get(position);
		RetFollowInfo followinfo = item.getInfo();
		final GoGirlUserInfo info = followinfo.followuserinfo;
		imageLoader.displayImage("http://" + new String(info.headpickey) + "@true@80@80", holder.head, displayOptions);
		// Remarks are stored under a name made from the logged-in uid plus _remark, so each
		// account keeps its own remarks; this needs BAApplication.userInfo to be set.
		String remark = PreferenceStore.getInstance(context, BAApplication.userInfo.uid.intValue() + "_remark").getRemark(info.uid.intValue());
		// An empty or null remark falls back to the server nick.
		holder.nick.setText(TextUtils.isEmpty(remark) ? new String(info.nick) : remark);
		holder.loyal.setText(followinfo.loyalty.intValue() + "");
		// Only the female value gets the girl icon; every other sex value shows the boy icon.
		holder.sex.setImageResource(info.sex.intValue() == AppConfig.Gender.FEMALE.getValue()
				? R.drawable.broadcast_img_girl : R.drawable.broadcast_img_boy);
		// The letter shows on the first row of its section only.
		if (position == getPositionForSection(item.getSortLetter().toUpperCase().charAt(0))) {
			// For sorted rows A, A, B, rows 0 and 2 show a header and row 1 hides it.
			holder.section.setVisibility(View.VISIBLE);
			holder.section.setText(item.getSortLetter());
		} else {
			holder.section.setVisibility(View.GONE);
		}
		// The listener is rebound on every bind, so a recycled row renames the user it now shows.
		holder.remarkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editRemark(info.uid.intValue());
			}
		});
		// Visibility is set on every bind in both branches, so recycled rows follow the current
		// mode.
		if (followMode) {
			holder.deleteButton.setVisibility(View.VISIBLE);
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// The uid and position are those of this bind; without a listener the tap
						// does nothing.
						listener.deleteFollow(info.uid.intValue(), position);
					}
				}
			});
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}
		return convertView;
	}

	/** Asks for the remark of uid and sends it to the server. */
	private void editRemark(final int uid) {
		// Each dialog gets its own input field, which is read only when OK is pressed.
		final EditText input = new EditText(context);
		new AlertDialog.Builder(context).setTitle(R.string.str_remark).setView(input)
				.setNegativeButton(R.string.str_cancel, null)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The alias is sent trimmed, so surrounding spaces are dropped.
						new AliasUpdater().updateAlias(BAApplication.userInfo.auth, BAApplication.appVersion,
								BAApplication.userInfo.uid.intValue(), uid, 0, input.getText().toString().trim(),
								new AliasUpdater.UpdateAliasCallback() {
									@Override
									public void onUpdated(int retCode, int alias_uid, String alias) {
										// The adapter does not store the alias itself, so whether
										// the row's name changes depends on how the screen handles
										// 5888.
										MessageSender.send(handler, 5888, retCode, alias_uid, alias);
									}
								});
					}
				}).show();
	}

	final class Holder {
		ImageView head;
		TextView nick;
		TextView loyal;
		Button deleteButton;
		Button remarkButton;
		TextView section;
		ImageView sex;
	}
}
