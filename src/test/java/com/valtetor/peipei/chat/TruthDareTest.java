/*
 * Pushes truth-or-dare messages into a chat with user 2002 through ChatBiz.onConnectResult and
 * checks the rows and dialogs they produce. A truth card is an encoded TruthInfo. Clicking one of
 * its answer boards sends ReqTruthAnswer, which the local server records in answered, and the
 * board's tag then changes to the progress string. A dare result is JSON with Base64 nicks and
 * opens a DareResultDialog; the second test shows the memo also appears in the chat row when no
 * nick is given.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.DareResultDialog;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqTruthAnswer;
import com.valtetor.peipei.protocol.asn.gogirl.TruthAnswer;
import com.valtetor.peipei.protocol.asn.gogirl.TruthInfo;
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
 * Truth or dare in a chat: a pushed truth card shows its question and answers; picking one sends
 * the answer and marks the card; a pushed dare result opens its dialog with the dared user.
 */
@RunWith(RobolectricTestRunner.class)
public class TruthDareTest {

	private AppServerStandIn server;
	/**
	 * Written in the server's answer and read by the test after runLooper; volatile makes that
	 * write visible across threads.
	 */
	private volatile ReqTruthAnswer answered;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		server.answer("reqtruthanswer", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				answered = (ReqTruthAnswer) req;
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

	@Test
	public void answerTruthAndSeeDareResult() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, 0);
		// A card with two answers, ids 7 and 8, in that order; the first board shows answer 7.
		TruthInfo truth = ChatPush.empty(TruthInfo.class);
		truth.truthid = "truth-1".getBytes();
		truth.strquestion = "First love?".getBytes();
		TruthAnswer answer = ChatPush.empty(TruthAnswer.class);
		answer.answerid = BigInteger.valueOf(7);
		answer.answermemo = "At school".getBytes();
		truth.answerlist.add(answer);
		TruthAnswer other = ChatPush.empty(TruthAnswer.class);
		other.answerid = BigInteger.valueOf(8);
		other.answermemo = "Never".getBytes();
		truth.answerlist.add(other);
		// The encoded card is the payload, with the truthid as message id.
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
				ContentType.GOGIRL_DATA_TYPE_TRUTH.getValue(), "truth-1", ChatPush.encode(truth)), 0);
		ChatPush.runLooper(200);

		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		TextView question = (TextView) row.findViewById(R.id.chat_item_truth_content_text_right);
		// The question is shown after the truth_head prefix text.
		assertEquals(activity.getString(R.string.truth_head) + "First love?", question.getText().toString());
		TextView board = (TextView) row.findViewById(R.id.chat_item_truth_problem_board_layout_right)
				.findViewById(R.id.chat_truth_problem_board_tv);
		assertEquals("At school", board.getText().toString());
		board.performClick();
		ChatPush.runLooper(1000);
		// The clicked board was bound to answer 7, so the request carries 7.
		assertEquals(7, answered.answerid.intValue());
		// the card is answered: its boards now carry the passed progress (once the reply is in)
		Object progress = null;
		// Polls up to 50 times at 100 ms of looper time each, rebuilding the last row every round
		// so it binds the current state, and stops once the tag reads "7,1"; the assert below
		// fails if it never does.
		for (int i = 0; i < 50 && !"7,1".equals(progress); i++) {
			ChatPush.runLooper(100);
			row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
			progress = row.findViewById(R.id.chat_truth_problem_board_tv).getTag();
		}
		assertEquals("7,1", progress);

		// darenick1 is the Base64 of "Eve" with no line breaks; the dialog shows it decoded.
		String dare = "{\"dareuid1\":\"2002\",\"darenick1\":\""
				+ Base64.encodeToString("Eve".getBytes(), Base64.NO_WRAP) + "\",\"memo\":\"Sing a song\"}";
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
				ContentType.GOGIRL_DATA_TYPE_DARE_RESULT.getValue(), "dare-1", dare.getBytes()), 0);
		ChatPush.runLooper(200);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DareResultDialog);
		assertEquals("Eve", ((TextView) dialog.findViewById(R.id.dare_item_user_nick_1)).getText().toString());
		assertEquals("Sing a song", ((TextView) dialog.findViewById(R.id.dare_item_user_content)).getText().toString());
	}

	@Test
	public void dareResultWithoutNicksShowsItsMemo() throws Exception {
		ChatActivity activity = ChatPush.openChat(2002, 0);
		// Two uids and no nick fields; only the memo "Dance" is asserted.
		String dare = "{\"dareuid1\":\"2002\",\"dareuid2\":\"3003\",\"memo\":\"Dance\"}";
		ChatBiz.getInstance(activity).onConnectResult(0, ChatPush.chat(2002, 1001,
				ContentType.GOGIRL_DATA_TYPE_DARE_RESULT.getValue(), "dare-2", dare.getBytes()), 0);
		ChatPush.runLooper(200);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DareResultDialog);
		assertEquals("Dance", ((TextView) dialog.findViewById(R.id.dare_item_user_content)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.lv_chat);
		View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
		// The same memo is also shown in the newest chat row.
		assertEquals("Dance", ((TextView) row.findViewById(R.id.dare_item_user_content)).getText().toString());
	}
}
