/*
 * Builds a dynamic from typed text and pictures picked on the phone, and hands it to
 * DynamicsPublisher, whose result returns as a handler message. The photos list always ends with a
 * placeholder entry whose desc is "write_photo_add". Tapping that last grid cell opens the picker,
 * and tapping any other cell opens PhotoRemoveDialog. Picked pictures arrive through onNewIntent
 * and are inserted before the placeholder. publish() stops on empty text, on a missing user, or
 * while a send is already running. Both callbacks post MSG_PUBLISHED with a code, and
 * dispatchMessage clears the flag and finishes on 0.
 */
package com.valtetor.peipei.activity.mine;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.PhotoRemoveDialog;
import com.valtetor.peipei.activity.space.WritePhotoAdapter;
import com.valtetor.peipei.model.entity.PhotoEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.DynamicsPublisher;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 写动态: publishes a dynamic (extra "flage" "public") with its text and up to 9 pictures from the
 * phone (picked through MineDirctorySdcPhotosListActivity, which come back as extra "photos");
 * once published, event 86 makes the dynamics lists refresh.
 */
public class MineWriteActivity extends BaseActivity implements DynamicsPublisher.Callback {
	/**
	 * Handler what of the publish result; arg1 carries the code, and only 0 counts as published.
	 */
	private static final int MSG_PUBLISHED = 8225;
	private EditText contentEdit;
	/**
	 * True from the moment the request goes out until the result message arrives, so repeated taps
	 * on publish send only one request.
	 */
	private boolean publishing;
	/** The chosen pictures, then the add entry. */
	private List<PhotoEntity> photos = new ArrayList<PhotoEntity>();
	private WritePhotoAdapter photoAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_mine_write;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_write_dynamic);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.str_publish);
		rightTitleText.setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.et_write_content);
		// The placeholder is added first and stays last, so every index below photos.size() - 1 is
		// a real picture.
		PhotoEntity add = new PhotoEntity();
		add.setDesc("write_photo_add");
		photos.add(add);
		photoAdapter = new WritePhotoAdapter(this, photos);
		GridView photoGrid = (GridView) findViewById(R.id.gv_write_photos);
		photoGrid.setAdapter(photoAdapter);
		photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The last cell is the placeholder: with 3 pictures photos.size() is 4, so
				// position 3 opens the picker and positions 0 to 2 open the dialog.
				if (position == photos.size() - 1) {
					Intent intent = new Intent(MineWriteActivity.this, MineDirctorySdcPhotosListActivity.class);
					intent.putExtra("spacewriteactivity_photolist", true);
					// Passes how many pictures are already chosen, without the placeholder.
					intent.putExtra("size", photos.size() - 1);
					startActivity(intent);
				} else {
					// The dialog receives the tapped position together with the same list and
					// adapter the grid shows.
					new PhotoRemoveDialog(MineWriteActivity.this, 0, 0, Gravity.CENTER, 0, position, photos, photoAdapter).show();
				}
			}
		});
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ArrayList<PhotoEntity> picked = (ArrayList<PhotoEntity>) intent.getSerializableExtra("photos");
		if (picked != null) {
			// Inserting at size() - 1 keeps the placeholder last: photos [a, add] plus picked [b,
			// c] becomes [a, b, c, add].
			photos.addAll(photos.size() - 1, picked);
			photoAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void initViews() {
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.title_tv_right) {
			publish();
		}
	}

	private void publish() {
		String text = contentEdit.getText().toString().trim();
		GoGirlUserInfo user = BAApplication.userInfo;
		// Empty text is checked before the user and the flag, so an empty field always shows its
		// toast.
		if (TextUtils.isEmpty(text)) {
			ToastUtil.showToast(this, R.string.str_write_dynamic_empty);
			return;
		}
		if (user == null || publishing) {
			return;
		}
		publishing = true;
		ToastUtil.showProgress(this, R.string.loading);
		ArrayList<String> paths = new ArrayList<String>();
		// Stops before the last index so the placeholder's path is never sent.
		for (int i = 0; i < photos.size() - 1; i++) {
			paths.add(photos.get(i).getPath());
		}
		new DynamicsPublisher().sendDynamicsV2(user.auth, BAApplication.appVersion, user.uid.intValue(), "", "",
				0, 0, 0, text, paths, 0, this);
	}

	@Override
	public void onSuccess(int retCode) {
		// the publisher hands on the reply's return code
		sendArg1Message(messageHandler, MSG_PUBLISHED, retCode);
	}

	@Override
	public void onFailure(int err) {
		// A zero error code becomes -1, because dispatchMessage reads arg1 == 0 as success and a
		// failure must never look like one.
		sendArg1Message(messageHandler, MSG_PUBLISHED, err == 0 ? -1 : err);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == MSG_PUBLISHED) {
			// Cleared on either outcome, so a failed publish can be tried again.
			publishing = false;
			if (msg.arg1 == 0) {
				// The event is posted before finish(), so it goes out while this screen is still
				// open.
				EventMessage event = new EventMessage();
				event.setType(86);
				EventBus.getDefault().post(event);
				ToastUtil.showToast(this, R.string.str_publish_success);
				finish();
			} else {
				ToastUtil.showToast(this, R.string.str_publish_failure);
			}
		}
	}
}
