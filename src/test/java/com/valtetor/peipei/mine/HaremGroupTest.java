package com.valtetor.peipei.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.KickOutDialog;
import com.valtetor.peipei.activity.harem.ManagerHaremActivity;
import com.valtetor.peipei.activity.harem.SannomiyaSixHomesActivity;
import com.valtetor.peipei.activity.harem.SettingMangerActivity;
import com.valtetor.peipei.activity.main.HaremListActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoV2;
import com.valtetor.peipei.server.AppServerStandIn;

import java.math.BigInteger;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Groups against the server stand-in: the group list loads and its create button leads to creating
 * a group, which opens the new group's page; the owner kicks a member out from the member list.
 */
@RunWith(RobolectricTestRunner.class)
public class HaremGroupTest {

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
		RunningTask.set(HaremListActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void listAndCreateGroup() throws Exception {
		HaremListActivity list = Robolectric.buildActivity(HaremListActivity.class).setup().get();
		runLooper(1000);
		list.findViewById(R.id.title_tv_right).performClick();
		Intent create = shadowOf(list).getNextStartedActivity();
		assertEquals(ManagerHaremActivity.class.getName(), create.getComponent().getClassName());

		ManagerHaremActivity manager = Robolectric.buildActivity(ManagerHaremActivity.class, create).setup().get();
		((EditText) manager.findViewById(R.id.et_harem_name)).setText("north");
		manager.findViewById(R.id.title_tv_right).performClick();
		runLooper(1500);
		Intent home = shadowOf(manager).getNextStartedActivity();
		assertEquals(SannomiyaSixHomesActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(manager.isFinishing());
	}

	@Test
	public void ownerKicksMemberOut() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingMangerActivity.class).putExtra("groupid", 9);
		SettingMangerActivity activity = Robolectric.buildActivity(SettingMangerActivity.class, intent).setup().get();
		runLooper(1000);
		// The member list reply (4731): the user owns the group, uid 200 is a member.
		GroupMemberInfoListV2 members = new GroupMemberInfoListV2();
		members.add(member(100, 9000));
		members.add(member(200, 1));
		activity.dispatchMessage(Message.obtain(activity.messageHandler, 4731, 0, 2, members));
		ListView listView = (ListView) activity.findViewById(R.id.lv_managers);
		TextView kick = (TextView) listView.getAdapter().getView(1, null, listView).findViewById(R.id.tv_harem_group_member_operate_item);
		assertEquals(activity.getString(R.string.str_harem_kicked_out), kick.getText().toString());

		kick.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof KickOutDialog);
		dialog.findViewById(R.id.ok_sure).performClick();
		runLooper(1500);
		assertEquals(activity.getString(R.string.str_harem_kick_out_done), ShadowToast.getTextOfLatestToast());
	}

	private static GroupMemberInfoV2 member(int uid, int level) {
		GroupMemberInfoV2 member = new GroupMemberInfoV2();
		member.uid = BigInteger.valueOf(uid);
		member.level = BigInteger.valueOf(level);
		member.nick = ("u" + uid).getBytes();
		member.gradeinfo = new byte[0];
		member.sex = BigInteger.ONE;
		member.isonline = BigInteger.ONE;
		member.birthday = BigInteger.ZERO;
		return member;
	}

	/** Runs the main looper and gives the network real time. */
	private static void runLooper(long appMillis) throws InterruptedException {
		for (long t = 0; t < appMillis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}
}
