/*
 * Runs the group screens under Robolectric against an AppServerStandIn. Per-request answers fill
 * in the replies and record in sent what the app asked for. setUp publishes the server port,
 * installs user uid 100 and marks HaremListActivity as running; tearDown stops the server and
 * clears the ports. Most tests click through the screens and run the looper so requests and
 * replies travel over the network. Two tests instead hand a reply straight to an activity's
 * messageHandler to check one handler branch. Activities after the first are built from the
 * intents the earlier screens started, and the helpers at the end build the group, tag and member
 * objects the replies carry.
 */
package com.valtetor.peipei.mine;

import static com.valtetor.peipei.chat.ChatPush.empty;
import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.KickOutDialog;
import com.valtetor.peipei.activity.harem.ManagerHaremActivity;
import com.valtetor.peipei.activity.harem.SannomiyaSixHomesActivity;
import com.valtetor.peipei.activity.harem.SelectHaremLabelActivity;
import com.valtetor.peipei.activity.harem.SelectUserActivity;
import com.valtetor.peipei.activity.harem.SettingMangerActivity;
import com.valtetor.peipei.activity.main.HaremListActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoListV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupMemberInfoV2;
import com.valtetor.peipei.protocol.asn.gogirl.GroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqApplyJoinGroup;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlGroupChat;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSaveGroupTagInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupMemberList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetGroupTagList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRankGroupListV2;
import com.valtetor.peipei.protocol.asn.gogirl.TagInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Groups against the server stand-in: the group list loads and its create button leads to creating
 * a group, which opens the new group's page; the owner kicks a member out from the member list; a group
 * is joined by its own method; the group's tags are picked; a text in the group chat goes to the group;
 * the members but the owner show as cards to pick from.
 */
@RunWith(RobolectricTestRunner.class)
public class HaremGroupTest {

	/**
	 * A new server is created for each test and stopped in tearDown.
	 */
	private AppServerStandIn server;
	// what the server was sent
	private final List<String> sent = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		// uid 100 is the owner in ownerKicksMemberOut and the card pickAMemberFromTheCards expects
		// to be left out.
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
		// The looper slice lets the group list request finish before the create button is used.
		HaremListActivity list = Robolectric.buildActivity(HaremListActivity.class).setup().get();
		runLooper(1000);
		// On the list screen, the right title button opens group creation.
		list.findViewById(R.id.title_tv_right).performClick();
		Intent create = shadowOf(list).getNextStartedActivity();
		assertEquals(ManagerHaremActivity.class.getName(), create.getComponent().getClassName());

		ManagerHaremActivity manager = Robolectric.buildActivity(ManagerHaremActivity.class, create).setup().get();
		((EditText) manager.findViewById(R.id.et_harem_name)).setText("north");
		// Submits the name "north". After the reply, the manager opens the new group's page and
		// finishes itself.
		manager.findViewById(R.id.title_tv_right).performClick();
		runLooper(1500);
		Intent home = shadowOf(manager).getNextStartedActivity();
		assertEquals(SannomiyaSixHomesActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(manager.isFinishing());
	}

	@Test
	public void ownerKicksMemberOut() throws Exception {
		// Group 9 is the group under management.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingMangerActivity.class).putExtra("groupid", 9);
		SettingMangerActivity activity = Robolectric.buildActivity(SettingMangerActivity.class, intent).setup().get();
		runLooper(1000);
		// The member list reply (4731): the user owns the group, uid 200 is a member.
		GroupMemberInfoListV2 members = new GroupMemberInfoListV2();
		members.add(member(100, 9000));
		members.add(member(200, 1));
		// Feeds the member list straight through the activity's own handler instead of waiting for
		// the server. arg1 and arg2 are passed as they stand.
		activity.dispatchMessage(Message.obtain(activity.messageHandler, 4731, 0, 2, members));
		ListView listView = (ListView) activity.findViewById(R.id.lv_managers);
		// Row 1 is uid 200, so it offers the kick-out action.
		TextView kick = (TextView) listView.getAdapter().getView(1, null, listView).findViewById(R.id.tv_harem_group_member_operate_item);
		assertEquals(activity.getString(R.string.str_harem_kicked_out), kick.getText().toString());

		kick.performClick();
		// The kick opens a KickOutDialog. Its ok button sends the request, and a toast follows the
		// reply.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof KickOutDialog);
		dialog.findViewById(R.id.ok_sure).performClick();
		runLooper(1500);
		assertEquals(activity.getString(R.string.str_harem_kick_out_done), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void joinByTheGroupsMethod() throws Exception {
		// Group 9 has join method 0 and group 10 has join method 1. The screen picks what happens
		// after the join request from that field.
		server.answer("reqgetrankgrouplistv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetRankGroupListV2) rsp).grouplist.add(group(9, 0));
				((RspGetRankGroupListV2) rsp).grouplist.add(group(10, 1));
			}
		});
		server.answer("reqapplyjoingroup", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Records each join request, so the list grows in click order and both groups must
				// show up.
				sent.add("join " + ((ReqApplyJoinGroup) req).groupid);
			}
		});
		HaremListActivity list = Robolectric.buildActivity(HaremListActivity.class).setup().get();
		runLooper(1000);
		ListView groups = (ListView) list.findViewById(R.id.lv_harem_group);
		// group 9: anybody joins, so its page opens
		groups.performItemClick(groups.getAdapter().getView(0, null, groups), 0, 0);
		runLooper(1000);
		Intent home = shadowOf(list).getNextStartedActivity();
		assertEquals(SannomiyaSixHomesActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(9, home.getIntExtra("groupid", 0));
		// group 10: the owner agrees to each applicant, so the user is told the application went
		groups.performItemClick(groups.getAdapter().getView(1, null, groups), 1, 1);
		runLooper(1000);
		assertEquals(list.getString(R.string.str_harem_join_applied), ShadowToast.getTextOfLatestToast());
		// Group 10 opens no page; the user only gets the toast.
		assertNull(shadowOf(list).getNextStartedActivity());
		assertEquals(Arrays.asList("join 9", "join 10"), sent);
	}

	@Test
	public void groupWithoutBadgeClearsTheRecycledRowsBadge() throws Exception {
		server.answer("reqgetrankgrouplistv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				GroupInfoV2 badged = group(9, 0);
				badged.groupbadgekey = "badge9".getBytes();
				((RspGetRankGroupListV2) rsp).grouplist.add(badged);
				((RspGetRankGroupListV2) rsp).grouplist.add(group(10, 1));
			}
		});
		HaremListActivity list = Robolectric.buildActivity(HaremListActivity.class).setup().get();
		runLooper(1000);
		ListView groups = (ListView) list.findViewById(R.id.lv_harem_group);
		View row = groups.getAdapter().getView(0, null, groups);
		ImageView badge = (ImageView) row.findViewById(R.id.iv_harem_group_head_item);
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(badge).startsWith("http://badge9@"));
		// group 10 has no badge: the recycled row no longer loads group 9's
		groups.getAdapter().getView(1, row, groups);
		assertNull(ImageLoader.getInstance().getLoadingUriForView(badge));
	}

	@Test
	public void pickTheGroupsTags() throws Exception {
		// Tag 1 has parent 0, which makes it a page named "style". Tag 5 has parent 1, so "quiet"
		// sits on that page.
		server.answer("reqgetgrouptaglist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetGroupTagList) rsp).maxtagnum = BigInteger.valueOf(3);
				((RspGetGroupTagList) rsp).groupTagInfoList.add(tag(1, 0, "style"));
				((RspGetGroupTagList) rsp).groupTagInfoList.add(tag(5, 1, "quiet"));
			}
		});
		server.answer("reqsavegrouptaginfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				ReqSaveGroupTagInfo save = (ReqSaveGroupTagInfo) req;
				// Records the group id and the id of the first saved tag, which should be 5 for
				// "quiet".
				sent.add("group " + save.groupid + " tag " + ((TagInfo) save.tagInfoList.get(0)).id);
			}
		});
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerHaremActivity.class).putExtra("groupid", 9);
		ManagerHaremActivity manager = Robolectric.buildActivity(ManagerHaremActivity.class, intent).setup().get();
		runLooper(1000);
		manager.findViewById(R.id.tv_harem_label).performClick();
		// The picker is built from the intent the label click started.
		SelectHaremLabelActivity picker = Robolectric.buildActivity(SelectHaremLabelActivity.class,
				shadowOf(manager).getNextStartedActivity()).setup().get();
		runLooper(1000);
		// the page "style" holds the tag "quiet"
		GridView page = (GridView) picker.findViewById(R.id.gv_harem_label);
		// Position 0 on the "style" page is "quiet".
		page.getAdapter().getView(0, null, page).findViewById(R.id.tv_name).performClick();
		picker.findViewById(R.id.title_tv_right).performClick();
		runLooper(1000);
		assertEquals(Arrays.asList("group 9 tag 5"), sent);
		assertTrue(picker.isFinishing());
		assertEquals("quiet", ((TextView) manager.findViewById(R.id.tv_harem_label)).getText().toString());
	}

	@Test
	public void tagReplyWithoutAListLeavesThePickerOpen() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHaremLabelActivity.class)
				.putExtra("groupid", 9).putExtra("from", 101);
		SelectHaremLabelActivity picker = Robolectric.buildActivity(SelectHaremLabelActivity.class, intent).setup().get();
		runLooper(1000);
		// a tag list reply (4725) that succeeds but carries no list
		RspGetGroupTagList reply = empty(RspGetGroupTagList.class);
		reply.maxtagnum = BigInteger.valueOf(3);
		reply.groupTagInfoList = null;
		// Dispatched straight to the picker's handler with arg1 and arg2 both 0.
		picker.dispatchMessage(Message.obtain(picker.messageHandler, 4725, 0, 0, reply));
		assertFalse(picker.isFinishing());
	}

	@Test
	public void recreatedPickerShowsTheTagsAndSelectsOne() throws Exception {
		// Three tags: the page "style" and its two children "quiet" and "lively".
		server.answer("reqgetgrouptaglist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetGroupTagList) rsp).maxtagnum = BigInteger.valueOf(3);
				((RspGetGroupTagList) rsp).groupTagInfoList.add(tag(1, 0, "style"));
				((RspGetGroupTagList) rsp).groupTagInfoList.add(tag(5, 1, "quiet"));
				((RspGetGroupTagList) rsp).groupTagInfoList.add(tag(6, 1, "lively"));
			}
		});
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectHaremLabelActivity.class)
				.putExtra("groupid", 9).putExtra("from", 101);
		ActivityController<SelectHaremLabelActivity> controller = Robolectric.buildActivity(SelectHaremLabelActivity.class,
				intent).setup();
		runLooper(1000);
		// the system recreates the screen (say on rotation), which asks for the tags again
		SelectHaremLabelActivity picker = controller.recreate().get();
		runLooper(1000);
		// the page "style" holds "quiet" and "lively", and a tap on "lively" selects it
		GridView page = (GridView) picker.findViewById(R.id.gv_harem_label);
		// The grid shows only the two children of "style", with "lively" at position 1.
		assertEquals(2, page.getAdapter().getCount());
		page.getAdapter().getView(1, null, page).findViewById(R.id.tv_name).performClick();
		GridView selected = (GridView) picker.findViewById(R.id.gv_selected_label);
		assertEquals(1, selected.getAdapter().getCount());
		// Items in the selected grid are GroupTagInfo; the tag's text is read from content.
		assertEquals("lively", new String(((GroupTagInfo) selected.getAdapter().getItem(0)).content));
	}

	@Test
	public void groupChatTextGoesToTheGroup() throws Exception {
		// Records the group id, the chat target, the target type and the text of the first data
		// entry.
		server.answer("reqgogirlgroupchat", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				ReqGoGirlGroupChat chat = (ReqGoGirlGroupChat) req;
				sent.add("group " + chat.togroupid + " to " + chat.chatdata.to + " totype " + chat.chatdata.totype + ": "
						+ new String(((GoGirlDataInfo) chat.chatdata.chatdatalist.get(0)).data));
			}
		});
		// Replaces the HaremListActivity value setUp set, before the chat opens.
		RunningTask.set(ChatActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerHaremActivity.class).putExtra("groupid", 9);
		ManagerHaremActivity manager = Robolectric.buildActivity(ManagerHaremActivity.class, intent).setup().get();
		manager.findViewById(R.id.tv_group_chat).performClick();
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(manager).getNextStartedActivity())
				.setup().get();
		runLooper(500);
		((EditText) chat.findViewById(R.id.et_chat_text)).setText("hello all");
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		runLooper(1500);
		// The group id 9 shows up both as togroupid and as the chat's to, with totype 1.
		assertEquals(Arrays.asList("group 9 to 9 totype 1: hello all"), sent);
		ListView rows = (ListView) chat.findViewById(R.id.lv_chat);
		assertEquals(MessageStatus.SUCCESS.getValue(), ((ChatMessage) rows.getAdapter().getItem(0)).getStatus());
		assertEquals(View.GONE,
				rows.getAdapter().getView(0, null, rows).findViewById(R.id.chat_item_right_send_pb).getVisibility());
	}

	@Test
	public void pickAMemberFromTheCards() throws Exception {
		// Three members: the owner 100, with level 9000, then 200 and 300.
		server.answer("reqgetgroupmemberlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetGroupMemberList) rsp).memberlist.add(card(100, 9000));
				((RspGetGroupMemberList) rsp).memberlist.add(card(200, 1));
				((RspGetGroupMemberList) rsp).memberlist.add(card(300, 1));
			}
		});
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SannomiyaSixHomesActivity.class).putExtra("groupid", 9);
		SannomiyaSixHomesActivity home = Robolectric.buildActivity(SannomiyaSixHomesActivity.class, intent).setup().get();
		home.findViewById(R.id.tv_select_group_member).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(SelectUserActivity.class.getName(), next.getComponent().getClassName());
		SelectUserActivity select = Robolectric.buildActivity(SelectUserActivity.class, next).setup().get();
		runLooper(1000);
		GridView grid = (GridView) select.findViewById(R.id.gv_select_user);
		// Two cards because the owner's card is left out; 300 is at index 1 after 200.
		assertEquals(2, grid.getChildCount());
		assertEquals("u300", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_group_member_name)).getText().toString());
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// Picking a card starts an activity that carries the chosen uid under
		// "mainhallfragment_userid".
		assertEquals(300, shadowOf(select).getNextStartedActivity().getIntExtra("mainhallfragment_userid", 0));
	}

	/**
	 * Builds a member with the uid, level and nick "u" plus the uid that the card grid shows.
	 */
	private static GroupMemberInfo card(int uid, int level) {
		GroupMemberInfo member = empty(GroupMemberInfo.class);
		member.uid = BigInteger.valueOf(uid);
		member.level = BigInteger.valueOf(level);
		member.nick = ("u" + uid).getBytes();
		return member;
	}

	/**
	 * Every group gets owner 300, name "g" plus its id, and the given join method in groupop.
	 */
	private static GroupInfoV2 group(int groupId, int joinMethod) {
		GroupInfoV2 group = empty(GroupInfoV2.class);
		group.groupid = BigInteger.valueOf(groupId);
		group.owner = BigInteger.valueOf(300);
		group.groupname = ("g" + groupId).getBytes();
		group.groupop = BigInteger.valueOf(joinMethod);
		return group;
	}

	/**
	 * taginfo is written to directly, so empty must return it already non-null. content repeats
	 * the name, and the selected grid reads it from content.
	 */
	private static GroupTagInfo tag(int id, int parentId, String name) {
		GroupTagInfo tag = empty(GroupTagInfo.class);
		tag.taginfo.id = BigInteger.valueOf(id);
		tag.taginfo.parentid = BigInteger.valueOf(parentId);
		tag.taginfo.name = name.getBytes();
		tag.content = name.getBytes();
		return tag;
	}

	/**
	 * Built with new, so every field the member list reads is set here, with the nick "u" plus the
	 * uid.
	 */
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
}
