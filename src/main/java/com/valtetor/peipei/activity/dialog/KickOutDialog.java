/*
 * A confirm dialog on the shared dialog_view layout. The constructor only stores the group, the
 * member and the handler. onCreate puts the member's nick into the message and wires both buttons,
 * and showDialog applies the outside-touch setting just before showing. Either button closes the
 * dialog, and only the confirm button starts the removal.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.group.GroupManager;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * Asks the group owner to confirm kicking one member out of the group; confirming sends the
 * removal through GroupManager, whose reply (4732) goes to the given handler.
 */
public class KickOutDialog extends Dialog implements View.OnClickListener {

	private Activity activity;
	private UiHandler operator;
	private int groupId;
	private String nick;
	private int uid;
	private boolean cancelOnTouchOutside;

	/**
	 * cancelOnTouchOutside is only stored here and applied later by showDialog, just before
	 * show().
	 */
	public KickOutDialog(Activity activity, int theme, UiHandler operator, int groupId, String nick, int uid,
			boolean cancelOnTouchOutside) {
		super(activity, theme);
		this.activity = activity;
		this.operator = operator;
		this.groupId = groupId;
		this.nick = nick;
		this.uid = uid;
		this.cancelOnTouchOutside = cancelOnTouchOutside;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_view);
		((TextView) findViewById(R.id.msg)).setText(activity.getString(R.string.str_harem_kick_out_confirm, nick));
		Button okButton = (Button) findViewById(R.id.ok_sure);
		okButton.setText(R.string.str_harem_kicked_out);
		okButton.setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
	}

	public void showDialog() {
		setCanceledOnTouchOutside(cancelOnTouchOutside);
		show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok_sure) {
			// The caller's handler goes straight to GroupManager, so the removal's answer reaches
			// the caller rather than this dialog, which is dismissed right after.
			GroupManager.getInstance().removeMember(activity, groupId, uid, operator);
		}
		// Reached for every click, so cancel only closes, and confirm closes after handing the
		// removal to GroupManager.
		dismiss();
	}
}
