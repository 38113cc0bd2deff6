/*
 * Each test starts an AppServerStandIn on a free port and points the app's socket and web port
 * properties at it, then drives DynamicBiz's comment and reply calls and checks the result code
 * each callback hands back. setUp and tearDown bracket every test so the port properties and the
 * static BAApplication.userInfo never carry over to the next test. The accepted-path test pumps
 * the main looper until both callbacks have run.
 */
package com.valtetor.peipei.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.dynamic.DynamicBiz;
import com.valtetor.peipei.model.gogirl.FirstLevelCommentApi;
import com.valtetor.peipei.model.gogirl.SecondLevelCommentApi;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feed's comment path against the server stand-in: a comment on a dynamic and a reply to one
 * of its comments go out as the logged-in user and come back accepted; without a user nothing is
 * sent and the failure is told at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentSendTest {

	/**
	 * Marks a callback that has not run yet; the polling loop keeps going while either result
	 * still holds it.
	 */
	private static final int NONE = Integer.MIN_VALUE;

	private AppServerStandIn server;
	/**
	 * Volatile so a result written by whichever thread runs the callback is seen by the test
	 * thread's polling loop.
	 */
	private volatile int commentResult = NONE;
	private volatile int replyResult = NONE;

	@Before
	public void setUp() throws Exception {
		// Passing 0 leaves the port choice open; getPort() is read back for both properties.
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
		// userInfo is static, so clearing it keeps a later test from starting logged in.
		BAApplication.userInfo = null;
	}

	@Test
	public void commentAndReplyAreAccepted() throws Exception {
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		DynamicBiz biz = new DynamicBiz();

		biz.publishComment(200, 7, 0, 0, "", "", "nice", new FirstLevelCommentApi.FirstLevelCommentCallback() {
			@Override
			public void onSuccess(int result) {
				commentResult = result;
			}

			@Override
			public void onFailure(int result) {
				commentResult = result;
			}
		});
		biz.publishReply(200, 7, 3, 0, 0, "", "", "thanks", new SecondLevelCommentApi.SecondLevelCommentCallback() {
			@Override
			public void onSuccess(int result) {
				replyResult = result;
			}

			@Override
			public void onFailure(int result) {
				replyResult = result;
			}
		});
		// At most 100 rounds, each moving the main looper 100 ms of app time and sleeping 20 ms of
		// real time so background work can deliver; it stops early once both results differ from
		// NONE.
		for (int i = 0; i < 100 && (commentResult == NONE || replyResult == NONE); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		// A 0 is the code both callbacks give for an accepted request.
		assertEquals(0, commentResult);
		assertEquals(0, replyResult);
	}

	@Test
	public void withoutUserNothingIsSent() {
		BAApplication.userInfo = null;
		new DynamicBiz().publishComment(200, 7, 0, 0, "", "", "nice", new FirstLevelCommentApi.FirstLevelCommentCallback() {
			@Override
			public void onSuccess(int result) {
				commentResult = result;
			}

			@Override
			public void onFailure(int result) {
				commentResult = result;
			}
		});
		// Asserted with no looper pumping at all, so the not-logged-in failure must reach the
		// callback inside publishComment itself.
		assertEquals(DynamicBiz.ERROR_NOT_LOGGED_IN, commentResult);
	}
}
