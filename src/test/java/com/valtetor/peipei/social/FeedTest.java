package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.space.DynamicActivity;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dynamics feed against the server stand-in: the "all" page asks for its first page on
 * opening and keeps the answer as the feed's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(DynamicActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void firstPageIsLoadedAndCached() throws Exception {
		BAApplication.dynamicWallCache = null;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicActivity.class);
		intent.putExtra("currentItem", 0);
		Robolectric.buildActivity(DynamicActivity.class, intent).setup();
		runLooper(2500);
		assertNotNull(BAApplication.dynamicWallCache);
		assertEquals(0, BAApplication.dynamicWallCache.getInfo().size());
	}
}
