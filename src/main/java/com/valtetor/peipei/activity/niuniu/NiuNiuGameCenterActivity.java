package com.valtetor.peipei.activity.niuniu;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.gogirl.ChangeTableModel;
import com.valtetor.peipei.model.request.RequestService;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuJoinRoom;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * Niuniu game centre, opened from the discover tab. Each room button joins a table of its room
 * type (its ante level); the server seats the user and the table opens in NiuniuGameActivity.
 */
public class NiuNiuGameCenterActivity extends BaseActivity implements ChangeTableModel.ChangeTableCallback {
	private RequestService gameModel; // 游戏请求Model
	private int roomType;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_niuniu_game_center;
	}

	@Override
	protected void initData() {
		gameModel = new RequestService();
	}

	@Override
	protected void initViews() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.tv_room_primary).setOnClickListener(this);
		findViewById(R.id.tv_room_middle).setOnClickListener(this);
		findViewById(R.id.tv_room_senior).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_room_primary:
			joinRoom(1);
			break;
		case R.id.tv_room_middle:
			joinRoom(2);
			break;
		case R.id.tv_room_senior:
			joinRoom(3);
			break;
		default:
			break;
		}
	}

	private void joinRoom(int type) {
		roomType = type;
		ToastUtil.showProgress(this, "");
		gameModel.requestChangeTable(type, this);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 14132: // 进入房间结果
			if (msg.arg1 == 0 && msg.obj instanceof RspNiuNiuJoinRoom) {
				RspNiuNiuJoinRoom rsp = (RspNiuNiuJoinRoom) msg.obj;
				Bundle bundle = new Bundle();
				bundle.putSerializable("room_info", rsp.room);
				bundle.putInt("room_type", roomType);
				ToastUtil.startActivity(this, NiuniuGameActivity.class, bundle);
			} else {
				String errorMessage = msg.getData().getString("data");
				ToastUtil.showToast(this, TextUtils.isEmpty(errorMessage) ? getString(R.string.toast_login_failure)
						: errorMessage);
			}
			break;
		case 14133:
			ToastUtil.showToast(this, R.string.toast_login_failure);
			break;
		default:
			break;
		}
	}

	@Override
	public void onJoinRoomResult(int retcode, String retmsg, Object rsp) {
		MessageSender.sendWithData(messageHandler, 14132, retcode, rsp, retmsg);
	}

	@Override
	public void onJoinRoomFailed(int errorCode) {
		MessageSender.send(messageHandler, 14133, Integer.valueOf(errorCode));
	}
}
