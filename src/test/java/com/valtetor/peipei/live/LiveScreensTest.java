/*
 * Walks the live rooms under Robolectric screen by screen, building each screen by hand after
 * RunningTask.set from the intent the previous screen started. AppServerStandIn answers the
 * requests. record turns each request it sees into a short string in sent, and the tests check
 * those strings alongside views, toasts, dialogs and popup menus. answerRoom gives every room
 * request room 7, with a chosen host on seat 0 and Ann on seat 1. enterRoom and openRoomList reach
 * that room from the main screen the way a user would, and blank builds protocol values with every
 * number zero and every byte array empty.
 */
package com.valtetor.peipei.live;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.FacePagerAdapter;
import com.valtetor.peipei.activity.dialog.PasswordVerifyDialog;
import com.valtetor.peipei.activity.liveshow.CreateLiveRoomActivity;
import com.valtetor.peipei.activity.liveshow.LiveShowOnlineListActivity;
import com.valtetor.peipei.activity.liveshow.PeiPeiLiveShowActivity;
import com.valtetor.peipei.activity.liveshow.ShowRoomInfoActivity;
import com.valtetor.peipei.activity.liveshow.ShowBlackListActivity;
import com.valtetor.peipei.activity.liveshow.ShowRoomListActivity;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.entity.LiveChatEntity;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoLe;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomAudience;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowV2;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeat;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomSeatList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqChangeIlvbRoomPasswd;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbCreateRoom;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomAction;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomAddBW;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbRoomSeatAction;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbShowInteractChat;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbShowInteractPlay;
import com.valtetor.peipei.protocol.asn.gogirl.ReqIlvbUpdateRoom;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAdvUrlV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomAudienceOnShow;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomOnShow;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbGetRoomOnShowListV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomAction;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomGetBWlist;
import com.valtetor.peipei.protocol.asn.gogirl.RspIlvbRoomSeatAction;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.view.PullToRefreshHeaderGridView;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
 * The live rooms as a user reaches them: main screen, discover tab, the live room entry; then the
 * room list, a room and its menus, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

	private AppServerStandIn server;
	/**
	 * Holds strings such as "room 1 500" or "create mine" built by record. It is a synchronized
	 * list so the answers and the test can both use it; tests check membership, not order.
	 */
	private final List<String> sent = Collections.synchronizedList(new ArrayList<String>());

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(300);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		// The current room, the live chat rows and the last invitation text are static and outlive
		// a test, so each test starts with them cleared; the invitation check in
		// roomMenuOnlineListPasswordAndPull depends on that.
		BAApplication.currentShowRoom = null;
		BAApplication.liveChatList.clear();
		BAApplication.pullPersonContent = null;
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void roomListShowsAdsAndLockedRoomAsksPassword() throws Exception {
		// the ad banner shows for a user whose ad sign the main screen fetched
		server.answer("reqgetadvurlv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetAdvUrlV3) rsp).verifystr = "sig".getBytes();
			}
		});
		// The ad list is served over HTTP as JSON with two entries, so the pager holds 2 pages.
		server.answerHttp("/media/getShowMedias", "[{\"img\":\"http://img/1\",\"url\":\"http://ad/1\"},{\"img\":\"http://img/2\",\"url\":\"http://ad/2\"}]".getBytes());
		server.answer("reqilvbgetroomonshowlistv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RspIlvbGetRoomOnShowListV2 list = (RspIlvbGetRoomOnShowListV2) rsp;
				list.endFlag = BigInteger.ONE;
				list.roomShowInfoListv2.add(room(7, "open", ""));
				list.roomShowInfoListv2.add(room(8, "locked", "1234"));
			}
		});
		// Any room action would be recorded, so sent staying empty shows the locked room was not
		// joined while the password dialog waits.
		server.answer("reqilvbroomaction", record(""));
		ShowRoomListActivity list = openRoomList();
		assertEquals(View.VISIBLE, list.findViewById(R.id.rl_show_adv).getVisibility());
		assertEquals(2, ((ViewPager) list.findViewById(R.id.autopager_show_adv)).getAdapter().getCount());
		ListView rooms = ((PullToRefreshListView) list.findViewById(R.id.pulltorefreshlistview)).getRefreshableView();
		// the list's own header row, then the two rooms
		assertEquals(3, rooms.getAdapter().getCount());

		// Position 2 is the second room, 8, which has password "1234"; position 0 is the list's
		// header.
		rooms.performItemClick(null, 2, 2);
		Dialog password = ShadowDialog.getLatestDialog();
		// PasswordVerifyTest checks the digits; the room isn't joined before they match
		assertTrue(password instanceof PasswordVerifyDialog);
		assertTrue(password.isShowing());
		runLooper(500);
		assertTrue(sent.isEmpty());
	}

	@Test
	public void createThenEditRoom() throws Exception {
		// Every room answer names the room "mine" and makes uid 300, the test user, its creator.
		answerRoom(300, "mine");
		server.answer("reqilvbcreateroom", record("create"));
		server.answer("reqilvbupdateroom", record("update"));
		ShowRoomListActivity list = openRoomList();
		list.findViewById(R.id.title_tv_right).performClick();
		CreateLiveRoomActivity create = open(CreateLiveRoomActivity.class);
		((EditText) create.findViewById(R.id.et_name)).setText("mine");
		((EditText) create.findViewById(R.id.et_topic)).setText("topic");
		((EditText) create.findViewById(R.id.et_des)).setText("desc");
		create.findViewById(R.id.title_tv_right).performClick();
		runLooper(1500);
		assertTrue(sent.contains("create mine"));
		PeiPeiLiveShowActivity room = open(PeiPeiLiveShowActivity.class);
		assertEquals("mine", ((TextView) room.findViewById(R.id.title_tv_mid)).getText().toString());

		openMenu(room, R.id.tv_info);
		ShowRoomInfoActivity info = open(ShowRoomInfoActivity.class);
		// The id 7 comes from answerRoom's reply, not from anything the create request sent.
		assertEquals("ID: 7", ((TextView) info.findViewById(R.id.tv_id)).getText().toString());
		info.findViewById(R.id.title_tv_right).performClick();
		CreateLiveRoomActivity edit = open(CreateLiveRoomActivity.class);
		((EditText) edit.findViewById(R.id.et_name)).setText("renamed");
		edit.findViewById(R.id.title_tv_right).performClick();
		runLooper(1000);
		assertTrue(sent.contains("update renamed"));
		assertTrue(edit.isFinishing());
		// The update also rewrites the static current room held by BAApplication.
		assertEquals("renamed", new String(BAApplication.currentShowRoom.showinfo.roomName));
	}

	@Test
	public void hostSeesSeatsAndManagesThem() throws Exception {
		server.answer("reqilvbroomaddbw", record("blacklist"));
		PeiPeiLiveShowActivity room = enterRoom(300);
		assertEquals("topic", text(room, R.id.tv_topic));
		// 5 is the sum of the online counts answerRoom sets, 2 and 3.
		assertEquals(room.getString(R.string.str_show_online, 5), text(room, R.id.tv_online));
		assertEquals("Host", text(room, R.id.tv_host_nick));
		assertEquals("Ann", text(room, R.id.tv_mic_nick1));
		// Seat 2 has no holder in answerRoom, so its nick is blank.
		assertEquals("", text(room, R.id.tv_mic_nick2));

		seatAction(room, R.id.ll_seat1, R.id.tv_under_mic);
		seatAction(room, R.id.ll_seat1, R.id.tv_get_out);
		seatAction(room, R.id.ll_seat1, R.id.tv_add_black_list);
		// All three seat-1 items target Ann, uid 500: one seat action, one room action and one
		// blacklist add.
		assertTrue(sent.contains("seat 4 500 1"));
		assertTrue(sent.contains("room 1 500"));
		assertTrue(sent.contains("blacklist 500"));

		// an empty seat: invite someone from the online list
		seatAction(room, R.id.ll_seat2, R.id.tv_let_user_mic);
		assertEquals(101, open(LiveShowOnlineListActivity.class).getIntent().getIntExtra("type", 0));
		// and mute it
		seatAction(room, R.id.ll_seat2, R.id.tv_speak);
		// Muting seat 2 sends seat action 7; answerRoom then gives seat 2 status 4 in its reply,
		// and the forbid icon shows.
		assertTrue(sent.contains("seat 7 0 2"));
		assertEquals(View.VISIBLE, room.findViewById(R.id.iv_seat_forbid2).getVisibility());

		// Two clicks leave muteState at 1 and the host's forbid icon showing.
		room.findViewById(R.id.iv_mute).performClick();
		room.findViewById(R.id.iv_mute).performClick();
		assertEquals(1, BAApplication.muteState);
		assertEquals(View.VISIBLE, room.findViewById(R.id.iv_host_forbid).getVisibility());
		room.findViewById(R.id.iv_handfree).performClick();
		assertEquals(room.getString(R.string.str_show_change_headset), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void chatMagicEmojiAndGiftRow() throws Exception {
		server.answer("reqilvbshowinteractchat", record("chat"));
		server.answer("reqilvbshowinteractplay", record("play"));
		PeiPeiLiveShowActivity room = enterRoom(300);
		((EditText) room.findViewById(R.id.et_show_text)).setText("hi all");
		room.findViewById(R.id.tv_send).performClick();

		// the host's seat plays the first magic face
		room.findViewById(R.id.ibtn_show_emotion).performClick();
		// The magic faces live in a popup, so they are reached through the latest popup window;
		// the pager's first page is instantiated by hand to get its grid.
		ViewPager magic = (ViewPager) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.emoji_viewpager);
		GridView faces = (GridView) ((View) ((FacePagerAdapter) magic.getAdapter()).instantiateItem(magic, 0)).findViewById(R.id.view_gridview);
		faces.getAdapter().getView(0, null, faces).findViewById(R.id.item_iv_face).performClick();
		runLooper(1000);
		assertTrue(sent.contains("chat hi all"));
		// The magic face is recorded as seat 0, play type 0 and data 1.
		assertTrue(sent.contains("play 0 0 1"));

		// a gift sent from this phone comes back as bus event 109: a chat row and an animation
		LiveChatEntity gift = new LiveChatEntity();
		gift.setType(2);
		gift.setFromNick("me");
		gift.setToNick("Ann");
		gift.setFromRole(0);
		gift.setToRole(1);
		gift.setGiftName("rose");
		gift.setGiftKey("rose");
		gift.setGiftNum(3);
		EventMessage event = new EventMessage();
		event.setType(109);
		event.setData(gift);
		EventBus.getDefault().post(event);
		runLooper(200);
		ListView chat = (ListView) room.findViewById(R.id.show_listview_chat);
		// The gift lands as the third row, index 2, after the rows this room already shows.
		assertEquals(3, chat.getAdapter().getCount());
		assertEquals(gift, chat.getAdapter().getItem(2));
		assertTrue(((FrameLayout) room.findViewById(R.id.fl_anim)).getChildCount() > 0);

		// the bottom bar sits at the bottom, clear of the title: the rows are seen, a touch opens the menu
		assertEquals(room.findViewById(R.id.rl_parent).getHeight(), room.findViewById(R.id.ll_bottom).getBottom());
		assertTrue(chat.getHeight() > 0);
		assertEquals(gift, chat.getItemAtPosition(chat.getLastVisiblePosition()));
		View menu = room.findViewById(R.id.title_iv_right);
		int[] at = new int[2];
		menu.getLocationInWindow(at);
		// A real down and up 5 px inside the menu icon, dispatched through the decor view, so a
		// view lying on top would swallow the touch; performClick would not notice that.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			room.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
		}
		runLooper(100);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_info).isShown());
	}

	@Test
	public void giftFromASeatToTheAudienceStartsAtTheSenderAvatar() throws Exception {
		PeiPeiLiveShowActivity room = enterRoom(300);
		LiveChatEntity gift = new LiveChatEntity();
		gift.setType(2);
		gift.setFromNick("Ann");
		gift.setToNick("Bob");
		gift.setFromRole(1);
		gift.setToRole(-1);
		gift.setGiftName("rose");
		gift.setGiftKey("rose");
		gift.setGiftNum(2);
		EventMessage event = new EventMessage();
		event.setType(109);
		event.setData(gift);
		EventBus.getDefault().post(event);
		// no time passes: the gift is where its flight begins
		shadowOf(Looper.getMainLooper()).idle();
		int[] seat = new int[2];
		room.findViewById(R.id.iv_mic_avatar1).getLocationOnScreen(seat);
		View flying = ((FrameLayout) room.findViewById(R.id.fl_anim)).getChildAt(0);
		// The expected start is the seat 1 avatar's screen position offset by +7 in x and -30 in
		// y.
		assertEquals(seat[0] + 7, flying.getTranslationX(), 0);
		assertEquals(seat[1] - 30, flying.getTranslationY(), 0);
	}

	@Test
	public void roomMenuOnlineListPasswordAndPull() throws Exception {
		server.answer("reqchangeilvbroompasswd", record("password"));
		server.answer("reqilvbbroadcastshow", record("pull"));
		PeiPeiLiveShowActivity room = enterRoom(300);
		openMenu(room, R.id.tv_member_list);
		LiveShowOnlineListActivity online = open(LiveShowOnlineListActivity.class);
		runLooper(1000);
		// the seat holders head the online list, under its header row
		assertEquals(3, ((PullToRefreshListView) online.findViewById(R.id.pulltorefreshlistview)).getRefreshableView().getAdapter().getCount());

		openMenu(room, R.id.tv_encode);
		// The four boxes take the digits of "5555" one each, and the password request must carry
		// "5555".
		enterDigits(ShadowDialog.getLatestDialog(), "5555");
		runLooper(1000);
		assertTrue(sent.contains("password 5555"));
		assertEquals(room.getString(R.string.str_set_success), ShadowToast.getTextOfLatestToast());

		openMenu(room, R.id.tv_pull_person);
		Dialog pull = ShadowDialog.getLatestDialog();
		((EditText) pull.findViewById(R.id.et_content)).setText("come and sing");
		pull.findViewById(R.id.tv_confirm).performClick();
		runLooper(1000);
		assertTrue(sent.contains("pull"));
		assertEquals(room.getString(R.string.str_live_pull_person_success), ShadowToast.getTextOfLatestToast());
		// the next invitation starts from the last one sent
		openMenu(room, R.id.tv_pull_person);
		assertEquals("come and sing", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).getText().toString());
	}

	@Test
	public void hostKicksTheTappedViewerOutOfTheOnlineList() throws Exception {
		server.answer("reqilvbgetroomaudienceonshow", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				String[] nicks = {"Bob", "Viewer0", "Viewer1", "Viewer2"};
				for (int i = 0; i < nicks.length; i++) {
					IlvbRoomAudience audience = blank(IlvbRoomAudience.class);
					// Bob is 600, and the viewers get 699 + i, so Viewer0, Viewer1 and Viewer2 are
					// 700, 701 and 702.
					audience.userinfo.uid = BigInteger.valueOf(i == 0 ? 600 : 699 + i);
					audience.userinfo.nick = nicks[i].getBytes();
					((RspIlvbGetRoomAudienceOnShow) rsp).roomAudienceList.add(audience);
				}
			}
		});
		PeiPeiLiveShowActivity room = enterRoom(300);
		openMenu(room, R.id.tv_member_list);
		LiveShowOnlineListActivity online = open(LiveShowOnlineListActivity.class);
		runLooper(1000);
		// under the header row: Host, Ann, Bob, Viewer0 (700), Viewer1 (701), Viewer2 (702)
		ListView members = ((PullToRefreshListView) online.findViewById(R.id.pulltorefreshlistview)).getRefreshableView();
		// Position 5 is Viewer1, uid 701: header 0, Host 1, Ann 2, Bob 3, Viewer0 4.
		members.performItemClick(null, 5, 5);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_out).performClick();
		runLooper(1000);
		assertTrue(sent.contains("room 1 701"));
		// Seven rows less the kicked one leaves the header plus five people, with Viewer2 moved up
		// to position 5.
		assertEquals(6, members.getAdapter().getCount());
		assertEquals("Viewer0", ((LiveRoomInfo) members.getAdapter().getItem(4)).getNick());
		assertEquals("Viewer2", ((LiveRoomInfo) members.getAdapter().getItem(5)).getNick());
	}

	@Test
	public void blacklistTwoQuickRemovalsDropTheirOwnRows() throws Exception {
		server.answer("reqilvbroomgetbwlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Three blacklisted users, uids 401, 402 and 403, in that order.
				for (int uid = 401; uid <= 403; uid++) {
					GoGirlUserInfoLe user = blank(GoGirlUserInfoLe.class);
					user.uid = BigInteger.valueOf(uid);
					((RspIlvbRoomGetBWlist) rsp).bwlist.add(user);
				}
			}
		});
		ShowBlackListActivity blacklist = openBlacklist();
		// remove 401 and 402 before either reply comes
		blacklist.onRemoveBlacklist(0);
		blacklist.onRemoveBlacklist(1);
		runLooper(1000);
		ListView list = ((PullToRefreshListView) blacklist.findViewById(R.id.pulltorefreshlistview)).getRefreshableView();
		// the header row and 403
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(403, ((GoGirlUserInfoLe) list.getAdapter().getItem(1)).uid.intValue());
	}

	@Test
	public void blacklistRefusedPageShowsItsCode() throws Exception {
		server.answer("reqilvbroomgetbwlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspIlvbRoomGetBWlist) rsp).ret = BigInteger.valueOf(-35018);
			}
		});
		ShowBlackListActivity blacklist = openBlacklist();
		// The refused page's code is shown through str_live_request_fail.
		assertEquals(blacklist.getString(R.string.str_live_request_fail, -35018), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void giftScreenShowsReceiverAboveGrid() throws Exception {
		PeiPeiLiveShowActivity room = enterRoom(300);
		seatAction(room, R.id.ll_seat1, R.id.tv_send_gifts);
		ShowSendGiftActivity gifts = open(ShowSendGiftActivity.class);
		runLooper(300);
		// the receiver's row is the grid's first row, across all its columns
		GridView grid = ((PullToRefreshHeaderGridView) gifts.findViewById(R.id.gift_gridview)).getRefreshableView();
		View header = gifts.findViewById(R.id.ll_click_change);
		assertTrue(header.isShown());
		// The header's parent is the grid's first child, and it is as wide as the grid minus its
		// side padding, so it spans every column.
		assertEquals(grid.getChildAt(0), header.getParent());
		assertEquals(grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight(), header.getWidth());
		assertEquals("Ann", ((TextView) header.findViewById(R.id.tv_nick)).getText().toString());
		header.performClick();
		// open asserts that tapping the receiver starts the online list.
		open(LiveShowOnlineListActivity.class);
	}

	@Test
	public void guestLeavesRoom() throws Exception {
		PeiPeiLiveShowActivity room = enterRoom(400);
		openMenu(room, R.id.tv_exit);
		runLooper(1500);
		// The guest's exit sends room action 1 with the user's own uid 300, and it leaves
		// BAApplication.currentShowRoom null.
		assertTrue(sent.contains("room 1 300"));
		assertTrue(room.isFinishing());
		assertNull(BAApplication.currentShowRoom);
	}

	private static String text(android.app.Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void enterDigits(Dialog dialog, String digits) {
		// Puts one digit per box, so digits needs at least four characters, then confirms.
		int[] boxes = {R.id.et_pwd1, R.id.et_pwd2, R.id.et_pwd3, R.id.et_pwd4};
		for (int i = 0; i < boxes.length; i++) {
			((EditText) dialog.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
		}
		dialog.findViewById(R.id.tv_confirm).performClick();
	}

	/** Taps a seat, then an item of the dialog it opens. */
	private static void seatAction(PeiPeiLiveShowActivity room, int seat, int item) throws InterruptedException {
		// The item is looked up in the latest dialog, the one the seat tap opened; the wait lets
		// the request's reply come back.
		room.findViewById(seat).performClick();
		ShadowDialog.getLatestDialog().findViewById(item).performClick();
		runLooper(1000);
	}

	/** Notes what the app sent: the request's name and what the test looks at. */
	private AppServerStandIn.Answer record(final String name) {
		return new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				String what = name;
				if (req instanceof ReqIlvbRoomAction) {
					what = "room " + ((ReqIlvbRoomAction) req).action + " " + ((ReqIlvbRoomAction) req).audienceUid;
				} else if (req instanceof ReqIlvbRoomSeatAction) {
					ReqIlvbRoomSeatAction seat = (ReqIlvbRoomSeatAction) req;
					what = "seat " + seat.action + " " + seat.uid + " " + seat.seatId;
				} else if (req instanceof ReqIlvbCreateRoom) {
					what += " " + new String(((ReqIlvbCreateRoom) req).roomName);
				} else if (req instanceof ReqIlvbUpdateRoom) {
					what += " " + new String(((ReqIlvbUpdateRoom) req).roomName);
				} else if (req instanceof ReqIlvbRoomAddBW) {
					what += " " + ((ReqIlvbRoomAddBW) req).targetUid;
				} else if (req instanceof ReqIlvbShowInteractChat) {
					what += " " + new String(((ReqIlvbShowInteractChat) req).chatmsg);
				} else if (req instanceof ReqIlvbShowInteractPlay) {
					ReqIlvbShowInteractPlay play = (ReqIlvbShowInteractPlay) req;
					what += " " + play.seatId + " " + play.playType + " " + play.playDataInt;
				} else if (req instanceof ReqChangeIlvbRoomPasswd) {
					what += " " + new String(((ReqChangeIlvbRoomPasswd) req).passwd);
				}
				sent.add(what);
			}
		};
	}

	private void openMenu(PeiPeiLiveShowActivity room, int item) {
		room.findViewById(R.id.title_iv_right).performClick();
		// The menu is a popup, so it is reached as the application's latest popup window.
		View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		menu.findViewById(item).performClick();
	}

	/**
	 * Takes the next started intent, so it must follow the click that starts the screen, with no
	 * older intents left in the queue.
	 */
	private <T extends android.app.Activity> T open(Class<T> screen) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		RunningTask.set(screen);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The stand-in's answers carry a room with six seats: the host on seat 0, Ann on seat 1. */
	private void answerRoom(final int host, final String name) {
		AppServerStandIn.Answer withRoom = new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				IlvbRoomInfoOnShowEx room = blank(IlvbRoomInfoOnShowEx.class);
				room.showinfo.roomId = BigInteger.valueOf(7);
				room.showinfo.roomName = name.getBytes();
				room.showinfo.roomTopic = "topic".getBytes();
				room.showinfo.curOnlineMaleNum = BigInteger.valueOf(2);
				room.showinfo.curOnlineFemaleNum = BigInteger.valueOf(3);
				room.roomDesc = "desc".getBytes();
				room.roomCreator = BigInteger.valueOf(host);
				room.seatList = new IlvbRoomSeatList();
				for (int i = 0; i < 6; i++) {
					IlvbRoomSeat seat = blank(IlvbRoomSeat.class);
					seat.id = BigInteger.valueOf(i);
					// Seat action 7 on seat i gives that seat status 4. The block below then
					// overwrites seats 0 and 1 with status 1 and their holders, so only seats 2 to
					// 5 can show the mark.
					if (req instanceof ReqIlvbRoomSeatAction && ((ReqIlvbRoomSeatAction) req).action.intValue() == 7
							&& ((ReqIlvbRoomSeatAction) req).seatId.intValue() == i) {
						seat.status = BigInteger.valueOf(4); // the seat's mic forbidden
					}
					if (i < 2) {
						seat.status = BigInteger.ONE;
						seat.holder.uid = BigInteger.valueOf(i == 0 ? host : 500);
						seat.holder.nick = (i == 0 ? "Host" : "Ann").getBytes();
					}
					room.seatList.add(seat);
				}
				// The same answer serves three request names. Any reply that is neither a room
				// fetch nor a room action is cast as a seat-action reply, so this answer must only
				// be registered for those three.
				if (rsp instanceof RspIlvbGetRoomOnShow) {
					((RspIlvbGetRoomOnShow) rsp).roomShowInfoEx = room;
				} else if (rsp instanceof RspIlvbRoomAction) {
					// Room actions and seat actions are recorded as well; the room fetch is not.
					record("").fill(req, rsp);
					((RspIlvbRoomAction) rsp).roomInfo = room;
				} else {
					record("").fill(req, rsp);
					((RspIlvbRoomSeatAction) rsp).roomInfo = room;
				}
			}
		};
		server.answer("reqilvbgetroomonshow", withRoom);
		server.answer("reqilvbroomaction", withRoom);
		server.answer("reqilvbroomseataction", withRoom);
		// The list holds only room 7 under the given name, so position 1, below the header, is
		// that room.
		server.answer("reqilvbgetroomonshowlistv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspIlvbGetRoomOnShowListV2) rsp).roomShowInfoListv2.add(room(7, name, ""));
			}
		});
	}

	/** From the list, a tap on the open room (below the list's header row) joins it and opens the room screen. */
	private PeiPeiLiveShowActivity enterRoom(int host) throws InterruptedException {
		// host becomes roomCreator and seat 0's holder: 300 makes the test user the host, and 400
		// makes the test user a guest.
		answerRoom(host, "room");
		ShowRoomListActivity list = openRoomList();
		((PullToRefreshListView) list.findViewById(R.id.pulltorefreshlistview)).getRefreshableView().performItemClick(null, 1, 1);
		runLooper(1500);
		PeiPeiLiveShowActivity room = open(PeiPeiLiveShowActivity.class);
		runLooper(1000);
		return room;
	}

	private static IlvbRoomInfoOnShowV2 room(int id, String name, String password) {
		IlvbRoomInfoOnShowV2 room = blank(IlvbRoomInfoOnShowV2.class);
		room.ilvbRoomInfoOnShow.roomId = BigInteger.valueOf(id);
		room.ilvbRoomInfoOnShow.roomName = name.getBytes();
		room.ilvbRoomInfoOnShow.roomTopic = "t".getBytes();
		room.ilvbRoomInfoOnShow.curOnlineMaleNum = BigInteger.ONE;
		room.ilvbRoomInfoOnShow.curOnlineFemaleNum = BigInteger.ONE;
		room.roomPasswd = password.getBytes();
		return room;
	}

	/** A protocol value with every field empty, as the server sends what it doesn't fill. */
	static <T> T blank(Class<T> type) {
		try {
			// newInstance needs a public no-argument constructor; static fields are skipped just
			// below.
			T value = type.newInstance();
			for (Field f : type.getFields()) {
				if (Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				// Numbers become zero, byte arrays become empty, and nested protocol types are
				// blanked the same way. Any other field, such as a list, keeps what the
				// constructor gave it.
				if (f.getType() == BigInteger.class) {
					f.set(value, BigInteger.ZERO);
				} else if (f.getType() == byte[].class) {
					f.set(value, new byte[0]);
				} else if (f.getType().getName().startsWith("com.valtetor.peipei.protocol")) {
					f.set(value, blank(f.getType()));
				}
			}
			return value;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The blacklist of room 7, its first page loaded. */
	private ShowBlackListActivity openBlacklist() throws InterruptedException {
		RunningTask.set(ShowBlackListActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBlackListActivity.class);
		intent.putExtra("roomId", 7);
		// setup and the wait load the first page before returning, so a test can act on its rows
		// or read the refusal toast.
		ShowBlackListActivity blacklist = Robolectric.buildActivity(ShowBlackListActivity.class, intent).setup().get();
		runLooper(1000);
		return blacklist;
	}

	/** main screen, discover tab, the live room entry */
	private ShowRoomListActivity openRoomList() throws InterruptedException {
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		runLooper(1500);
		main.findViewById(R.id.main_tab_find).performClick();
		runLooper(1000);
		// Empties the queue of intents the main screen started, so the next read returns the room
		// list the live entry opens.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// screens the start opened
		}
		// The live entry lives in the find fragment's view, so it is looked up there.
		main.getSupportFragmentManager().findFragmentByTag("find").getView()
				.findViewById(R.id.find_live_show_layout).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		RunningTask.set(ShowRoomListActivity.class);
		ShowRoomListActivity list = Robolectric.buildActivity(ShowRoomListActivity.class, intent).setup().get();
		runLooper(1500);
		return list;
	}
}
