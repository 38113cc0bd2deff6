/*
 * Drives the feedback screen end to end under Robolectric. Each test starts an AppServerStandIn,
 * points the app at it through two system properties, logs in and follows the mine tab's feedback
 * entry. The server's reqgogirladdsuggestion answer records every suggestion as content and
 * contact joined by a bar, so the test can check exactly what was sent. waitForStarted covers the
 * asynchronous login by pumping the main looper until some screen is started.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.account.LoginActivity;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineSettingFeedback;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlAddSuggestion;
import com.valtetor.peipei.server.AppServerStandIn;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from the "mine" tab against the server stand-in: an empty text is refused; a written
 * one is sent with its contact and thanked for.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	private AppServerStandIn server;
	/**
	 * The answer callback writes here and the test reads, so a list that stays consistent under
	 * writes from another thread is used; each entry reads content|from.
	 */
	private final List<String> sent = new CopyOnWriteArrayList<String>();

	@Before
	public void setUp() throws Exception {
		// The real port is read back with getPort after start, so both properties below follow
		// whatever port the server ended up on.
		server = new AppServerStandIn(0);
		server.start();
		// The socket and HTTP ports both point at the one server, and both are set before any
		// activity is built.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Records what the app sent; it fills nothing into the reply, so the default reply goes
		// back.
		server.answer("reqgogirladdsuggestion", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				ReqGoGirlAddSuggestion suggestion = (ReqGoGirlAddSuggestion) req;
				sent.add(new String(suggestion.content) + "|" + new String(suggestion.from));
			}
		});
		RunningTask.set(LoginActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// The properties are cleared so a later test class never picks up this server's stale
		// port.
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void feedbackIsSentAndThanked() throws Exception {
		// setup() takes the activity through create, start and resume, so its views exist and can
		// be clicked.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_input_account)).setText("demo");
		((EditText) login.findViewById(R.id.login_input_passwd)).setText("123456");
		// The click only starts the login; the next screen appears after the server replies, which
		// is why waitForStarted polls for it.
		login.findViewById(R.id.login_btn).performClick();
		// MainActivity is built from the exact Intent the login started, so any extras the login
		// put on it reach the main screen.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStarted()).setup().get();
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_feedback).performClick();
		// getNextStartedActivity removes the Intent from the shadow's queue, so each start can be
		// read only once.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MineSettingFeedback.class.getName(), next.getComponent().getClassName());
		MineSettingFeedback feedback = Robolectric.buildActivity(MineSettingFeedback.class, next).setup().get();

		// The first submit has no content; it must be refused with a toast, and the later check
		// that sent holds one entry shows it sent nothing.
		feedback.findViewById(R.id.setting_feedback_lin_submit).performClick();
		assertEquals(feedback.getString(R.string.str_write_something), ShadowToast.getTextOfLatestToast());

		((EditText) feedback.findViewById(R.id.setting_feedback_et_content)).setText("more rooms please");
		((EditText) feedback.findViewById(R.id.setting_feedback_edt_link)).setText("qq 12345");
		feedback.findViewById(R.id.setting_feedback_lin_submit).performClick();
		// Gives the request time to reach the server and the reply time to come back before the
		// asserts.
		runLooper(1500);
		// A one-element list prints as [content|from]; this single entry proves the empty submit
		// never reached the server.
		assertEquals("[more rooms please|qq 12345]", sent.toString());
		assertEquals(feedback.getString(R.string.str_success_thanks), ShadowToast.getTextOfLatestToast());
		// The screen closes itself once the thank-you toast is shown.
		assertTrue(feedback.isFinishing());
	}

	/** Runs the main looper (and gives the network real time) until a screen is started. */
	private static Intent waitForStarted() throws InterruptedException {
		// Up to 50 rounds of 100 ms, so about five seconds. The application's shadow is polled, so
		// a start from any context counts. Null comes back if nothing started.
		for (int i = 0; i < 50; i++) {
			runLooper(100);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				return next;
			}
		}
		return null;
	}
}
