package com.valtetor.peipei.call;

import static com.valtetor.peipei.call.CallScreens.open;
import static com.valtetor.peipei.call.CallScreens.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.call.CallActivity;
import com.valtetor.peipei.activity.call.CallingActivity;
import com.valtetor.peipei.activity.main.CompanyFragment;
import com.valtetor.peipei.activity.main.MainActivity;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPeiGiftList;
import com.valtetor.peipei.protocol.asn.gogirl.RspPeiSessionActionNotify;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.db.dao.MessageStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.vender.im.ImSender;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * In an established call (uid 100 calls the companion uid 200): text, a face, a picture and a
 * gift go to the companion as call chat and show in the list; her burn-after-reading picture
 * shows and holding it sends her the receipt; mute and speaker switch. A sent video is stored under
 * its local id.
 */
@RunWith(RobolectricTestRunner.class)
public class CallChatTest {

	private AppServerStandIn server;
	/** The call chat the server passed on to the companion: type and data. */
	private final List<String> sent = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		CallScreens.sessionIds(server, 4242);
		server.answer("reqpeisessionactionnotify", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspPeiSessionActionNotify) rsp).lefttime = BigInteger.valueOf(600);
			}
		});
		server.answer("reqgetpeigiftlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				GiftInfo rose = new GiftInfo();
				try {
					// Every public field of the gift gets a value so none is left null: BigInteger
					// fields get zero and all others get the bytes of "rose". A public field of
					// any other type would make set throw.
					for (Field f : GiftInfo.class.getFields()) {
						f.set(rose, f.getType() == BigInteger.class ? BigInteger.ZERO : "rose".getBytes());
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				// The id and price are set after the loop so that it doesn't overwrite them; the
				// first test's gift click picks this one gift.
				rose.id = BigInteger.valueOf(7);
				rose.pricegold = BigInteger.valueOf(10);
				((RspGetPeiGiftList) rsp).giftlist.add(rose);
			}
		});
		server.answer("reqgogirltranschatdata", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				// Only the first item of each transfer request is recorded, so a request carrying
				// several items counts once in sent.
				GoGirlDataInfo data = (GoGirlDataInfo) ((ReqGoGirlTransChatData) req).chatdata.chatdatalist.get(0);
				// The answer runs on the server's thread while the test reads sent on its own, so
				// both sides lock on sent.
				synchronized (sent) {
					sent.add(data.type + ":" + new String(data.data));
				}
			}
		});
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		// The static user is what the app reads as the caller, uid 100.
		BAApplication.userInfo = self;
		RunningTask.set(MainActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		// the call is hung up, so the next test starts idle
		if (CallManager.getInstance().getCallState() != CallState.CALL_IDLE) {
			CallManager.getInstance().endCall();
			// Polls up to 50 times at 100 ms, giving the hang-up about 5 s to reach CALL_IDLE
			// before the server stops.
			for (int i = 0; i < 50 && CallManager.getInstance().getCallState() != CallState.CALL_IDLE; i++) {
				runLooper(100);
			}
		}
		server.stop();
		// The properties are process-wide, so they are cleared for the next test class.
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/** Calls Ann (200) from the companions tab; she answers, and the call screen opens. */
	private CallActivity callAnn() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Logs in as "100", the same uid as the installed user, before any dial.
		CallManager.getInstance().loginIlive("100", "sig");
		runLooper(1000);
		CompanyFragment company = (CompanyFragment) main.getSupportFragmentManager().findFragmentByTag("company");
		// Selecting Ann's entry dials her and creates the current session used below.
		company.onSelect(Xaccompany.UserInfo.newBuilder().setUid(200).setNick("Ann").setSex(2).setInfo("hi").build());
		open(CallingActivity.class);
		// Sent on Ann's side with the current session id, this is her answer; only after it can
		// the call screen be opened.
		ImSender.sendMessage("100", "Ann", 134, String.valueOf(CallManager.getInstance().getCurrentSession().getSessionId()), null);
		CallActivity call = (CallActivity) open(CallActivity.class);
		runLooper(1000);
		return call;
	}

	@Test
	public void chatFacePictureGiftMuteSpeaker() throws Exception {
		CallActivity call = callAnn();

		// text
		((EditText) call.findViewById(R.id.et_chat_text)).setText("hello");
		// With text in the field, the first click sends it (sent later holds "hello"); the second
		// click opens the menu.
		call.findViewById(R.id.ibtn_chat_plus).performClick();
		// a face from the third set, through the "+" menu's emoji item
		call.findViewById(R.id.ibtn_chat_plus).performClick();
		GridView menu = (GridView) call.findViewById(R.id.gv_chat_pic_select);
		// Position 2 of the menu is the emoji item, which shows the emoji pager.
		menu.performItemClick(null, 2, 2);
		ViewPager pager = (ViewPager) call.findViewById(R.id.emoji_viewpager);
		// The page's grid is built directly through the pager adapter, without swiping, and its
		// first face is sent.
		GridView faces = (GridView) pager.getAdapter().instantiateItem(pager, 7);
		faces.performItemClick(null, 0, 0);
		// a picture from the gallery
		menu.performItemClick(null, 0, 0);
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
		FileOutputStream out = new FileOutputStream(picture);
		// A real 8 by 8 PNG is written so that the returned Uri decodes as a picture.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Intent pick = shadowOf(call).getNextStartedActivityForResult().intent;
		// Delivers the file's Uri as the gallery result for the same intent the screen started.
		shadowOf(call).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		runLooper(1500);
		// a gift from the reward dialog
		call.findViewById(R.id.iv_reward).performClick();
		GridView gifts = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_gift);
		// The first cell is the only gift in the scripted list, the one with id 7.
		gifts.performItemClick(null, 0, 0);
		runLooper(1500);

		// the companion's burn-after-reading picture comes in; held and let go, it tells her
		byte[] png = StreamUtil.loadFile(picture.getAbsolutePath());
		// Injects Ann's (200) burn picture to uid 100 with message id "b1"; the receipt checked
		// later must carry that id.
		new SendMessageRequest().send(new byte[0], 1, 200, png, ContentType.GOGIRL_DATA_TYPE_CALL_BURN_IMAGE.getValue(),
				png.length, 100, "b1", "Ann", "me", 2, 1, 0L, null, null);
		// the list's first row is the pull-to-refresh header
		ListView rows = ((PullToRefreshListView) call.findViewById(R.id.lv_chat)).getRefreshableView();
		// Six rows are the header plus text, face, picture, gift and burn picture, so the loop
		// waits for all five items to show.
		for (int i = 0; i < 50 && rows.getAdapter().getCount() < 6; i++) {
			runLooper(100);
		}
		assertEquals(6, rows.getAdapter().getCount());
		// Row 5 is the last row, the burn picture on the received side.
		View burn = rows.getAdapter().getView(5, null, rows).findViewById(R.id.chat_item_content_pic_left_burn_image);
		// A down followed by an up is the hold and release that sends the receipt.
		burn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		burn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// Waits until six items reach the server; only the five kinds below are checked by
		// content.
		for (int i = 0; i < 50 && sent.size() < 6; i++) {
			runLooper(100);
		}
		synchronized (sent) {
			// The whole list becomes each assertion's message, so a failure shows everything that
			// was sent.
			String all = sent.toString();
			assertEquals(all, 6, sent.size());
			assertTrue(all, sent.contains(ContentType.GOGIRL_DATA_TYPE_CALL_TEXT.getValue() + ":hello"));
			// Smile, image and gift data vary, so only their type prefix is checked.
			assertTrue(all, all.contains(ContentType.GOGIRL_DATA_TYPE_CALL_SMILE.getValue() + ":"));
			assertTrue(all, all.contains(ContentType.GOGIRL_DATA_TYPE_CALL_IMAGE.getValue() + ":"));
			assertTrue(all, all.contains(ContentType.GOGIRL_DATA_TYPE_CALL_GIFT.getValue() + ":"));
			assertTrue(all, sent.contains(ContentType.RECEIPT.getValue() + ":b1"));
		}

		// mute and speaker
		call.findViewById(R.id.iv_mute).performClick();
		assertTrue(CallManager.getInstance().isMicMuted());
		call.findViewById(R.id.iv_speaker).performClick();
		// A single click leaves the speaker off, so it starts on during a call.
		assertFalse(CallManager.getInstance().isSpeakerOn());
		call.findViewById(R.id.iv_mute).performClick();
		// A second mute click turns the microphone back on, showing that mute toggles.
		assertFalse(CallManager.getInstance().isMicMuted());

	}

	@Test
	public void sentBurnPictureShowsItsPreview() throws Exception {
		CallActivity call = callAnn();

		// a picture from the gallery, sent burn-after-reading
		call.findViewById(R.id.ibtn_chat_plus).performClick();
		// Burn mode is entered before the picture is picked, so the picked picture is sent as a
		// burn picture.
		call.enterBurnMode();
		((GridView) call.findViewById(R.id.gv_chat_pic_select)).performItemClick(null, 0, 0);
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.png");
		FileOutputStream out = new FileOutputStream(picture);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Intent pick = shadowOf(call).getNextStartedActivityForResult().intent;
		shadowOf(call).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		ListView rows = ((PullToRefreshListView) call.findViewById(R.id.lv_chat)).getRefreshableView();
		// Two rows are the header and the burn picture's own row.
		for (int i = 0; i < 50 && rows.getAdapter().getCount() < 2; i++) {
			runLooper(100);
		}
		// after the pull-to-refresh header row
		assertEquals(2, rows.getAdapter().getCount());
		// my own burn row shows the picture it was stored with (in Ann's folder) as its preview
		View preview = rows.getAdapter().getView(1, null, rows).findViewById(R.id.chat_item_content_iv_ll_right_burn_image);
		// A bitmap background shows the preview was loaded from the stored picture and not from a
		// placeholder resource.
		assertTrue(preview.getBackground() instanceof BitmapDrawable);
	}

	@Test
	public void sentVideoIsStoredUnderItsLocalId() throws Exception {
		CallActivity call = callAnn();

		// a text, then a video chosen in the video picker
		((EditText) call.findViewById(R.id.et_chat_text)).setText("hello");
		call.findViewById(R.id.ibtn_chat_plus).performClick();
		File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
		FileOutputStream out = new FileOutputStream(clip);
		// A short file is written for the video picker result to name.
		out.write(new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2' });
		out.close();
		Intent pick = new Intent(Intent.ACTION_PICK);
		// The intent is started for a result first, so the shadow can return the picker's extras
		// for that request.
		call.startActivityForResult(pick, 1012);
		shadowOf(call).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra("video_select_value", 0).putExtra("video_select_uri", Uri.fromFile(clip)));
		ListView rows = ((PullToRefreshListView) call.findViewById(R.id.lv_chat)).getRefreshableView();
		// Three rows are the header, the text and the video.
		for (int i = 0; i < 50 && rows.getAdapter().getCount() < 3; i++) {
			runLooper(100);
		}
		assertEquals(3, rows.getAdapter().getCount());
		// Extra time lets the video's store update and file save finish before the store is read.
		runLooper(1000);

		// read back from the store, the video's row names its file by its local id
		ChatMessage video = MessageStore.getInstance(call, 200, false).getLastMessage();
		assertEquals(ContentType.VIDEO.getValue(), video.getType());
		assertEquals(String.valueOf(video.getLocalId()), video.getContent());
		assertEquals(String.valueOf(video.getLocalId()), video.getMsgId());
	}
}
