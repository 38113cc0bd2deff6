/*
 * Shows one user's medals in a grid, and on a tap shows that medal's levels in a dialog. Both
 * server replies are forwarded through messageHandler, as what 1 for the medal list and what 2 for
 * the levels, so dispatchMessage is where views change. initViews reads the extras, fills the grid
 * and asks for the list, using the views that initData looked up. selectedMedal links each tap to
 * the levels reply that follows it.
 */
package com.valtetor.peipei.activity.medal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.dialog.MedalDetailDialog;
import com.valtetor.peipei.activity.dialog.MedalExplainDialog;
import com.valtetor.peipei.model.gogirl.AllMedalModel;
import com.valtetor.peipei.model.gogirl.MedalDetailV2Request;
import com.valtetor.peipei.protocol.asn.gogirl.MedalDetailList;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfo;
import com.valtetor.peipei.protocol.asn.gogirl.MedalInfoList;

/**
 * A user's medals (extras uid, nick, sex). A medal opens its levels (MedalDetailDialog), the title's
 * right button the explanation page (MedalExplainDialog).
 */
public class MedalActivity extends BaseActivity implements AllMedalModel.AllMedalCallback {
	private GridView medalGrid;
	private MedalGridAdapter medalAdapter;
	/**
	 * The user whose medals are shown: the uid extra, or else the logged-in user's uid. It stays 0
	 * if neither exists.
	 */
	private int userId;
	/**
	 * Set on each tap and read when the levels reply arrives, to head the dialog.
	 */
	private MedalInfo selectedMedal;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_medal;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.str_medal_explain);
		rightTitleText.setVisibility(View.VISIBLE);
		rightTitleText.setOnClickListener(this);
		medalGrid = (GridView) findViewById(R.id.gv_medal);
	}

	@Override
	protected void initViews() {
		Bundle bundle = getIntent().getExtras();
		String nick = null;
		if (bundle != null) {
			// Bundle.getInt gives 0 when the extras hold no uid.
			userId = bundle.getInt("uid");
			nick = bundle.getString("nick");
		} else if (BAApplication.userInfo != null) {
			userId = BAApplication.userInfo.uid.intValue();
		}
		// Without a nick the title is just the medal label; with one, the nick is put in front of
		// that label.
		centerTitleText.setText(nick == null ? getString(R.string.str_medal) : nick + getString(R.string.str_medal));
		medalAdapter = new MedalGridAdapter(this);
		medalGrid.setAdapter(medalAdapter);
		medalGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				requestDetail(medalAdapter.getItem(position));
			}
		});
		if (BAApplication.userInfo != null) {
			// The list reply arrives in onListResult. onCountResult and onFailure do nothing, so a
			// failed request leaves the grid empty.
			new AllMedalModel().getAllMedal(BAApplication.userInfo.auth, BAApplication.appVersion, userId, 1, this);
		}
	}

	private void requestDetail(MedalInfo info) {
		selectedMedal = info;
		// Asks for the tapped medal's levels for userId, sent as the logged-in user. Errors reach
		// onError, which does nothing, so no dialog appears.
		new MedalDetailV2Request().requestMedalDetailV2(BAApplication.userInfo.auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), userId, info.medalId.intValue(), new MedalDetailV2Request.MedalDetailV2Callback() {
					@Override
					public void onMedalDetailV2(int retCode, String retmsg, Object obj) {
						// Forwarded as what 2 with the return code as arg1, so the dialog is built
						// in dispatchMessage.
						sendObjMessage(messageHandler, 2, retCode, obj);
					}

					@Override
					public void onError(int errCode) {
					}
				});
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 1:// 徽章列表
			// A failed or empty list reply leaves the grid as it was.
			if (msg.arg1 == 0 && msg.obj != null) {
				medalAdapter.setList((MedalInfoList) msg.obj);
			}
			break;
		case 2:// 一个徽章的各级
			// The dialog needs both the level list and the medal it belongs to.
			if (msg.arg1 == 0 && msg.obj != null && selectedMedal != null) {
				new MedalDetailDialog(this, android.R.style.Theme_Translucent_NoTitleBar, selectedMedal, (MedalDetailList) msg.obj,
						false).showDialog();
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only the title's right button is handled here; every click first goes to the base class.
		if (v.getId() == R.id.title_tv_right) {
			new MedalExplainDialog(this, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
		}
	}

	@Override
	public void onCountResult(int retcode, String retMsg, int total) {
	}

	@Override
	public void onListResult(int retcode, String retMsg, MedalInfoList medalList) {
		// Forwarded as what 1 so that the grid is filled in dispatchMessage.
		sendObjMessage(messageHandler, 1, retcode, medalList);
	}

	@Override
	public void onFailure(int errType) {
	}

	/** A medal's image and name. */
	private static class MedalGridAdapter extends BaseListAdapter<MedalInfo> {
		MedalGridAdapter(Activity activity) {
			super(activity);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Inflated against the grid without being attached, so the cell keeps its layout
				// params.
				convertView = context.getLayoutInflater().inflate(R.layout.item_medal, parent, false);
			}
			MedalInfo info = list.get(position);
			((TextView) convertView.findViewById(R.id.tv_medal_name)).setText(new String(info.name));
			if (info.imageUrl != null && info.imageUrl.length > 0) {
				imageLoader.displayImage("third://" + new String(info.imageUrl), (ImageView) convertView.findViewById(R.id.iv_medal));
			}
			return convertView;
		}
	}
}
