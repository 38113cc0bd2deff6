/*
 * Drives the app's red-packet screens end to end under Robolectric against an in-process
 * AppServerStandIn. Each test registers answers by request name; those answers fill the responses
 * and sometimes capture outgoing requests into the volatile fields. The test then builds
 * activities, clicks views and runs the looper so that replies arrive. Requests captured on the
 * sending side are fed back through ChatBiz.onConnectResult as pushes, so a second signed-in user
 * can receive and open what the first one sent. setUp signs in as uid 1001 before every test, and
 * login switches the static user mid-test to play the receiver.
 */
package com.valtetor.peipei.redpacket;

import static com.valtetor.peipei.chat.ChatPush.empty;
import static com.valtetor.peipei.chat.ChatPush.encode;
import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.MinesweepErrorDialog;
import com.valtetor.peipei.activity.dialog.RedPacketDetailDialog;
import com.valtetor.peipei.activity.dialog.RedPacketInfoDialog;
import com.valtetor.peipei.activity.dialog.RedPacketListDialog;
import com.valtetor.peipei.activity.dialog.RedPacketMinesweepSuccessDialog;
import com.valtetor.peipei.activity.dialog.SolitaireRedPacketSuccessDialog;
import com.valtetor.peipei.activity.redpacket.RedPacketDetailActivity;
import com.valtetor.peipei.activity.redpacket.SendChatRedPacketActivity;
import com.valtetor.peipei.activity.redpacket2.SendHallRedpacketActivity;
import com.valtetor.peipei.activity.redpacketminesweepe.SendRedpacketMinesweepeActivity;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.cache.RedpacketBetCache;
import com.valtetor.peipei.model.cache.file.CacheFileHelper;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFVUnpacker;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateRedPacketV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransOtherData;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAvailRedpacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketStatus;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacketV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreatePrivateRedPacket;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPrivateRedPacketDetail;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetUserProperty;
import com.valtetor.peipei.protocol.asn.gogirl.RspIsSndRedpacket;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackPrivateRedPacket;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRFV;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacketMineSweep;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.activity.redpacket.RedPacketReceiverAndDeliverActivity;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlGroupChat;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreateRedPacketV3;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetDeliverRedPacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPrivateRedPacketList;
import com.valtetor.peipei.protocol.asn.gogirl.RspUnpackRedPacket;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;
import android.widget.GridView;
import com.valtetor.peipei.activity.dialog.MinesweepBonusSuccessDialog;
import com.valtetor.peipei.activity.dialog.MinesweepTimeoutDialog;
import com.valtetor.peipei.activity.dialog.RedPacketRuleDialog;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.activity.mine.MineSweepRecordsActivity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.ReqCreateRedPacketMineSweepV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspCreateRedPacketMineSweepV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetRedPacketInfo;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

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
 * Red packets from a chat, the hall, minesweep and solitaire, through the screens as the app joins
 * them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {

	/**
	 * Started fresh and stopped in every test, so answers registered in one test never reach
	 * another.
	 */
	private AppServerStandIn server;
	/**
	 * Set only by the reqgogirltranschatdata answer and read by the test afterwards; volatile
	 * makes a write made on another thread, as an answer may be, visible to these reads.
	 */
	private volatile ReqGoGirlTransChatData sentPacket;
	/**
	 * Captured hall creation request; the test checks its totalgoldcoin and portionnum after the
	 * send.
	 */
	private volatile ReqCreateRedPacketV2 hallPacket;
	/**
	 * Captured group chat request; a later step reuses its chatdata as the push a group member
	 * receives.
	 */
	private volatile ReqGoGirlGroupChat groupPacket;
	/**
	 * Captured minesweep creation request, checked for cfgid, gold and tail numbers; one answer
	 * also echoes it back inside the response broadcast.
	 */
	private volatile ReqCreateRedPacketMineSweepV2 minesweepPacket;

	/**
	 * The two properties must be set before any screen is built, because they are what point the
	 * app at this server.
	 */
	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system choose a free port, and getPort then reports the port actually
		// bound, so parallel or repeated runs do not collide.
		server = new AppServerStandIn(0);
		server.start();
		// The socket and HTTP ports both point at the one server, which answers binary requests
		// through answer and HTTP paths through answerHttp.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// Every test starts signed in as 1001, which is why the minesweep and solitaire answers
		// put uid 1001 on the record they expect to be shown.
		login(1001);
	}

	/**
	 * Clearing the properties after stopping keeps a later test from reading a port that is
	 * already closed.
	 */
	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/**
	 * Replaces the static BAApplication.userInfo, so every screen built afterwards acts as this
	 * uid; screens built earlier stay open but now share the new identity.
	 */
	private static void login(int uid) {
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(uid);
		self.sex = BigInteger.ONE;
		self.nick = ("u" + uid).getBytes();
		// auth and headpickey are empty arrays rather than null. The nick follows "u" plus the
		// uid, so login(2002) gives "u2002".
		self.auth = new byte[0];
		self.headpickey = new byte[0];
		BAApplication.userInfo = self;
	}

	/** The chat with uid (a group when isGroup) opened as ChatActivity.startChat opens it. */
	private static ChatActivity openChat(int uid, boolean isGroup) {
		// The extras are the ones ChatActivity reads for its peer (or group) id, its nick and its
		// group flag; openChat(88, true) gives a group chat with id 88.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		intent.putExtra("mainhallfragment_userid", uid);
		intent.putExtra("mainhallfragment_usernick", "Eve");
		intent.putExtra("chat_is_group", isGroup);
		// Every activity built in this file is preceded by RunningTask.set with its own class.
		RunningTask.set(ChatActivity.class);
		// setup() runs create through resume, so the chat's views and ChatBiz wiring exist before
		// any push is delivered.
		return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
	}

	/** The screen the chat's action panel entry opens. */
	private static Intent tapPanel(Activity chat, int entry) {
		// The panel entry can only be clicked after the plus button has opened the panel.
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		chat.findViewById(entry).performClick();
		// The returned intent is the one started for result. The test builds the target screen
		// from it and passes it to receiveResult so the chat matches the reply; if nothing was
		// started, the call yields null and the test fails here.
		return shadowOf(chat).getNextStartedActivityForResult().intent;
	}

	/**
	 * Returns the newest message row, rebuilt from the adapter with no view to recycle. An empty
	 * list would ask for position -1, so call it only after a message has arrived or been sent.
	 */
	private static android.view.View lastRow(Activity chat) {
		ListView list = (ListView) chat.findViewById(R.id.lv_chat);
		return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
	}

	/** A pushed group chat packet of one message of type from a member to the group. */
	private static ReqGoGirlTransChatData push(int from, int group, int type, byte[] data) {
		// Builds a push like the one the server delivers. totype 1 marks the target as a group,
		// and createtimes is in seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
		ReqGoGirlTransChatData push = empty(ReqGoGirlTransChatData.class);
		push.chatdata.from = BigInteger.valueOf(from);
		push.chatdata.to = BigInteger.valueOf(group);
		push.chatdata.totype = BigInteger.ONE;
		push.chatdata.fromnick = "Eve".getBytes();
		push.chatdata.createtimes = BigInteger.valueOf(System.currentTimeMillis() / 1000);
		GoGirlDataInfo one = empty(GoGirlDataInfo.class);
		one.type = BigInteger.valueOf(type);
		// Every packet made by push carries the same dataid "p1".
		one.dataid = "p1".getBytes();
		one.data = data;
		push.chatdata.chatdatalist.add(one);
		return push;
	}

	/**
	 * Sender side: a balance of 100 refuses 500 and accepts 50. The captured chat request then
	 * becomes the receiver's push, the receiver opens it, and the detail screen shows it as taken.
	 */
	@Test
	public void chatRedPacketIsRefusedOverBalanceSentOpenedAndDetailed() throws Exception {
		// The property answer sets the balance, and the send screen shows it as "100".
		server.answer("reqgetuserproperty", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserProperty) rsp).userproperty.goldcoin = BigInteger.valueOf(100);
			}
		});
		// The created packet's id 7 is what the receiver's detail intent must carry later on.
		server.answer("reqcreateprivateredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				PrivateRedPacketInfo packet = ((RspCreatePrivateRedPacket) rsp).redpacket;
				packet.id = BigInteger.valueOf(7);
				packet.createuid = BigInteger.valueOf(1001);
				packet.totalgoldcoin = BigInteger.valueOf(50);
				packet.desc = "Luck".getBytes();
			}
		});
		// Nothing is filled here; the answer only keeps the request so it can be replayed to the
		// receiver.
		server.answer("reqgogirltranschatdata", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				sentPacket = (ReqGoGirlTransChatData) req;
			}
		});
		server.answer("requnpackprivateredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspUnpackPrivateRedPacket) rsp).privateRedPacketInfo.id = BigInteger.valueOf(7);
			}
		});
		server.answer("reqgetprivateredpacketdetail", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetPrivateRedPacketDetail) rsp).privateRedPacketInfo.desc = "Luck".getBytes();
				((RspGetPrivateRedPacketDetail) rsp).privateRedPacketInfo.isunpack = BigInteger.ONE;
			}
		});
		// the sender: chat with 2002, 红包 in the action panel
		ChatActivity chat = openChat(2002, false);
		// The panel hands the peer's uid to the send screen as str_to_uid.
		Intent sendIntent = tapPanel(chat, R.id.tv_chat_red_packet);
		assertEquals(2002, sendIntent.getIntExtra("str_to_uid", 0));
		RunningTask.set(SendChatRedPacketActivity.class);
		SendChatRedPacketActivity send = Robolectric.buildActivity(SendChatRedPacketActivity.class, sendIntent).setup().get();
		// Lets the property reply come in and fill tv_gold_money before the balance is compared.
		runLooper(1000);
		assertEquals("100", ((TextView) send.findViewById(R.id.tv_gold_money)).getText().toString());
		EditText money = (EditText) send.findViewById(R.id.edt_send_red_envelope_money);
		money.setText("500");
		send.findViewById(R.id.btn_charity).performClick();
		// No looper run comes before this check. The over-balance refusal is therefore decided on
		// the spot from the shown balance of 100, with no request sent.
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		money.setText("50");
		send.findViewById(R.id.btn_charity).performClick();
		runLooper(1000);
		// The send screen finishes only after the creation reply and the chat send have both been
		// handled, which is why it follows a looper run.
		assertTrue(send.isFinishing());
		// Robolectric does not deliver the result by itself, so the send screen's result intent is
		// handed to the chat by hand. The chat then adds the sender's own right-hand row.
		shadowOf(chat).receiveResult(sendIntent, Activity.RESULT_OK, shadowOf(send).getResultIntent());
		assertEquals(android.view.View.VISIBLE, lastRow(chat).findViewById(R.id.ll_chat_right_text).getVisibility());
		// The conditional yields 0 when the captured list is empty, so that case fails as a plain
		// mismatch rather than an index error.
		assertEquals(ContentType.GOGIRL_DATA_TYPE_PRIVATE_RED_PACKET.getValue(),
				sentPacket.chatdata.chatdatalist.size() > 0
						? ((GoGirlDataInfo) sentPacket.chatdata.chatdatalist.get(0)).type.intValue() : 0);

		// the receiver gets the packet the stand-in hands on, taps it and sees it opened
		login(2002);
		// From here the same static user is 2002, and the chat is opened with 1001, who sent the
		// packet.
		ChatActivity peer = openChat(1001, false);
		// The captured request goes in as an incoming push, just as the server relays it, so the
		// receiver sees exactly what the sender sent.
		ChatBiz.getInstance(peer).onConnectResult(0, sentPacket, 0);
		runLooper(300);
		TextView content = (TextView) lastRow(peer).findViewById(R.id.tv_redpacket_content_left);
		assertTrue(content.getText().toString().contains("Luck"));
		// A tap first unpacks through requnpackprivateredpacket; only after that reply (id 7) does
		// the chat start the detail screen.
		lastRow(peer).findViewById(R.id.ll_chat_left_text_content).performClick();
		runLooper(1000);
		Intent detailIntent = shadowOf(peer).getNextStartedActivity();
		assertEquals(RedPacketDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
		assertEquals(7, detailIntent.getIntExtra("str_redpacketid", 0));
		RunningTask.set(RedPacketDetailActivity.class);
		Activity detail = Robolectric.buildActivity(RedPacketDetailActivity.class, detailIntent).setup().get();
		runLooper(1000);
		assertEquals("Luck", ((TextView) detail.findViewById(R.id.tv_redpacket_desc)).getText().toString());
		// The detail answer sets isunpack to 1, and that is what turns this label into the taken
		// text.
		assertEquals("已领取", ((TextView) detail.findViewById(R.id.tv_redpacket_count)).getText().toString());
	}

	/**
	 * Server refusal: a non-zero retcode on creation leaves the send screen open and shows the
	 * network-failure toast, whatever the code's value.
	 */
	@Test
	public void chatRedPacketRefusedByTheServerShowsTheFailureAndStays() throws Exception {
		server.answer("reqgetuserproperty", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserProperty) rsp).userproperty.goldcoin = BigInteger.valueOf(100);
			}
		});
		server.answer("reqcreateprivateredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspCreatePrivateRedPacket) rsp).retcode = BigInteger.valueOf(-28071);
			}
		});
		// The sender's chat is not kept, because this test never returns to it.
		Intent sendIntent = tapPanel(openChat(2002, false), R.id.tv_chat_red_packet);
		RunningTask.set(SendChatRedPacketActivity.class);
		SendChatRedPacketActivity send = Robolectric.buildActivity(SendChatRedPacketActivity.class, sendIntent).setup().get();
		runLooper(1000);
		((EditText) send.findViewById(R.id.edt_send_red_envelope_money)).setText("50");
		send.findViewById(R.id.btn_charity).performClick();
		runLooper(1000);
		assertEquals("创建失败，请检查网络是否连接正常", ShadowToast.getTextOfLatestToast());
		// Unlike the success path, the screen does not finish, so the user can retry.
		assertFalse(send.isFinishing());
	}

	/**
	 * A group send goes through reqcreateredpacketv3 and a group chat request rather than the
	 * private pair. Member 3003 then receives and opens it.
	 */
	@Test
	public void groupRedPacketReachesAMemberWhoOpensIt() throws Exception {
		server.answer("reqgetuserproperty", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetUserProperty) rsp).userproperty.goldcoin = BigInteger.valueOf(100);
			}
		});
		// The id 9 and desc "Team" set here are checked on the member's side.
		server.answer("reqcreateredpacketv3", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RedPacketInfo packet = ((RspCreateRedPacketV3) rsp).redpacket;
				packet.id = BigInteger.valueOf(9);
				packet.createuid = BigInteger.valueOf(1001);
				packet.totalgoldcoin = BigInteger.valueOf(60);
				packet.desc = "Team".getBytes();
			}
		});
		// The captured group request supplies both the target group id and the chatdata that is
		// replayed to the member.
		server.answer("reqgogirlgroupchat", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				groupPacket = (ReqGoGirlGroupChat) req;
			}
		});
		server.answer("requnpackredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspUnpackRedPacket) rsp).redpacket.id = BigInteger.valueOf(9);
				((RspUnpackRedPacket) rsp).redpacket.createuid = BigInteger.valueOf(1001);
			}
		});
		// 1001 sends 60 gold in 2 shares to group 88
		ChatActivity group = openChat(88, true);
		// The same panel entry and send screen serve groups; the group flag from openChat changes
		// which requests it makes.
		Intent sendIntent = tapPanel(group, R.id.tv_chat_red_packet);
		RunningTask.set(SendChatRedPacketActivity.class);
		SendChatRedPacketActivity send = Robolectric.buildActivity(SendChatRedPacketActivity.class, sendIntent).setup().get();
		runLooper(1000);
		((EditText) send.findViewById(R.id.edt_send_red_envelope_count)).setText("2");
		((EditText) send.findViewById(R.id.edt_send_red_envelope_money)).setText("60");
		// Count 2 and money 60 are filled in before the click, so the request asks for 60 gold in
		// 2 shares.
		send.findViewById(R.id.btn_charity).performClick();
		// Runs longer than the single-chat send because creation and the group chat request follow
		// one after the other.
		runLooper(1500);
		assertTrue(send.isFinishing());
		assertEquals(88, groupPacket.togroupid.intValue());

		// member 3003 gets it (as the server hands group chat data on) in the group, and opens it
		login(3003);
		// The member opens the same group 88 as the sender.
		ChatActivity member = openChat(88, true);
		// Group data arrives as a ReqGoGirlTransChatData push, so the group request's chatdata is
		// wrapped in one.
		ReqGoGirlTransChatData push = empty(ReqGoGirlTransChatData.class);
		push.chatdata = groupPacket.chatdata;
		ChatBiz.getInstance(member).onConnectResult(0, push, 0);
		runLooper(300);
		TextView content = (TextView) lastRow(member).findViewById(R.id.tv_redpacket_content_left);
		assertTrue(content.getText().toString().contains("Team"));
		lastRow(member).findViewById(R.id.ll_chat_left_text_content).performClick();
		runLooper(1000);
		Intent detailIntent = shadowOf(member).getNextStartedActivity();
		assertEquals(RedPacketDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
		assertEquals(9, detailIntent.getIntExtra("str_redpacketid", 0));
		// The detail intent flags the packet as a group one, unlike the single-chat case.
		assertTrue(detailIntent.getBooleanExtra("str_is_group", false));
	}

	/**
	 * Record lists: sent group packets show desc and share counts, and received single-chat
	 * packets show desc and amount.
	 */
	@Test
	public void sentAndReceivedRecordsAreListed() throws Exception {
		server.answer("reqgetdeliverredpacketlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RedPacketInfo packet = empty(RedPacketInfo.class);
				packet.desc = "Team".getBytes();
				packet.totalgoldcoin = BigInteger.valueOf(60);
				// totalportionnum 2 and leftportionnum 1 produce "1/2". Because 2 - 1 = 1, that
				// text holds whether the row counts shares left or shares taken.
				packet.totalportionnum = BigInteger.valueOf(2);
				// isend 1 reports the list as complete.
				packet.leftportionnum = BigInteger.ONE;
				((RspGetDeliverRedPacketList) rsp).redpacketlist.add(packet);
				((RspGetDeliverRedPacketList) rsp).isend = BigInteger.ONE;
			}
		});
		// One received private packet of 50 gold, shown as "50" in the money column.
		server.answer("reqgetprivateredpacketlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				PrivateRedPacketInfo packet = empty(PrivateRedPacketInfo.class);
				packet.desc = "Luck".getBytes();
				packet.totalgoldcoin = BigInteger.valueOf(50);
				((RspGetPrivateRedPacketList) rsp).redpacketlist.add(packet);
			}
		});
		// the group's packets I sent, from the group's send screen
		ListView sent = records(openChat(88, true), R.id.tv_send_red_packet);
		// The list is a pull-to-refresh list whose adapter counts header rows. Asking for the
		// position equal to the header count gives the first data row.
		android.view.View row = sent.getAdapter().getView(sent.getHeaderViewsCount(), null, sent);
		assertEquals("Team", ((TextView) row.findViewById(R.id.tv_redpacket_user_name)).getText().toString());
		assertEquals("1/2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
		// the 1:1 packets I received
		ListView received = records(openChat(2002, false), R.id.tv_receiver_red_packet);
		row = received.getAdapter().getView(received.getHeaderViewsCount(), null, received);
		assertEquals("Luck", ((TextView) row.findViewById(R.id.tv_redpacket_user_name)).getText().toString());
		assertEquals("50", ((TextView) row.findViewById(R.id.tv_redpacket_money)).getText().toString());
	}

	/** The record list the chat's send screen opens with entry. */
	private static ListView records(ChatActivity chat, int entry) throws InterruptedException {
		// Reaches the list the way a user does: chat panel, then the send screen, then its record
		// entry.
		Intent sendIntent = tapPanel(chat, R.id.tv_chat_red_packet);
		RunningTask.set(SendChatRedPacketActivity.class);
		SendChatRedPacketActivity send = Robolectric.buildActivity(SendChatRedPacketActivity.class, sendIntent).setup().get();
		// No looper run comes before this click, so the entry opens the record screen without
		// waiting for the balance reply.
		send.findViewById(entry).performClick();
		Intent intent = shadowOf(send).getNextStartedActivity();
		RunningTask.set(RedPacketReceiverAndDeliverActivity.class);
		Activity list = Robolectric.buildActivity(RedPacketReceiverAndDeliverActivity.class, intent).setup().get();
		// Lets the list request be answered before rows are read.
		runLooper(1000);
		// The rows live in the refreshable ListView inside the pull-to-refresh wrapper, not in the
		// wrapper.
		return (ListView) ((PullToRefreshListView) list.findViewById(R.id.plv_redpacket_detail)).getRefreshableView();
	}

	/**
	 * Hall send: the screen starts in luck mode with its labels. After reqissndredpacket returns
	 * result 1, the entered 300 gold in 3 shares is sent as a v2 creation request.
	 */
	@Test
	public void hallRedPacketIsSentAfterThePreCheck() throws Exception {
		// result 1 is the pre-check reply under which the send goes ahead in this test.
		server.answer("reqissndredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspIsSndRedpacket) rsp).result = BigInteger.ONE;
			}
		});
		server.answer("reqcreateredpacketv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				hallPacket = (ReqCreateRedPacketV2) req;
			}
		});
		// The hall send screen is built with no intent, so it needs no extras to start.
		RunningTask.set(SendHallRedpacketActivity.class);
		SendHallRedpacketActivity hall = Robolectric.buildActivity(SendHallRedpacketActivity.class).setup().get();
		// It starts in luck mode, labelled as the mode switch labels it.
		assertEquals(hall.getString(R.string.str_total_amount_fight), ((TextView) hall.findViewById(R.id.tv_total_amount)).getText().toString());
		assertEquals(hall.getString(R.string.str_get_amount_random_everyone), ((TextView) hall.findViewById(R.id.tv_everyone_amount_notice)).getText().toString());
		assertEquals(hall.getString(R.string.str_change_normal_redpacket), ((TextView) hall.findViewById(R.id.tv_change_type)).getText().toString());
		assertEquals(hall.getString(R.string.back), ((TextView) hall.findViewById(R.id.title_tv_left)).getText().toString());
		((EditText) hall.findViewById(R.id.et_redpacket_amount)).setText("300");
		((EditText) hall.findViewById(R.id.et_redpacket_num)).setText("3");
		hall.findViewById(R.id.tv_send).performClick();
		// Covers the pre-check and the creation reply that follows it before the request is
		// inspected.
		runLooper(1500);
		assertEquals(300, hallPacket.totalgoldcoin.intValue());
		assertEquals(3, hallPacket.portionnum.intValue());
		assertTrue(hall.isFinishing());
	}

	/**
	 * Hall broadcast: a pushed packet opens the list dialog, then the info dialog, and opening the
	 * packet shows the share the server grants.
	 */
	@Test
	public void pushedHallRedPacketIsGrabbedAndItsShareShown() throws Exception {
		// Final because the anonymous answers below read it.
		final BroadcastRedPacketInfo packet = empty(BroadcastRedPacketInfo.class);
		packet.id = BigInteger.valueOf(21);
		packet.userInfo.uid = BigInteger.valueOf(3003);
		packet.userInfo.nick = "Eve".getBytes();
		packet.desc = "Luck".getBytes();
		packet.totalgoldcoin = BigInteger.valueOf(300);
		packet.totalportionnum = BigInteger.valueOf(3);
		// All 3 shares left, so the packet is still open to grab.
		packet.leftportionnum = BigInteger.valueOf(3);
		server.answer("reqgetavailredpacketlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetAvailRedpacketList) rsp).broadcastRedPacketInfoList.add(packet);
			}
		});
		server.answer("reqgetredpacketstatus", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetRedPacketStatus) rsp).broadcastInfo.datalist = datalist(packet);
			}
		});
		// The unpack reply carries a packet built from the pushed one with getgoldcoin 120, and
		// the share dialog shows that 120.
		server.answer("requnpackredpacketv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				BroadcastRedPacketInfo opened = new BroadcastRedPacketInfo(packet);
				opened.getgoldcoin = BigInteger.valueOf(120);
				((RspUnpackRedPacketV2) rsp).broadcastInfo.datalist = datalist(opened);
			}
		});
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the hall pushes a broadcast that carries Eve's packet: the packets left to grab show
		BroadcastInfo broadcast = empty(BroadcastInfo.class);
		broadcast.datalist = datalist(packet);
		GoGirlDataInfo one = empty(GoGirlDataInfo.class);
		// encode can throw, which the test method's throws clause allows; the same call inside an
		// answer goes through datalist instead.
		one.data = encode(broadcast);
		// Hall broadcasts come in as ReqGoGirlTransOtherData, the other-data push, not as chat
		// data.
		ReqGoGirlTransOtherData push = empty(ReqGoGirlTransOtherData.class);
		push.chatdata.chatdatalist.add(one);
		ChatBiz.getInstance(main).onConnectResult(0, push, 0);
		// The broadcast leads to RedPacketListDialog only after the looper runs, and the status
		// and list replies feed it.
		runLooper(1000);
		Dialog list = ShadowDialog.getLatestDialog();
		assertTrue(list instanceof RedPacketListDialog);
		ListView rows = (ListView) list.findViewById(R.id.listview);
		// Clicking row 0 selects Eve's packet, the only one offered.
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		runLooper(1000);
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info instanceof RedPacketInfoDialog);
		assertEquals("Luck", ((TextView) info.findViewById(R.id.tv_desc)).getText().toString());
		info.findViewById(R.id.iv_open_redpacket).performClick();
		runLooper(1000);
		// Success for a hall grab is shown with RedPacketMinesweepSuccessDialog.
		Dialog share = ShadowDialog.getLatestDialog();
		assertTrue(share instanceof RedPacketMinesweepSuccessDialog);
		assertEquals("120", ((TextView) share.findViewById(R.id.tv_money)).getText().toString());
	}

	/** A broadcast's data list of one hall red packet. */
	private static byte[] datalist(BroadcastRedPacketInfo packet) {
		// Wraps one packet as a red-packet data item in a data list, the form carried by
		// broadcastInfo.datalist in both pushes and replies.
		GoGirlDataInfo one = empty(GoGirlDataInfo.class);
		one.type = BigInteger.valueOf(ContentType.GOGIRL_DATA_TYPE_RED_PACKET.getValue());
		GoGirlDataInfoList list = new GoGirlDataInfoList();
		list.add(one);
		// The packet is encoded before the list that holds it. The checked exception from encode
		// becomes unchecked so that Answer.fill can call this.
		try {
			one.data = encode(packet);
			return encode(list);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Minesweep in a group: the panel entry targets the group. A pushed packet shows its tail
	 * numbers, and three unpack replies lead in turn to the error, bonus and timeout dialogs.
	 */
	@Test
	public void minesweepIsStartedFromTheGroupAndOpenedAsTheServerAnswers() throws Exception {
		server.answer("requnpackredpacketminesweep", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Only totalgoldcoin and one record are set. The record carries uid 1001, the
				// signed-in user, with revint1 13 and revint2 100.
				BroadcastRedPacketInfo info = ((RspUnpackRedPacketMineSweep) rsp).broadcastRedPacketInfo;
				info.totalgoldcoin = BigInteger.valueOf(100);
				GoGirlUserInfo mine = empty(GoGirlUserInfo.class);
				mine.uid = BigInteger.valueOf(1001);
				mine.revint1 = BigInteger.valueOf(13);
				mine.revint2 = BigInteger.valueOf(100);
				info.records.add(mine);
			}
		});
		ChatActivity group = openChat(88, true);
		Intent sendIntent = tapPanel(group, R.id.tv_chat_minesweep);
		// Only the intent is checked here; the send screen itself is built in the next test.
		assertEquals(SendRedpacketMinesweepeActivity.class.getName(), sendIntent.getComponent().getClassName());
		assertEquals(88, sendIntent.getIntExtra("str_group_id", 0));

		// a member's minesweep packet with tail numbers 3 and 7 is tapped
		BroadcastRedPacketInfo packet = empty(BroadcastRedPacketInfo.class);
		packet.id = BigInteger.valueOf(5);
		packet.userInfo.uid = BigInteger.valueOf(88);
		packet.totalgoldcoin = BigInteger.valueOf(100);
		// revstr1 "3,7" comes out in the row as text ending "3和7".
		packet.revstr1 = "3,7".getBytes();
		// The push comes from member 3003 to group 88 with the minesweep data type and the encoded
		// packet as data.
		ChatBiz.getInstance(group).onConnectResult(0,
				push(3003, 88, ContentType.GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET.getValue(), encode(packet)), 0);
		runLooper(300);
		android.view.View row = lastRow(group);
		assertTrue(((TextView) row.findViewById(R.id.tv_left_tail_number)).getText().toString().endsWith("3和7"));
		// Each tap on the same row sends requnpackredpacketminesweep again, so each later answer
		// decides the next dialog.
		row.findViewById(R.id.chat_item_minesweep_left).performClick();
		runLooper(1000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MinesweepErrorDialog);
		// The error dialog shows "13", the revint1 of the record.
		assertEquals("13", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());

		// a share that came with some of the bonus pond, no trap
		server.answer("requnpackredpacketminesweep", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				GoGirlUserInfo mine = empty(GoGirlUserInfo.class);
				mine.uid = BigInteger.valueOf(1001);
				mine.revint1 = BigInteger.valueOf(13);
				mine.revint4 = BigInteger.valueOf(5);
				((RspUnpackRedPacketMineSweep) rsp).broadcastRedPacketInfo.records.add(mine);
			}
		});
		row.findViewById(R.id.chat_item_minesweep_left).performClick();
		runLooper(1000);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MinesweepBonusSuccessDialog);

		// once its time is over the server refuses it: the timeout dialog
		server.answer("requnpackredpacketminesweep", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspUnpackRedPacketMineSweep) rsp).retcode = BigInteger.valueOf(-28060);
			}
		});
		row.findViewById(R.id.chat_item_minesweep_left).performClick();
		runLooper(1000);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MinesweepTimeoutDialog);
	}

	/**
	 * Custom minesweep amount: out-of-bounds input is refused with the bounds hint, 600 is taken
	 * with tail number 3, and the created packet returns in a broadcast that is sent to the group.
	 */
	@Test
	public void minesweepWithACustomAmountIsSentToTheGroup() throws Exception {
		server.answer("reqgetredpacketinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// three preset bets and the custom one (id 10000, 100 to 5000 gold)
				for (int i = 1; i <= 4; i++) {
					// The loop gives ids 1, 2, 3 and 10000 with gold 100, 200, 300 and 400. Every
					// bet has revint2 100 and revint3 5000, which the hint below reports as the
					// custom bounds.
					RedPacketBetInfo bet = empty(RedPacketBetInfo.class);
					bet.id = BigInteger.valueOf(i == 4 ? 10000 : i);
					bet.gold = BigInteger.valueOf(i * 100);
					bet.revint1 = BigInteger.ONE;
					bet.revint2 = BigInteger.valueOf(100);
					bet.revint3 = BigInteger.valueOf(5000);
					((RspGetRedPacketInfo) rsp).redPacketBetInfoList.add(bet);
				}
			}
		});
		server.answer("reqissndredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspIsSndRedpacket) rsp).result = BigInteger.ONE;
			}
		});
		server.answer("reqcreateredpacketminesweepv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// The reply echoes the request's gold and tail numbers inside a minesweep data
				// item. That item is what the screen then forwards as a group chat.
				minesweepPacket = (ReqCreateRedPacketMineSweepV2) req;
				// the packet comes back inside a broadcast
				BroadcastRedPacketInfo packet = empty(BroadcastRedPacketInfo.class);
				packet.id = BigInteger.valueOf(12);
				packet.totalgoldcoin = minesweepPacket.gold;
				packet.revstr1 = minesweepPacket.tailnumbercollection;
				GoGirlDataInfo one = empty(GoGirlDataInfo.class);
				one.type = BigInteger.valueOf(ContentType.GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET.getValue());
				GoGirlDataInfoList list = new GoGirlDataInfoList();
				list.add(one);
				try {
					one.data = encode(packet);
					((RspCreateRedPacketMineSweepV2) rsp).broadcast.datalist = encode(list);
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		server.answer("reqgogirlgroupchat", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				groupPacket = (ReqGoGirlGroupChat) req;
			}
		});
		ChatActivity group = openChat(88, true);
		Intent sendIntent = tapPanel(group, R.id.tv_chat_minesweep);
		RunningTask.set(SendRedpacketMinesweepeActivity.class);
		SendRedpacketMinesweepeActivity send = Robolectric.buildActivity(SendRedpacketMinesweepeActivity.class, sendIntent).setup().get();
		runLooper(1000);
		// the rules from the title icon
		send.findViewById(R.id.title_iv_right).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof RedPacketRuleDialog);
		ShadowDialog.getLatestDialog().dismiss();
		// a custom amount out of the bet's bounds is refused, one inside is taken
		send.findViewById(R.id.redpacket_money_custom).performClick();
		Dialog custom = ShadowDialog.getLatestDialog();
		((EditText) custom.findViewById(R.id.edit_money)).setText("60");
		custom.findViewById(R.id.btn_ok).performClick();
		// 60 is below 100, so the hint formatted with 100 and 5000 appears; 600 lies inside and
		// closes the dialog.
		assertEquals(send.getString(R.string.str_custom_money_hint, 100, 5000), ShadowToast.getTextOfLatestToast());
		((EditText) custom.findViewById(R.id.edit_money)).setText("600");
		custom.findViewById(R.id.btn_ok).performClick();
		// tail number 3, then 塞钱进去
		GridView numbers = (GridView) send.findViewById(R.id.gv_number);
		// Grid position 2 picks tail number 3, as the "3" asserted below shows, so position p
		// stands for p + 1.
		numbers.performItemClick(null, 2, 2);
		send.findViewById(R.id.tv_send).performClick();
		runLooper(1500);
		// A custom amount is sent under cfgid 10000, the custom bet's id, not under any preset id.
		assertEquals(10000, minesweepPacket.cfgid.intValue());
		assertEquals(600, minesweepPacket.gold.intValue());
		assertEquals("3", new String(minesweepPacket.tailnumbercollection));
		assertTrue(send.isFinishing());
		assertEquals(88, groupPacket.togroupid.intValue());
		// The group chat item carries the minesweep type, so members receive it as a minesweep
		// row.
		assertEquals(ContentType.GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET.getValue(),
				((GoGirlDataInfo) groupPacket.chatdata.chatdatalist.get(0)).type.intValue());
	}

	/**
	 * Stale cache: bets saved two days ago give way to the server's list. The first slot shows
	 * 300, and sending uses bet id 7.
	 */
	@Test
	public void staleCachedBetsGiveWayToTheServersOnes() throws Exception {
		// yesterday's cached bets of 100 and 200 gold; the server now has 300 and 400
		RedPacketBetInfoList cached = new RedPacketBetInfoList();
		cached.add(bet(1, 100));
		cached.add(bet(2, 200));
		// The cache is written under the same key the screen reads, so the screen sees it.
		RedpacketBetCache.save(RuntimeEnvironment.getApplication(), "setHaremMineSweepTextInfo", cached);
		// 2 * 24 * 60 * 60 * 1000L is 172,800,000 ms, which backdates the file by two days.
		CacheFileHelper.getCacheFile(RuntimeEnvironment.getApplication(), "setHaremMineSweepTextInfo")
				.setLastModified(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L);
		server.answer("reqgetredpacketinfo", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGetRedPacketInfo) rsp).redPacketBetInfoList.add(bet(7, 300));
				((RspGetRedPacketInfo) rsp).redPacketBetInfoList.add(bet(8, 400));
			}
		});
		server.answer("reqissndredpacket", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspIsSndRedpacket) rsp).result = BigInteger.ONE;
			}
		});
		server.answer("reqcreateredpacketminesweepv2", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				minesweepPacket = (ReqCreateRedPacketMineSweepV2) req;
			}
		});
		Intent sendIntent = tapPanel(openChat(88, true), R.id.tv_chat_minesweep);
		RunningTask.set(SendRedpacketMinesweepeActivity.class);
		SendRedpacketMinesweepeActivity send = Robolectric.buildActivity(SendRedpacketMinesweepeActivity.class, sendIntent).setup().get();
		runLooper(1000);
		// "300" rather than "100" shows the server list replaced the cached one after the looper
		// run.
		assertEquals("300", ((TextView) send.findViewById(R.id.redpacket_money1)).getText().toString());
		// The send goes straight out with nothing else chosen, so the first bet is the default
		// choice.
		send.findViewById(R.id.tv_send).performClick();
		runLooper(1500);
		assertEquals(7, minesweepPacket.cfgid.intValue());
	}

	/**
	 * Every bet made here has revint1 1; only id and gold vary.
	 */
	private static RedPacketBetInfo bet(int id, int gold) {
		RedPacketBetInfo bet = empty(RedPacketBetInfo.class);
		bet.id = BigInteger.valueOf(id);
		bet.gold = BigInteger.valueOf(gold);
		bet.revint1 = BigInteger.ONE;
		return bet;
	}

	/**
	 * Minesweep records: the total for datetype 0 shows on open, and choosing the seven-day range
	 * loads datetype 2.
	 */
	@Test
	public void minesweepRecordsAreShownByDate() throws Exception {
		// String.format(path, 2) gives "...datetype=2&start=0&num=2"; the two answers differ only
		// in datetype.
		String path = "/activities/user/getunpackredpacketstatisticstotal?type=0&uid=1001&datetype=%d&start=0&num=2";
		server.answerHttp(String.format(path, 0), "{\"err_code\":0,\"total_gold\":30,\"total_unpack_times\":2}".getBytes());
		server.answerHttp(String.format(path, 2), "{\"err_code\":0,\"total_gold\":90,\"total_unpack_times\":5}".getBytes());
		RunningTask.set(MainActivity.class);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The records screen is reached by the mine tab and then its records entry, and is built
		// from the intent that started.
		main.findViewById(R.id.main_tab_mine).performClick();
		main.findViewById(R.id.mine_sweep_records).performClick();
		RunningTask.set(MineSweepRecordsActivity.class);
		Activity records = Robolectric.buildActivity(MineSweepRecordsActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		runLooper(1500);
		// findViewById on the refreshable list also reaches its header, where the totals are
		// shown.
		android.view.View header = ((PullToRefreshListView) records.findViewById(R.id.pulltorefreshlistview))
				.getRefreshableView();
		assertEquals("30", ((TextView) header.findViewById(R.id.tv_count)).getText().toString());
		// 最近7天
		header.findViewById(R.id.tv_select_date).performClick();
		// tv_latest_7 in the range dialog sends the datetype 2 request, whose 90 gold and 5 times
		// replace 30 and 2.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_latest_7).performClick();
		runLooper(1500);
		assertEquals("90", ((TextView) header.findViewById(R.id.tv_count)).getText().toString());
		assertEquals("5", ((TextView) header.findViewById(R.id.tv_send_grab_count)).getText().toString());
	}

	/**
	 * Solitaire: a JSON payload pushed to the group is tapped and joined. The joined dialog shows
	 * the user's own gold, and its detail puts the top unpacker first.
	 */
	@Test
	public void solitaireIsJoinedAndItsWinnerShown() throws Exception {
		server.answer("requnpackrfv", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				RspUnpackRFV unpack = (RspUnpackRFV) rsp;
				unpack.rfv.fromuid = BigInteger.valueOf(88);
				unpack.rfv.fromnick = "Eve".getBytes();
				// end 1 goes with a detail list that already holds both unpackers.
				unpack.rfv.end = BigInteger.ONE;
				unpack.rfv.unpackers.add(unpacker(1001, "me", 20));
				unpack.rfv.unpackers.add(unpacker(3003, "Bob", 80));
			}
		});
		ChatActivity group = openChat(88, true);
		// Unlike the other packet kinds, this payload is JSON text rather than an encoded
		// structure.
		ChatBiz.getInstance(group).onConnectResult(0, push(3003, 88,
				ContentType.GOGIRL_DATA_TYPE_SOLITAIRE_RED_PACKET.getValue(),
				"{\"createuid\":\"88\",\"orggoldcoin\":\"100\",\"orgtotalgoldcoin\":\"100\"}".getBytes()), 0);
		runLooper(300);
		lastRow(group).findViewById(R.id.chat_item_solitaire_left).performClick();
		runLooper(1000);
		Dialog joined = ShadowDialog.getLatestDialog();
		assertTrue(joined instanceof SolitaireRedPacketSuccessDialog);
		// "20" is the gold of uid 1001, the signed-in user, not Bob's 80.
		assertEquals("20", ((TextView) joined.findViewById(R.id.tv_gold)).getText().toString());
		// tv_see opens the detail directly, with no looper run in between.
		joined.findViewById(R.id.tv_see).performClick();
		Dialog detail = ShadowDialog.getLatestDialog();
		assertTrue(detail instanceof RedPacketDetailDialog);
		ListView records = (ListView) detail.findViewById(R.id.listview);
		android.view.View first = records.getAdapter().getView(0, null, records);
		assertEquals("Bob", ((TextView) first.findViewById(R.id.tv_nick)).getText().toString());
		// Bob was added second, but with 80 against 20 he heads the list and shows tv_no1.
		assertEquals(android.view.View.VISIBLE, first.findViewById(R.id.tv_no1).getVisibility());
	}

	/**
	 * An unpacker record with only uid, nick and gold set, as the solitaire reply lists them.
	 */
	private static GoGirlRFVUnpacker unpacker(int uid, String nick, int gold) {
		GoGirlRFVUnpacker unpacker = empty(GoGirlRFVUnpacker.class);
		unpacker.uid = BigInteger.valueOf(uid);
		unpacker.nick = nick.getBytes();
		unpacker.gold = BigInteger.valueOf(gold);
		return unpacker;
	}
}
