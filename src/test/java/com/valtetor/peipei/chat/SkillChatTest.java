/*
 * Checks how skill invitations and skill deals show and behave in an open chat. Pushes are handed
 * straight to ChatBiz.onConnectResult, and the rows are redrawn through the adapter. The answers
 * registered in setUp capture the invite answer and the score mark, and answer every confirm
 * request with deal(3). The second test redraws one row view for five deals in turn to check that
 * each drawing sets its own labels and step text. Both tests depend on setUp pointing the app at
 * the server through system properties before the chat is opened.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.MarkSkillScoreDialog;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqMarkSkill;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSkillInviteResult;
import com.valtetor.peipei.protocol.asn.gogirl.RspConfirmSkillDeal;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillInteractiveInfo;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Skills in a chat: a pushed invitation waits for an answer and is refused; a pushed reward order
 * is confirmed, shows as confirmed, and the one who ordered marks the skill with a score.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillChatTest {

	private AppServerStandIn server;
	/**
	 * Both captures are volatile because the server's callbacks write them and the test thread
	 * reads them after running the looper.
	 */
	private volatile ReqSkillInviteResult inviteAnswer;
	private volatile ReqMarkSkill mark;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqskillinviteresult", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				inviteAnswer = (ReqSkillInviteResult) req;
			}
		});
		// Every confirm gets back deal 55 at step 3, the step the chat then shows as confirmed.
		server.answer("reqconfirmskilldeal", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspConfirmSkillDeal) rsp).skilldeal = deal(3);
			}
		});
		server.answer("reqmarkskill", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				mark = (ReqMarkSkill) req;
			}
		});
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(ChatActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/** Deal 55 of skill 9 "Sing" owned by the peer 2002, a reward order at step. */
	private static SkillDealInfo deal(int step) {
		// Each call builds a new deal, so a test can change one copy's id, title or type without
		// touching the others.
		SkillDealInfo deal = ChatPush.empty(SkillDealInfo.class);
		deal.id = BigInteger.valueOf(55);
		deal.step = BigInteger.valueOf(step);
		deal.skilluid = BigInteger.valueOf(2002);
		deal.skillinfo.id = BigInteger.valueOf(9);
		deal.skillinfo.title = "Sing".getBytes();
		deal.skillinfo.type = BigInteger.ONE;
		return deal;
	}

	private static View lastRow(ListView list) {
		// The newest row, freshly inflated so it reflects the latest state of its message.
		return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
	}

	@Test
	public void refuseInviteConfirmOrderAndMarkScore() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, 0);
		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		// An invitation to skill 9 in list 4, created now and with 600 seconds left, so it is
		// still waiting for an answer.
		SkillInteractiveInfo invite = ChatPush.empty(SkillInteractiveInfo.class);
		invite.skilllistid = BigInteger.valueOf(4);
		invite.skillTextInfo.id = BigInteger.valueOf(9);
		invite.skillTextInfo.content = "Sing".getBytes();
		invite.createtime = BigInteger.valueOf(System.currentTimeMillis() / 1000);
		invite.lefttime = BigInteger.valueOf(600);
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
				ContentType.GOGIRL_DATA_TYPE_SKILL_INVITE.getValue(), "invite-1", ChatPush.encode(invite)), 0);
		ChatPush.runLooper(200);
		View row = lastRow(list);
		// While unanswered, the invitation row shows its accept and refuse buttons.
		assertEquals(View.VISIBLE, row.findViewById(R.id.chat_item_left_buttom_botton_ll).getVisibility());
		row.findViewById(R.id.chat_item_left_refulse_tv).performClick();
		ChatPush.runLooper(1000);
		// The refusal carries status 1 together with the invitation's skill id and list id.
		assertEquals(1, inviteAnswer.invitedstatus.intValue());
		assertEquals(9, inviteAnswer.skillid.intValue());
		assertEquals(4, inviteAnswer.skilllistid.intValue());
		row = lastRow(list);
		// After the answer, redrawing the row hides the buttons.
		assertEquals(View.GONE, row.findViewById(R.id.chat_item_left_buttom_botton_ll).getVisibility());

		// A step 0 deal is an order waiting for the user to confirm the reward.
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
				ContentType.GOGIRL_DATA_TYPE_SKILL_DEAL.getValue(), "deal-1", ChatPush.encode(deal(0))), 0);
		ChatPush.runLooper(200);
		row = lastRow(list);
		assertEquals("Sing：打赏订单已生成，确认打赏吗？",
				((TextView) row.findViewById(R.id.tv_skill_order_toast)).getText().toString());
		// Confirming sends the confirm request. Its reply carries deal(3), which the redrawn row
		// reports as confirmed.
		row.findViewById(R.id.ok_sure).performClick();
		ChatPush.runLooper(1000);
		row = lastRow(list);
		assertEquals("Sing：订单已确认", ((TextView) row.findViewById(R.id.chat_skill_order_step_text)).getText().toString());

		// Confirming also opens the score dialog. Accepting it unchanged sends 50 points for skill
		// 9 to peer 2002.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MarkSkillScoreDialog);
		dialog.findViewById(R.id.ok_sure).performClick();
		ChatPush.runLooper(1000);
		assertEquals(9, mark.skillid.intValue());
		assertEquals(2002, mark.peeruid.intValue());
		assertEquals(50, mark.point.intValue());
	}

	@Test
	public void recycledOrderRowsShowTheirOwnLabelsAndStep() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, 0);
		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		// a refused reward, a received reward and a refused ask (its asker, me, sees step five)
		SkillDealInfo ask = deal(2);
		ask.id = BigInteger.valueOf(57);
		ask.skillinfo.type = BigInteger.ZERO;
		SkillDealInfo received = deal(1);
		received.id = BigInteger.valueOf(56);
		SkillDealInfo finished = deal(3);
		finished.id = BigInteger.valueOf(54);
		SkillDealInfo pending = deal(0);
		pending.id = BigInteger.valueOf(58);
		pending.skillinfo.title = "Chess".getBytes();
		SkillDealInfo[] deals = { deal(2), received, ask, finished, pending };
		for (int i = 0; i < deals.length; i++) {
			ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
					ContentType.GOGIRL_DATA_TYPE_SKILL_DEAL.getValue(), "deal-" + i, ChatPush.encode(deals[i])), 0);
			ChatPush.runLooper(200);
		}
		// The five deals are the last five rows, so the first of them sits five from the end.
		int refused = list.getAdapter().getCount() - 5;
		View row = list.getAdapter().getView(refused, null, list);
		assertEquals("已拒绝", ((TextView) row.findViewById(R.id.ok_cancel)).getText().toString());
		// each drawn in the row the one before it leaves
		list.getAdapter().getView(refused + 1, row, list);
		assertEquals("拒绝", ((TextView) row.findViewById(R.id.ok_cancel)).getText().toString());
		assertEquals("已收到", ((TextView) row.findViewById(R.id.ok_sure)).getText().toString());
		// The refused reward drawn again over the received one's row shows
		// R.string.chatx_skill_accept on its sure button.
		list.getAdapter().getView(refused, row, list);
		assertEquals(activity.getString(R.string.chatx_skill_accept),
				((TextView) row.findViewById(R.id.ok_sure)).getText().toString());
		// The refused ask shows its step text, visible, in place of the reward row's buttons.
		list.getAdapter().getView(refused + 2, row, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.chat_skill_order_step_text).getVisibility());
		assertEquals("求赏已完成", ((TextView) row.findViewById(R.id.chat_skill_order_step_text)).getText().toString());
		list.getAdapter().getView(refused + 3, row, list);
		assertEquals("Sing：订单已确认", ((TextView) row.findViewById(R.id.chat_skill_order_step_text)).getText().toString());
		list.getAdapter().getView(refused + 4, row, list);
		// The pending Chess order has no step text, so the confirmed order's text must not carry
		// over.
		assertEquals("", ((TextView) row.findViewById(R.id.chat_skill_order_step_text)).getText().toString());
	}
}
