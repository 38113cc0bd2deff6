/*
 * Drives one outgoing companion call from a busy dial to a forced end, against an in-process
 * AppServerStandIn plus a JDK HttpServer that records report queries. setUp wires both servers and
 * the system properties the app reads for its ports. It also sets the pre-check answer, keyed on
 * the shared dials counter, and the action-notify answer. The test then dials twice, reports,
 * waits for both time dialogs, recharges and waits for the call to drop. CallManager is a
 * singleton shared with the other test classes, so tearDown hangs up any live call and polls until
 * it is idle, then stops both servers and clears the properties.
 */
package com.valtetor.peipei.call;

import static com.valtetor.peipei.call.CallScreens.open;
import static com.valtetor.peipei.call.CallScreens.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.activity.dialog.CompanyAttemptDialog;
import com.valtetor.peipei.activity.dialog.CompanyLeftTimeDialog;
import com.valtetor.peipei.activity.dialog.CompanyOtherBusyDialog;
import com.valtetor.peipei.activity.main.CompanyFragment;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.store.StoreH5RechargeActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqPeiSessionActionNotify;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionActionNotify;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionPrevCheckV3;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.vender.im.ImSender;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The companion is busy at the first dial ("other busy"); at the second the call is established
 * with 16 s paid, the caller reports the call, gets the 10 s warning and, the server allowing
 * more, the offer to go on; recharge opens the recharge screen, and the server's next check,
 * nothing paid, ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallDeadlineTest {

	/**
	 * Created fresh for each test on port 0, so the OS picks a free port; the real port reaches
	 * the app only through the system properties below.
	 */
	private AppServerStandIn server;
	private HttpServer web;
	/**
	 * Counts pre-check requests across the whole test: the first answer (dials 0) is busy and
	 * every later one is a session.
	 */
	private int dials;
	/**
	 * Raw query strings of every report request; the HTTP server's handler thread adds to the list
	 * and the test thread reads it, so both sides lock it.
	 */
	private final List<String> reports = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// The post-increment runs before the sessionId line, so the second dial gets 4240 + 2 =
		// 4242.
		server.answer("reqpeisessionprevcheckv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// busy at the first dial; then a session that may go on past its time
				((RspPeiSessionPrevCheckV3) rsp).retcode = BigInteger.valueOf(dials++ == 0 ? -28241 : 0);
				((RspPeiSessionPrevCheckV3) rsp).alerttime = BigInteger.valueOf(60);
				((RspPeiSessionPrevCheckV3) rsp).sessionId = BigInteger.valueOf(4240 + dials);
			}
		});
		// Only requests whose action is 0 get the failing retcode; every other action succeeds,
		// and all answers report 16 s left.
		server.answer("reqpeisessionactionnotify", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// the check every 30 s finds no gold left
				if (((ReqPeiSessionActionNotify) req).action.intValue() == 0) {
					((RspPeiSessionActionNotify) rsp).retcode = BigInteger.valueOf(-28236);
				}
				((RspPeiSessionActionNotify) rsp).lefttime = BigInteger.valueOf(16);
			}
		});
		// the web side of the server, where reports go
		web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		web.createContext("/xaccompany/doArbitration/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				synchronized (reports) {
					reports.add(exchange.getRequestURI().getRawQuery());
				}
				// Content length 2 matches the body "ok"; close ends the exchange so the app's
				// request completes.
				exchange.sendResponseHeaders(200, 2);
				exchange.getResponseBody().write("ok".getBytes());
				exchange.close();
			}
		});
		web.start();
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		// The app reads uid 100 as its own identity, and it is the id the IM messages below are
		// addressed to.
		BAApplication.userInfo = self;
		// Marks MainActivity as the running screen, as open does for each screen it builds.
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// the call is hung up, so the next test starts idle
		if (CallManager.getInstance().getCallState() != CallState.CALL_IDLE) {
			CallManager.getInstance().endCall();
			// Polls up to 50 times for 100 ms, about 5 s, because the hang-up completes through
			// the looper and the network rather than at once.
			for (int i = 0; i < 50 && CallManager.getInstance().getCallState() != CallState.CALL_IDLE; i++) {
				runLooper(100);
			}
		}
		web.stop(0);
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
		// Cleared as well, so no host override outlives the test.
		System.clearProperty("peipei.server.host");
	}

	@Test
	public void busyThenReportWarningRechargeAndEnd() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Logs the caller in to iLive as uid 100; the second of looper time after it lets the
		// login and the companions tab settle.
		CallManager.getInstance().loginIlive("100", "sig");
		runLooper(1000);
		// The companions tab is found by its fragment tag, and onSelect is then called on it
		// directly instead of tapping a list row.
		CompanyFragment company = (CompanyFragment) main.getSupportFragmentManager().findFragmentByTag("company");
		Xaccompany.UserInfo ann = Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2).setInfo("hi").build();

		company.onSelect(ann);
		runLooper(1000);
		// First dial: the pre-check answers busy, so the busy dialog shows and no call starts.
		assertTrue(ShadowDialog.getLatestDialog() instanceof CompanyOtherBusyDialog);
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
		// Dismisses the busy dialog before the second dial.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();

		company.onSelect(ann);
		// The second dial gets session 4242; open waits until the dialing screen is started and
		// then builds it.
		open(CallingActivity.class);
		int sessionId = CallManager.getInstance().getCurrentSession().getSessionId();
		// Delivers the companion's accept for this session over the in-process IM, after which the
		// call screen is started.
		ImSender.sendMessage("100", "Ann", 134, String.valueOf(sessionId), null);
		CallActivity call = (CallActivity) open(CallActivity.class);

		// report the call from the "more" menu
		call.findViewById(R.id.message_title_more).performClick();
		// The more menu opens a dialog whose more_add_black item leads to the report dialog, which
		// then becomes the latest dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.more_add_black).performClick();
		Dialog report = ShadowDialog.getLatestDialog();
		((EditText) report.findViewById(R.id.et_input)).setText("rude & loud");
		// Points the app's HTTP port at the report server only for the click; the port is switched
		// back after a second of looper time, so the request must have gone out by then.
		System.setProperty("peipei.server.http_port", String.valueOf(web.getAddress().getPort()));
		report.findViewById(R.id.tv_report).performClick();
		runLooper(1000);
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		synchronized (reports) {
			// The report text arrives URL-encoded: spaces become %20 and & becomes %26, so "rude &
			// loud" reads rude%20%26%20loud.
			assertEquals("id=" + sessionId + "&arbitration_content=rude%20%26%20loud", reports.get(0));
		}
		assertEquals(call.getString(R.string.str_show_report_ok), ShadowToast.getTextOfLatestToast());

		// 10 s before the paid time ends the warning shows; at its end the offer to go on
		for (int i = 0; i < 80 && !shown(CompanyLeftTimeDialog.class); i++) {
			runLooper(100);
		}
		assertTrue(shown(CompanyLeftTimeDialog.class));
		// Up to 12 s more for the offer to go on when the paid time ends.
		for (int i = 0; i < 120 && !shown(CompanyAttemptDialog.class); i++) {
			runLooper(100);
		}
		assertTrue(shown(CompanyAttemptDialog.class));

		// recharge opens the recharge screen and the call goes on, till the check ends it
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
		assertEquals(StoreH5RechargeActivity.class.getName(),
				shadowOf(call).getNextStartedActivity().getComponent().getClassName());
		assertEquals(CallState.CALL_ESTABLISED, CallManager.getInstance().getCallState());
		// Up to 20 s for the check answered with the failing retcode to end the call.
		for (int i = 0; i < 200 && CallManager.getInstance().getCallState() != CallState.CALL_IDLE; i++) {
			runLooper(100);
		}
		assertEquals(CallState.CALL_IDLE, CallManager.getInstance().getCallState());
	}

	/**
	 * True if any dialog of this type shown so far is still showing; getLatestDialog alone would
	 * miss the warning once a later dialog is on top.
	 */
	private static boolean shown(Class<? extends Dialog> type) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (type.isInstance(dialog) && dialog.isShowing()) {
				return true;
			}
		}
		return false;
	}
}
