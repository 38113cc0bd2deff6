/*
 * Lets the current user pick a gift from a pull-to-refresh grid and send it to a target room
 * member, passing the choice and the user's coin balance to SendGiftDialog. initViews reads the
 * target, host flag and room id from the intent, then fills the grid from a cached GiftInfoList or
 * asks GiftListModel for a page. Replies arrive on messageHandler and are handled by message code
 * in dispatchMessage. onResume requests the user's coin balance, which returns through
 * onUserPropertyResult as message 31 and is stored in goldCoin and silverCoin. A successful send
 * (12872) posts a gift chat entry on EventBus, appends it to the shared live chat list and closes
 * the screen; certain room action and audience messages close it as well.
 */
package com.valtetor.peipei.activity.liveshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobstat.core.StatAgent;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.SendGiftDialog;
import com.valtetor.peipei.activity.liveshow.adapter.GiftAdapter;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.biz.property.UserPropertyBiz;
import com.valtetor.peipei.model.cache.CacheObjectHelper;
import com.valtetor.peipei.model.cache.file.CacheFileHelper;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAction;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.view.HeaderGridView;
import com.valtetor.peipei.view.PullToRefreshHeaderGridView;

import de.greenrobot.event.EventBus;

import java.io.File;

public class ShowSendGiftActivity extends BaseActivity implements AdapterView.OnItemClickListener, UserPropertyListener, PullToRefreshBase.OnRefreshListener2<HeaderGridView> {
	private LiveRoomInfo targetUser;
	private boolean isHost;
	private ImageView avatarView;
	private TextView nickView;
    private PullToRefreshHeaderGridView giftGridView;
    private GiftAdapter giftAdapter;

    private int roomId;
    private GiftListModel giftListModel;
    /**
     * Start index of the next gift page: reset to 0 for a forced reload, or set to the adapter's
     * current count when a further page is requested.
     */
    private int offset = 0;
    private int pageSize = 100;
	/**
	 * Set by requestGiftList; when true, the 12853 handler empties the adapter before appending
	 * the reply, so a forced reload replaces the grid instead of adding to it.
	 */
	private boolean clearBeforeLoad;

    private GiftInfo selectedGift;
    /**
     * Written only by message 31 for the logged-in user; both stay 0 until that reply arrives, and
     * the current values are handed to SendGiftDialog on each gift tap.
     */
    private int goldCoin;
    private int silverCoin;
    /**
     * Set through setGiftNum and copied into the chat entry built after a successful send.
     */
    private int giftNum;//赠礼数量
    /**
     * Read from the preference store in initViews; when true the cache is bypassed, and the
     * preference is cleared after the next successful list load.
     */
    private boolean needUpdateGiftConfig;

	@Override
	public void dispatchMessage(Message msg) {
		// Stays empty when the reply object is not a String, so ErrorDisplayUtil gets only the
		// code to work with.
		String errorMsg = "";
		super.dispatchMessage(msg);
		switch (msg.what) {
			case 31: {//用户资产
				if (msg.arg1 == 0) {
					UserPropertyInfo result = (UserPropertyInfo) msg.obj;
					// Balances for any other uid are ignored, as is any reply while no user is
					// logged in.
					if (BAApplication.userInfo != null && result.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                        goldCoin=result.goldcoin.intValue();
                        silverCoin=result.silvercoin.intValue();
					}
				} else {
					// On failure only the raw error code is shown as a toast; the stored balance
					// is left as it was.
					ToastUtil.showToast(this, msg.arg1 + "");
				}
				break;
			}
			case 12853: {//礼物列表
				// The refresh indicator is stopped first, whether the request succeeded or failed.
				this.giftGridView.onRefreshComplete();
				if (msg.arg1 == 0) {//成功
					if (clearBeforeLoad) {
						this.giftAdapter.clear();
					}
					GiftInfoList list = (GiftInfoList) msg.obj;
					if (list != null) {
						this.giftAdapter.addList(list);

                        // Stores the list from this reply under the same key that initViews reads,
                        // so the next open can skip the request while the cache stays valid.
                        CacheObjectHelper.saveObject(this, "sendShowGiftInfoList", list);
                        if (needUpdateGiftConfig) {
							PreferenceStore instance = PreferenceStore.getInstance(this);
                            // Clears the force-update flag only after a non-null list arrives, so
                            // a failed load keeps forcing a fresh request on the next open.
                            instance.save(false, "peipei_app_show_config_gift_need_update");
                        }
                    }
				} else {//请求失败
                    if (msg.obj instanceof String) {
                        errorMsg = (String) msg.obj;
                    }
                    ErrorDisplayUtil.showError(this, msg.arg1, errorMsg);
				}
				break;
			}
			// Posted 20 seconds after each gift-list request; it only stops the refresh indicator
			// and leaves the grid as it is.
			case 4137: {//超时
				this.giftGridView.onRefreshComplete();
				break;
			}
            case 12872: {//赠送礼物
                if (msg.arg1 == 0) {//成功
                    // With no current room nothing is posted and the screen stays open.
                    if (BAApplication.currentShowRoom != null) {
                        EventMessage eventMessage = new EventMessage();
                        eventMessage.setType(109);
                        LiveChatEntity entity = new LiveChatEntity();
                        // The sender's role is their seat id when they hold a seat in the current
                        // room, otherwise -1.
                        IlvbRoomSeat seat = SeatFinder.findSelfSeat(BAApplication.userInfo, BAApplication.currentShowRoom.seatList);
                        if (seat != null) {
                            entity.setFromRole(seat.id.intValue());
                        } else {
                            entity.setFromRole(-1);
                        }
                        entity.setFromNick(new String(BAApplication.userInfo.nick));
                        entity.setFromSex(BAApplication.userInfo.sex.intValue());
                        entity.setToNick(targetUser.getNick());
                        entity.setToSex(targetUser.getSex());
                        entity.setToRole(targetUser.getSeatId());
                        entity.setGiftName(new String(selectedGift.name));
                        entity.setGiftKey(new String(selectedGift.pickey));
                        entity.setGiftNum(giftNum);
                        // Type 2 is the value LiveChatAdapter routes to its gift renderer.
                        entity.setType(2);
                        eventMessage.setData(entity);
                        EventBus.getDefault().post(eventMessage);//事件推送显示
                        BAApplication.liveChatList.add(entity);
                        finish();
                    }
                } else {
                    // Both of these codes show the same not-enough-money toast; every other code
                    // goes to ErrorDisplayUtil.
                    if (msg.arg1 == -28021 ) {
                        ToastUtil.showToast(this, R.string.str_show_money_not_enough);
                    } else if (msg.arg1 == -28076) {
                        ToastUtil.showToast(this, R.string.str_show_money_not_enough);
                    } else {
                        if (msg.obj instanceof String) {
                            errorMsg = (String) msg.obj;
                        }
                        ErrorDisplayUtil.showError(this, msg.arg1, errorMsg);
                    }
                }
                break;
            }
			case 12866: {//房间操作消息
				IlvbRoomMsgAction action = (IlvbRoomMsgAction) msg.obj;
				// Only action value 2 closes the screen; other actions and a null object are
				// ignored.
				if (action != null && action.action.intValue() == 2) {
					finish();
				}
				break;
			}
			case 12805: {//观众消息
				IlvbRoomMsgAudience obj = (IlvbRoomMsgAudience) msg.obj;
				// Closes only when the message is about the logged-in user and carries action 1.
				if (obj != null && obj.audienceInfo.userinfo.uid.intValue() == BAApplication.userInfo.uid.intValue() &&
						obj.action.intValue() == 1) {
					finish();
				}
				break;
			}
			default:
				break;
		}
	}
    
	@Override
	protected void initViews() {
		// Without extras the target, host flag and room id keep their defaults and the header is
		// left blank.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			targetUser = (LiveRoomInfo) bundle.getSerializable("user");
			isHost = bundle.getBoolean("isHost");
            roomId = bundle.getInt("roomId");
			showTargetUser();
		}
        giftListModel = new GiftListModel(this, messageHandler);
        // The list is chosen in this order: a forced update, then a missing cache file, then an
        // unreadable or empty cached list, then a stale cache; each of these requests a fresh
        // first page.
        File cache = CacheFileHelper.getCacheFile(this, "sendShowGiftInfoList");
        PreferenceStore instance = PreferenceStore.getInstance(this);
        needUpdateGiftConfig = instance.getBoolean("peipei_app_show_config_gift_need_update");
        if (needUpdateGiftConfig) {//强制更新
        	requestGiftList(true);
        } else if (cache == null) {//读取文件失败
            requestGiftList(true);
        } else {
            GiftInfoList result = CacheObjectHelper.readObject(this, "sendShowGiftInfoList");
            if (result == null || result.isEmpty()) {//失败了
                requestGiftList(true);
            } else {
                // A stale cache is still shown right away; because the request is forced, its
                // reply clears the grid and replaces the cached rows.
                if (!CacheFileHelper.isCacheValid(cache, CacheFileHelper.CacheModelType.CONFIG_CACHE_MODEL_ML)) { //请求资源列表
                    requestGiftList(true);
                } 
                this.giftAdapter.setList(result);
            }
        }
	}

    /**
     * Stores the quantity that is passed to the next SendGiftDialog and written into the chat
     * entry after a successful send.
     */
    public void setGiftNum(int giftNum){
        this.giftNum=giftNum;
    }

	private void showTargetUser() {
		if (targetUser != null) {
			nickView.setText(targetUser.getNick());
			DisplayImageOptions leftCurrentOption = ImageOptionsFactory.createAvatarOptions(ShowSendGiftActivity.this);
			// Builds the avatar key from the uid with the 80x80 size suffix, in the same form the
			// list adapters use.
			imageLoader.displayImage("http://" + targetUser.getUid() + "@true@80@80@uid", avatarView, leftCurrentOption);
		}
	}

	/**
	 * Example: with 100 gifts loaded, a non-forced call asks for offset 100 with page size 100,
	 * while a forced call asks for offset 0 and sets clearBeforeLoad.
	 */
	private void requestGiftList(boolean force) {
		this.clearBeforeLoad = force;
		if (force) {
			offset = 0;
		} else {
			offset = giftAdapter.getCount();
		}
        // The timeout is scheduled before the request so the indicator still stops if no reply
        // ever arrives.
        messageHandler.sendEmptyMessageDelayed(4137, 20000L);
	    giftListModel.requestGiftList(offset, pageSize);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The coin balance is refreshed on every resume, so it stays current after returning from
		// other screens; the stat event is skipped.
		requestRoomInfo(false);
	}

	private void requestRoomInfo(boolean showLoading) {
		if (BAApplication.userInfo != null) {
			// showLoading only controls whether the stat event is logged here.
			if(showLoading) {
				StatAgent.onEvent(this, "songlirenshu");
			}
			UserPropertyBiz.getInstance().requestUserProperty(this, BAApplication.userInfo.uid.intValue(),this);
		}
	}

	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);

		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_show_send_gift);
		avatarView = (ImageView) findViewById(R.id.iv_avatar);
		nickView = (TextView) findViewById(R.id.tv_nick);
        giftGridView = (PullToRefreshHeaderGridView) findViewById(R.id.gift_gridview);
        // Only the pull-down gesture is enabled, so user pulls trigger onPullDownToRefresh.
        giftGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        giftAdapter = new GiftAdapter(this);
        giftGridView.setOnItemClickListener(this);
        giftGridView.setOnRefreshListener(this);

        // The header row has its own avatar and nick views, and they replace the ones found above.
        // showTargetUser writes to the header copies.
        View parent = getLayoutInflater().inflate(R.layout.view_show_send_gift_user_info, null);
        avatarView = (ImageView) parent.findViewById(R.id.iv_avatar);
        nickView  = (TextView) parent.findViewById(R.id.tv_nick);

        parent.findViewById(R.id.ll_click_change).setOnClickListener(this);
        ((HeaderGridView) this.giftGridView.getRefreshableView()).addHeaderView(parent);
        giftGridView.setAdapter(giftAdapter);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.ll_click_change: {
				openOnlineList();
				break;
			}
			default:
				break;
		}
	}

	private void openOnlineList() {
		Bundle bundle = new Bundle();
		// The room id comes from the global current room rather than the roomId field, so
		// currentShowRoom must be set when the header is tapped.
		bundle.putInt("roomId", BAApplication.currentShowRoom.showinfo.roomId.intValue());
		bundle.putBoolean("isHost", isHost);
		bundle.putInt("type", 102);
		// Request code 100 is the one onActivityResult checks to take the chosen user.
		ToastUtil.openActivityForResult(this, LiveShowOnlineListActivity.class, bundle, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 100) {
				// Replaces the gift target with the user picked in the online list and redraws the
				// header.
				targetUser = (LiveRoomInfo) data.getSerializableExtra("user");
				showTargetUser();
			}
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_show_send_gift;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The item is read from the grid's own adapter; positions whose item is null are ignored.
        selectedGift=(GiftInfo)adapter.getAdapter().getItem(position);
        if(selectedGift!=null){
            // A gift can be sent only when the target's uid differs from the logged-in user's uid.
            if(targetUser.getUid() != BAApplication.userInfo.uid.intValue()){
                //当前登录者不是被赠用户
                new SendGiftDialog(this,android.R.style.Theme_Translucent_NoTitleBar, selectedGift, goldCoin,silverCoin,targetUser,roomId, giftNum, messageHandler).showSafely();
            } else {
                ToastUtil.showToast(this, R.string.str_show_unallow_send_to_self);
            }
        }
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
		requestGiftList(true);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<HeaderGridView> refreshView) {
		requestGiftList(false);
	}

	@Override
	public void onUserPropertyResult(int entryPoint, UserPropertyInfo data) {
		// Routes the result through messageHandler as message 31, so the balance is written in
		// dispatchMessage.
		sendObjMessage(messageHandler, 31, entryPoint, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases UserPropertyBiz once the screen is destroyed.
		UserPropertyBiz.getInstance().release();
	}
}
