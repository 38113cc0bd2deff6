/*
 * Opens MessageVisitorActivity under Robolectric against an AppServerStandIn and lets its opening
 * request settle. It then delivers one visitor through onPeopleLoaded and checks the row's nick
 * and the profile Intent that a click on the row starts. setUp starts the server, points both port
 * properties at it and installs user 100; tearDown stops it and clears them.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.chat.MessageVisitorActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetRelevantPeopleInfoList;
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
 * Who saw me against the server stand-in: the list is asked for on opening; a visitor's row shows
 * the visitor and opens their profile.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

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
		RunningTask.set(MessageVisitorActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void visitorRowOpensProfile() throws Exception {
		MessageVisitorActivity activity = Robolectric.buildActivity(MessageVisitorActivity.class).setup().get();
		// The opening list request is given time to finish, so its answer is in before the list
		// below is delivered.
		runLooper(1000);
		RetRelevantPeopleInfo visitor = new RetRelevantPeopleInfo();
		visitor.userinfo = new GoGirlUserInfo();
		visitor.userinfo.uid = BigInteger.valueOf(300);
		visitor.userinfo.sex = BigInteger.valueOf(2);
		visitor.userinfo.nick = "Eve".getBytes();
		visitor.userinfo.headpickey = new byte[0];
		// relevantinfo is not assigned here, so this line relies on the constructor having created
		// it; the time is in seconds, the current millis divided by 1000.
		visitor.relevantinfo.createtime = BigInteger.valueOf(System.currentTimeMillis() / 1000);
		RetRelevantPeopleInfoList visitors = new RetRelevantPeopleInfoList();
		visitors.add(visitor);
		// The list goes straight into the activity's callback, skipping the network.
		activity.onPeopleLoaded(0, 0, visitors);
		runLooper(200);

		ListView list = (ListView) activity.findViewById(R.id.main_message_lvw);
		assertEquals(1, list.getAdapter().getCount());
		// The row is built with a null convertView and then passed to performItemClick as the
		// clicked view.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Eve", ((TextView) row.findViewById(R.id.visitor_nick)).getText().toString());
		list.performItemClick(row, 0, 0);
		Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SpaceActivity.class.getName(), profile.getComponent().getClassName());
		// 300 is the visitor's uid; the -1 default makes a missing extra fail.
		assertEquals(300, profile.getIntExtra("mainhallfragment_userid", -1));
	}
}
