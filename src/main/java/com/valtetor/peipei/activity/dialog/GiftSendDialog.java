/*
 * Shows a bottom sheet for one user, with avatar, name, sex and grade badge, above a paged grid of
 * gifts, and runs the whole send flow through one UI handler. The constructor fills the grid from
 * a cached gift list or requests it, and case 3 of giftHandler redraws the grid and caches the
 * reply. Tapping a gift stores it in selectedGift and opens BuyGiftDialog; a case 30 message then
 * supplies the count and issues the send, and case 33 handles the send result. On success,
 * sendGift writes a local chat record, hands it to ChatGiftSender and posts it as a sticky event.
 * Coin balances arrive through onUserPropertyResult (case 31) and feed BuyGiftDialog and the
 * shortage checks.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.chat.FacePagerAdapter;
import com.valtetor.peipei.activity.chat.adapter.GiftBroadcastAdapter;
import com.valtetor.peipei.activity.reward.RewardListActivity;
import com.valtetor.peipei.model.biz.chat.ChatGiftSender;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.biz.gift.GiftBiz;
import com.valtetor.peipei.model.broadcast.GradeBadgeLoader;
import com.valtetor.peipei.model.cache.CacheObjectHelper;
import com.valtetor.peipei.model.cache.file.CacheFileHelper;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.database.dao.ChatRewardDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.view.PageControlView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class GiftSendDialog extends Dialog implements ViewPager.OnPageChangeListener,
		View.OnClickListener, AdapterView.OnItemClickListener, UserPropertyListener {

	private Activity activity;
	private View emptyView;
	private ImageView headImage;
	private ViewPager emojiPager;
	private PageControlView pageControl;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageView identifyImage, tipsImage;
	private TextView nickText;
	private ImageView sexImage;
	private ImageView levelImage;
	private Button detailButton;
    private Button chatButton;
	private GoGirlUserInfo userInfo;

	/**
	 * Name shown for the target: the local remark saved for that uid if one exists, otherwise the
	 * nick. It is also used in BuyGiftDialog, the chat record and the follow-up chat dialog.
	 */
	private String displayName;
	/**
	 * Target uid and sex are copied from the shown user in showUserInfo and reused by every send
	 * and record path.
	 */
	private int targetUid;
	private int targetSex;
	/**
	 * Current user's coin balances; they stay 0 until a case 31 message with status 0 arrives, so
	 * the shortage checks compare against 0 before that.
	 */
	private int goldCoins;
	private int silverCoins;

	// 判断发送礼物时是否需要刷新礼物列表
	private boolean needUpdate;

	// 已选择礼物的信息
	private GiftInfo selectedGift = null;

	/**
	 * Compared with RewardListActivity.TYPE_ANONYMOUS to choose the anonymous send path and
	 * message type. It stays -1 unless the chat sets its type (setSourceType).
	 */
	private int sourceType = -1;

	// 礼物数量
	private int giftCount = -1;

	// 最后送礼物时间
	private long lastSendTime = -1;

	public GiftSendDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
		setContentView(R.layout.dialog_broadcast_send_gift);
		// initViews must run before the gift list is read, because showGiftPages writes into
		// emojiPager and pageControl.
		initViews();

		// 初始化赠送礼物的图标
		File giftListCacheFile = CacheFileHelper.getCacheFile(activity,
				"sendGiftInfoList");
		needUpdate = PreferenceStore.getInstance(activity).getBoolean(
				"peipei_app_config_gift_need_update");

		// Pages are shown at once only when the need-update preference is unset, a cache file
		// exists and the cached list is non-empty; every other case waits for the request. An
		// expired cache is still shown, and a request is made as well so the reply can replace the
		// pages.
		if (needUpdate) {
			loadGiftList();
		} else {
			if (giftListCacheFile == null) {
				loadGiftList();
			} else {
				GiftInfoList giftList = (GiftInfoList) CacheObjectHelper
						.readObject(activity, "sendGiftInfoList");
				if (giftList != null && !giftList.isEmpty()) {
					boolean isShowable = CacheFileHelper
							.isCacheValid(giftListCacheFile,
									CacheFileHelper.CacheModelType.CONFIG_CACHE_MODEL_ML);
					if (!isShowable) {
						loadGiftList();
					}
					// The stale list stays visible until the case 3 reply redraws the pager.
					showGiftPages(giftList);
				} else {
					loadGiftList();
				}

			}

		}

	}

	private void initViews() {
		emptyView = findViewById(R.id.view_empty);
		emptyView.setOnClickListener(this);
		headImage = (ImageView) findViewById(R.id.head_custom_include_iv_head);
		identifyImage = (ImageView) findViewById(R.id.iv_identify);
		tipsImage = (ImageView) findViewById(R.id.head_custom_include_iv_tips);
		nickText = (TextView) findViewById(R.id.text_nick);
		sexImage = (ImageView) findViewById(R.id.image_sex);
		levelImage = (ImageView) findViewById(R.id.iv_userlevel);
		detailButton = (Button) findViewById(R.id.btn_detail);
		chatButton = (Button) findViewById(R.id.btn_chat);
		detailButton.setOnClickListener(this);
		chatButton.setOnClickListener(this);
		headImage.setOnClickListener(this);
		emojiPager = (ViewPager) findViewById(R.id.emoji_viewpager);
		pageControl = (PageControlView) findViewById(R.id.pageControlView);
	}

	/**
	 * A null user leaves every view and target field as it was and only clears userInfo, which
	 * onClick checks before starting a chat.
	 */
	private void showUserInfo(GoGirlUserInfo userInfo) {
		this.userInfo = userInfo;
		if (userInfo != null) {
			String _headKey = new String(userInfo.headpickey)
					+ "@true@80@80";
			String url = "http://" + _headKey;
			imageLoader.displayImage(url, headImage, displayOptions);
			// Remarks live in a preference store named after the current user's uid plus
			// "_remark", keyed by the target's uid as a string.
			String remark = PreferenceStore
					.getInstance(activity,
							BAApplication.userInfo.uid.intValue()
									+ "_remark")
					.getString(String.valueOf(userInfo.uid.intValue()));
			String displayName = TextUtils.isEmpty(remark) ? new String(
					userInfo.nick) : remark;
			this.displayName = displayName;
			targetUid = userInfo.uid.intValue();
			targetSex = userInfo.sex.intValue();
			nickText.setText(displayName);
			// Any value other than the female code, including unknown ones, gets the male icon and
			// colour.
			if (userInfo.sex.intValue() == AppConfig.Gender.FEMALE.getValue()) {
				sexImage.setImageResource(R.drawable.icon_woman);
				nickText.setTextColor(activity.getResources().getColor(
						R.color.main_broadcast_female_name_color));
			} else {
				sexImage.setImageResource(R.drawable.icon_man);
				nickText.setTextColor(activity.getResources().getColor(
						R.color.main_broadcast_male_name_color));
			}

			String msg = new String(userInfo.gradeinfo);

			DisplayImageOptions topLeftOptions = ImageOptionsFactory.createDisplayOptions(activity);
			String[] parts = msg.split(",");
			// The grade badge loads only when gradeinfo splits into exactly two comma-separated
			// parts; otherwise levelImage keeps whatever it had.
			if (parts != null && parts.length == 2) {
				GradeBadgeLoader.loadGradeBadge(activity, imageLoader, msg, levelImage,
						topLeftOptions);

			}
		}

	}

	/**
	 * giftHandler is passed as the target for the reply, which case 3 turns into pages.
	 */
	private void loadGiftList() {
		GiftBiz biz = new GiftBiz();
		biz.requestGiftList(activity, giftHandler);
	}

	/**
	 * Splits the list into pages of eight gifts, one GridView per page, and always appends a final
	 * page padded with placeholder gifts whose id is -1. For 19 gifts, lineCount is 2 and remName
	 * is 3, so the last page holds 3 gifts and 5 placeholders, giving 3 pages. For 16 gifts,
	 * remName is 0 and the third page holds only placeholders.
	 */
	private void showGiftPages(GiftInfoList giftList) {
		if (giftList != null) {
			ArrayList<GiftInfoList> emotionList = new ArrayList<GiftInfoList>();
			// 每页8个礼物，整页的页数
			int lineCount = giftList.size() / 8;
			for (int i = 0; i < lineCount; i++) {
				GiftInfoList giftInfoList = new GiftInfoList();
				for (int j = i * 8; j < i
						* 8
						+ 8; j++) {
					giftInfoList.add(giftList.get(j));
				}
				emotionList.add(giftInfoList);
			}

			// 不足一页的剩余部分，空位用 id 为 -1 的礼物补齐
			int remName = giftList.size() % 8;

			GiftInfoList giftInfos = new GiftInfoList();

			for (int j = 0; j < 8; j++) {
				if (j < remName) {
					giftInfos
							.add(giftList.get(lineCount
									* 8 + j));
				} else {
					GiftInfo info = new GiftInfo();
					info.id = BigInteger.valueOf(-1);
					giftInfos.add(info);
				}
			}
			emotionList.add(giftInfos);

			List<View> views = new ArrayList<View>();
			for (GiftInfoList infos : emotionList) {
				View face_view_Item = LayoutInflater.from(activity).inflate(
						R.layout.view_common_gift_gridview, null);
				GridView gv = (GridView) face_view_Item
						.findViewById(R.id.view_common_face_gridview);
				GiftBroadcastAdapter adapter = new GiftBroadcastAdapter(activity);
				adapter.setList(infos);
				gv.setAdapter(adapter);
				views.add(gv);
				// Each grid reports taps to onItemClick, which ignores the id -1 placeholders.
				gv.setOnItemClickListener(this);
			}
			FacePagerAdapter adapter = new FacePagerAdapter(views);
			emojiPager.setAdapter(adapter);
			emojiPager.setCurrentItem(0);
			emojiPager.setOnPageChangeListener(this);
			// 设置页数
			pageControl.pageCount = emotionList.size();
			pageControl.setCurrentPage(0);
		}
	}

	/**
	 * The chat's type: RewardListActivity.REWARD_MODE (a reward chat) sends the gift anonymously.
	 */
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * The user views are filled before showing, so targetUid, targetSex and displayName are ready
	 * for a send. Any exception while filling or showing is printed and swallowed, so the dialog
	 * may simply not appear.
	 */
	public void showWithUser(int targetUid, int windowWidth, GoGirlUserInfo info) {
		try {
			showUserInfo(info);
			setWindowParams(targetUid, windowWidth);
			setCanceledOnTouchOutside(true);
			this.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the screen with a 60% dim behind, anchors the content to the bottom and slides it in
	 * with the bottom-bar animation.
	 */
	public void setWindowParams(int targetUid, int windowWidth) {
		Window window = getWindow();
		window.setWindowAnimations(R.style.anim_popwindow_bottombar);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.dimAmount = 0.6f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
	}

	@Override
	public void onClick(View v) {
		// The avatar and the detail button both open the profile. Every handled tap dismisses the
		// dialog, and the chat button opens ChatActivity only when a user has been shown.
		switch (v.getId()) {
		case R.id.view_empty:
			this.dismiss();
			break;
		case R.id.head_custom_include_iv_head:
			ProfileNavigator.openProfile(activity, userInfo, 1);
			this.dismiss();
			break;
		case R.id.btn_detail:
			ProfileNavigator.openProfile(activity, userInfo, 1);
			this.dismiss();
			break;
		case R.id.btn_chat:
			if (userInfo != null) {
				int targetUid = userInfo.uid.intValue();
				String nick = new String(userInfo.nick);
				int sex = userInfo.sex.intValue();
				ChatActivity.startChat(activity, targetUid, nick, sex, false, false,
						0);
			}
			this.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		pageControl.setCurrentPage(arg0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Taps on padding cells return early, so selectedGift always holds a real gift once
		// BuyGiftDialog is opened.
		GiftInfo info = (GiftInfo) parent.getAdapter().getItem(position);
		if (info.id.intValue() == -1) {
			return;
		}
		this.selectedGift = info;
		// BuyGiftDialog gets the balances held at this moment (0 if case 31 has not yet
		// succeeded), together with giftHandler and sourceType.
		new BuyGiftDialog(activity, goldCoins, silverCoins, new String(BAApplication.userInfo.nick),
				displayName, info.loyaltyeffect.intValue(),
				info.charmeffect.intValue(), new String(info.pickey), info,
				giftHandler, sourceType, true).showSafely();
	}

	@Override
	public void onUserPropertyResult(int status, UserPropertyInfo userPpty) {
		// Forwards the property result to giftHandler as message 31, with the status in arg1.
		postMessage(giftHandler, 31, status, userPpty);

	}

	/**
	 * Does nothing when the handler is null.
	 */
	public void postMessage(Handler mHandler, int what, int arg1, Object obj) {
		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();
			msg.what = what;
			msg.arg1 = arg1;
			msg.obj = obj;
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * One handler serves the gift list reply (3), the property reply (31), the chosen count (30)
	 * and the send result (33); for cases 3, 31 and 33, only an arg1 of 0 takes the success path.
	 */
	private UiHandler giftHandler = new UiHandler(activity) {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 接受到礼物数据
			case 3: {
				if (msg.arg1 == 0) {
					GiftInfoList giftList = (GiftInfoList) msg.obj;
					// The list is saved under the same key the constructor reads, and the
					// need-update preference is cleared, so the next dialog can show from cache.
					showGiftPages(giftList);
					CacheObjectHelper.saveObject(activity,
							"sendGiftInfoList", giftList);
					if (needUpdate) {
						PreferenceStore
								.getInstance(activity)
								.save(false,
										"peipei_app_config_gift_need_update");
					}
				}
				break;
			}
				// 获取用户属性响应
			case 31:
				if (msg.arg1 == 0) {
					UserPropertyInfo userPpty = (UserPropertyInfo) msg.obj;
					// Balances are read only on status 0; any other status keeps the previous
					// values.
					goldCoins = userPpty.goldcoin.intValue();
					silverCoins = userPpty.silvercoin.intValue();
				}
				break;
				// 送礼物响应
			case 33: {
				if (msg.arg1 == 0) {
					// After a successful send, a reward-chat record for the target, if present, is
					// moved to status 1.
					ChatRewardDao chatReward = ChatRewardDao.getInstance(activity);
					if (chatReward.hasRecord(targetUid)) {
						chatReward.updateStatus(targetUid, 1);
					}
					// The reply may carry a string of fields joined by "##$$". With more than
					// three fields, field 1 goes to charmeffect, 0 to revint2, 3 to revint3 and 2
					// to revint4, and needShowMeleva tells sendGift to encode them; fewer fields
					// leave the gift untouched and needShowMeleva false.
					String melevaPrice = (String) msg.obj;
					boolean needShowMeleva = false;
					if (!com.valtetor.peipei.vender.common.util.StringUtil.isEmpty(melevaPrice)) {
						String[] data = melevaPrice.split("##\\$\\$");
						if (data.length > 3) {
							selectedGift.charmeffect = BigInteger.valueOf(IntParser
									.parseInt(data[1], 0));
							selectedGift.revint2 = BigInteger.valueOf(IntParser.parseInt(
									data[0], 0));
							selectedGift.revint3 = BigInteger.valueOf(IntParser.parseInt(
									data[3], 0));
							selectedGift.revint4 = BigInteger.valueOf(IntParser.parseInt(
									data[2], 0));
							needShowMeleva = true;
						}
					} else if (selectedGift != null
							&& selectedGift.pricegold != null
							&& selectedGift.pricesilver != null
							&& selectedGift.pricegold.intValue() == 0) {
						// With no string, a silver-only gift (pricegold 0) sets revint0 and
						// revint1 to a tenth of the silver price, so 50 silver gives 5. A
						// gold-only gift (pricesilver 0) sets both to the gold price.
						selectedGift.revint0 = BigInteger
								.valueOf(selectedGift.pricesilver.intValue() / 10);
						selectedGift.revint1 = BigInteger
								.valueOf(selectedGift.pricesilver.intValue() / 10);
					} else if (selectedGift != null
							&& selectedGift.pricegold != null
							&& selectedGift.pricesilver != null
							&& selectedGift.pricesilver.intValue() == 0) {
						selectedGift.revint0 = BigInteger
								.valueOf(selectedGift.pricegold.intValue());
						selectedGift.revint1 = BigInteger
								.valueOf(selectedGift.pricegold.intValue());
					}

					// The local record is written before the dialog closes, and only on status 0.
					sendGift(needShowMeleva);
					GiftSendDialog.this.dismiss();
					// the chat with her is offered unless it is the screen the gift was given from
					if (!(activity instanceof ChatActivity)) {
						new FindHerChatDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, targetUid, displayName, targetSex).showSafely();
					}

				} else if (msg.arg1 == -28210) {
					// Three server codes map to fixed toasts; any other failure is checked against
					// the balances below.
					ToastUtil.showToast(activity, "不能赠送挂件礼物!");
				} else if (msg.arg1 == -28104) {
					ToastUtil.showToast(activity, "挂件礼物每次只能送一个哦!");
				} else if (msg.arg1 == -28303) {
					ToastUtil.showToast(activity, "匿名昵称已过期，不能继续送礼");
				} else {
					// A coin-shortage dialog appears for gold (true) when price times count
					// exceeds the gold balance, and another for silver (false) under the same
					// test; both can appear, or neither. Example: 10 gold each, 3 gifts and 25
					// gold held gives 30 > 25, so the gold dialog appears.
					if (selectedGift.pricegold.intValue() * giftCount > goldCoins) {
						RedpacketErrorDialog dialog = new RedpacketErrorDialog(
								activity, android.R.style.Theme_Translucent_NoTitleBar,
								true, goldCoins, silverCoins);
						dialog.showDialog();
					}
					if (selectedGift.pricesilver.intValue() * giftCount > silverCoins) {
						RedpacketErrorDialog dialog = new RedpacketErrorDialog(
								activity, android.R.style.Theme_Translucent_NoTitleBar,
								false, goldCoins, silverCoins);
						dialog.showDialog();
					}
				}
				break;
			}
				// 接收到送礼物数量
			case 30: {
				// arg1 is the chosen count; it is stored for sendGift and the shortage checks
				// before the request goes out.
				giftCount = msg.arg1;

				// Gift ids 53 to 56 each log their own statistics event; other ids log nothing.
				switch (selectedGift.id.intValue()) {
				case 53:
					com.mobstat.core.StatAgent.onEvent(activity,
							"YouZhiYueBingSongLiCiShu");
					break;
				case 54:
					com.mobstat.core.StatAgent.onEvent(activity,
							"HeZhuangYueBingSongLiCiShu");
					break;
				case 55:
					com.mobstat.core.StatAgent.onEvent(activity,
							"ChangXiangSiSongLiCiShu");
					break;
				case 56:
					com.mobstat.core.StatAgent.onEvent(activity,
							"YueTuCiFuSongLiCiShu");
					break;
				default:
					break;
				}

				// Anonymous sends pass a fixed 2 in place of arg2. Both paths name giftHandler as
				// the target for the reply.
				if (sourceType == RewardListActivity.TYPE_ANONYMOUS) {
					GiftBiz biz = new GiftBiz();
					biz.sendAnonymousGift(activity, selectedGift.id.intValue(), targetUid,
							msg.arg1, 2, giftHandler);
				} else {
					GiftBiz biz = new GiftBiz();
					biz.sendGift(activity, selectedGift.id.intValue(), targetUid,
							msg.arg1, msg.arg2, giftHandler);
				}

				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * 送出礼物
	 * 
	 * @param needShowMeleva
	 *            是否显示魅力值
	 */
	private void sendGift(boolean needShowMeleva) {
		// Nothing is recorded for a count of zero or less, including the initial -1.
		if (giftCount > 0) {
			// 记录发送礼物
			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setFromId(BAApplication.userInfo.uid.intValue());
			chatMessage.setToId(targetUid);
			chatMessage
					.setDirection(AppConfig.ChatDirection.TO_FRIEDN.getValue());
			if (sourceType == RewardListActivity.TYPE_ANONYMOUS) {
				chatMessage
						.setType(AppConfig.ContentType.GOGIRL_DATA_TYPE_NEW_RECEIVE_ANONYM_GIFT_PUSH_DATA
								.getValue());
			} else {
				chatMessage.setType(AppConfig.ContentType.NEW_GIFT.getValue());
			}
			chatMessage.setGender(targetSex + "");
			chatMessage.setNick(displayName);
			chatMessage.setReadState(1);
			long uniqID = 1L;
			chatMessage.setMsgId(String.valueOf(uniqID));
			chatMessage.setExtraInfo("");
			chatMessage.setStatus(AppConfig.MessageStatus.SUCCESS.getValue());

			// 设置本地消息时间，不早于上次送礼时间
			if (System.currentTimeMillis() >= lastSendTime) {
				chatMessage.setTime(System.currentTimeMillis());
				Logger.debug("mo", "本地发礼物时间1==" + chatMessage.getTime());
			} else {
				chatMessage.setTime(lastSendTime + 60000);
				Logger.debug("mo", "本地发礼物时间2==" + chatMessage.getTime());
			}
			GiftDealInfoList giftdealinfolist = new GiftDealInfoList();
			// One entry per gift is added, each pointing at the same selectedGift and carrying the
			// full count, so a count of 3 gives three entries with giftnum 3.
			for (int i = 0; i < giftCount; i++) {
				GiftDealInfo gf = new GiftDealInfo();
				gf.gift = selectedGift;
				gf.giftnum = BigInteger.valueOf(giftCount);
				giftdealinfolist.add(gf);
			}
			chatMessage.setContent(ChatMessageParser.encodeGiftList(giftdealinfolist, needShowMeleva));
			// The record is inserted with the current user as sender and the target as receiver,
			// and the insert is skipped if no DAO is returned.
			ChatMessageDao chatMessageDao = ChatMessageDao.getInstance(activity,
					chatMessage.getToId(), false);
			if (chatMessageDao != null) {
				chatMessageDao.insert(chatMessage);
			}
			new ChatGiftSender();
			new ChatMessage();
			// The same object then has its ids swapped before going to ChatGiftSender, and the
			// sticky event below carries this swapped object.
			chatMessage.setFromId(targetUid);
			chatMessage.setToId(BAApplication.userInfo.uid.intValue());
			// 匿名礼物类型为 3，其余为 0
			ChatGiftSender.sendGiftMessage(activity,
					sourceType == RewardListActivity.TYPE_ANONYMOUS ? 3 : 0, chatMessage, String.format(
							activity.getString(R.string.chat_gift_context_message),
							displayName), displayName, targetSex);

			// The event is sticky, so a subscriber that registers later still receives the latest
			// type 97 message.
			EventMessage event = new EventMessage();
			event.setType(97);
			event.setData(chatMessage);
			EventBus.getDefault().postSticky(event);
		}

	}
}
