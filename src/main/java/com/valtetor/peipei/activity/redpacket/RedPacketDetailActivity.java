/*
 * Shows one red packet's details from answers that RedPacketModel posts to messageHandler.
 * initData binds the title, the three text views and the list adapter, and initViews reads the
 * intent extras and starts the request. A group packet asks for its detail and answers 5128 with
 * the amounts and the users who grabbed it. Any other packet is grabbed with its get type and
 * answers 5158 with the private packet's state. The answers write into the views bound in
 * initData, so those must exist before a reply is dispatched, and the model singleton is released
 * when the activity is destroyed.
 */
package com.valtetor.peipei.activity.redpacket;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.redpacket.adapter.GetRedPacketUserAdapter;
import com.valtetor.peipei.model.redpacket.RedPacketModel;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.UserSimpleInfo;
import com.valtetor.peipei.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包详情：一个红包的祝福语、金额、份数和领取记录（群红包），或定向红包是否已领取。
 * Extras: str_redpacketid, str_redpacketuid, str_is_group, str_get_type (0 sent, 1 received).
 */
public class RedPacketDetailActivity extends BaseActivity {

	private TextView descText;
	private TextView moneyText;
	private TextView countText;
	private GetRedPacketUserAdapter adapter;

	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_redpacket_detail);
		descText = (TextView) findViewById(R.id.tv_redpacket_desc);
		moneyText = (TextView) findViewById(R.id.tv_redpacket_money);
		countText = (TextView) findViewById(R.id.tv_redpacket_count);
		adapter = new GetRedPacketUserAdapter(this);
		((ListView) findViewById(R.id.lv_redpacket_users)).setAdapter(adapter);
	}

	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		// Without extras nothing is requested and the views stay empty.
		if (bundle == null) {
			return;
		}
		// Bundle returns 0 for a missing int key and false for a missing boolean, so a bundle
		// without str_is_group takes the grab path.
		int id = bundle.getInt("str_redpacketid");
		int uid = bundle.getInt("str_redpacketuid");
		if (bundle.getBoolean("str_is_group")) {
			RedPacketModel.getInstance().loadRedPacketDetail(this, id, uid, messageHandler);
		} else {
			// The get type goes to the model unchanged: 0 for a sent packet, 1 for a received one.
			RedPacketModel.getInstance().grabRedPacket(this, bundle.getInt("str_get_type"), id, uid, messageHandler);
		}
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 5128: {
			RedPacketInfo info = (RedPacketInfo) msg.obj;
			// Both lines show the grabbed part over the total, for example a total of 100 coins
			// with 30 left shows 70 and 100, and the shares are computed the same way.
			descText.setText(new String(info.desc));
			moneyText.setText(getString(R.string.str_redpacket_detail_money,
					info.totalgoldcoin.intValue() - info.leftgoldcoin.intValue(), info.totalgoldcoin.intValue()));
			countText.setText(getString(R.string.str_redpacket_detail_count,
					info.totalportionnum.intValue() - info.leftportionnum.intValue(), info.totalportionnum.intValue()));
			// The untyped records are cast one by one into a typed list, because the adapter takes
			// a List of UserSimpleInfo.
			List<UserSimpleInfo> users = new ArrayList<UserSimpleInfo>();
			for (Object user : info.records) {
				users.add((UserSimpleInfo) user);
			}
			adapter.setList(users);
			break;
		}
		case 5158: {
			PrivateRedPacketInfo info = (PrivateRedPacketInfo) msg.obj;
			descText.setText(new String(info.desc));
			// A private packet counts as gold only when its gold total is positive, otherwise as
			// silver. The adapter gets 0 for gold or 1 for silver, and the amount carries the
			// matching unit, so 0 gold with 20 silver shows 20 and the silver label.
			boolean gold = info.totalgoldcoin.intValue() > 0;
			adapter.setCurrencyType(gold ? 0 : 1);
			moneyText.setText((gold ? info.totalgoldcoin.intValue() : info.totalsilvercoin.intValue())
					+ getString(gold ? R.string.gold_money : R.string.silver_money));
			// Only isunpack 1 reads as opened; any other value shows not opened.
			countText.setText(info.isunpack.intValue() == 1 ? R.string.str_redpacket_opened : R.string.str_redpacket_not_opened);
			break;
		}
		case 5129:
		case 5159:
			ToastUtil.showToast(this, R.string.str_redpacket_detail_failed);
			break;
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_redpacket_info;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The shared model is released only after the base class has finished its own teardown.
		RedPacketModel.getInstance().release();
	}
}
