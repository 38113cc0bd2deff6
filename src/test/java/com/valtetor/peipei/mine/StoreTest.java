/*
 * Exercises the store screens reached from the "mine" tab. Each test logs in through LoginActivity
 * with the demo account against an AppServerStandIn, then builds every next screen from the intent
 * the previous one started. Every ledger request gets the same two records, and its type is logged
 * in ledgerTypes, so a test can check which ledgers were asked for and in what order. The H5 pages
 * are checked through ShadowWebView in two ways: the URL they load, and calls into the app's
 * JavaScript bridge, which the js helper makes by reflection.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.empty;
import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.CompanyAttemptDialog;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.store.ConsumptionRecordActivity;
import com.valtetor.peipei.activity.store.IntegralRecordActivity;
import com.valtetor.peipei.activity.store.RechargeFailActivity;
import com.valtetor.peipei.activity.store.StoreH5RechargeActivity;
import com.valtetor.peipei.activity.store.StoreIntegralActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDaybookInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGetDaybookList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetDaybookList;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The store against the server stand-in: the points and consumption records from the "mine" tab,
 * the points mall and the recharge page (H5 on the app server's host), and a failed recharge
 * leading to the customer-service chat. Nothing comes back paid.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	private AppServerStandIn server;
	/**
	 * Written from the server's thread while the test reads it, hence a copy-on-write list; JUnit
	 * makes a new instance per test, so each test starts with it empty.
	 */
	private final List<Integer> ledgerTypes = new CopyOnWriteArrayList<Integer>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// each ledger: one record of +10 and one of act 118, which the consumption screen leaves out
		server.answer("reqgetdaybooklist", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				ledgerTypes.add(((ReqGetDaybookList) req).type.intValue());
				RspGetDaybookList list = (RspGetDaybookList) rsp;
				list.total = BigInteger.valueOf(2);
				list.daybooklist.add(record(1, "sign in"));
				list.daybooklist.add(record(118, "hidden"));
			}
		});
		RunningTask.set(LoginActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void pointsAndConsumptionRecords() throws Exception {
		MainActivity main = login();
		IntegralRecordActivity points = Robolectric.buildActivity(IntegralRecordActivity.class,
				open(main, R.id.mine_integral_record, IntegralRecordActivity.class)).setup().get();
		// Lets the points-ledger request go out and its reply fill the list.
		runLooper(1500);
		ListView pointList = (ListView) points.findViewById(R.id.record_integral_list);
		// The first row's tonum of 10 is shown as "+ 10".
		assertEquals(2, pointList.getAdapter().getCount());
		assertEquals("+ 10", text(pointList, 0, R.id.record_item_price));

		ConsumptionRecordActivity consumption = Robolectric.buildActivity(ConsumptionRecordActivity.class,
				open(main, R.id.mine_consumption_record, ConsumptionRecordActivity.class)).setup().get();
		runLooper(1500);
		// The rows live in the ListView inside the pull-to-refresh wrapper, so the adapter is read
		// from that inner list.
		ListView goldList = ((PullToRefreshListView) consumption.findViewById(R.id.record_consumption_gold_list)).getRefreshableView();
		// the pull-to-refresh header row, then the records
		assertEquals(2, goldList.getAdapter().getCount());
		assertEquals("sign in", text(goldList, 1, R.id.record_item_name));
		// Switching to silver loads the silver ledger into its own list, and that request is the
		// third one logged.
		consumption.findViewById(R.id.record_silver_btn).performClick();
		runLooper(1500);
		ListView silverList = ((PullToRefreshListView) consumption.findViewById(R.id.record_consumption_silver_list)).getRefreshableView();
		assertEquals(3, silverList.getAdapter().getCount());
		// points, gold, silver
		assertEquals("[3, 1, 2]", ledgerTypes.toString());
	}

	@Test
	public void consumptionRecordsStopAtTheTotal() throws Exception {
		MainActivity main = login();
		ConsumptionRecordActivity consumption = Robolectric.buildActivity(ConsumptionRecordActivity.class,
				open(main, R.id.mine_consumption_record, ConsumptionRecordActivity.class)).setup().get();
		runLooper(1500);
		// both records of the total came in the first page, one of them left out: pulling up
		// asks for no page again
		PullToRefreshListView gold = (PullToRefreshListView) consumption.findViewById(R.id.record_consumption_gold_list);
		// startRefresh is not public, so it is reached by reflection and run on the gold list as
		// the list's own pull would run it.
		Method pull = PullToRefreshBase.class.getDeclaredMethod("startRefresh", boolean.class);
		pull.setAccessible(true);
		pull.invoke(gold, false);
		runLooper(1500);
		assertEquals(2, gold.getRefreshableView().getAdapter().getCount());
		// Only the first gold request is logged: the pull sent none, because the list already held
		// the total of 2.
		assertEquals("[1]", ledgerTypes.toString());
	}

	@Test
	public void mallAndFailedRechargeToCustomerService() throws Exception {
		MainActivity main = login();
		// The H5 pages are served from the app server's host, so the expected URL prefix is built
		// from the same loopback port.
		String host = "http://127.0.0.1:" + server.getPort() + "/";
		StoreIntegralActivity mall = Robolectric.buildActivity(StoreIntegralActivity.class).setup().get();
		ShadowWebView mallPage = shadowOf((android.webkit.WebView) mall.findViewById(R.id.faq_webview));
		assertTrue(mallPage.getLastLoadedUrl().startsWith(host + "props/pointsMall?"));
		// A bridge call that carries the exit URL must finish the mall screen.
		js(mallPage, "{\"url\":\"http://app.example/exit\"}");
		assertTrue(mall.isFinishing());

		// a companion call's recharge offer opens the recharge page
		CompanyAttemptDialog offer = new CompanyAttemptDialog(main, android.R.style.Theme_Translucent_NoTitleBar);
		offer.showDialog();
		// Confirming the offer starts the recharge page, and that started intent is then used to
		// build the page, as the system would.
		offer.findViewById(R.id.tv_comfirm).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(StoreH5RechargeActivity.class.getName(), next.getComponent().getClassName());
		StoreH5RechargeActivity recharge = Robolectric.buildActivity(StoreH5RechargeActivity.class, next).setup().get();
		ShadowWebView rechargePage = shadowOf((android.webkit.WebView) recharge.findViewById(R.id.faq_webview));
		assertTrue(rechargePage.getLastLoadedUrl().startsWith(host));

		// A result with order number, gold and time finishes the recharge screen and starts
		// RechargeFailActivity, which must show the order number and the gold from that call.
		js(rechargePage, "{\"recharge_order_no\":\"wx123\",\"recharge_gold\":\"60\",\"recharge_time\":\"2024-01-01 10:00\"}");
		next = shadowOf(recharge).getNextStartedActivity();
		assertTrue(recharge.isFinishing());
		RechargeFailActivity fail = Robolectric.buildActivity(RechargeFailActivity.class, next).setup().get();
		assertEquals("wx123", ((TextView) fail.findViewById(R.id.tv_prepayid)).getText().toString());
		assertEquals("60", ((TextView) fail.findViewById(R.id.tv_gold)).getText().toString());
		fail.findViewById(R.id.tv_chat_pei).performClick();
		next = shadowOf(fail).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
		// The failure screen's chat button opens ChatActivity with 50001 as the chat partner.
		assertEquals(50001, next.getIntExtra("mainhallfragment_userid", -1));
	}

	private static GoGirlDaybookInfo record(int act, String log) {
		// Starts from ChatPush.empty and sets only what the screens read: a fixed time, the act
		// code, an amount of 10 and the log text as bytes.
		GoGirlDaybookInfo info = empty(GoGirlDaybookInfo.class);
		info.createtime = BigInteger.valueOf(1700000000L);
		info.act = BigInteger.valueOf(act);
		info.tonum = BigInteger.TEN;
		info.log = log.getBytes();
		return info;
	}

	private static String text(ListView list, int position, int id) {
		// Asks the adapter for a fresh row view, with none to reuse, to read what that position
		// would show.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The page's script calling the app's "peipeiinjs" bridge. */
	private static void js(ShadowWebView page, String json) throws Exception {
		// The app registers its bridge object under this name, and runPeiPeiJavaScript is looked
		// up on the bridge's runtime class and called as the page's script would call it.
		Object bridge = page.getJavascriptInterface("peipeiinjs");
		Method run = bridge.getClass().getMethod("runPeiPeiJavaScript", String.class);
		// setAccessible lets the reflective call through even when the bridge's class is not
		// public.
		run.setAccessible(true);
		run.invoke(bridge, json);
		// Idling the main looper runs whatever the call posted there, so its effects are visible
		// when js returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a "mine" tab entry and gives the screen it opens. */
	private static Intent open(MainActivity main, int entry, Class<?> screen) {
		main.findViewById(entry).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		// Fails at once if the entry opened some other screen, and otherwise hands back the intent
		// so the caller can build that screen with it.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	private static MainActivity login() throws InterruptedException {
		// Logs in with the demo account through the real login screen, builds MainActivity from
		// the intent the login flow starts, and switches to the mine tab where the store entries
		// are.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_input_account)).setText("demo");
		((EditText) login.findViewById(R.id.login_input_passwd)).setText("123456");
		login.findViewById(R.id.login_btn).performClick();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStarted()).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();
		return main;
	}

	/** Runs the main looper (and gives the network real time) until a screen is started. */
	private static Intent waitForStarted() throws InterruptedException {
		// At most 50 rounds of 100 ms, about five seconds, before giving up with null.
		for (int i = 0; i < 50; i++) {
			runLooper(100);
			// Each round pops the next started intent, if there is one, from the application's
			// shadow and not from any one activity's.
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}
}
