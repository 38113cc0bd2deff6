/*
 * Runs the niuniu game centre from server callbacks. On start it sends hall action 1 and requests
 * the room types, the user's niuniu info and the first game records, and onDestroy sends hall
 * action 0. Each callback turns its reply into a handler message, so every view change happens in
 * dispatchMessage. Room buttons carry their type in the view tag; a tap asks for a table change,
 * and the join result opens NiuniuGameActivity. If the user info shows a room id above zero, that
 * room is joined directly.
 */
package com.valtetor.peipei.activity.niuniu;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.niuniu.adapter.GameRecordAdapter;
import com.valtetor.peipei.activity.niuniu.adapter.RoomRecordAdapter;
import com.valtetor.peipei.model.gogirl.ChangeTableModel;
import com.valtetor.peipei.model.gogirl.NiuNiuUserInfoRequest;
import com.valtetor.peipei.model.gogirl.GameListRequest;
import com.valtetor.peipei.model.gogirl.HallActionRequest;
import com.valtetor.peipei.model.gogirl.JoinRoomRequest;
import com.valtetor.peipei.model.gogirl.RoomTypesRequest;
import com.valtetor.peipei.model.request.RequestService;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuRoomInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuRoomType;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuRoomTypeList;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuJoinRoom;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.List;

/**
 * Niuniu game centre, opened from the discover tab. It lists the server's room types (each with
 * its ante); picking one joins a table of that type and the table opens in NiuniuGameActivity. A
 * table the user still sits at is joined again. Below, the user's game records: picking a game
 * shows its players' cards and gold (the room record).
 */
public class NiuNiuGameCenterActivity extends BaseActivity implements ChangeTableModel.ChangeTableCallback,
		JoinRoomRequest.JoinRoomCallback, RoomTypesRequest.RoomTypesCallback, NiuNiuUserInfoRequest.NiuNiuUserInfoCallback, GameListRequest.GameListCallback, HallActionRequest.HallActionCallback {
	/**
	 * Number of game records asked for in the single request made by initData.
	 */
	private static final int RECORD_PAGE_SIZE = 20;

	private RequestService gameModel; // 游戏请求Model
	/**
	 * Type of the last room button tapped; while it is 0, the joined room's own type is forwarded
	 * instead.
	 */
	private int roomType;
	private LinearLayout roomTypesLayout;
	private GameRecordAdapter gameRecordAdapter;
	private RoomRecordAdapter roomRecordAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_niuniu_game_center;
	}

	@Override
	protected void initData() {
		gameModel = new RequestService();
		// Hall action 1 on entry is paired with hall action 0 in onDestroy.
		gameModel.requestHallAction(1, this);
		gameModel.requestRoomTypes(this);
		gameModel.requestNiuNiuUserInfo(this);
		gameModel.requestGameList(0, RECORD_PAGE_SIZE, this);
	}

	@Override
	protected void initViews() {
		findViewById(R.id.iv_back).setOnClickListener(this);
		roomTypesLayout = (LinearLayout) findViewById(R.id.ll_room_types);
		// the three room types, until the server lists its own
		for (int type = 1; type <= 3; type++) {
			addRoomButton(type, getRoomTypeName(type));
		}
		gameRecordAdapter = new GameRecordAdapter(this);
		roomRecordAdapter = new RoomRecordAdapter(this);
		ListView gameList = (ListView) findViewById(R.id.lv_game_records);
		gameList.setAdapter(gameRecordAdapter);
		gameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showRoomRecord(position);
			}
		});
		((ListView) findViewById(R.id.lv_room_records)).setAdapter(roomRecordAdapter);
	}

	@Override
	protected void onDestroy() {
		// The leave action is sent before the activity is torn down.
		gameModel.requestHallAction(0, this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getTag() instanceof Integer) {
			joinRoom((Integer) v.getTag());
		}
	}

	private void joinRoom(int type) {
		// Stored so the join result can forward the tapped type, which takes precedence over the
		// type the room reports.
		roomType = type;
		ToastUtil.showProgress(this, "");
		gameModel.requestChangeTable(type, this);
	}

	/**
	 * One button per room type of the server, with its ante; the type rides in the tag.
	 */
	private void showRoomTypes(NiuNiuRoomTypeList roomTypes) {
		// An empty server list keeps the three default buttons; any other list replaces all of
		// them.
		if (roomTypes.isEmpty()) {
			return;
		}
		roomTypesLayout.removeAllViews();
		for (int i = 0; i < roomTypes.size(); i++) {
			NiuNiuRoomType roomTypeInfo = (NiuNiuRoomType) roomTypes.get(i);
			int type = roomTypeInfo.type.intValue();
			// Type 2 with ante 100 gets the middle-room name, a space, then the ante format filled
			// with 100.
			addRoomButton(type, getRoomTypeName(type) + " "
					+ getString(R.string.string_bottom_note_screenings, roomTypeInfo.ante.intValue()));
		}
	}

	private void addRoomButton(int type, String text) {
		TextView button = (TextView) View.inflate(this, R.layout.niuniu_room_type_item, null);
		button.setText(text);
		// The boxed type in the tag is what onClick recognises as a room button.
		button.setTag(Integer.valueOf(type));
		button.setOnClickListener(this);
		roomTypesLayout.addView(button);
	}

	private String getRoomTypeName(int type) {
		switch (type) {
		case 1:
			return getString(R.string.games_niuniu_room_primary);
		case 2:
			return getString(R.string.games_niuniu_room_middle);
		case 3:
			return getString(R.string.games_niuniu_room_senior);
		default:
			// Types other than 1 to 3 show their number as the name.
			return String.valueOf(type);
		}
	}

	/**
	 * Marks the game at position and lists the players who played it.
	 */
	private void showRoomRecord(int position) {
		NiuNiuGameInfo game = gameRecordAdapter.getItem(position);
		// The adapter is given position + 1, so the first record passes 1.
		gameRecordAdapter.setSelectedIndex(position + 1);
		gameRecordAdapter.notifyDataSetChanged();
		roomRecordAdapter.setBankerUid(game.banker.intValue());
		roomRecordAdapter.setTimestamp(game.starttime.longValue());
		// The banker uid and start time are set first, then only the seats that filterPlayingSeats
		// keeps are listed.
		roomRecordAdapter.setList(roomRecordAdapter.filterPlayingSeats(game.players));
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 14132: // 进入房间结果
			ToastUtil.dismissProgress();
			// Success needs both a zero code and a room object; a zero code without a room falls
			// through to the error toast.
			if (msg.arg1 == 0 && msg.obj instanceof NiuNiuRoomInfo) {
				NiuNiuRoomInfo room = (NiuNiuRoomInfo) msg.obj;
				Bundle bundle = new Bundle();
				bundle.putSerializable("room_info", room);
				// A tapped type wins; a rejoin triggered by 14142 with no earlier tap leaves
				// roomType 0, so the room's own type is used.
				bundle.putInt("room_type", roomType != 0 ? roomType : room.type.intValue());
				ToastUtil.startActivity(this, NiuniuGameActivity.class, bundle);
			} else {
				// The server's message rides in the data bundle under "data"; when it is empty,
				// the generic join-failed string is shown.
				String errorMessage = msg.getData().getString("data");
				ToastUtil.showToast(this, TextUtils.isEmpty(errorMessage) ? getString(R.string.games_niuniu_join_failed)
						: errorMessage);
			}
			break;
		case 14133:
			ToastUtil.dismissProgress();
			// The error code sent with 14133 is not shown; every such failure gets the same toast.
			ToastUtil.showToast(this, R.string.games_niuniu_join_failed);
			break;
		case 14140: // 房间类型
			showRoomTypes((NiuNiuRoomTypeList) msg.obj);
			break;
		case 14141: // 游戏记录
			List<NiuNiuGameInfo> games = (NiuNiuGameInfoList) msg.obj;
			// When the list is not empty, the first record is selected at once, so the room record
			// list is filled without a tap.
			gameRecordAdapter.setList(games);
			if (!games.isEmpty()) {
				showRoomRecord(0);
			}
			break;
		case 14142: // 仍在牌桌中: 重新进入
			// The room id sent by onNiuNiuUserInfoReceived is read from arg1 and joined directly,
			// without the table change used by the buttons.
			gameModel.requestJoinRoom(msg.arg1, this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onJoinRoomResult(int retcode, String retmsg, Object rsp) {
		// Unwraps a RspNiuNiuJoinRoom to its room; any other object passes through unchanged, and
		// dispatchMessage accepts it only if it is a NiuNiuRoomInfo.
		Object room = rsp instanceof RspNiuNiuJoinRoom ? ((RspNiuNiuJoinRoom) rsp).room : rsp;
		MessageSender.sendWithData(messageHandler, 14132, retcode, room, retmsg);
	}

	@Override
	public void onJoinRoomFailed(int errorCode) {
		MessageSender.send(messageHandler, 14133, Integer.valueOf(errorCode));
	}

	@Override
	public void onRoomTypesReceived(int retcode, String retmsg, NiuNiuRoomTypeList roomTypes) {
		// A non-zero code sends nothing, so the current buttons stay.
		if (retcode == 0) {
			MessageSender.send(messageHandler, 14140, roomTypes);
		}
	}

	@Override
	public void onRoomTypesFailed(int errorCode) {
	}

	@Override
	public void onNiuNiuUserInfoReceived(int retcode, String retmsg, NiuNiuUserInfo userInfo) {
		// Each part is checked in turn, so a failed reply, a missing room id, or an id of 0 or
		// less triggers no rejoin.
		if (retcode == 0 && userInfo != null && userInfo.roomid != null && userInfo.roomid.intValue() > 0) {
			MessageSender.send(messageHandler, 14142, userInfo.roomid.intValue());
		}
	}

	@Override
	public void onNiuNiuUserInfoFailed(int errorCode) {
	}

	@Override
	public void onGameListReceived(int retcode, String retmsg, NiuNiuGameInfoList games, boolean isEnd) {
		// A non-zero code or a null list sends nothing, leaving both record lists as they are.
		if (retcode == 0 && games != null) {
			MessageSender.send(messageHandler, 14141, games);
		}
	}

	@Override
	public void onGameListFailed(int errorCode) {
	}

	@Override
	public void onHallActionResult(int retcode, String retmsg) {
	}

	@Override
	public void onHallActionFailed(int errorCode) {
	}
}
