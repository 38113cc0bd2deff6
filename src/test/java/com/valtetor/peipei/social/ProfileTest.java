/*
 * Checks two paths into a user's pages under Robolectric, against an AppServerStandIn. A search
 * row opens SpaceActivity, which fetches the user by request and shows the server's answer.
 * MineFaqActivity loads each H5 page on the local server's host. setUp starts the server, points
 * both port properties at it and installs user 100, whose uid appears in every FAQ address;
 * tearDown reverses this.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.main.SearchResultActivity;
import com.valtetor.peipei.activity.main.company.SearchResultAdapter;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user's profile against the server stand-in: a search result's row opens it and it shows the
 * server's user; the H5 pages open on the app server's host.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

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
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void searchRowOpensProfileWithServersUser() throws Exception {
		// The answer fills the response the server returns for reqgetuserinfo; the city is set
		// only here, not in the search row, so a shown city proves the profile used the server's
		// data.
		server.answer("reqgetuserinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				GoGirlUserInfo user = ((RspGetUserInfo) rsp).userinfo;
				user.uid = BigInteger.valueOf(300);
				user.sex = BigInteger.valueOf(2);
				user.nick = "Eve".getBytes();
				user.city = "Hangzhou".getBytes();
			}
		});
		RunningTask.set(SearchResultActivity.class);
		SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		GoGirlUserInfo found = new GoGirlUserInfo();
		found.uid = BigInteger.valueOf(300);
		found.sex = BigInteger.valueOf(2);
		found.nick = "Eve".getBytes();
		found.headpickey = new byte[0];
		ListView list = (ListView) search.findViewById(R.id.list);
		((SearchResultAdapter) list.getAdapter()).setList(Collections.singletonList(found));
		list.performItemClick(null, 0, 0);
		Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SpaceActivity.class.getName(), profile.getComponent().getClassName());

		RunningTask.set(SpaceActivity.class);
		// The started Intent is reused, so SpaceActivity gets whatever extras the search row set.
		SpaceActivity space = Robolectric.buildActivity(SpaceActivity.class, profile).setup().get();
		// The view checks pass only after the reqgetuserinfo answer has been applied, which this
		// wait allows for.
		runLooper(1500);
		// The uid is shown with an "ID:" prefix, so uid 300 reads as ID:300.
		assertEquals("ID:300", ((TextView) space.findViewById(R.id.tv_uid)).getText().toString());
		assertEquals("Eve", ((TextView) space.findViewById(R.id.tv_nick)).getText().toString());
		assertEquals("Hangzhou", ((TextView) space.findViewById(R.id.tv_city)).getText().toString());
	}

	@Test
	public void faqPagesOpenOnServerHost() throws Exception {
		RunningTask.set(MineFaqActivity.class);
		// Only page 21 is started with an id (200); every other page gets -1, and its address has
		// no id part.
		for (int page : new int[] { 4, 5, 7, 14, 15, 17, 19, 20, 21 }) {
			MineFaqActivity.start(RuntimeEnvironment.getApplication(), page, page == 21 ? 200 : -1);
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			MineFaqActivity faq = Robolectric.buildActivity(MineFaqActivity.class, intent).setup().get();
			WebView web = (WebView) faq.findViewById(R.id.faq_webview);
			assertEquals("http://127.0.0.1:" + server.getPort() + "/h5/faq?page=" + page + (page == 21 ? "&id=200" : "") + "&uid=100&p=android",
					shadowOf(web).getLastLoadedUrl());
		}
	}
}
