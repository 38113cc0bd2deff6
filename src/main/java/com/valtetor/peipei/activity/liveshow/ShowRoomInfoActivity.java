/*
 * initViews asks for only the first three contributors of the room held in
 * BAApplication.currentShowRoom. fillRoomInfo runs on every onResume and writes the room and host
 * fields into the views that initData looks up. The rank reply rebuilds the avatar row and enables
 * the contribution row, whose tap opens ShowContributionRankActivity with the room id. The edit
 * title button is visible only to the room creator and opens CreateLiveRoomActivity with type 101.
 * Both taps rely on roomInfo, which initViews and fillRoomInfo copy from the application-wide
 * room.
 */
package com.valtetor.peipei.activity.liveshow;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.live.LiveRoomBiz;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.RankUserData;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomContributeRankList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Room info page. The title, topic, description, id, gift total and host details come from
 * BAApplication.currentShowRoom, and a row of top contributor avatars comes from the rank request.
 */
public class ShowRoomInfoActivity extends BaseActivity {
	private LiveRoomBiz roomRequest;
	private DisplayImageOptions avatarOptions;
	
	private LinearLayout contributionLayout, rankLayout;
	
	private TextView idText, nickText, topicText, descText, giftNumText;
	private ImageView avatarView, sexIcon;
	
	/**
	 * Copied from BAApplication.currentShowRoom in initViews and again in every fillRoomInfo, so
	 * it picks up changes made to that shared value while this screen was away.
	 */
	private IlvbRoomInfoOnShowEx roomInfo;
	private RspIlvbRoomContributeRankList contributionRank;
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		String errorMessage;
		switch (msg.what) {
		case 12881: {	// contribution rank received
			messageHandler.removeMessages(4137);
			if (msg.arg1 == 0) { 
				contributionRank = (RspIlvbRoomContributeRankList)msg.obj;
				// Clearing first keeps repeated replies from stacking avatars in the row.
				rankLayout.removeAllViews();
				
				// initData disables the row, and it is enabled only here when the reply has at
				// least one entry. So the rank page can't be opened before data arrives, or for a
				// room with no contributors.
				if (contributionRank.rankDataList.size() > 0) {
					contributionLayout.setEnabled(true);
				} else {
					contributionLayout.setEnabled(false);
				}
				// At most four avatars are drawn: 6 entries draw the first 4, and 2 entries draw
				// both.
				if(contributionRank.rankDataList.size() > 3){
					for (int i = 0; i < 4; i++) {
						RankUserData rankUserData = (RankUserData) contributionRank.rankDataList.get(i);
						addRankAvatar(rankUserData);
					}
				}else{
					for (int i = 0; i < contributionRank.rankDataList.size(); i++) {
						RankUserData rankUserData = (RankUserData) contributionRank.rankDataList.get(i);
						addRankAvatar(rankUserData);
					}
				}
			} else { 
				errorMessage = (msg.obj instanceof String) ? (String)msg.obj : "";
				ErrorDisplayUtil.showError(this, msg.arg1, errorMessage);
			}
			break;
		}
		case 12866: {	
			IlvbRoomMsgAction action = (IlvbRoomMsgAction)msg.obj;
			if (action != null && action.action.intValue() == 2) {
				finish();
			}
			break;
		}
		case 12805: {	
			IlvbRoomMsgAudience kickOutRoomAudience = (IlvbRoomMsgAudience)msg.obj;
			if (kickOutRoomAudience != null 
					&& kickOutRoomAudience.audienceInfo.userinfo.uid.intValue() == BAApplication.userInfo.uid.intValue() 
					&& kickOutRoomAudience.action.intValue() == 1) {
				finish();
			}
			break;
		}
		default: {
			break;
		}
		}
	}
	
	@Override
	protected void initViews() {
		roomRequest = new LiveRoomBiz(this, messageHandler);
		if (BAApplication.currentShowRoom != null) {
			roomInfo = BAApplication.currentShowRoom;
			roomRequest.requestContributeRank(roomInfo.showinfo.roomId.intValue(), 0,3);
		}
	}

	/**
	 * Runs from onResume, so every return to this screen, e.g. from openEditRoom, re-reads the
	 * fields from BAApplication.currentShowRoom.
	 */
	private void fillRoomInfo() {
		roomInfo = BAApplication.currentShowRoom;
		if (roomInfo != null) {
			// The current user's uid from UserInfoHelper is compared with roomCreator, so only the
			// creator sees the edit button.
			if(UserInfoHelper.getUserInfo(this).uid.intValue() == roomInfo.roomCreator.intValue()){//主播自己
				rightTitleText.setVisibility(View.VISIBLE);
			}else{
				rightTitleText.setVisibility(View.GONE);
			}
			centerTitleText.setText(new String(roomInfo.showinfo.roomName));
			topicText.setText(new String(roomInfo.showinfo.roomTopic));
			descText.setText(new String(roomInfo.roomDesc));
			idText.setText("ID: "+roomInfo.showinfo.roomId.intValue());
			giftNumText.setText(roomInfo.roomTotalGiftNum.intValue()+"");
			
			// Seat 0 is read as the host's seat. A missing holder, or a holder uid of -1, leaves
			// the host avatar, nick and sex icon as they were.
			if(roomInfo.seatList!=null && roomInfo.seatList.size()>0){
				IlvbRoomSeat seat = (IlvbRoomSeat) roomInfo.seatList.get(0);
				if(seat!=null && seat.holder!=null && seat.holder.uid.intValue()!=-1){
					String avatarUrl = new String(seat.holder.headpickey)+"@true@210@210";
					imageLoader.displayImage("http://"+avatarUrl, avatarView, avatarOptions);
					nickText.setText(new String(seat.holder.nick));
					// Any sex value other than MALE's shows the woman icon.
					if(seat.holder.sex.intValue() ==AppConfig.Gender.MALE.getValue()){
						sexIcon.setImageResource(R.drawable.icon_man);
					}else{
						sexIcon.setImageResource(R.drawable.icon_woman);
					}
					
				}
			}
			
			
		}
	}

	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.str_edit);
		rightTitleText.setOnClickListener(this);
		contributionLayout = (LinearLayout) findViewById(R.id.ll_contribution);
		contributionLayout.setOnClickListener(this);
		contributionLayout.setEnabled(false);//默认不可点击
		avatarOptions = ImageOptionsFactory.createAvatarOptions(this);
		idText = (TextView) findViewById(R.id.tv_id);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickText = (TextView) findViewById(R.id.tv_nick);
		sexIcon = (ImageView) findViewById(R.id.iv_sex);
		topicText = (TextView) findViewById(R.id.tv_topic);
		descText = (TextView) findViewById(R.id.tv_des);
		giftNumText = (TextView) findViewById(R.id.tv_gift_num);
		rankLayout = (LinearLayout) findViewById(R.id.ll_rank);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		fillRoomInfo();
	}

	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_show_room_info;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_right: {
			openEditRoom();
			break;
		}
		case R.id.ll_contribution: {
			openContributionRank();
			break;
		}
		default: {
			break;
		}
		}
	}

	private void addRankAvatar(RankUserData rankUserData) {
		// Size and margin are raw pixel values: avatars are 60 by 60 pixels with 15 pixels before
		// each one, whatever the screen density.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
		layoutParams.leftMargin = 15;
		ImageView rankAvatar = new ImageView(this);
		rankAvatar.setLayoutParams(layoutParams);
		imageLoader.displayImage("http://"+rankUserData.userinfo.uid.intValue()+"@true@80@80@uid", rankAvatar, avatarOptions);
		rankLayout.addView(rankAvatar);
	}
	
	private void openEditRoom() {
		Bundle bundle = new Bundle();
		bundle.putInt("type", 101);
		ToastUtil.startActivity(this, CreateLiveRoomActivity.class, bundle);
	}
	
	/**
	 * roomInfo must be set here. The row that calls this is enabled only by a rank reply, and the
	 * rank request is sent only when initViews found a room.
	 */
	private void openContributionRank() {
		Bundle bundle = new Bundle();
		bundle.putInt("roomId", roomInfo.showinfo.roomId.intValue());
		ToastUtil.startActivity(this, ShowContributionRankActivity.class, bundle);
	}
}
