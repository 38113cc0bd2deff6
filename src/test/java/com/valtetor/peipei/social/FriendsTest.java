/*
 * Covers MainFriendsActivity and SearchResultActivity against a local AppServerStandIn. The
 * friends tests do not load the list from the server. They build the activity, hand follow records
 * straight to onFollowsLoaded and run the looper; only unfollow and remark go to the server, which
 * gives its default answers. The search test registers an answer that filters a fixed list of
 * nicks by the search word. follow builds a follow record with fixed alias, loyalty, sex and head
 * picture key.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.main.MainFriendsActivity;
import com.valtetor.peipei.activity.main.SearchResultActivity;
import com.valtetor.peipei.activity.space.SpaceActivity;
import com.valtetor.peipei.chat.ChatPush;
import com.valtetor.peipei.protocol.asn.gogirl.FollowInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqSearchUserByNick;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetFollowInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspSearchUserByNick;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.view.AttentionItem;

import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My friends against the server stand-in: follows are grouped by the first letter of their names
 * (Chinese names by pinyin), a row opens the profile, and unfollowing removes the row once the
 * server agrees; a remark the server takes replaces the name in the row; a search lists the users
 * whose nick holds the word.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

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
		RunningTask.set(MainFriendsActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void followsSortedOpenAndUnfollow() throws Exception {
		MainFriendsActivity activity = Robolectric.buildActivity(MainFriendsActivity.class).setup().get();
		runLooper(1000);
		RetFollowInfoList follows = new RetFollowInfoList();
		follows.add(follow(201, "Zoe"));
		follows.add(follow(202, "安娜"));
		follows.add(follow(203, "9lives"));
		// Handing the records to onFollowsLoaded directly fixes the list contents without a server
		// answer.
		activity.onFollowsLoaded(0, follows, 1);
		runLooper(200);

		ListView list = (ListView) activity.findViewById(R.id.follow_listview);
		assertEquals(3, list.getAdapter().getCount());
		// 安娜 is "an" in pinyin: under A, then Z, and the digit last under #
		assertEquals("A", ((AttentionItem) list.getAdapter().getItem(0)).getSortLetter());
		assertEquals("Z", ((AttentionItem) list.getAdapter().getItem(1)).getSortLetter());
		assertEquals("#", ((AttentionItem) list.getAdapter().getItem(2)).getSortLetter());

		// The list has no header row, so position 1 is the second sorted item, Zoe with uid 201,
		// not 安娜, who was added second.
		list.performItemClick(null, 1, 1);
		Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SpaceActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals(201, profile.getIntExtra("mainhallfragment_userid", -1));

		// Unfollowing uid 202 (安娜) removes the A row once the server has answered, which leaves
		// Zoe first.
		activity.deleteFollow(202, 0);
		runLooper(1500);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Zoe", ((AttentionItem) list.getAdapter().getItem(0)).getName());
	}

	@Test
	public void followWithEmptyNickGoesUnderHash() throws Exception {
		MainFriendsActivity activity = Robolectric.buildActivity(MainFriendsActivity.class).setup().get();
		runLooper(1000);
		RetFollowInfoList follows = new RetFollowInfoList();
		follows.add(follow(201, "Zoe"));
		// An empty nick has no first letter and goes under #, like the nick that starts with a
		// digit.
		follows.add(follow(202, ""));
		activity.onFollowsLoaded(0, follows, 1);
		runLooper(200);

		ListView list = (ListView) activity.findViewById(R.id.follow_listview);
		assertEquals(2, list.getAdapter().getCount());
		// It sorts after Zoe, at index 1.
		assertEquals("#", ((AttentionItem) list.getAdapter().getItem(1)).getSortLetter());
	}

	@Test
	public void remarkRenamesRow() throws Exception {
		MainFriendsActivity activity = Robolectric.buildActivity(MainFriendsActivity.class).setup().get();
		runLooper(1000);
		RetFollowInfoList follows = new RetFollowInfoList();
		follows.add(follow(201, "Zoe"));
		activity.onFollowsLoaded(0, follows, 1);
		runLooper(200);

		ListView list = (ListView) activity.findViewById(R.id.follow_listview);
		// The remark button on the fresh row opens an alert dialog whose whole view is the edit
		// field.
		list.getAdapter().getView(0, null, list).findViewById(R.id.item_attenion_btn_remark).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Zo");
		// Confirming sends the remark; after the server answers, a newly built row shows the
		// remark in place of the nick.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		runLooper(1500);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Zo", ((TextView) row.findViewById(R.id.item_attention_tv_nick)).getText().toString());
	}

	@Test
	public void searchListsMatchingNicks() throws Exception {
		server.answer("reqsearchuserbynick", new AppServerStandIn.Answer() {
			public void fill(Object req, Object rsp) {
				String word = new String(((ReqSearchUserByNick) req).searchword);
				String[] nicks = {"Anna", "Bob", "Annie"};
				for (int i = 0; i < nicks.length; i++) {
					// contains is case-sensitive, so the word Ann matches Anna and Annie and skips
					// Bob.
					if (nicks[i].contains(word)) {
						GoGirlUserInfo user = ChatPush.empty(GoGirlUserInfo.class);
						// The uids follow list position, so Anna is 201 and Annie is 203.
						user.uid = BigInteger.valueOf(201 + i);
						user.nick = nicks[i].getBytes();
						((RspSearchUserByNick) rsp).userlist.add(user);
					}
				}
			}
		});
		SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		EditText field = (EditText) search.findViewById(R.id.edittext_head);
		// Searching with an empty field only raises a toast, which reuses str_write_dynamic_empty;
		// the test does not wait on the server here.
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(search.getString(R.string.str_write_dynamic_empty), ShadowToast.getTextOfLatestToast());

		field.setText("Ann");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		runLooper(1500);
		ListView list = (ListView) search.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		// The answer's order is kept, with Anna first and Annie second.
		assertEquals("Annie", new String(((GoGirlUserInfo) list.getAdapter().getItem(1)).nick));
	}

	private static RetFollowInfo follow(int uid, String nick) {
		RetFollowInfo info = new RetFollowInfo();
		info.followinfo = new FollowInfo();
		info.followinfo.alias = new byte[0];
		info.loyalty = BigInteger.ZERO;
		info.followuserinfo = new GoGirlUserInfo();
		info.followuserinfo.uid = BigInteger.valueOf(uid);
		// Each follow gets sex 2, an empty alias and head picture key, and loyalty zero.
		info.followuserinfo.sex = BigInteger.valueOf(2);
		info.followuserinfo.nick = nick.getBytes();
		info.followuserinfo.headpickey = new byte[0];
		return info;
	}
}
