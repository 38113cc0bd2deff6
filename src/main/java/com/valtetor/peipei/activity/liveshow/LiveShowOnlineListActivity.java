/*
 * Lists a live room's members. A refresh first fetches the room info and turns each occupied seat
 * into a row, then requests the first audience page, while pulling up requests further audience
 * pages at a negative offset. Results arrive as handler messages in dispatchMessage, with the room
 * info callbacks converted into 12808 messages, and the members list serves as a staging buffer
 * that is filled per response and handed to memberAdapter. A click acts by the roomType from the
 * intent: 100 opens an operate dialog, 102 returns the user to the caller, and any other value
 * invites the user to a seat.
 */
package com.valtetor.peipei.activity.liveshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.LiveOnlineOperateDialog;
import com.valtetor.peipei.activity.liveshow.adapter.OnlineUserAdapter;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.live.OnlineListCallback;
import com.valtetor.peipei.model.live.RoomEnterModel;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.model.live.SeatPresenter;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomAudienceList;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeatList;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomAudienceOnShow;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LiveShowOnlineListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, OnlineListCallback,
		PullToRefreshBase.OnRefreshListener2 {

	private RoomEnterModel roomInfoPresenter;

	private GiftListModel memberListPresenter;
	/**
	 * Read from the intent extras; with no extras all keep their defaults, so roomType 0 takes the
	 * seat-invite branch in onItemClick and seatId 0 names a seat directly.
	 */
	private int roomId;
	private boolean isHost;
	private int roomType;
	/**
	 * -1 after a refresh; loadMembers recomputes it before each request.
	 */
	private int listOffset = -1;

	/**
	 * A negative value makes onItemClick search for a free seat itself.
	 */
	private int seatId;
	/**
	 * True while the current load is a refresh, telling the 12808 handler to drop the old rows
	 * first.
	 */
	private boolean reloading;

	private PullToRefreshListView listView;
	private OnlineUserAdapter memberAdapter;
	/**
	 * Staging list for one response: 12808 fills it with seat holders, 12850 clears it and fills
	 * it with audience rows, and each time it is passed to memberAdapter.addList.
	 */
	private List<LiveRoomInfo> members = new ArrayList<LiveRoomInfo>();
	/**
	 * Adapter index of the last row clicked in type 100, removed when 12851 or 12848 arrives; -1
	 * until a click.
	 */
	private int selectedPosition = -1;

	private SeatPresenter seatPresenter;



	@Override
	protected int getLayoutResId() {
		return R.layout.activity_live_show_online_list;
	}

	@Override
	protected void initViews() {
		// rightTitleText is assigned in initData, so this relies on initData having run first; the
		// button shown there is hidden here for non-hosts and for type 102.
		Bundle data = getIntent().getExtras();
		if (data != null) {
			roomId = data.getInt("roomId");
			isHost = data.getBoolean("isHost");
			roomType = data.getInt("type");
			seatId = data.getInt("seatId");
		}

		roomInfoPresenter = new RoomEnterModel(this);
		memberListPresenter = new GiftListModel(this, messageHandler);
		seatPresenter = new SeatPresenter(this, messageHandler);

		loadMembers(true);

		if (!isHost || roomType == 102) {
			rightTitleText.setVisibility(View.GONE);
		}
	}

	private void loadMembers(boolean isRefresh) {
		// Recorded so the 12808 handler knows whether to clear the existing rows.
		reloading = isRefresh;
		if (isRefresh) {
			listOffset = -1;
		} else {
			// The offset is -1 less the number of rows already shown. For example, 20 rows
			// gives -21.
			listOffset = -1 - memberAdapter.getCount();
		}
		// Ends the refresh animation if no answer arrives in time
		messageHandler.sendEmptyMessageDelayed(4137, 20000L);
		// A refresh starts from the room info, and its audience page is requested only once 12808
		// arrives; loading more skips the seat rows and asks directly for the next 20 audience
		// entries.
		if (isRefresh) {
			roomInfoPresenter.requestRoomInfo(roomId, this);
		} else {
			memberListPresenter.getRoomAudience(roomId, listOffset,
					20);
		}
	}

	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_online_member_list);

		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.str_show_blacklist);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setOnClickListener(this);

		listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);

		memberAdapter = new OnlineUserAdapter(this);
		listView.setAdapter(memberAdapter);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
		listView.getRefreshableView().setDividerHeight(1);
		View emptyView = View.inflate(this, R.layout.view_data_empty, null);
		listView.setEmptyView(emptyView);

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_right:
			openBlackList();
			break;
		default:
			break;
		}
	}

	private void openBlackList() {
		Bundle data = new Bundle();
		data.putInt("roomId", roomId);
		ToastUtil.startActivity(this, ShowBlackListActivity.class, data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (roomType == 100) {
			// One less than the clicked position, and this is the index memberAdapter.removeItem
			// later receives, while getItem below takes position as given through the list's own
			// adapter.
			selectedPosition = position - 1;
			LiveRoomInfo info = (LiveRoomInfo) parent.getAdapter().getItem(
					position);
			if (isHost) {
				// A host gets the dialog for any row whose role is not 1; audience rows carry role
				// 2 from 12850, so they always qualify.
				if (info.getRole() != 1) {
					new LiveOnlineOperateDialog(this,
							android.R.style.Theme_Translucent_NoTitleBar,
							roomId, info, isHost, messageHandler).showDialog();
				}
			} else {
				// A non-host gets the dialog for anyone but themselves; BAApplication.userInfo
				// must be non-null here.
				if (info.getUid() != BAApplication.userInfo.uid
						.intValue()) {
					new LiveOnlineOperateDialog(this,
							android.R.style.Theme_Translucent_NoTitleBar,
							roomId, info, isHost, messageHandler).showDialog();
				}
			}
		} else if (roomType == 102) {
			final LiveRoomInfo info = (LiveRoomInfo) parent.getAdapter()
					.getItem(position);
			// Choosing oneself only shows a toast; any other user is handed back to the calling
			// activity.
			if (info.getUid() == BAApplication.userInfo.uid
					.intValue()) {
				ToastUtil.showToast(this,
						R.string.str_show_unallow_send_to_self);
			} else {
				returnSelectedUser(info);
			}
		} else {
			// Seat invites need the current room's seat list, so without a current room the click
			// is ignored.
			if (BAApplication.currentShowRoom == null) {
				return;
			}
			LiveRoomInfo info = (LiveRoomInfo) parent.getAdapter().getItem(
					position);

			if (seatId < 0) {
				// No seat given: take the first seat whose third status flag is clear
                boolean available = false;
				IlvbRoomSeat seat = null;
				for (int i = 0; i < BAApplication.currentShowRoom.seatList.size(); i++) {
					seat = (IlvbRoomSeat) BAApplication.currentShowRoom.seatList.get(i);
					int status = seat.status.intValue();
					char[] digits = toBinaryDigits(status);
					// digits[2] is the lowest bit of the status, so this picks the first seat with
					// an even status: status 6 gives "110" and qualifies, status 5 gives "101" and
					// does not. seat keeps the last seat checked but is used only when one was
					// found.
					if (digits[2] == '0') {
						available = true;
						break;
					}
				}

				if (available) {
					seatPresenter.inviteToSeat(roomId, info.getUid(),
                            seat.id.intValue());
					// Only the auto-chosen seat path closes the screen after inviting; an explicit
					// seatId keeps it open.
					finish();
				} else {
					// Also reached when the seat list is empty.
					ToastUtil.showToast(this,
							R.string.str_show_seat_full);
				}
			} else {
				seatPresenter.inviteToSeat(roomId, info.getUid(), seatId);
			}
		}
	}

	/** Returns the lowest three bits of the value as '0'/'1' characters, most significant first. */
	private char[] toBinaryDigits(int orgInt) {
		// Starts as "000" so values with fewer than three binary digits are zero-padded on the
		// left.
		char digits[] = { '0', '0', '0' };
		char[] binary = Integer.toBinaryString(orgInt).toCharArray();

		for (int i = 0; i < digits.length; i++) {
			// Exactly three digits are copied as they are. Otherwise digits are copied from the
			// right: 2 ("10") becomes "010", and 13 ("1101") drops its extra high digit to give
			// "101". Negative values give 32 digits and still yield their low three bits.
			if (digits.length == binary.length) {
				digits[i] = binary[i];
			} else if (i < binary.length) {
				digits[digits.length - (1 + i)] = binary[binary.length
						- (1 + i)];
			}
		}

		return digits;

	}

	private void returnSelectedUser(LiveRoomInfo info) {
		Intent data = new Intent();
		data.putExtra("user", info);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 12808:
			if (msg.arg1 == 0) {
				// A refresh replaces all rows, so both the adapter and the staging list are
				// emptied first.
				if (reloading) {
					memberAdapter.clear();
					members.clear();
				}

				IlvbRoomInfoOnShowEx entity = (IlvbRoomInfoOnShowEx) msg.obj;
				if (entity != null) {
					IlvbRoomSeatList roomSeatList = entity.seatList;
					for (int i = 0; i < roomSeatList.size(); i++) {
						final IlvbRoomSeat seat = (IlvbRoomSeat) roomSeatList
								.get(i);
						// Empty seats, whose holder uid is 0, are skipped; seat rows keep their
						// seat's status, role and id.
						if (seat != null
								&& seat.holder.uid.intValue() != 0) {
							LiveRoomInfo info = new LiveRoomInfo();
							info.setUid(seat.holder.uid.intValue());
							info.setNick(new String(seat.holder.nick));
							info.setSex(seat.holder.sex.intValue());
							info.setHeadPicKey(new String(seat.holder.headpickey));
							info.setBirthday(seat.holder.birthday.longValue());
							info.setStatus(seat.status.intValue());
							info.setRole(seat.role.intValue());
							info.setSeatId(seat.id.intValue());
							members.add(info);
						}
					}

					memberAdapter.addList(members);
				}
				// Runs even when entity is null, requesting the first audience page at the offset
				// set by loadMembers; on an error result no page is requested and only the 4137
				// timeout ends the refresh indicator.
				memberListPresenter.getRoomAudience(roomId,
						listOffset, 20);
			} else {
				String msgShow = "";
				if (msg.obj instanceof String) {
					msgShow = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1,
						msgShow);
			}
			break;
		case 12850:
			// Cleared first because members may still hold the seat rows from 12808. The refresh
			// indicator and its pending timeout are ended on every result.
			members.clear();
			listView.onRefreshComplete();
			messageHandler.removeMessages(4137);
			if (msg.arg1 == 0) {
				RspIlvbGetRoomAudienceOnShow resp = (RspIlvbGetRoomAudienceOnShow) msg.obj;
				IlvbRoomAudienceList roomAudienceList = resp.roomAudienceList;
				for (int i = 0; i < roomAudienceList.size(); i++) {
					final IlvbRoomAudience audience = (IlvbRoomAudience) roomAudienceList
							.get(i);

					LiveRoomInfo info = new LiveRoomInfo();
					info.setUid(audience.userinfo.uid.intValue());
					info.setNick(new String(audience.userinfo.nick));
					info.setSex(audience.userinfo.sex.intValue());
					info.setHeadPicKey(new String(audience.userinfo.headpickey));
					info.setBirthday(audience.userinfo.birthday.longValue());
					info.setStatus(audience.status.intValue());
					// Audience rows get role 2 and seat id -1, which keeps them apart from seat
					// holders.
					info.setRole(2);
					info.setSeatId(-1);

					members.add(info);
				}
				memberAdapter.addList(members);

				// With an end flag of 1 only pull-down stays enabled; any other value keeps both
				// directions, so pulling up can load more pages.
				if (1 == resp.endFlag.intValue()) {
					listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					listView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			} else if (msg.arg1 == -35022) {
				listView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				String msgShow = "";
				if (msg.obj instanceof String) {
					msgShow = (String) msg.obj;
				}
				ErrorDisplayUtil.showError(this, msg.arg1,
						msgShow);
			}
			break;
		case 12866:
			IlvbRoomMsgAction entity = (IlvbRoomMsgAction) msg.obj;
			// Closes only for action 2; other actions are ignored.
			if (entity != null
					&& entity.action.intValue() == 2) {
				finish();
			}
			break;
		case 12832:
			finish();
			break;
		case 12851:
			// Removes the row at the index saved by the last click.
			memberAdapter.removeItem(selectedPosition);
			ToastUtil.showToast(this,
					R.string.str_show_add_blacklist_success);
			break;
		case 12848:
			memberAdapter.removeItem(selectedPosition);
			break;
		case 12873:
			ToastUtil.showToast(this,
					R.string.str_show_add_blacklist_fail);
			break;
		case 12872:
			finish();
			break;
		case 12805:
			final IlvbRoomMsgAudience user = (IlvbRoomMsgAudience) msg.obj;
			// Closes only when the message concerns the current user and its action is 1.
			if (user != null
					&& user.audienceInfo.userinfo.uid.intValue() == BAApplication.userInfo.uid
							.intValue()
					&& user.action.intValue() == 1) {
				finish();
			}
			break;
		case 4137:
			// Fallback stop for the refresh indicator; a 12850 result removes this message before
			// it fires.
			listView.onRefreshComplete();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Pulling down reloads seats and audience from the start.
		loadMembers(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Pulling up appends the next audience page.
		loadMembers(false);
	}

	@Override
	public void onSuccess(Object roomInfo) {
		// Reposts the room info as 12808 with result 0, so seat handling runs in dispatchMessage
		// like the other responses.
		sendObjMessage(messageHandler, 12808, 0,
				roomInfo);
	}

	@Override
	public void onFailure(int result, String msg) {
		// Failures use the same message with the result code in arg1 and the text as obj, which
		// the 12808 handler shows through ErrorDisplayUtil.
		sendObjMessage(messageHandler, 12808, result,
				msg);

	}
}
