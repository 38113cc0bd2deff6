/*
 * Dialog listing gifts that set the current user's chat threshold. onCreate builds the list with a
 * plain-text entry first, then filtered gifts, and preselects the row matching the stored
 * threshold. A tap sends the chosen charm value through BindPhoneModel.setChatThreshold with this
 * dialog as callback, then closes the dialog. The callback methods post result messages to the
 * UiHandler, start a GiftQueryRequest on success, and store received user info through
 * LoginManager and in BAApplication.userInfo.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.LoginManager;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.space.a.GiftListAdapter;
import com.valtetor.peipei.model.callback.GiftBuyCallback;
import com.valtetor.peipei.model.callback.UserInfoCallback;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.account.BindPhoneModel;
import com.valtetor.peipei.model.biz.account.GiftQueryRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

import java.math.BigInteger;
import java.util.List;

public class GiftSelectDialog2 extends Dialog implements AdapterView.OnItemClickListener, GiftBuyCallback, UserInfoCallback {
	private Activity activity;
	
	private ListView listView;
	private GiftListAdapter adapter;
	
	private GiftInfoList giftList;
	
	private UiHandler handler;
	/**
	 * 选择的礼物所包含的魅力值
	 */
	private int selectedCharm = 0;
	
	public GiftSelectDialog2(Activity activity, int theme, GiftInfoList giftList, UiHandler handler) {
		super(activity, theme);

		this.activity = activity;
		this.giftList = giftList;
		this.handler = handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(com.valtetor.peipei.R.layout.dialog_set_private_chat);
		
		adapter = new GiftListAdapter(activity);
		
		listView = (ListView) findViewById(R.id.lv_select_silver_gift);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		
		if (giftList != null && !giftList.isEmpty()) {
			// The first gift of the passed list becomes the plain-text entry by setting price 0
			// and id -1 on it; the loop below then skips it because it requires a positive price.
			GiftInfo giftInfo = giftList.get(0);
			giftInfo.pricesilver = BigInteger.valueOf(0);
			giftInfo.id = BigInteger.valueOf(-1);
			
			adapter.addItem(giftInfo);
		}
		
		for (GiftInfo giftInfo : (Iterable<GiftInfo>) giftList) {
			int price = giftInfo.pricesilver.intValue();
			// Only gifts with a positive silver price, an id below 50 and a price below 2000 are
			// listed; e.g. id 12 at price 1500 is added, while price 2000 is not.
			if (price > 0 && giftInfo.id.intValue() < 50 && price < 2000) {
				adapter.addItem(giftInfo);
			}
		}
		
		
		if(BAApplication.userInfo != null){
			List<GiftInfo> list = adapter.getList();
			if(list != null && !list.isEmpty()){
				int lsize = list.size();
				for (int i = 0; i < lsize; ++i) {
					// The plain-text row (id -1) counts as threshold 0, and other rows use their
					// charmeffect. The loop does not stop at a match, so when several rows match,
					// the last one is selected.
					if (BAApplication.userInfo.chatthreshold.intValue() == (list.get(i).id.intValue() == -1 ? 0 : list.get(i).charmeffect.intValue())) {
						adapter.setSelectedPosition(i);
					}
				}
			}
		}
	}
	
	public void showWithAnimation(int x, int y) {
		try {
			setWindowParams(x, y);
			setCanceledOnTouchOutside(true);
			show();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setWindowParams(int x, int y) {
		Window window = this.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		int widthPixels = dm.widthPixels;
		// On a 1080-pixel-wide screen this gives 810 pixels.
		wl.width = widthPixels * 3 / 4;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
	
		wl.dimAmount = 0.6f;
		wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | wl.flags;
		wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GiftInfo giftInfo = (GiftInfo) parent.getAdapter().getItem(position);
		adapter.setSelectedPosition(position);
		
		if (giftInfo != null) {
			final int charm = giftInfo.charmeffect.intValue();
			// 普通文字私聊
			if (giftInfo.id.intValue() == -1) {
				selectedCharm = 0;
			} else {
				selectedCharm = charm;
			}
			
			GoGirlUserInfo userInfo = UserInfoHelper.getUserInfo((Context) activity);
			// The request uses the auth value, app version and uid from the stored user info;
			// without stored info nothing is sent, but the dialog still closes.
			if (userInfo != null) {
				BindPhoneModel model = new BindPhoneModel();
				model.setChatThreshold(userInfo.auth, BAApplication.appVersion, userInfo.uid.intValue(), selectedCharm, this);
			}
		}
		
		dismiss();
	}
	
	@Override
	public void onBuyResult(int statusCode) {
		if (statusCode == 0) {
			// Status 0 posts 5216 and starts a gift query that reports back to this dialog; -28043
			// posts 5217; any other status is ignored.
			MessageSender.send(handler, 5216);
			GiftQueryRequest query = new GiftQueryRequest(activity);
			query.query(GiftSelectDialog2.this);
		} else if (statusCode == -28043) {
			MessageSender.send(handler, 5217);
		}
		
	}

	@Override
	public void onUserInfoReceived(int code, GoGirlUserInfo userInfo) {
		// 保存用户信息
		LoginManager.getInstance(activity).saveUserInfo(userInfo);
		// The code argument is not checked, so whatever user info arrives replaces the stored
		// copy.
		BAApplication.userInfo = userInfo;
	}
}
