/*
 * Collects a room name, topic and description, checks that none is empty, and then either creates
 * a live room or updates the current one through two presenters, with results arriving as messages
 * in dispatchMessage. When BAApplication.currentShowRoom is set, creation first deletes that room;
 * a zero result on 12817 leaves it, and onQuitRoomComplete then clears the shared room state and
 * creates the new room from the fields saved at submit time. A 12896 message requests room info,
 * 12802 stores that info in BAApplication and joins the room, and onEnterRoomComplete either opens
 * PeiPeiLiveShowActivity or resets the shared state on failure.
 */
package com.valtetor.peipei.activity.liveshow;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.model.live.room.callback.CreateRoomCallback;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.model.live.EnterLiveHelper;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfoList;

import java.util.ArrayList;

/**
 * Serves both creating a room (type 100, the default) and editing the current room (type 101).
 * Edit mode reads from and writes back to BAApplication.currentShowRoom.
 */
public class CreateLiveRoomActivity extends BaseActivity implements
		CreateRoomCallback {

	private EditText roomNameEdit;
	private EditText roomTopicEdit;
	private EditText roomDescEdit;

	private TextView roomNameLenView;
	private TextView roomTopicLenView;
	private TextView roomDescLenView;

	/**
	 * Used for createRoom, deleteRoom and requestRoomInfo; built in initViews with messageHandler.
	 */
	private LiveRoomPresenter createPresenter;
	/**
	 * Used only for updateRoomInfo in edit mode.
	 */
	private GiftListModel updatePresenter;

	/**
	 * Submitted values, kept so onQuitRoomComplete can create the room after the old one is left;
	 * they stay empty until submitNewRoom runs.
	 */
	private String roomName = "";
	private String roomDesc = "";
	private String roomTopic = "";

	/**
	 * Stays 0 when the intent has no extras, which onClick treats like 100, since only 101 selects
	 * the update path.
	 */
	private int roomType;

	/**
	 * Null until joinShow shows it; dismissed in onEnterRoomComplete.
	 */
	private Dialog joiningDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_create_live_room;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		// Shows the error for the code in arg1, using obj as the text only when it is a String;
		// the other error branches below follow the same pattern.
		case 12803: {
			String msgShow = "";
			if (msg.obj instanceof String) {
				msgShow = (String) msg.obj;
			}
			ErrorDisplayUtil.showError(this, msg.arg1, msgShow);
			break;
		}
		// On a zero result the room is left, and onQuitRoomComplete then creates the new room from
		// the saved fields.
		case 12817:
			if (msg.arg1 == 0) {
				EnterLiveHelper.getInstance().leaveRoom(this);
			} else {
				String msgShow = "";
				if (msg.obj instanceof String) {
					msgShow = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, msgShow);
			}
			break;
		case 12896: {
			// obj must be a non-null room info here; arg2 is passed through unchanged as the enter
			// type for requestRoomInfo.
			IlvbRoomInfoOnShowEx roomInfo = (IlvbRoomInfoOnShowEx) msg.obj;
			int enterType = msg.arg2;
			createPresenter.requestRoomInfo(roomInfo.showinfo.roomId.intValue(),
					enterType);
			break;
		}
		case 12802: {
			IlvbRoomInfoOnShowEx roomInfo = (IlvbRoomInfoOnShowEx) msg.obj;
			// Becomes the app-wide current room and the room cache is emptied before joining;
			// joinShow itself only uses the passed object.
			BAApplication.currentShowRoom = roomInfo;
			BAApplication.showRoomCache.clear();
			joinShow(roomInfo);
			break;
		}
		case 12883:
			// On success the edited text is copied back into the shared current room as bytes in
			// the platform default charset, so readers of BAApplication.currentShowRoom see the
			// new values; the activity finishes whether or not the update succeeded.
			boolean success = msg.arg1 == 0;
			if (success) {
				String updatedRoomName = roomNameEdit.getText()
						.toString();
				String updatedRoomDesc = roomDescEdit.getText()
						.toString();
				String updatedTopic = roomTopicEdit.getText()
						.toString();
				if (BAApplication.currentShowRoom != null) {
					BAApplication.currentShowRoom.showinfo.roomName = updatedRoomName
							.getBytes();
					BAApplication.currentShowRoom.showinfo.roomTopic = updatedTopic
							.getBytes();
					BAApplication.currentShowRoom.roomDesc = updatedRoomDesc.getBytes();
				}
				ToastUtil.showToast(
						this,
						R.string.str_show_update_room_info_success);
			} else {
				String msgShow = "";
				if (msg.obj instanceof String) {
					msgShow = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1, msgShow);
			}
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initViews() {
		// The edit fields and centerTitleText used below are assigned in initData, so this relies
		// on initData having run first; in edit mode the title set here replaces the create title
		// from initData.
		Bundle data = getIntent().getExtras();
		if (data != null) {
			// A missing type key also means create (100).
			roomType = data.getInt("type", 100);
			if (roomType == 101) {
				centerTitleText.setText(R.string.str_show_edit_info);
				// Edit mode with no current room leaves the fields empty, and submitRoomUpdate
				// then does nothing.
				if (BAApplication.currentShowRoom != null) {
					roomNameEdit.setText(new String(
							BAApplication.currentShowRoom.showinfo.roomName));
					roomTopicEdit.setText(new String(
							BAApplication.currentShowRoom.showinfo.roomTopic));
					roomDescEdit
							.setText(new String(BAApplication.currentShowRoom.roomDesc));
				}
			}
		}
		createPresenter = new LiveRoomPresenter(this, messageHandler);
		updatePresenter = new GiftListModel(this, messageHandler);

	}

	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView)findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_show_create_room);
		rightTitleText = (TextView)findViewById(R.id.title_tv_right);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setText(R.string.str_complete);
		rightTitleText.setOnClickListener(this);

		roomNameEdit = (EditText) findViewById(R.id.et_name);
		roomTopicEdit = (EditText) findViewById(R.id.et_topic);
		roomDescEdit = (EditText) findViewById(R.id.et_des);
		roomNameLenView = (TextView) findViewById(R.id.tv_name_len);
		roomTopicLenView = (TextView) findViewById(R.id.tv_topic_len);
		roomDescLenView = (TextView) findViewById(R.id.tv_des_len);

		// Attached after all six views are found, since each watcher writes to its counter view.
		addTextWatchers();
	}

	private void addTextWatchers() {
		roomNameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter shows the character count against 10, for example 4 characters show
				// "4 / 10"; nothing in this watcher limits the input.
				int len = roomNameEdit.getText().length();
				roomNameLenView.setText(len + " / 10");
			}
		});

		roomTopicEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				int len = roomTopicEdit.getText().length();
				// Same counter scheme as the name, against 20.
				roomTopicLenView.setText(len + " / 20");
			}
		});

		roomDescEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				int len = roomDescEdit.getText().length();
				// Same counter scheme, against 50.
				roomDescLenView.setText(len + " / 50");
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_right:
			// Any roomType other than 101 creates a room.
			if (roomType == 101) {
				submitRoomUpdate();
			} else {
				submitNewRoom();
			}
			break;
		default:
			break;
		}
	}

	private void submitNewRoom() {

		// Kept in fields because onQuitRoomComplete creates the room from them after the old room
		// is deleted and left.
		roomName = roomNameEdit.getText().toString();
		roomDesc = roomDescEdit.getText().toString();
		roomTopic = roomTopicEdit.getText().toString();

		// Checks run in name, topic, description order and only the first empty field is reported;
		// nothing is sent until all three are non-empty.
		if (TextUtils.isEmpty(roomName)) {
			ToastUtil.showToast(this, R.string.str_show_roomname_is_empty);
		} else if (TextUtils.isEmpty(roomTopic)) {
			ToastUtil.showToast(this, R.string.str_show_roomtopic_is_empty);
		} else if (TextUtils.isEmpty(roomDesc)) {
			ToastUtil.showToast(this, R.string.str_show_roomdesc_is_empty);
		} else {
			// With no open room the new room is created at once; otherwise creation waits for the
			// delete result on 12817, the leave, and onQuitRoomComplete.
			if (BAApplication.currentShowRoom == null) {
				createPresenter.createRoom(roomName, roomDesc, roomTopic);
			} else {
				// A room is still open: delete it first, the new one is created after leaving
				createPresenter.deleteRoom(BAApplication.currentShowRoom.showinfo.roomId
						.intValue());
			}

		}

	}

	private void submitRoomUpdate() {
		// Does nothing when there is no current room to edit.
		if (BAApplication.currentShowRoom != null) {
			String updatedRoomName = roomNameEdit.getText().toString();
			String updatedRoomDesc = roomDescEdit.getText().toString();
			String updatedTopic = roomTopicEdit.getText().toString();

			if (TextUtils.isEmpty(updatedRoomName)) {
				ToastUtil.showToast(this, R.string.str_show_roomname_is_empty);
				return;
			} else if (TextUtils.isEmpty(updatedTopic)) {
				ToastUtil.showToast(this, R.string.str_show_roomtopic_is_empty);
				return;
			} else if (TextUtils.isEmpty(updatedRoomDesc)) {
				ToastUtil.showToast(this, R.string.str_show_roomdesc_is_empty);
				return;
			}

			// The shared room is not changed here; dispatchMessage copies the edited text into it
			// only after a zero result arrives on 12883.
			updatePresenter.updateRoomInfo(
					BAApplication.currentShowRoom.showinfo.roomId.intValue(),
					updatedRoomName, updatedRoomDesc, updatedTopic, "",
					new TagInfoList(), "");
		}
	}

	private void joinShow(IlvbRoomInfoOnShowEx ex) {

		// A null room info and a missing logged-in uid both end with the same failure toast and no
		// attempt to enter.
		if (ex == null) {
			ToastUtil.showToast(this,
					R.string.str_show_join_show_fail);

		} else {
			if (BAApplication.userInfo != null
					&& BAApplication.userInfo.uid != null) {
				joiningDialog = DialogFactory
						.createMessageDialogById(
								this,
								R.string.str_show_joining_show);
				DialogFactory.showSafely(joiningDialog);
				// Enters with the room creator's id, the room id and this activity as callback;
				// the joining dialog stays up until onEnterRoomComplete dismisses it.
				EnterLiveHelper.getInstance().enterRoom(true,
						ex.roomCreator.intValue(),
						ex.showinfo.roomId.intValue(), this);
			} else {
				ToastUtil.showToast(this,
						R.string.str_show_join_show_fail);
			}
		}
	}

	private void enterLiveShow(boolean onCreate) {
		Bundle data = new Bundle();
		// The onCreate flag is handed to PeiPeiLiveShowActivity, and this screen finishes so it is
		// not left under the show.
		data.putBoolean("onCreate", onCreate);
		ToastUtil.startActivity(this, PeiPeiLiveShowActivity.class, data);
		finish();
	}

	private void dismissJoiningDialog() {
		// Null when joinShow never showed the dialog.
		if (joiningDialog != null) {
			DialogFactory.dismissSafely(joiningDialog);
		}
	}

	@Override
	public void onEnterRoomComplete(boolean isHost, boolean success) {
		dismissJoiningDialog();
		if (success) {
			enterLiveShow(true);
		} else {
			// A failed entry clears the shared room and cache, so a later submit creates a fresh
			// room directly instead of deleting this one first.
			BAApplication.currentShowRoom = null;
			BAApplication.showRoomCache.clear();
			ToastUtil.showToast(this,
					R.string.str_show_join_show_fail);
		}
	}

	@Override
	public void onQuitRoomComplete(boolean isHost, boolean quit, IlvbRoomMsgAudience entity) {
		// Runs after leaveRoom; the arguments are ignored, the shared state is cleared so the old
		// room is not reused, and the room is created from the fields saved by submitNewRoom.
		BAApplication.currentShowRoom = null;
		BAApplication.showRoomCache.clear();
		createPresenter.createRoom(roomName, roomDesc, roomTopic);
	}

	@Override
	public void onAudioMembersAdded(ArrayList<String> imidList) {
	}

	@Override
	public void onAudioMembersRemoved(ArrayList<String> imidList) {
	}
}
