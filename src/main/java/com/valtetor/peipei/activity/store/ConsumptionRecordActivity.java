/*
 * Shows two paged lists of coin records, gold and silver, switched by two tab buttons, with
 * currentTab choosing which list loadRecords serves. loadRecords asks
 * ExchangeRequest.requestDaybook for up to 50 records past those already held, passing a callback
 * that stores the server total and posts message 40 (gold) or 41 (silver) to the handler. The
 * handler reverses each page, appends it to that tab's list, sets the pull mode from the page size
 * and refreshes the adapter. Pulling down clears the tab and reloads from the start, and pulling
 * up fetches the next page. Once every record is held, loadRecords only posts 16 or 17 to end the
 * pull animation.
 */
package com.valtetor.peipei.activity.store;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.biz.store.ExchangeRequest;
import com.valtetor.peipei.model.callback.DaybookCallback;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.Mode;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消费记录
 */
public class ConsumptionRecordActivity extends BaseActivity {
	/**
	 * The handler is built in createHandler, so that call must run before anything sends it a
	 * message.
	 */
	private UiHandler handler;
	private LinearLayout goldLayout, silverLayout;
	private Button goldButton, silverButton;
	private PullToRefreshListView goldList, silverList;
	/**
	 * Each adapter wraps its record list directly, so the handler changes the list and then only
	 * has to call notifyDataSetChanged.
	 */
	private RecordAdapter goldAdapter, silverAdapter;
	/**
	 * Created on the first silver tab click, before currentTab becomes 1, so it exists whenever a
	 * silver request can be made.
	 */
	private SilverRecordCallback silverCallback;
	private TextView emptyView, emptyViewTwo;

	private int currentTab = 0; // 0:金币，1:银币
	/**
	 * Set to the count of records received so far just before each request, so -1 only marks
	 * "no request made yet".
	 */
	private int goldOffset = -1;
	private int silverOffset = -1;
	/**
	 * Total from the last gold reply; while it is 0, loadRecords requests regardless of how much
	 * is held.
	 */
	private int goldTotal = 0;
	/**
	 * Counts every gold record received since the last reset, including those filtered out of
	 * goldRecords, so paging against goldTotal follows what the server sent rather than the
	 * shorter displayed list.
	 */
	private int goldReceived = 0;
	private int silverTotal = 0;
	private List<GoGirlDaybookInfo> goldRecords = new ArrayList<GoGirlDaybookInfo>();
	private List<GoGirlDaybookInfo> silverRecords = new ArrayList<GoGirlDaybookInfo>();
	/**
	 * Created up front, unlike the silver callback, because the first load is always for the gold
	 * tab.
	 */
	private GoldRecordCallback goldCallback = new GoldRecordCallback();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createHandler();
		bindViews();
		initListeners();
		// Message 2 makes the first load, with progress shown, for the gold tab since currentTab
		// starts at 0.
		handler.sendEmptyMessage(2);
	}

	private void createHandler() {
		handler = new UiHandler(this) {
			public void handleMessage(android.os.Message msg) {
				try {
					// If the base handler throws, the message is dropped without touching any
					// view.
					super.handleMessage(msg);
				} catch (Exception e) {
					return;
				}
				switch (msg.what) {
				case 2:
					loadRecords(true);
					break;
				// Messages 16 and 17 come from loadRecords when every record is already held; they
				// only stop the pull animation.
				case 16:
					goldList.onRefreshComplete();
					break;
				case 17:
					silverList.onRefreshComplete();
					break;
				case 40:
					goldList.onRefreshComplete();
					// 结束加载
					ToastUtil.dismissProgress();
					// A nonzero retCode leaves the list unchanged, though the refresh and the
					// progress dialog are still ended above.
					if (msg.arg1 == 0) {
						GoGirlDaybookInfoList list = (GoGirlDaybookInfoList) msg.obj;
						if (list != null && list.size() > 0) {
							// Counted before filtering so the next request offset matches the
							// server's positions.
							goldReceived += list.size();
							// Each page is reversed before appending, so a page arriving as A, B,
							// C is shown as C, B, A below the rows already listed.
							Collections.reverse(list);
							for (GoGirlDaybookInfo info : (Iterable<GoGirlDaybookInfo>) list) {
								// Records whose tonum equals fromnum are skipped, and a record
								// with act 118 is removed again right after being added.
								if(info.tonum.intValue() != info.fromnum.intValue()){
									goldRecords.add(info);
								}
								if(info.act.intValue() == 118){     // 去掉 act 为 118 的记录
									goldRecords.remove(info);
								}
							}
							// list不足限制的最大值，表示没有数据
							if (list.size() < 50) {
								// A short page, for example 30 of 50, is taken as the last, so
								// only pull-down stays on; a full page of 50 turns pull-up back
								// on.
								goldList.setMode(Mode.PULL_FROM_START);
							} else {
								goldList.setMode(Mode.BOTH);
							}
						}
						goldAdapter.notifyDataSetChanged();
					}
					break;
				case 41:
					silverList.onRefreshComplete();
					ToastUtil.dismissProgress();
					if (msg.arg1 == 0) {
						GoGirlDaybookInfoList list = (GoGirlDaybookInfoList) msg.obj;
						if (list != null && list.size() > 0) {
							// Silver pages are not filtered, so silverRecords.size() alone tracks
							// the silver paging position.
							Collections.reverse(list);
							silverRecords.addAll(list);
							if (list.size() < 50) {
								silverList.setMode(Mode.PULL_FROM_START);
							} else {
								silverList.setMode(Mode.BOTH);
							}
						}
						silverAdapter.notifyDataSetChanged();
					}

					break;
				}
			};
		};
	}

	private void bindViews() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.consumption_record);

		emptyView = (TextView) findViewById(R.id.tv_empty_data);
		emptyViewTwo = (TextView) findViewById(R.id.tv_empty_data_two);
		goldLayout = (LinearLayout) findViewById(R.id.ll_gold);
		silverLayout = (LinearLayout) findViewById(R.id.ll_silver);
		goldButton = (Button) findViewById(R.id.record_gold_btn);
		silverButton = (Button) findViewById(R.id.record_silver_btn);
		goldList = (PullToRefreshListView) findViewById(R.id.record_consumption_gold_list);
		silverList = (PullToRefreshListView) findViewById(R.id.record_consumption_silver_list);
		goldAdapter = new RecordAdapter(this, goldRecords);
		silverAdapter = new RecordAdapter(this, silverRecords);
		goldList.setAdapter(goldAdapter);
		silverList.setAdapter(silverAdapter);
		// Each list gets its own listener, but both act on currentTab rather than on the view that
		// was pulled.
		goldList.setOnRefreshListener(new PullRefreshListener());
		silverList.setOnRefreshListener(new PullRefreshListener());
		// 默认设置两个方向都能下啦刷新
		goldList.setMode(Mode.BOTH);
		silverList.setMode(Mode.BOTH);
		 // Each list shows its own empty view while its adapter has no rows.
		 goldList.setEmptyView(emptyView);
		 silverList.setEmptyView(emptyViewTwo);
	}

	class PullRefreshListener implements OnRefreshListener2<ListView> {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// 清除原有数据
			if (currentTab == 0) {
				// Clearing first sets the received count to 0, so the reload below starts again
				// from the first page.
				goldRecords.clear();
				goldReceived = 0;
				goldAdapter.notifyDataSetChanged();
			} else {
				silverRecords.clear();
				// Silver needs no counter reset because its offset is read from
				// silverRecords.size().
				silverAdapter.notifyDataSetChanged();
			}
			// 数据下啦刷新
			loadRecords(false);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// 数据加载更多刷新
			loadRecords(false);
		}

	}

	private void initListeners() {
		goldButton.setOnClickListener(this);
		silverButton.setOnClickListener(this);
	}

	/**
	 * Requests the next page for the current tab when its total is unknown (0) or larger than what
	 * is held; otherwise it posts 16 or 17 so the pull animation still ends.
	 */
	private void loadRecords(boolean isShowProgress) {
		if (isShowProgress) {
			ToastUtil.showProgress(this, R.string.loading);
		}
		AppConfig.CoinType.GOLD_COIN.getValue();
		int previousGoldOffset = goldOffset;
		ExchangeRequest exchangeRequest = new ExchangeRequest();
		if (currentTab == 0) {
			if (goldTotal > goldReceived || goldTotal == 0) {
				int coinType = AppConfig.CoinType.GOLD_COIN.getValue();
				goldOffset = goldReceived;
				// The offset goes out as -1 minus the count held: with 50 gold records received,
				// goldOffset is 50 and -51 is passed with a page size of 50.
				exchangeRequest.requestDaybook(this, coinType, -1 - goldOffset, 50,
						goldCallback);
			} else {
				handler.sendEmptyMessage(16);
			}
		} else {
			// Same rule as gold; for example with silverTotal 80 and 50 records held, silverOffset
			// becomes 50 and -51 is sent.
			if (silverTotal > silverRecords.size() || silverTotal == 0) {
				int coinType = AppConfig.CoinType.SILVER_COIN.getValue();
				silverOffset = silverRecords.size();
				exchangeRequest.requestDaybook(this, coinType, -1 - silverOffset, 50,
						silverCallback);
			} else {
				handler.sendEmptyMessage(17);
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.record_gold_btn:
			// currentTab must change before loadRecords below, which picks its branch from it.
			currentTab = 0;
			if (goldRecords.size() == 0) {
				loadRecords(true);
			}
			goldButton.setBackgroundResource(R.drawable.rank_btn_left_pr);
			silverButton.setBackgroundResource(R.drawable.rank_btn_right_un);
			goldButton.setTextColor(getResources().getColor(R.color.white));
			silverButton.setTextColor(getResources().getColor(R.color.red));
			goldLayout.setVisibility(View.VISIBLE);
			silverLayout.setVisibility(View.GONE);
			break;
		case R.id.record_silver_btn:
			goldButton.setBackgroundResource(R.drawable.rank_btn_left_un);
			silverButton.setBackgroundResource(R.drawable.rank_btn_right_pr);
			goldButton.setTextColor(getResources().getColor(R.color.red));
			silverButton.setTextColor(getResources().getColor(R.color.white));
			if (silverCallback == null) {
				silverCallback = new SilverRecordCallback();
			}
			// Set before the load below so loadRecords takes the silver branch with the callback
			// created just above.
			currentTab = 1;
			goldLayout.setVisibility(View.GONE);
			silverLayout.setVisibility(View.VISIBLE);
			if (silverRecords.size() == 0) {
				loadRecords(true);
			}
			break;
		}
	}

	/**
	 * Stores the total and hands the page to the handler as message 40, so all list changes happen
	 * in handleMessage.
	 */
	private class GoldRecordCallback implements DaybookCallback {
		@Override
		public void onDaybookResult(int retCode, GoGirlDaybookInfoList list, int totalCount) {
			goldTotal = totalCount;
			Message msg = Message.obtain();
			msg.what = 40;
			msg.arg1 = retCode;
			msg.arg2 = currentTab; // 看看是哪个tab
			msg.obj = list;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Mirrors the gold callback, posting message 41 so the handler updates the silver list.
	 */
	private class SilverRecordCallback implements DaybookCallback {

		@Override
		public void onDaybookResult(int retCode, GoGirlDaybookInfoList list, int totalCount) {
			silverTotal = totalCount;
			Message msg = Message.obtain();
			msg.what = 41;
			msg.arg1 = retCode;
			msg.arg2 = currentTab; // 看看是哪个tab
			msg.obj = list;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Left empty; setup here runs in onCreate through createHandler, bindViews and initListeners.
	 */
	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_consumptionrecord;
	}

}
