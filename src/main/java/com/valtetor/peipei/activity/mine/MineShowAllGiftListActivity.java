/*
 * Asks the server for up to 100 gifts received by the user named in the extras and shows them in a
 * list, with an empty view when there are none. The callback forwards the reply to messageHandler.
 * dispatchMessage then fills the adapter on success or shows a failure toast.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.space.a.GiftListAdapter;
import com.valtetor.peipei.model.gogirl.GiftShowListRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.ArrayList;

/**
 * All the gifts a user has received (extras mainhallfragment_userid, mainhallfragment_usersex).
 */
public class MineShowAllGiftListActivity extends BaseActivity {
	private static final int MSG_GIFTS = 1;

	private GiftListAdapter adapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_show_all_gift;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_all_gifts);
		ListView listView = (ListView) findViewById(R.id.all_gift_listview);
		adapter = new GiftListAdapter(this);
		listView.setAdapter(adapter);
		listView.setEmptyView(findViewById(R.id.all_gift_empty));
	}

	@Override
	protected void initViews() {
		// -1 when the extra is missing, and the request is still sent with that value.
		int userId = getIntent().getIntExtra("mainhallfragment_userid", -1);
		// Nothing is requested without a logged-in user, whose auth the request needs.
		if (BAApplication.userInfo == null) {
			return;
		}
		// Offset 0 and 100 gifts, so gifts past the first 100 are not fetched here.
		new GiftShowListRequest().requestGiftShowList(BAApplication.userInfo.auth, BAApplication.appVersion, userId, 0, 100,
				new GiftShowListRequest.GiftShowListCallback() {
					@Override
					public void onGiftShowList(int retCode, String retmsg, Object obj) {
						MessageSender.send(messageHandler, MSG_GIFTS, retCode, 0, obj);
					}
				});
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == MSG_GIFTS) {
			if (msg.arg1 != 0 || msg.obj == null) {
				ToastUtil.showToast(this, R.string.get_data_failure);
				return;
			}
			// A new ArrayList is built from the reply, so the adapter does not hold the protocol
			// list object itself.
			adapter.setList(new ArrayList<GiftInfo>((GiftInfoList) msg.obj));
		}
	}
}
