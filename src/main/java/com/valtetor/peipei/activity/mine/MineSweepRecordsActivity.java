/*
 * Shows two tabs of red-packet statistics: tab 0 with grab records and tab 1 with send records,
 * each with a header of totals and a paged pull-to-refresh list. A tab switch, a pull or a date
 * pick calls loadStatistics. loadStatistics fetches JSON on a TaskExecutor thread. parseStatistics
 * then fills the shared stats objects and item lists and posts a message. dispatchMessage handles
 * that message on the handler, stops the refresh spinners and redraws the header and adapter of
 * the tab that is showing. The paging offsets, date indexes and reset flags link these steps, so
 * each request must use the state set just before it.
 */
package com.valtetor.peipei.activity.mine;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.core.task.TaskExecutor;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.DatePickDialog;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.activity.mine.record.FriendRecordAdapter;
import com.valtetor.peipei.activity.mine.record.GrabRecordStats;
import com.valtetor.peipei.activity.mine.record.MessageRecordAdapter;
import com.valtetor.peipei.activity.mine.record.SendRecordStats;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is the pull listener for both lists, and through BaseActivity's overridden onClick
 * it also handles the tab and back clicks.
 */
public class MineSweepRecordsActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	private TextView messageTab;
	private TextView friendTab;

	private MessageRecordAdapter messageAdapter;
	private FriendRecordAdapter friendAdapter;

	private PullToRefreshListView messageListView;
	private PullToRefreshListView friendListView;

	private View messageHeaderView;
	private View friendHeaderView;

	private TextView noGrabText;
	private TextView noSendText;

	private SendRecordStats sendStats;
	private GrabRecordStats grabStats;

	private DisplayImageOptions imageLoader2;

	/**
	 * 0 selects the grab side (messageListView, grabStats, grabItems, grabDateIndex, grabStart)
	 * and 1 selects the send side; every branch below keeps this pairing.
	 */
	private int currentTab = 0;
	/**
	 * Sent as the type query parameter; nothing in this class changes it from 0.
	 */
	private int statsType = 0;
	/**
	 * Both date indexes point into R.array.mine_sweep_date, which gives the header label, and are
	 * sent as datetype, so they must stay within that array's length.
	 */
	private int grabDateIndex = 0;
	private int sendDateIndex = 0;
	/**
	 * Offsets sent as start: a pull-up adds pageSize, while a pull-down or a date pick sets them
	 * back to 0; for example, two pull-ups move grabStart from 0 to 2 to 4.
	 */
	private int grabStart = 0;
	private int sendStart = 0;
	/**
	 * Sent as num and used as the step for each pull-up, so each page asks for two items.
	 */
	private int pageSize = 2;

	/**
	 * These lists are handed to the adapters by reference through setList; parseStatistics changes
	 * them on the worker thread, and the views see the change only after notifyDataSetChanged in
	 * dispatchMessage.
	 */
	private ArrayList<SendRecordStats.SendRecordItem> sendItems = new ArrayList<SendRecordStats.SendRecordItem>();
	private ArrayList<GrabRecordStats.GrabRecordItem> grabItems = new ArrayList<GrabRecordStats.GrabRecordItem>();

	/**
	 * When true, the next successful parse clears the list before appending, giving a fresh first
	 * page; when false, the page is appended, and an error response then takes a different message
	 * path.
	 */
	private boolean resetGrabList = true;
	private boolean resetSendList = true;

	@Override
	protected void initViews() {
		// These avatar display options are shared by both headers when they load the user's
		// picture.
		imageLoader2 = ImageOptionsFactory.createAvatarOptions(this);
	}

	@Override
	protected void initData() {
		// Adapters, headers and the empty-state texts must all be set up before showCurrentTab
		// runs at the end, because that call may fill a header at once.
		messageTab = (TextView) findViewById(R.id.tv_messge);
		friendTab = (TextView) findViewById(R.id.tv_friends);
		messageListView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);
		messageListView.setOnRefreshListener(this);
		friendListView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview2);
		friendListView.setOnRefreshListener(this);
		messageListView.setMode(PullToRefreshBase.Mode.BOTH);
		friendListView.setMode(PullToRefreshBase.Mode.BOTH);
		messageAdapter = new MessageRecordAdapter();
		friendAdapter = new FriendRecordAdapter();

		// The null check keeps an existing header instead of inflating a second copy; both lists
		// use the same header layout, and the fill methods set the labels that differ.
		if (messageHeaderView == null) {
			messageHeaderView = LayoutInflater.from(this).inflate(
					R.layout.layout_header_sweep_records, null);
		}
		// The header is added before setAdapter, which older ListView versions require.
		messageListView.getRefreshableView().addHeaderView(messageHeaderView);

		if (friendHeaderView == null) {
			friendHeaderView = LayoutInflater.from(this).inflate(
					R.layout.layout_header_sweep_records, null);
		}
		friendListView.getRefreshableView().addHeaderView(friendHeaderView);

		messageAdapter.setList(grabItems);
		messageListView.getRefreshableView().setAdapter(messageAdapter);

		friendAdapter.setList(sendItems);
		friendListView.getRefreshableView().setAdapter(friendAdapter);

		noGrabText = (TextView) findViewById(R.id.tv_no_data_grab);
		noSendText = (TextView) findViewById(R.id.tv_no_data_send);

		messageTab.setOnClickListener(this);
		friendTab.setOnClickListener(this);
		findViewById(R.id.title_tv_left).setOnClickListener(this);

		// On first entry grabStats is null, so this call starts loadStatistics(0).
		showCurrentTab();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_mine_sweep_records;
	}

	@Override
	public void onClick(View v) {
		// The base handler runs first and the ids below add only this screen's actions.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_tv_left:
			finish();
			break;
		case R.id.tv_messge:
			currentTab = 0;
			showCurrentTab();
			break;
		case R.id.tv_friends:
			currentTab = 1;
			showCurrentTab();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the selected list and hides the other list and both empty texts. It draws from cached
	 * stats when they exist and fetches only on a tab's first visit, because the stats are never
	 * set back to null.
	 */
	private void showCurrentTab() {
		if (currentTab == 0) {
			messageTab.setTextColor(getResources().getColor(R.color.white));
			messageTab
					.setBackgroundResource(R.drawable.main_bar_tab_left_pr);
			friendTab.setTextColor(getResources().getColor(
					R.color.main_bottom_bg_pre));
			friendTab.setBackgroundResource(R.drawable.main_bar_tab_right_un);
			messageListView.setVisibility(View.VISIBLE);
			noGrabText.setVisibility(View.GONE);
			friendListView.setVisibility(View.GONE);
			noSendText.setVisibility(View.GONE);
			// reset the other tab's date filter
			sendDateIndex = 0;

			// The cached stats and items are redrawn with no network call, so returning to a tab
			// shows the data as it was last fetched.
			if (grabStats != null) {
				fillGrabHeader(grabStats);
				messageAdapter.setList(grabItems);
				messageAdapter.notifyDataSetChanged();
			} else {
				loadStatistics(0);
			}

		} else {
			friendTab.setTextColor(getResources().getColor(R.color.white));
			friendTab
					.setBackgroundResource(R.drawable.main_bar_tab_right_pr);
			messageTab.setTextColor(getResources().getColor(
					R.color.main_bottom_bg_pre));
			messageTab.setBackgroundResource(R.drawable.main_bar_tab_left_un);
			friendListView.setVisibility(View.VISIBLE);
			noSendText.setVisibility(View.GONE);
			messageListView.setVisibility(View.GONE);
			noGrabText.setVisibility(View.GONE);
			// The same reset as in the other branch, applied to the grab side; grabStart and
			// grabItems are kept as they were.
			grabDateIndex = 0;

			if (sendStats != null) {
				fillSendHeader(sendStats);
				friendAdapter.setList(sendItems);
				friendAdapter.notifyDataSetChanged();
			} else {
				loadStatistics(1);
			}
		}
	}

	/**
	 * Fills the send header with the user's avatar and nick and the four send totals, then binds
	 * the date picker that reloads tab 1.
	 */
	private void fillSendHeader(SendRecordStats stats) {
		friendHeaderView.findViewById(R.id.ll_root).setVisibility(View.VISIBLE);
		final TextView dateText = (TextView) friendHeaderView
				.findViewById(R.id.tv_select_date);
		dateText.setText(getResources().getStringArray(R.array.mine_sweep_date)[sendDateIndex]);
		ImageView avatarView = (ImageView) friendHeaderView
				.findViewById(R.id.image_avatar);
		TextView nameView = (TextView) friendHeaderView
				.findViewById(R.id.tv_name);
		// headpickey is turned into a String; if that String is empty, the default avatar drawable
		// is shown.
		if (!TextUtils.isEmpty(new String(BAApplication.userInfo.headpickey))) {
			imageLoader.displayImage("http://" + new String(
					BAApplication.userInfo.headpickey) + "@true@210@210",
					avatarView, imageLoader2);
		} else {
			avatarView.setImageResource(R.drawable.main_img_defaulthead_un);
		}
		nameView.setText(new String(BAApplication.userInfo.nick));

		TextView countView = (TextView) friendHeaderView
				.findViewById(R.id.tv_count);
		TextView sendGrabView = (TextView) friendHeaderView
				.findViewById(R.id.tv_send_grab);
		TextView sendGrabCountView = (TextView) friendHeaderView
				.findViewById(R.id.tv_send_grab_count);
		TextView sweepView = (TextView) friendHeaderView
				.findViewById(R.id.tv_sweep);
		TextView sweepCountView = (TextView) friendHeaderView
				.findViewById(R.id.tv_sweep_count);
		TextView sweepGoldView = (TextView) friendHeaderView
				.findViewById(R.id.tv_sweep_gold);
		TextView sweepGoldCountView = (TextView) friendHeaderView
				.findViewById(R.id.tv_sweep_gold_count);

		// Each total is shown as its plain int value; stats fields never set by a response keep
		// their defaults.
		countView.setText(String.valueOf(stats.getTotalGold()));
		sendGrabView.setText(getString(R.string.str_send_redpacket));
		sendGrabCountView.setText(String.valueOf(stats.getCreateTimes()));
		sweepView.setText(getString(R.string.str_sweep_count));
		sweepCountView.setText(String.valueOf(stats.getMineCount()));
		sweepGoldView.setText(getString(R.string.str_sweep_mine_get_gold));
		sweepGoldCountView.setText(String.valueOf(stats.getMineGold()));

		// A new listener replaces the old one on each fill, so only one picker handler is ever
		// active; dateText is final so the inner classes can capture it.
		dateText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DatePickDialog(MineSweepRecordsActivity.this,
						android.R.style.Theme_Translucent_NoTitleBar,
						new DatePickDialog.OnDatePickListener() {

							@Override
							public void onDatePicked(int index) {
								// A date pick updates the label, stores the index, clears the list
								// on the next parse, restarts paging at 0 and refetches the send
								// statistics.
								dateText.setText(getResources().getStringArray(R.array.mine_sweep_date)[index]);
								sendDateIndex = index;
								resetSendList = true;
								sendStart = 0;
								loadStatistics(1);
							}
						}).showDialog();
			}
		});
	}

	/**
	 * Mirrors fillSendHeader for the grab side: it uses different label strings, shows unpack and
	 * trapped counts, and binds a picker that reloads tab 0.
	 */
	private void fillGrabHeader(GrabRecordStats stats) {
		messageHeaderView.findViewById(R.id.ll_root).setVisibility(View.VISIBLE);
		final TextView dateText = (TextView) messageHeaderView
				.findViewById(R.id.tv_select_date);
		dateText.setText(getResources().getStringArray(R.array.mine_sweep_date)[grabDateIndex]);
		ImageView avatarView = (ImageView) messageHeaderView
				.findViewById(R.id.image_avatar);
		TextView nameView = (TextView) messageHeaderView
				.findViewById(R.id.tv_name);
		if (!TextUtils.isEmpty(new String(BAApplication.userInfo.headpickey))) {
			imageLoader.displayImage("http://" + new String(
					BAApplication.userInfo.headpickey) + "@true@210@210",
					avatarView, imageLoader2);
		} else {
			avatarView.setImageResource(R.drawable.main_img_defaulthead_un);
		}
		nameView.setText(new String(BAApplication.userInfo.nick));

		TextView countView = (TextView) messageHeaderView
				.findViewById(R.id.tv_count);
		TextView sendGrabView = (TextView) messageHeaderView
				.findViewById(R.id.tv_send_grab);
		TextView sendGrabCountView = (TextView) messageHeaderView
				.findViewById(R.id.tv_send_grab_count);
		TextView sweepView = (TextView) messageHeaderView
				.findViewById(R.id.tv_sweep);
		TextView sweepCountView = (TextView) messageHeaderView
				.findViewById(R.id.tv_sweep_count);
		TextView sweepGoldView = (TextView) messageHeaderView
				.findViewById(R.id.tv_sweep_gold);
		TextView sweepGoldCountView = (TextView) messageHeaderView
				.findViewById(R.id.tv_sweep_gold_count);

		countView.setText(String.valueOf(stats.getTotalGold()));
		sendGrabView.setText(getString(R.string.str_grab_redpacket));
		// The same header views hold different figures here: tv_send_grab_count shows unpack times
		// and tv_sweep_count shows trapped times.
		sendGrabCountView.setText(String.valueOf(stats.getUnpackTimes()));
		sweepView.setText(getString(R.string.str_sweep_sweep));
		sweepCountView.setText(String.valueOf(stats.getTrappedTimes()));
		sweepGoldView.setText(getString(R.string.str_sweep_mine_gold));
		sweepGoldCountView.setText(String.valueOf(stats.getMineGold()));

		dateText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new DatePickDialog(MineSweepRecordsActivity.this,
						android.R.style.Theme_Translucent_NoTitleBar,
						new DatePickDialog.OnDatePickListener() {

							@Override
							public void onDatePicked(int index) {
								// Same steps as the send picker, but on grabDateIndex,
								// resetGrabList, grabStart and type 0.
								dateText.setText(getResources().getStringArray(R.array.mine_sweep_date)[index]);
								grabDateIndex = index;
								resetGrabList = true;
								grabStart = 0;
								loadStatistics(0);
							}
						}).showDialog();
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (currentTab == 0) {
			resetGrabList = true;
			grabStart = 0;
		} else {
			resetSendList = true;
			sendStart = 0;
		}
		loadStatistics(currentTab);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (currentTab == 0) {
			resetGrabList = false;
			grabStart += pageSize;
		} else {
			resetSendList = false;
			sendStart += pageSize;
		}
		loadStatistics(currentTab);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		Logger.debug("dev", "what=" + msg.what);
		messageListView.onRefreshComplete();
		friendListView.onRefreshComplete();
		ToastUtil.dismissProgress();
		if (msg.what == 13827) {
			// After a successful parse, only the tab showing now is redrawn; data parsed for the
			// other tab stays cached until that tab is shown.
			if (currentTab == 0 && grabStats != null) {
				fillGrabHeader(grabStats);
				messageAdapter.setList(grabItems);
				messageAdapter.notifyDataSetChanged();
			} else if (currentTab == 1 && sendStats != null) {
				fillSendHeader(sendStats);
				friendAdapter.setList(sendItems);
				friendAdapter.notifyDataSetChanged();
			}
		} else if (msg.what == 13829) {
			// On failure the current tab's list is hidden and its empty text is shown;
			// showCurrentTab makes the list visible again on the next tab switch.
			if (currentTab == 0) {
				messageListView.setVisibility(View.GONE);
				noGrabText.setVisibility(View.VISIBLE);
			} else {
				friendListView.setVisibility(View.GONE);
				noSendText.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Shows progress, then does a blocking GET on the executor thread and hands the body to
	 * parseStatistics; results come back to the UI only through messageHandler.
	 */
	private void loadStatistics(final int type) {

		ToastUtil.showProgress(this, R.string.loading);

		TaskExecutor.getInstance().execute(new Runnable() {

			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					StringBuilder buffer;
					if (type == 1) {
						// type only picks the endpoint path; host and port come from NetManager on
						// each call.
						buffer = new StringBuilder("http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort()
								+ "/activities/user/getcreateredpacketstatisticstotal");
					} else {
						buffer = new StringBuilder("http://" + NetManager.getServerHost() + ":" + NetManager.getServerHttpPort()
								+ "/activities/user/getunpackredpacketstatisticstotal");
					}
					buffer.append("?type=" + statsType);
					buffer.append("&uid=" + BAApplication.userInfo.uid);
					// datetype and start are read from the fields of the tab showing when the task
					// runs, and are not chosen by type.
					buffer.append("&datetype="
							+ (currentTab == 0 ? grabDateIndex : sendDateIndex));
					buffer.append("&start="
							+ (currentTab == 0 ? grabStart : sendStart));
					buffer.append("&num=" + pageSize);
					URL url = new URL(buffer.toString());
					Logger.debug("dev", buffer.toString());

					connection = (HttpURLConnection) url.openConnection();

					connection.setRequestMethod("GET");
					connection.setRequestProperty("Charset", "UTF-8");
					connection.setDoOutput(true);

					// Only status 200 is read; any other code sends the failure message. If
					// readBytes returns null, no message is sent at all.
					if (connection.getResponseCode() == 200) {
						InputStream inputStream = connection.getInputStream();
						byte[] value = StreamUtil.readBytes(inputStream);
						if (value != null) {
							// The body is decoded with the platform default charset.
							String result = new String(value);
							Logger.debug("dev", "result=" + result);
							parseStatistics(result, type);
						}
					} else {
						MessageSender.send(messageHandler, 13829);
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
					MessageSender.send(messageHandler, 13829);
				} catch (IOException e) {
					e.printStackTrace();
					MessageSender.send(messageHandler, 13829);
				} finally {
					// The connection is released on every path, including after a failure message
					// was sent.
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		});
	}

	/**
	 * synchronized runs overlapping fetches one at a time on the activity's lock, so two responses
	 * never change the stats or lists at the same moment.
	 */
	private synchronized void parseStatistics(String result, int type) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int errcode = jsonObject.optInt("err_code");
			String errmsg = jsonObject.optString("err_msg");
			// A missing err_code reads as 0 through optInt and is treated as success.
			if (errcode == 0) {
				if (type == 1) {
					ArrayList<SendRecordStats.SendRecordItem> tempItems = new ArrayList<SendRecordStats.SendRecordItem>();
					if (sendStats == null) {
						sendStats = new SendRecordStats();
					}
					sendStats.setTotalGold(jsonObject.optInt("total_gold"));
					sendStats.setCreateTimes(jsonObject
							.optInt("total_create_times"));
					sendStats.setMineCount(jsonObject.optInt("total_mine"));
					sendStats.setMineGold(jsonObject.optInt("total_mine_gold"));
					// Without a detail array no items are added, but a reset still clears the
					// list, so the list can become empty while the header totals update.
					if (jsonObject.has("detail")) {
						JSONArray jsonArray = jsonObject.optJSONArray("detail");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject itemObject = (JSONObject) jsonArray
									.get(i);
							SendRecordStats.SendRecordItem item = new SendRecordStats.SendRecordItem();
							item.gold = itemObject.optInt("gold");
							item.mineNum = itemObject.optInt("mine_num");
							item.createTime = itemObject.optInt("createtime");
							item.redPacketId = itemObject.optInt("redpacketid");
							item.returnCoin = itemObject.optInt("returncoin");
							item.status = itemObject.optInt("status");
							item.createDate = itemObject.optString("createdate");
							// Items with status 0 are dropped, so a page can add fewer than
							// pageSize rows; for example, two items with statuses 1 and 0 add one
							// row.
							if (item.status != 0) {
								tempItems.add(item);
							}
						}
					}
					// The clear happens after the new page is fully built, so a parse error
					// part-way through leaves the old list untouched.
					if (resetSendList) {
						sendItems.clear();
					}
					sendItems.addAll(tempItems);
					MessageSender.send(messageHandler, 13827);
				} else {
					ArrayList<GrabRecordStats.GrabRecordItem> tempItems = new ArrayList<GrabRecordStats.GrabRecordItem>();
					if (grabStats == null) {
						grabStats = new GrabRecordStats();
					}
					grabStats.setTotalGold(jsonObject.optInt("total_gold"));
					grabStats.setUnpackTimes(jsonObject
							.optInt("total_unpack_times"));
					grabStats.setTrappedTimes(jsonObject.optInt("total_trapped_times"));
					grabStats.setMineGold(jsonObject.optInt("total_mine_gold"));
					if (jsonObject.has("detail")) {
						JSONArray jsonArray = jsonObject.optJSONArray("detail");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject itemObject = (JSONObject) jsonArray
									.get(i);
							GrabRecordStats.GrabRecordItem item = new GrabRecordStats.GrabRecordItem();
							item.gold = itemObject.optInt("gold");
							item.createTime = itemObject.optInt("createtime");
							item.redPacketId = itemObject.optInt("redpacketid");
							item.sendNick = itemObject.optString("sendnick");
							item.sendGold = itemObject.optInt("sendgold");
							// Only the value 1 counts as trapped; 0, a missing key or any other
							// number gives false.
							item.trapped = itemObject.optInt("istrapped") == 1;
							item.createDate = itemObject.optString("createdate");
							tempItems.add(item);
						}
					}
					if (resetGrabList) {
						grabItems.clear();
					}
					grabItems.addAll(tempItems);
					MessageSender.send(messageHandler, 13827);
				}
			} else {
				// An error code on a first page shows the empty-state text, while on a later page
				// it sends 13574, for which dispatchMessage only stops the spinners and keeps the
				// rows already loaded.
				if ((currentTab == 0 && resetGrabList)
						|| (currentTab == 1 && resetSendList)) {
					MessageSender.send(messageHandler, 13829);
				} else {
					MessageSender.send(messageHandler, 13574);
				}
			}

		} catch (Exception e) {
			// malformed responses are reported as a failed load
			MessageSender.send(messageHandler, 13829);
		}
	}

}
