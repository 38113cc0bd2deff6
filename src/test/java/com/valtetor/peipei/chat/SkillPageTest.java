/*
 * Drives the skill screens through their UI against a local AppServerStandIn, one started per test
 * on a free port. setUp registers a canned reply for each skill request, and several replies store
 * the request object the app sent so the tests can assert on its fields. The skill-info reply
 * reads shared state: it lists skill 9 only while no delete has been recorded, so the reload after
 * a delete comes back empty. Before any activity is built, the logged-in user (uid 1001) is put in
 * BAApplication.userInfo and RunningTask is set to the activity about to be driven.
 */
package com.valtetor.peipei.chat;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.DeleteSkillDialog;
import com.valtetor.peipei.activity.dialog.InterestSkillDialog;
import com.valtetor.peipei.activity.dialog.SkillDealDialog;
import com.valtetor.peipei.activity.dialog.SkillOrderConfirmDialog;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.skillnew.SkillActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAddSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.ReqAppealSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.ReqDelSkill;
import com.valtetor.peipei.protocol.asn.gogirl.ReqInterestInSkill;
import com.valtetor.peipei.protocol.asn.gogirl.RetParticipantInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillDealList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetSkillInterestUserList;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillTextInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.PreferenceStore;

import java.math.BigInteger;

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
 * The skill page (the discover tab's skill entry) against the server stand-in: the user's added skill
 * "Sing" (9) is deleted and the list reloads; a user interested in it is chosen and the order sent;
 * from another user's space, a message is left on that user's skill; the user's deal (7) is appealed.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillPageTest {

	private AppServerStandIn server;
	/**
	 * Each captured request is written in a server answer and read by the test after runLooper;
	 * volatile makes a write from another thread visible to the test thread. deleted also switches
	 * the skill-info reply off.
	 */
	private volatile ReqDelSkill deleted;
	private volatile ReqAddSkillDeal order;
	private volatile ReqInterestInSkill interest;
	private volatile ReqAppealSkillDeal appeal;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the server pick any free port, which getPort reports.
		server = new AppServerStandIn(0);
		server.start();
		// The socket and HTTP ports both point at the one server; tearDown clears the properties
		// so they do not carry into the next test.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Before a delete, the reply holds one added skill (id 9, isaddskill 1, text "Sing");
		// after a delete it is empty, which is why deleteAddedSkill ends with a count of 0.
		server.answer("reqgetskillinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				if (deleted == null) {
					SkillTextInfo skill = ChatPush.empty(SkillTextInfo.class);
					skill.id = BigInteger.valueOf(9);
					skill.isaddskill = BigInteger.ONE;
					skill.content = "Sing".getBytes();
					((RspGetSkillInfo) rsp).skillTextInfoList.add(skill);
				}
			}
		});
		server.answer("reqdelskill", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				deleted = (ReqDelSkill) req;
			}
		});
		// Always one interested user, uid 2002 "Eve"; orderSkillForInterestedUser picks her, and
		// her uid comes back as participateuid.
		server.answer("reqgetskillinterestuserlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RetParticipantInfo user = ChatPush.empty(RetParticipantInfo.class);
				user.participantuserinfo.uid = BigInteger.valueOf(2002);
				user.participantuserinfo.nick = "Eve".getBytes();
				((RspGetSkillInterestUserList) rsp).participantlist.add(user);
			}
		});
		server.answer("reqaddskilldeal", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				order = (ReqAddSkillDeal) req;
			}
		});
		server.answer("reqinterestinskill", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				interest = (ReqInterestInSkill) req;
			}
		});
		// One deal, id 7, owned by uid 1001 (the logged-in user), with "Eve" as the participant
		// nick shown in the deal row.
		server.answer("reqgetskilldeallist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				SkillDealInfo deal = ChatPush.empty(SkillDealInfo.class);
				deal.id = BigInteger.valueOf(7);
				deal.skillinfo.title = "Sing".getBytes();
				deal.skilluid = BigInteger.valueOf(1001);
				deal.participatenick = "Eve".getBytes();
				((RspGetSkillDealList) rsp).skilldeallist.add(deal);
			}
		});
		server.answer("reqappealskilldeal", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				appeal = (ReqAppealSkillDeal) req;
			}
		});
		// uid 1001 is the value the tests expect back as the owner or self uid in each captured
		// request.
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.valueOf(2);
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(SkillActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void deleteAddedSkill() throws Exception {
		// the discover tab's skill entry (shown when the app config's switch is on) opens the page
		PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).save(1, "peipei_app_company_switcher");
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_find).performClick();
		// Lets the tab switch finish before the skill entry's visibility is checked.
		runLooper(200);
		assertEquals(View.VISIBLE, main.findViewById(R.id.find_skill_layout).getVisibility());
		main.findViewById(R.id.find_skill_layout).performClick();
		// Robolectric records the started intent without launching it, so the test builds
		// SkillActivity from that intent itself.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SkillActivity.class.getName(), opened.getComponent().getClassName());
		RunningTask.set(SkillActivity.class);
		SkillActivity activity = Robolectric.buildActivity(SkillActivity.class, opened).setup().get();
		// Gives the skill-info round trip time to fill lv_skill.
		runLooper(1000);
		ListView skills = (ListView) activity.findViewById(R.id.lv_skill);
		assertEquals(1, skills.getAdapter().getCount());
		// getView with a null convertView inflates a fresh row bound to position 0, whose delete
		// button opens DeleteSkillDialog.
		skills.getAdapter().getView(0, null, skills).findViewById(R.id.tv_skill_delete).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DeleteSkillDialog);
		assertEquals(activity.getString(R.string.str_skill_delete_mind),
				((TextView) dialog.findViewById(R.id.msg)).getText().toString());
		// Confirming sends ReqDelSkill; its answer records the request, which from then on empties
		// the skill-info reply.
		dialog.findViewById(R.id.ok_sure).performClick();
		runLooper(1000);
		// The skill id comes from the listed skill (9), the uid from the logged-in user (1001).
		assertEquals(9, deleted.skillid.intValue());
		assertEquals(1001, deleted.uid.intValue());
		assertTrue(!dialog.isShowing());
		assertEquals(activity.getString(R.string.str_delete_success), ShadowToast.getTextOfLatestToast());
		// Zero rows shows the list was fetched again after the delete, since only a fresh reply
		// can be empty.
		assertEquals(0, skills.getAdapter().getCount());
	}

	@Test
	public void orderSkillForInterestedUser() throws Exception {
		// Built with no intent, the page shows the logged-in user's own skills.
		SkillActivity activity = Robolectric.buildActivity(SkillActivity.class).setup().get();
		runLooper(1000);
		ListView skills = (ListView) activity.findViewById(R.id.lv_skill);
		// On an own skill, an item click loads the users interested in it into lv_skill_interest.
		skills.performItemClick(skills.getAdapter().getView(0, null, skills), 0, 0);
		runLooper(1000);
		ListView users = (ListView) activity.findViewById(R.id.lv_skill_interest);
		assertEquals(1, users.getAdapter().getCount());
		// Picking an interested user opens the order confirmation.
		users.performItemClick(users.getAdapter().getView(0, null, users), 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof SkillOrderConfirmDialog);
		dialog.findViewById(R.id.ok_sure).performClick();
		runLooper(1000);
		// The order names skill 9, its owner 1001 and the chosen user 2002.
		assertEquals(9, order.skillid.intValue());
		assertEquals(1001, order.skilluid.intValue());
		assertEquals(2002, order.participateuid.intValue());
		assertEquals(activity.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leaveMessageOnOtherUsersSkill() throws Exception {
		RunningTask.set(SpaceActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceActivity.class);
		// The space belongs to uid 3003, so the skill page opened from it is that user's and the
		// interest request names 3003 as skill owner.
		intent.putExtra("mainhallfragment_userid", 3003);
		SpaceActivity space = Robolectric.buildActivity(SpaceActivity.class, intent).setup().get();
		runLooper(1000);
		space.findViewById(R.id.space_skill_layout).performClick();
		Intent skillIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		RunningTask.set(SkillActivity.class);
		SkillActivity activity = Robolectric.buildActivity(SkillActivity.class, skillIntent).setup().get();
		runLooper(1000);
		ListView skills = (ListView) activity.findViewById(R.id.lv_skill);
		// On another user's skill, the item click opens InterestSkillDialog with a message field
		// instead of an interest list.
		skills.performItemClick(skills.getAdapter().getView(0, null, skills), 0, 0);
		InterestSkillDialog dialog = (InterestSkillDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.edt_interestin_skill_content)).setText("teach me");
		dialog.findViewById(R.id.ok_sure).performClick();
		runLooper(1000);
		assertEquals(3003, interest.skilluid.intValue());
		assertEquals(9, interest.skillid.intValue());
		// introduce holds the typed text as bytes; decoding them gives "teach me" back.
		assertEquals("teach me", new String(interest.introduce));
		assertEquals(activity.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void appealSkillDeal() throws Exception {
		SkillActivity activity = Robolectric.buildActivity(SkillActivity.class).setup().get();
		runLooper(1000);
		ListView deals = (ListView) activity.findViewById(R.id.lv_skill_deal);
		// The deal row's description shows the participant nick from the deal list reply.
		TextView nick = (TextView) deals.getAdapter().getView(0, null, deals).findViewById(R.id.tv_skill_desc);
		assertEquals("Eve", nick.getText().toString());
		deals.performItemClick(nick, 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof SkillDealDialog);
		dialog.findViewById(R.id.ok_sure).performClick();
		runLooper(1000);
		// The appeal names deal 7 and the logged-in user 1001.
		assertEquals(7, appeal.skilldealid.intValue());
		assertEquals(1001, appeal.selfuid.intValue());
		assertEquals(activity.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());
	}
}
