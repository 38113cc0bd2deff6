/*
 * Runs the live-show room list screen: it pages rooms into a pull-to-refresh list, shows an
 * advertisement banner, and shows a bar for the room the user is currently in. Every asynchronous
 * result (room pages, the created-room query, join, exit and replace outcomes, audience changes,
 * ad data) comes back as a Message on messageHandler, and dispatchMessage handles it by its what
 * code. The list model and room presenter post directly to that handler, while room-info and ad
 * callbacks on this activity re-post there. The state shared with other screens is
 * BAApplication.currentShowRoom, showRoomCache and userInfo; joining writes it, leaving or failing
 * clears it, and the current-live bar is always redrawn from it.
 */
package com.valtetor.peipei.activity.liveshow;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.common.json.AdJsonParser;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.activity.dialog.PasswordVerifyDialog;
import com.valtetor.peipei.activity.liveshow.adapter.RoomListAdapter;
import com.valtetor.peipei.activity.main.company.AdPagerAdapter;
import com.valtetor.peipei.activity.main.company.model.AdItem;
import com.valtetor.peipei.model.gogirl.ShowMediasModel;
import com.valtetor.peipei.model.live.EnterLiveHelper;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.model.live.LiveRoomPresenter;
import com.valtetor.peipei.model.live.OnlineListCallback;
import com.valtetor.peipei.model.live.RoomEnterModel;
import com.valtetor.peipei.model.live.room.callback.CreateRoomCallback;
import com.valtetor.peipei.model.live.util.ErrorDisplayUtil;
import com.valtetor.peipei.model.live.util.SeatFinder;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoLe;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoLeList;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowListV2;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowV2;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomMsgAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomOnShowListV2;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;
import com.valtetor.peipei.view.AutoScrollViewPager;
import com.valtetor.peipei.view.PageControlView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The activity is itself the listener for list item clicks, password results, room-info results
 * (onSuccess/onFailure), ad media results and both pull directions, so each of these paths starts
 * in a method of this class.
 */
public class ShowRoomListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        PasswordVerifyDialog.PasswordVerifyListener, OnlineListCallback, ShowMediasModel.ShowMediasCallback,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * List view in pull-to-refresh form. Its mode is switched in the 12800 handler between pulling
     * from the start only and both directions, which turns load-more off or on.
     */
    private PullToRefreshListView mRoomListView;
    /**
     * Holds every page received so far. Its count is the offset for the next load-more request.
     */
    private RoomListAdapter mRoomListAdapter;

    /**
     * Offset sent with the next page request. It is 0 for a refresh and the adapter's count for
     * load-more; with 40 rooms loaded, pulling up asks for 20 rooms starting at 40.
     */
    private int mRoomIndex = 0;
    /**
     * Room owned by this user, taken from the first entry of a successful 12806 result. While it
     * is null, the right title button opens room creation and item taps never take the
     * enterCreatedRoom path.
     */
    private IlvbRoomInfoLe mCreatedRoom;
    /**
     * Last list item the user tapped. The 12816 handler uses it to request that room's info again
     * for two specific result codes.
     */
    private IlvbRoomInfoOnShowV2 mSelectedShowV2;
    private GiftListModel mRoomListModel;
    private RoomEnterModel mRoomEnterModel;
    private LiveRoomPresenter mRoomActionModel;
    /**
     * Records whether the request in flight is a refresh, so the 12800 handler knows whether to
     * empty the adapter before appending. There is only one flag, so a later request overwrites
     * what an earlier one set.
     */
    private boolean mIsRefresh;
    /** 直播间暂离 */
    LinearLayout currentLiveLayout;

    /** 主播头像 */
    ImageView ivHostAvatar;
    TextView tvName;
    TextView tvId;
    TextView tvOnlines;
    /**
     * Recomputed by refreshCurrentLive and joinShow by comparing the user's uid with the room
     * creator. The close button reads it to choose between closeRoom and exitRoom.
     */
    boolean isRoomCreator;
    
    /**
     * Holds the dialog built for 12885 and 12896; the button listeners dismiss it through this
     * field, not through a local reference.
     */
    Dialog noticeDialog;
    /**
     * Loading dialog shown by joinShow while entering a room, and dismissed when joinListener
     * reports the enter result.
     */
    private Dialog mJoinDialog;
    
    //广告控件
    AutoScrollViewPager mAdPager;
    RelativeLayout mAdLayout;
    PageControlView mPageControl;
    AdPagerAdapter mAdPagerAdapter;
    
    /**
     * super runs first; then each what code is handled on its own. Several branches repeat the
     * same error path: the text is msg.obj only when that is a String (otherwise ""), and it is
     * shown with msg.arg1 as the code.
     */
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 4134: { // advertisement data ready
            	if(mAdLayout != null) {
	            	// The banner needs two stored values: the ad JSON saved by onShowMediasResult
	            	// and an auth string stored in a preference store keyed by the user's uid. If
	            	// either is empty, the layout is hidden.
	            	String showAdv = PreferenceStore.getInstance(this).getString("peipei_show_adv_url");
	            	if(!TextUtils.isEmpty(showAdv)) {
	            		// With no logged-in user the layout's visibility is left as it was, since
	            		// neither branch below runs.
	            		if(BAApplication.userInfo != null) {
	            			String advsign = PreferenceStore.getInstance(ShowRoomListActivity.this, BAApplication.userInfo.uid.intValue() + "").
	            			getString("pei_pei_adv_auth_url");
	            			
	            			if(TextUtils.isEmpty(advsign)) {
	            				mAdLayout.setVisibility(View.GONE);
	            			} else {
	            				mAdLayout.setVisibility(View.VISIBLE);
	            				if(mAdPagerAdapter != null) {
	            					try {
										// The stored text must be a JSON array. A parse error is
										// only printed, leaving the layout visible (set just
										// above) and the adapter holding its previous items.
										JSONArray jsonObject = new JSONArray(showAdv);
										AdItem[] adResponses = AdJsonParser.parse(jsonObject);
										// Visibility is decided again from the parsed result, so
										// an empty or null array hides the banner even though the
										// auth check passed.
										if(adResponses != null && adResponses.length != 0) {
							                mAdLayout.setVisibility(View.VISIBLE);
							            } else {
							                mAdLayout.setVisibility(View.GONE);
							            }
										mAdPagerAdapter.setData(adResponses);
										// Auto-scrolling runs only with two or more ads. With
										// three ads the indicator gets pageCount 3 and pages
										// rotate every 3000 ms, the interval set in initData; a
										// single ad stays still.
										if(adResponses != null && adResponses.length > 1) {
                                            mPageControl.pageCount = adResponses.length;
                                            mAdPager.startAutoScroll();
                                        } else {
                                            mAdPager.stopAutoScroll();
                                        }
									} catch (JSONException e) {
										e.printStackTrace();
									}
	            				}
	            			}
	            		}
	            	} else {
	            		mAdLayout.setVisibility(View.GONE);
	            	}
            	}
                break;
            }
            case 4137: { // room list request timed out
                // Posted 20 seconds after each page request. It only stops the spinner and leaves
                // the items and pull mode as they were.
                mRoomListView.onRefreshComplete();
                break;
            }
            case 12800: { // room list response
                // The adapter is cleared before the result code is checked, so a refresh that
                // fails still empties the list.
                if (mIsRefresh) {
                    mRoomListAdapter.clear();
                }
                mRoomListView.onRefreshComplete();

                // Cancels the pending timeout so it cannot end a later refresh. removeMessages
                // drops every queued 4137, not only the one for this request.
                messageHandler.removeMessages(4137);
                RspIlvbGetRoomOnShowListV2 rspGetRoom = (RspIlvbGetRoomOnShowListV2) msg.obj;
                // A ret of 0 appends the page. endFlag 1 restricts pulling to the start, so no
                // further page is asked for; any other value allows load-more again.
                if (rspGetRoom.ret.intValue() == 0) {
                    IlvbRoomInfoOnShowListV2 roomInfoListv2 = rspGetRoom.roomShowInfoListv2;
                    mRoomListAdapter.addList(roomInfoListv2);
                    if (1 == rspGetRoom.endFlag.intValue()) {
                        mRoomListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        mRoomListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else if (rspGetRoom.ret.intValue() == -35022) {
                    mRoomListView.setMode(PullToRefreshBase.Mode.BOTH);
                } else if(rspGetRoom.ret.intValue() == -35018) {
                	if(BAApplication.currentShowRoom != null) {
                        EnterLiveHelper.getInstance().leaveRoom(joinListener);
                    }
                	String errorCode = null;
                    if (msg.obj instanceof String) {
                        errorCode = (String) msg.obj;
                    } else {
                        errorCode = "";
                    }

                    ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1,
                            errorCode);
                } else {
                	String errorCode = null;
                    if (msg.obj instanceof String) {
                        errorCode = (String) msg.obj;
                    } else {
                        errorCode = "";
                    }

                    ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1,
                            errorCode);
                }
                break;
            }
            case 12801: { // login failure
                ToastUtil.showToast(ShowRoomListActivity.this, R.string.toast_login_failure);
                break;
            }
            case 12805: { // audience joined or left the current room
            	// Keeps the global room's online counts live: action 0 adds one to the male or
            	// female count according to the audience member's sex, and any other action
            	// subtracts one. Events about the user's own uid are skipped. With 3 men and 2
            	// women, a woman joining with action 0 makes 3 women and the bar shows 6.
            	IlvbRoomMsgAudience ilvbRoomMsgAudience = (IlvbRoomMsgAudience) msg.obj;
            	if(ilvbRoomMsgAudience != null && BAApplication.userInfo != null && BAApplication.userInfo.uid != null) {
            		if(ilvbRoomMsgAudience.audienceInfo.userinfo.uid.intValue() != BAApplication.userInfo.uid.intValue() &&
                            ilvbRoomMsgAudience.audienceInfo != null ) {
                   	 if(BAApplication.currentShowRoom != null) {
                         if(ilvbRoomMsgAudience.action.intValue() == 0) {
                             if(ilvbRoomMsgAudience.audienceInfo.userinfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
                                 // Counts pass through intValue and come back through
                                 // BigInteger.valueOf, so they are stored as new BigInteger
                                 // objects each time.
                                 BAApplication.currentShowRoom.showinfo.curOnlineMaleNum = BigInteger.valueOf(BAApplication.currentShowRoom.showinfo.curOnlineMaleNum.intValue() + 1);
                             }else{
                                 BAApplication.currentShowRoom.showinfo.curOnlineFemaleNum = BigInteger.valueOf(BAApplication.currentShowRoom.showinfo.curOnlineFemaleNum.intValue() + 1);
                             }
                         } else {
                             if(ilvbRoomMsgAudience.audienceInfo.userinfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
                                 BAApplication.currentShowRoom.showinfo.curOnlineMaleNum = BigInteger.valueOf(BAApplication.currentShowRoom.showinfo.curOnlineMaleNum.intValue() - 1);
                             }else{
                                 BAApplication.currentShowRoom.showinfo.curOnlineFemaleNum = BigInteger.valueOf(BAApplication.currentShowRoom.showinfo.curOnlineFemaleNum.intValue() - 1);
                             }
                         }
                     }
                   }
            	}
            	
                // Runs even when the event was skipped, so the bar always matches the global room
                // after any audience message.
                refreshCurrentLive();
                break;
            }
            case 12806: { // result of the own created room query
                // The outcome code comes in arg1 and, on success, the room list comes in obj.
                int result = msg.arg1;
                if (result == 0) {
                    IlvbRoomInfoLeList rooms = (IlvbRoomInfoLeList) msg.obj;
                    // An empty list leaves mCreatedRoom as it was before, so a room found earlier
                    // is kept.
                    if (rooms.size() > 0) {
                        mCreatedRoom = (IlvbRoomInfoLe) rooms.get(0);
                    }
                    if (mCreatedRoom != null) {
                        rightTitleText.setText(R.string.str_show_open);
                    }
                } else if (result == -35007) {
                    mCreatedRoom = null;
                    rightTitleText.setText(R.string.str_show_create_show);
                } else if (result == -35006) {
                    mCreatedRoom = null;
                    rightTitleText.setText(R.string.str_show_create_show);
                } else if(result == -35018) {
                	if(BAApplication.currentShowRoom != null) {
                        EnterLiveHelper.getInstance().leaveRoom(joinListener);
                    }
                	String errorCode = null;
                    if (msg.obj instanceof String) {
                        errorCode = (String) msg.obj;
                    } else {
                        errorCode = "";
                    }

                    ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1,
                            errorCode);
                } else {
                	String errorCode = null;
                    if (msg.obj instanceof String) {
                        errorCode = (String) msg.obj;
                    } else {
                        errorCode = "";
                    }

                    ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1,
                            errorCode);
                }
                break;
            }
            case 12809: { // room info received, join it
                // Stores the received room as the global current room and empties the room cache
                // before joining, so joinShow and the bar read the new room. 12824, posted by
                // onSuccess, takes the same steps.
                IlvbRoomInfoOnShowEx infoOnShow = (IlvbRoomInfoOnShowEx) msg.obj;
                BAApplication.currentShowRoom = infoOnShow;
                BAApplication.showRoomCache.clear();

                joinShow(infoOnShow);
                break;
            }
            case 12816: {
                // For these two codes the room info for the last tapped item is requested again.
                // Its result returns through onSuccess as 12824, which joins the room; with no
                // tapped item nothing happens.
                if (msg.arg1 == -35041 || msg.arg1 == -35024) {
                    if (mSelectedShowV2 != null) {
                        mRoomEnterModel.requestRoomInfo(mSelectedShowV2.ilvbRoomInfoOnShow.roomId.intValue(), this);
                    }
                } else if (msg.arg1 == -35018) {
                    if (BAApplication.currentShowRoom != null) {
                        EnterLiveHelper.getInstance().leaveRoom(joinListener);
                    }

                    String errorCode = null;
                    if (msg.obj instanceof String) {
                        errorCode = (String) msg.obj;
                    } else {
                        errorCode = "";
                    }

                    ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1, errorCode);
                } else {
                    String errorCode = null;
                    if (msg.obj instanceof String) {
                        errorCode = (String) msg.obj;
                    } else {
                        errorCode = "";
                    }

                    ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1, errorCode);
                }
                break;
            }
            case 12817: {
                // Leaves the current room through EnterLiveHelper; the outcome arrives on
                // joinListener.
                EnterLiveHelper.getInstance().leaveRoom(joinListener);
                break;
            }
            case 12824: { // room info received, join it
            	IlvbRoomInfoOnShowEx infoOnShow = (IlvbRoomInfoOnShowEx) msg.obj;
                BAApplication.currentShowRoom = infoOnShow;
                BAApplication.showRoomCache.clear();

                joinShow(infoOnShow);
                break;
            }
            case 12856: {
                // Joins the created room by its id, so this message relies on mCreatedRoom having
                // been set by a 12806 result.
                mRoomActionModel.joinRoom(mCreatedRoom.roomId.intValue());
                break;
            }
            case 12857: {
                // Only code -35018 also leaves the current room. Every other code just shows the
                // error.
                if (msg.arg1 == -35018 && BAApplication.currentShowRoom != null) {
                    EnterLiveHelper.getInstance().leaveRoom(joinListener);
                }

                String errorCode = null;
                if (msg.obj instanceof String) {
                    errorCode = (String) msg.obj;
                } else {
                    errorCode = "";
                }

                ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1, errorCode);
                break;
            }
            case 12864: {
                // Leaves the room and then stops member sync on the same helper.
                EnterLiveHelper.getInstance().leaveRoom(joinListener);
                EnterLiveHelper.getInstance().stopMemberSync();
            	break;
            }
            case 12865: {
            	if(msg.arg1 == -35018 && BAApplication.currentShowRoom != null) {
            		EnterLiveHelper.getInstance().leaveRoom(joinListener);
            	}
            	
            	String errorCode = null;
                if (msg.obj instanceof String) {
                    errorCode = (String) msg.obj;
                } else {
                    errorCode = "";
                }

                ErrorDisplayUtil.showError(ShowRoomListActivity.this, msg.arg1,
                        errorCode);
            	break;
            }
            case 12866: {
                // Redraws the current-live bar from the global room.
                refreshCurrentLive();
                break;
            }
            case 12885: { // user already has a room: join it or exit it
                // Asks whether to go back into the room the user already has: the confirm listener
                // joins it, the other listener exits it, and both dismiss the dialog through the
                // noticeDialog field.
                final IlvbRoomInfoOnShowEx roomInfo = (IlvbRoomInfoOnShowEx) msg.obj;
                noticeDialog = DialogFactory
                        .createConfirmDialog(
                                ShowRoomListActivity.this,
                                "",
                                getString(R.string.str_show_you_current_have_room_notice),
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mRoomActionModel.joinRoom(roomInfo.showinfo.roomId.intValue());
                                        DialogFactory.dismissSafely(noticeDialog);
                                    }
                                }, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mRoomActionModel.exitRoom(roomInfo.showinfo.roomId.intValue());
                                        DialogFactory.dismissSafely(noticeDialog);
                                    }
                                });
                break;
            }
            case 12896: { // user already has a room: join it or replace it with the created room
                // Same prompt as 12885, but the second button replaces the existing room with the
                // user's created room, so mCreatedRoom must be set when it is pressed.
                final IlvbRoomInfoOnShowEx roomInfo = (IlvbRoomInfoOnShowEx) msg.obj;
                noticeDialog = DialogFactory
                        .createConfirmDialog(
                                ShowRoomListActivity.this,
                                "",
                                getString(R.string.str_show_you_current_have_room_notice),
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mRoomActionModel.joinRoom(roomInfo.showinfo.roomId.intValue());
                                        DialogFactory.dismissSafely(noticeDialog);
                                    }
                                }, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        mRoomActionModel.replaceRoom(roomInfo.showinfo.roomId.intValue(), mCreatedRoom.roomId.intValue());
                                        DialogFactory.dismissSafely(noticeDialog);
                                    }
                                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // Both models post their results to messageHandler. RoomEnterModel takes no handler;
        // instead its callers pass this activity to receive onSuccess or onFailure.
        mRoomListModel = new GiftListModel(this, messageHandler);
        mRoomActionModel = new LiveRoomPresenter(this, messageHandler);
        mRoomEnterModel = new RoomEnterModel(this);
        // Starts the ad request; the result arrives in onShowMediasResult, which stores it and
        // posts 4134.
        loadShowMedias();
    }

    protected void loadShowMedias() {
        // A new model is made for each call, and this activity receives the result.
        ShowMediasModel showModel = new ShowMediasModel();
        showModel.requestShowMedias(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the activity becomes visible the list is reloaded from offset 0 and
        // requestTypedList(2, 0, 20) is sent, so returning from another screen refetches both.
        requestRoomList(true);
        mRoomListModel.requestTypedList(2, 0, 20);
    }

    private void requestRoomList(boolean isRefresh) {
        // Sets the refresh flag before the request goes out, so the 12800 handler knows whether to
        // clear the list.
        mIsRefresh = isRefresh;
        if (isRefresh) {
            mRoomIndex = 0;
        } else {
            mRoomIndex = mRoomListAdapter.getCount();
        }
        // ends the refresh if no response arrives in time
        messageHandler.sendEmptyMessageDelayed(4137, 20000L);
        // Pages are always 20 rooms; only the starting offset changes between refresh and
        // load-more.
        mRoomListModel.requestList(mRoomIndex, 20);
    }

    @Override
    protected void initData() {
        // The right title text starts as the create label and becomes the open label once a 12806
        // result reports a created room.
        findViewById(R.id.title_tv_left).setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_game_hall);
        rightTitleText = (TextView) findViewById(R.id.title_tv_right);
        rightTitleText.setText(R.string.str_show_create_show);
        rightTitleText.setVisibility(View.VISIBLE);
        rightTitleText.setOnClickListener(this);

        currentLiveLayout = (LinearLayout) findViewById(R.id.ll_current_live);
        ivHostAvatar = (ImageView) findViewById(R.id.iv_host_avatar);
        findViewById(R.id.iv_close).setOnClickListener(this);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvId = (TextView) findViewById(R.id.tv_id);
        tvOnlines = (TextView) findViewById(R.id.tv_onlines);

        mRoomListView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);
        mRoomListAdapter = new RoomListAdapter(this);
        mRoomListView.setAdapter(mRoomListAdapter);
        // This activity receives both pull directions: pulling down refreshes and pulling up loads
        // the next page.
        mRoomListView.setOnRefreshListener(this);
        ((ListView) mRoomListView.getRefreshableView()).setOnItemClickListener(this);
        ((ListView) mRoomListView.getRefreshableView()).setDividerHeight(1);

        // A custom empty view with the no-data notice is shown while the adapter holds no rooms.
        View emptyView = View.inflate(this, R.layout.view_data_empty, null);
        TextView tvNotice = (TextView) emptyView.findViewById(R.id.tv_notice);
        tvNotice.setText(R.string.str_show_and_no_data);
        mRoomListView.setEmptyView(emptyView);

        // Tapping anywhere on the current-live bar reopens the live show.
        currentLiveLayout.setOnClickListener(this);
        mAdLayout = (RelativeLayout) findViewById(R.id.rl_show_adv);
        mAdPager = (AutoScrollViewPager) findViewById(R.id.autopager_show_adv);
        mAdPagerAdapter = new AdPagerAdapter(this);
        mAdPager.setAdapter(mAdPagerAdapter);
        // Ads advance every 3000 ms when auto-scroll runs. The slide border mode is set to 0.
        mAdPager.setInterval(3000);
        mAdPager.setSlideBorderMode(0);
        mAdPager.setOnPageChangeListener(new AdPageChangeListener());
        mPageControl = (PageControlView) findViewById(R.id.pageControlView_show_adv);
    }

    /**
     * Keeps the page indicator in step with the banner. The selected position is taken modulo the
     * item count, so with 3 ads position 4 marks page 1; an empty list leaves the indicator
     * untouched.
     */
    private class AdPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
        	if(mPageControl != null) {
        		List<AdItem> adItems = mAdPagerAdapter.getItems();
        		if(adItems == null || adItems.isEmpty()) {
        			return;
        		} else {
        			mPageControl.setCurrentPage(arg0 % adItems.size());
        		}
        	}
        }

    }
    
    @Override
    public void onShowMediasResult(String result) {
        // Empty results are ignored. Otherwise the text is saved and 4134 is posted, and the
        // handler reads it back from the preference store.
        if (!TextUtils.isEmpty(result)) {
            PreferenceStore.getInstance(this).save(result, "peipei_show_adv_url");
            MessageSender.send(messageHandler, 4134);
        }
    }

    @Override
    public void onPasswordVerified(int type, int roomId) {
        // Type 100 comes from dialogs opened when no room is current and joins; type 101 comes
        // from dialogs opened while in another room and switches. Any other type does nothing.
        if (type == 100) {
            mRoomActionModel.joinRoom(roomId);
        } else if (type == 101) {
            mRoomActionModel.switchRoom(roomId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the bar from the global current room every time the activity resumes.
        refreshCurrentLive();
    }

    /**
     * Hides the bar when there is no current room. Otherwise it fills in the name (built from the
     * roomName bytes), the formatted id and the online total. With 4 men and 5 women the total is
     * the text "9", because the two ints are added before the empty string is appended.
     */
    private void refreshCurrentLive() {
        if (BAApplication.currentShowRoom == null) {
            currentLiveLayout.setVisibility(View.GONE);
        } else {
            currentLiveLayout.setVisibility(View.VISIBLE);
            tvName.setText(new String(BAApplication.currentShowRoom.showinfo.roomName));
            tvId.setText(getString(R.string.str_show_id2, BAApplication.currentShowRoom.showinfo.roomId.intValue()));
            tvOnlines.setText(BAApplication.currentShowRoom.showinfo.curOnlineMaleNum.intValue()
                    + BAApplication.currentShowRoom.showinfo.curOnlineFemaleNum.intValue() + "");
            DisplayImageOptions options = ImageOptionsFactory.createDisplayOptions(this);
            
            // The image address is built from the room creator's id and fixed size fields, and is
            // loaded into the avatar view with the default display options.
            imageLoader.displayImage("http://" + BAApplication.currentShowRoom.roomCreator.intValue() + "@true@" + "80" + "@" + "80"
                    + "@uid", ivHostAvatar, options);

            // Also refreshes isRoomCreator, so the close button acts on the room shown in the bar.
            if (BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == BAApplication.currentShowRoom.roomCreator.intValue()) {
                isRoomCreator = true;
            } else {
                isRoomCreator = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs before the ids below are checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_tv_right: {
                // With no created room this opens creation. Otherwise it enters the created room
                // when no room is current, opens the live show when the created room is the
                // current one, and switches to the created room when the user is in someone else's
                // room.
                if (mCreatedRoom == null) {
                    openCreateRoom();
                } else {
                    if (BAApplication.currentShowRoom == null) { // 未进入过任何直播间
                        mRoomActionModel.enterCreatedRoom(mCreatedRoom.roomId.intValue());
                    } else { // 进入过直播间
                        if (BAApplication.currentShowRoom.showinfo.roomId.intValue() == mCreatedRoom.roomId.intValue()) {
                            openLiveShow(false);
                        } else { // 之前进入的是别人的直播间
                            mRoomActionModel.switchToCreatedRoom(mCreatedRoom.roomId.intValue());
                        }
                    }
                }
                break;
            }
            case R.id.ll_current_live: {
                openLiveShow(false);
                break;
            }
            case R.id.iv_close: {
            	// Reads showinfo from the global room directly, so this button expects a current
            	// room; the bar holding it is hidden whenever there is none.
            	if(BAApplication.currentShowRoom.showinfo == null || BAApplication.currentShowRoom.showinfo.roomId == null) {
            		return;
            	}
            	
                // The creator closes the room. Anyone else exits, passing their seat id and true
                // when SeatFinder locates their seat, and 0 and false when not; the last argument
                // is 0 here and 1 on the failed-enter path in joinListener.
                if (isRoomCreator) {
                    mRoomActionModel.closeRoom(BAApplication.currentShowRoom.showinfo.roomId.intValue());
                } else {
                	if(BAApplication.currentShowRoom != null) {
                        IlvbRoomSeat seat = SeatFinder.findSelfSeat(BAApplication.userInfo, BAApplication.currentShowRoom.seatList);
                        if(seat != null) {
                        	mRoomActionModel.exitRoom(BAApplication.currentShowRoom.showinfo.roomId.intValue(), BAApplication.userInfo.uid.intValue(), seat.id.intValue(), true, 0);
                        }else{
                        	mRoomActionModel.exitRoom(BAApplication.currentShowRoom.showinfo.roomId.intValue(),  BAApplication.userInfo.uid.intValue(), 0, false, 0);
                        }
                        return;
                    }
                }
                break;
            }
        }
    }

    private void openCreateRoom() {
        // Opens the create-room screen with type 100 in its bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 100);
        ToastUtil.startActivity(ShowRoomListActivity.this,
                CreateLiveRoomActivity.class, bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_room_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item is read through the parent's adapter; a null item does nothing.
        IlvbRoomInfoOnShowV2 infoShow = (IlvbRoomInfoOnShowV2) parent.getAdapter().getItem(position);

        if (infoShow != null) {
        	// Remembered before any branch runs, so a later 12816 result can request this room's
        	// info again.
        	mSelectedShowV2 = infoShow;
            // Every branch comes down to the same rules. Tapping the room that is already current
            // opens the live show. Tapping the user's own created room with no current room calls
            // enterCreatedRoom. Any other room is joined when no room is current and switched to
            // otherwise; when its password bytes give a non-empty string, a PasswordVerifyDialog
            // with type 100 (join) or 101 (switch) is shown first, and onPasswordVerified finishes
            // the step.
            if (mCreatedRoom == null) { // 未创建直播间
                if (BAApplication.currentShowRoom == null) { // 未进入过任何直播间
                    String password = new String(infoShow.roomPasswd);
                    if (TextUtils.isEmpty(password)) {
                        mRoomActionModel.joinRoom(infoShow.ilvbRoomInfoOnShow.roomId.intValue());
                    } else {
                        new PasswordVerifyDialog(ShowRoomListActivity.this,
                                android.R.style.Theme_Translucent_NoTitleBar, 100,
                                infoShow.ilvbRoomInfoOnShow.roomId.intValue(), password,
                                ShowRoomListActivity.this).showDialog();
                    }
                } else { // 进入过直播间
                    if (infoShow.ilvbRoomInfoOnShow.roomId.intValue() == BAApplication.currentShowRoom.showinfo.roomId.intValue()) {
                        openLiveShow(false);
                    } else { // 之前进入的是别人的直播间
                        String password = new String(infoShow.roomPasswd);
                        if (TextUtils.isEmpty(password)) {
                            mRoomActionModel.switchRoom(infoShow.ilvbRoomInfoOnShow.roomId.intValue());
                        } else {
                            new PasswordVerifyDialog(ShowRoomListActivity.this,
                                    android.R.style.Theme_Translucent_NoTitleBar, 101,
                                    infoShow.ilvbRoomInfoOnShow.roomId.intValue(), password,
                                    ShowRoomListActivity.this).showDialog();
                        }
                    }
                }
            } else { // 已创建直播间
                if (infoShow.ilvbRoomInfoOnShow.roomId.intValue() == mCreatedRoom.roomId.intValue()) {
                    if (BAApplication.currentShowRoom == null) { // 未进入过任何直播间
                        mRoomActionModel.enterCreatedRoom(mCreatedRoom.roomId.intValue());
                    } else { // 进入过直播间
                        if (infoShow.ilvbRoomInfoOnShow.roomId.intValue() == BAApplication.currentShowRoom.showinfo.roomId.intValue()) {
                            openLiveShow(false);
                        } else { // 之前进入的是别人的直播间
                            String password = new String(infoShow.roomPasswd);
                            if (TextUtils.isEmpty(password)) {
                                mRoomActionModel.switchRoom(infoShow.ilvbRoomInfoOnShow.roomId.intValue());
                            } else {
                                new PasswordVerifyDialog(ShowRoomListActivity.this,
                                        android.R.style.Theme_Translucent_NoTitleBar, 101,
                                        infoShow.ilvbRoomInfoOnShow.roomId.intValue(), password,
                                        ShowRoomListActivity.this).showDialog();
                            }
                        }
                    }
                } else { // 其他直播间
                    if (BAApplication.currentShowRoom == null) { // 未进入过任何直播间
                        String password = new String(infoShow.roomPasswd);
                        if (TextUtils.isEmpty(password)) {
                            mRoomActionModel.joinRoom(infoShow.ilvbRoomInfoOnShow.roomId.intValue());
                        } else {
                            new PasswordVerifyDialog(ShowRoomListActivity.this,
                                    android.R.style.Theme_Translucent_NoTitleBar, 100,
                                    infoShow.ilvbRoomInfoOnShow.roomId.intValue(), password,
                                    ShowRoomListActivity.this).showDialog();
                        }
                    } else { // 进入过直播间
                        if (infoShow.ilvbRoomInfoOnShow.roomId.intValue() == BAApplication.currentShowRoom.showinfo.roomId.intValue()) {
                            openLiveShow(false);
                        } else { // 之前进入的是别人的直播间
                            String password = new String(infoShow.roomPasswd);
                            if (TextUtils.isEmpty(password)) {
                                mRoomActionModel.switchRoom(infoShow.ilvbRoomInfoOnShow.roomId.intValue());
                            } else {
                                new PasswordVerifyDialog(ShowRoomListActivity.this,
                                        android.R.style.Theme_Translucent_NoTitleBar, 101,
                                        infoShow.ilvbRoomInfoOnShow.roomId.intValue(), password,
                                        ShowRoomListActivity.this).showDialog();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fails with a toast, and no dialog, when the room or the user's uid is missing. Otherwise it
     * sets isRoomCreator, shows the joining dialog and asks EnterLiveHelper to enter as creator or
     * audience, with the result coming back on joinListener.
     */
    private void joinShow(IlvbRoomInfoOnShowEx roomInfoOnShow) {
        if (roomInfoOnShow == null) {
            ToastUtil.showToast(ShowRoomListActivity.this, R.string.str_show_join_show_fail);
            return;
        }

        if (BAApplication.userInfo == null || BAApplication.userInfo.uid == null) {
            ToastUtil.showToast(ShowRoomListActivity.this, R.string.str_show_join_show_fail);
            return;
        }

        // Creator status decides how EnterLiveHelper enters and how joinListener undoes a failed
        // enter.
        if (BAApplication.userInfo.uid.intValue() == roomInfoOnShow.roomCreator.intValue()) {
            isRoomCreator = true;
        } else {
            isRoomCreator = false;
        }

        mJoinDialog = DialogFactory.createLoadingDialogById(
                ShowRoomListActivity.this, R.string.str_show_joining_show, false);
        DialogFactory.showSafely(mJoinDialog);
        EnterLiveHelper.getInstance().enterRoom(isRoomCreator, roomInfoOnShow.roomCreator.intValue(),
                roomInfoOnShow.showinfo.roomId.intValue(), joinListener);
    }

    /**
     * Callback shared by enterRoom and every leaveRoom call in this activity. On a successful
     * enter it opens the live show with onCreate true. On failure it closes the room (creator) or
     * exits it (others), then clears the global room and cache, hides the bar and shows a toast.
     */
    private CreateRoomCallback joinListener = new CreateRoomCallback() {

        @Override
        public void onEnterRoomComplete(boolean isRoomCreator, boolean enterSuccess) {
            dismissJoinDialog();
            if (enterSuccess) {
                openLiveShow(true);
            } else {
                if (isRoomCreator) {
                    if (BAApplication.currentShowRoom != null) {
                        // The close and exit calls read the room id from the global room, so they
                        // must run before it is set to null just below.
                        mRoomActionModel.closeRoom(BAApplication.currentShowRoom.showinfo.roomId.intValue());
                    }
                } else {
                    if (BAApplication.currentShowRoom != null) {
                        mRoomActionModel.exitRoom(BAApplication.currentShowRoom.showinfo.roomId.intValue(),  BAApplication.userInfo.uid.intValue(), 0, false, 1);
                    }
                }

                // Clearing here means the next item tap takes the no-current-room branches and
                // joins instead of switching.
                BAApplication.currentShowRoom = null;
                BAApplication.showRoomCache.clear();
                ShowRoomListActivity.this.currentLiveLayout.setVisibility(View.GONE);
                ToastUtil.showToast(ShowRoomListActivity.this, R.string.str_show_join_show_fail);
            }
        }

        @Override
		public void onAudioMembersAdded(ArrayList<String> identifiers) {
		}

		@Override
		public void onAudioMembersRemoved(ArrayList<String> identifiers) {
		}

        @Override
        public void onQuitRoomComplete(boolean isRoomCreator, boolean isReplace, IlvbRoomMsgAudience ilvbRoomMsgAudience) {
            // Only a quit made as part of a replace clears the global room and hides the bar; a
            // plain quit leaves both unchanged.
            if (isReplace) {
                BAApplication.currentShowRoom = null;
                BAApplication.showRoomCache.clear();
                ShowRoomListActivity.this.currentLiveLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Passes onCreate to the live show screen. It is true only after a successful enter and false
     * when reopening a room already entered.
     */
    private void openLiveShow(boolean onCreate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onCreate", onCreate);
        ToastUtil.startActivity(ShowRoomListActivity.this,
                PeiPeiLiveShowActivity.class, bundle);
    }

    /**
     * Guarded because the dialog exists only after joinShow has run at least once.
     */
    private void dismissJoinDialog() {
        if (mJoinDialog != null) {
            DialogFactory.dismissSafely(mJoinDialog);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestRoomList(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestRoomList(false);
    }

    @Override
    public void onSuccess(Object data) {
        sendObjMessage(messageHandler, 12824, 0, data);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        sendObjMessage(messageHandler, 12808, errorCode, errorMsg);
    }
    
    @Override
	protected void onDestroy() {
		// After super.onDestroy, the shared EnterLiveHelper instance is destroyed when this screen
		// goes away.
		super.onDestroy();
		
		EnterLiveHelper.getInstance().destroy();
	}
}
