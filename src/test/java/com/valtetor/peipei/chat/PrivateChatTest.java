/*
 * Runs the app's private chat screen end to end under Robolectric against an AppServerStandIn,
 * with a second socket connection playing the other user so each message can be checked in both
 * directions. Each test opens ChatActivity from the intent the app itself builds and runs the main
 * looper in fixed slices so replies and pushes get handled. It then reads the list adapter's rows,
 * the ChatMessageDao store and what reached the peer's socket. setUp has to run before any
 * activity is built, since it publishes the server's port, installs the signed-in user and
 * connects the peer; tearDown undoes all of these. The peer's outgoing messages are built with
 * SendMessageRequest, while its socket only receives.
 */
package com.valtetor.peipei.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.ImageDetailActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.chat.face.FaceItem;
import com.valtetor.peipei.activity.chat.face.ThirdFaceSetManager;
import com.valtetor.peipei.activity.dialog.ConfirmDialog;
import com.valtetor.peipei.model.biz.chat.ChatMessageHelper;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlConnSvrV2;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.database.dao.ChatMessageDao;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.StorageHelper;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Private chat against the server stand-in: the app (uid 1001) has the chat with Eve (uid 2002)
 * open; Eve is played by a connection of her own.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

	/**
	 * A new server is created for each test with 0, and its real port is read back after start.
	 */
	private AppServerStandIn server;
	private Peer eve;
	/**
	 * The retcode the answer callback in failedSendIsResentAndRefusalsShowTheirNotices puts into
	 * each send reply. The test thread changes it between sends while the callback reads it, and
	 * volatile makes each new value visible to that reader.
	 */
	private volatile int sendRetcode;

	/** The other user: her own connection to the stand-in, where what is sent to her arrives. */
	private static class Peer {
		/**
		 * Filled by the reader thread and drained by next(). It is unbounded and holds one entry
		 * per chat push.
		 */
		final BlockingQueue<GoGirlDataInfo> received = new LinkedBlockingQueue<GoGirlDataInfo>();
		final Socket socket;

		/**
		 * Opens a TCP connection to the server on loopback and sends one connect request for uid.
		 * The request is framed as a 4-byte length followed by the encoded YdmxMsg. The
		 * constructor blocks until the connect reply frame arrives, so the uid is connected by the
		 * time it returns, before any test sends it anything.
		 */
		Peer(int port, int uid) throws Exception {
			socket = new Socket("127.0.0.1", port);
			final DataInputStream in = new DataInputStream(socket.getInputStream());
			// Only the uid is set on the object ChatPush.empty returns.
			ReqGoGirlConnSvrV2 connect = ChatPush.empty(ReqGoGirlConnSvrV2.class);
			connect.uid = BigInteger.valueOf(uid);
			GoGirlPkt pkt = new GoGirlPkt();
			pkt.choiceId = GoGirlPkt.REQGOGIRLCONNSVRV2_CID;
			pkt.reqgogirlconnsvrv2 = connect;
			// The GoGirlPkt goes inside PKTS, which goes inside the YdmxMsg body. The reader below
			// unwraps this same nesting in reverse.
			YdmxMsg msg = AsnBase.createYdmx(new byte[0], 1);
			PKTS pkts = new PKTS();
			pkts.choiceId = PKTS.GOGIRLPKT_CID;
			pkts.gogirlpkt = pkt;
			msg.body = pkts;
			byte[] data = new AsnBase().encode(msg);
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			// writeInt writes the length as 4 big-endian bytes, and the length does not count
			// itself. The reader side expects this same framing.
			out.writeInt(data.length);
			out.write(data);
			out.flush();
			// the connect reply
			in.readFully(new byte[in.readInt()]);
			// Keeps reading frames until the stream fails. A close from either side makes readInt
			// or readFully throw, and that ends the loop through the catch.
			Thread reader = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						while (true) {
							byte[] frame = new byte[in.readInt()];
							in.readFully(frame);
							GoGirlPkt push = ((YdmxMsg) AsnBase.decode(frame)).body.gogirlpkt;
							// Pushes that are not chat data are still read in full and then
							// dropped, so the stream stays aligned on frame boundaries.
							if (push.reqgogirltranschatdata != null) {
								// Only the first GoGirlDataInfo of each push is kept. Each test
								// message carries one.
								received.add((GoGirlDataInfo) push.reqgogirltranschatdata.chatdata.chatdatalist.get(0));
							}
						}
					} catch (Exception e) {
						// closed
					}
				}
			});
			// As a daemon, a reader blocked in readInt cannot keep the JVM alive after the tests
			// finish.
			reader.setDaemon(true);
			reader.start();
		}

		/** Eve sends one message to me (1001), as her app sends it. */
		void send(int type, byte[] data, int length, String burnId) {
			// Sends from uid 2002 to uid 1001 with the nicks "Eve" and "me". The content type,
			// bytes, length and burn id come from the caller, and the other positional arguments
			// are passed as they stand. The tests pass length 3 for a three-byte voice and -1 for
			// a receipt.
			new SendMessageRequest().send(new byte[0], 1, 2002, data, type, length, 1001, burnId, "Eve", "me", 2, 1,
					0L, null, null);
		}

		GoGirlDataInfo next() throws InterruptedException {
			// Returns null after 10 seconds with nothing queued. A message that never arrives then
			// fails an assertNotNull or a field read instead of hanging the test.
			return received.poll(10, TimeUnit.SECONDS);
		}
	}

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		// Both the socket port and the HTTP port point at the same server. They are set before any
		// activity is built so the app picks them up.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(1001);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(ChatActivity.class);
		// Connected last, once the server is listening on a known port.
		eve = new Peer(server.getPort(), 2002);
	}

	@After
	public void tearDown() throws Exception {
		// Closing the socket first ends the reader thread. Clearing the properties keeps the next
		// test from using this server's port.
		eve.socket.close();
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	/** The chat with Eve opened as the app opens it (ChatActivity.startChat). */
	private static ActivityController<ChatActivity> open() throws Exception {
		// A plain Activity stands as the launcher, so the intent startChat fires can be captured.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ChatActivity.startChat(from, 2002, "Eve", 2, false, false, 0);
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The chat is built from the captured intent, so it gets exactly the extras startChat put
		// in.
		ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
		// Gives the work the chat posts on opening time to finish before the test starts reading
		// views.
		ChatPush.runLooper(500);
		return chat;
	}

	private static ListView rows(ChatActivity chat) {
		return (ListView) chat.findViewById(R.id.lv_chat);
	}

	/** The row view of position as the list shows it. */
	private static View row(ChatActivity chat, int position) {
		ListView list = rows(chat);
		// Passing a null convertView makes the adapter inflate and bind a new row, independent of
		// which rows the ListView has laid out.
		return list.getAdapter().getView(position, null, list);
	}

	/** Runs the looper until the chat shows count rows. */
	private static void waitForRows(ChatActivity chat, int count) throws InterruptedException {
		// Polls at most 50 times in 100 ms looper slices, about 5 seconds, and stops early once
		// the count is reached. The assert then reports the actual count; a count above the target
		// also fails it.
		for (int i = 0; i < 50 && rows(chat).getAdapter().getCount() < count; i++) {
			ChatPush.runLooper(100);
		}
		assertEquals(count, rows(chat).getAdapter().getCount());
	}

	private static ChatMessage message(ChatActivity chat, int position) {
		return (ChatMessage) rows(chat).getAdapter().getItem(position);
	}

	@Test
	public void sentTextAndEmojiShowAndStay() throws Exception {
		ActivityController<ChatActivity> controller = open();
		ChatActivity chat = controller.get();
		EditText input = (EditText) chat.findViewById(R.id.et_chat_text);
		input.setText("hello");
		// a face from the first emoji page goes into the text
		chat.findViewById(R.id.ibtn_chat_face).performClick();
		ViewPager pager = (ViewPager) chat.findViewById(R.id.emoji_viewpager);
		// instantiateItem for page 0 returns the GridView the pager adapter builds for the first
		// page. A click on its first face's image inserts that face into the input.
		GridView faces = (GridView) pager.getAdapter().instantiateItem(pager, 0);
		faces.getAdapter().getView(0, null, faces).findViewById(R.id.item_iv_face).performClick();
		String text = input.getText().toString();
		// This only checks that the text grew. The exact characters the face adds are read back
		// and compared below.
		assertTrue(text.length() > "hello".length());
		// With text in the input, this button sends it.
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);

		assertEquals(1, rows(chat).getAdapter().getCount());
		assertEquals(MessageStatus.SUCCESS.getValue(), message(chat, 0).getStatus());
		View sent = row(chat, 0);
		assertEquals(text, ((TextView) sent.findViewById(R.id.chat_item_content_text_right)).getText().toString());
		assertEquals(View.GONE, sent.findViewById(R.id.chat_item_right_send_pb).getVisibility());
		assertEquals(View.GONE, sent.findViewById(R.id.chat_item_right_sendflag_ibtn).getVisibility());
		// beside my own avatar
		assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) sent.findViewById(R.id.chat_item_head_right))
				.startsWith("http://1001@"));
		GoGirlDataInfo got = eve.next();
		assertEquals(ContentType.TEXT.getValue(), got.type.intValue());
		assertEquals(text, new String(got.data));

		// reopened, the row is read back from the store
		controller.pause().stop().destroy();
		ChatActivity again = open().get();
		assertEquals(1, rows(again).getAdapter().getCount());
		assertEquals(text, message(again, 0).getContent());
		assertEquals(MessageStatus.SUCCESS.getValue(), message(again, 0).getStatus());
	}
	@Test
	public void pushedTextShowsInOpenChatOrCountsUnread() throws Exception {
		ActivityController<ChatActivity> controller = open();
		ChatActivity chat = controller.get();
		eve.send(ContentType.TEXT.getValue(), "hi".getBytes(), 0, "");
		waitForRows(chat, 1);
		assertEquals("hi", ((TextView) row(chat, 0).findViewById(R.id.chat_item_content_text_left)).getText()
				.toString());
		// The store for the conversation with uid 2002. It is read again after the activity is
		// destroyed.
		ChatMessageDao store = ChatMessageDao.getInstance(chat, 2002, false);
		assertEquals("hi", store.query(0, 20).get(0).getContent());
		assertEquals(0, ChatMessageHelper.getUnreadCount(chat));

		// with the chat closed it is kept and counted unread
		controller.pause().stop().destroy();
		eve.send(ContentType.TEXT.getValue(), "still there?".getBytes(), 0, "");
		ChatPush.runLooper(1000);
		assertEquals(2, store.query(0, 20).size());
		assertEquals(1, store.getUnreadCount());
		assertEquals(1, ChatMessageHelper.getUnreadCount(chat));
	}
	@Test
	public void deletingTwoRowsDeletesThoseTwo() throws Exception {
		ChatActivity chat = open().get();
		// Waiting for each row before the next send fixes the order "one", "two", "three" at
		// positions 0, 1 and 2.
		eve.send(ContentType.TEXT.getValue(), "one".getBytes(), 0, "");
		waitForRows(chat, 1);
		eve.send(ContentType.TEXT.getValue(), "two".getBytes(), 0, "");
		waitForRows(chat, 2);
		eve.send(ContentType.TEXT.getValue(), "three".getBytes(), 0, "");
		waitForRows(chat, 3);
		// Deletes list positions 0 and 1. "three" then moves from position 2 to position 0, in
		// both the list and the store.
		chat.deleteMessages(rows(chat), new int[] { 0, 1 });
		ChatPush.runLooper(200);
		assertEquals(1, rows(chat).getAdapter().getCount());
		assertEquals("three", message(chat, 0).getContent());
		ChatMessageDao store = ChatMessageDao.getInstance(chat, 2002, false);
		assertEquals(1, store.query(0, 20).size());
		assertEquals("three", store.query(0, 20).get(0).getContent());
	}
	/** A small picture's bytes. */
	private static byte[] picture() {
		// An 8x8 bitmap compressed to PNG. The quality argument has no effect on PNG.
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	private static void touch(View view, int action) {
		// A single-pointer event at (1, 1), inside the view, with both event times 0. The tests
		// hold by sleeping between the down event and the up event.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	@Test
	public void voiceImageAndVideoGoBothWays() throws Exception {
		// Sends a voice and a photo, checking what Eve receives and that both rows reach SUCCESS.
		// Then it takes Eve's voice, picture and video pushes and opens each one from its row.
		ChatActivity chat = open().get();
		// a voice: held for over a second (the recorder writes nothing here: the test puts the recording)
		chat.findViewById(R.id.ibtn_chat_voice).performClick();
		// The file holds four bytes and is written before the button is pressed.
		FileOutputStream recording = new FileOutputStream(new File(chat.getCacheDir(), "chat_voice.amr"));
		recording.write(new byte[] { 1, 2, 3, 4 });
		recording.close();
		View record = chat.findViewById(R.id.btn_chat_record);
		touch(record, MotionEvent.ACTION_DOWN);
		Thread.sleep(1100);
		touch(record, MotionEvent.ACTION_UP);
		GoGirlDataInfo voice = eve.next();
		assertEquals(ContentType.VOICE.getValue(), voice.type.intValue());
		assertEquals(1, voice.datainfo.intValue());
		// a photo
		chat.findViewById(R.id.tv_chat_take_photo).performClick();
		FileOutputStream photo = new FileOutputStream(StreamUtil.getCameraFile());
		photo.write(picture());
		photo.close();
		// Delivers RESULT_OK, with an empty intent, to the request the photo button started. The
		// app then reads the camera file written above.
		shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent());
		// Two rows: the voice and the photo.
		waitForRows(chat, 2);
		GoGirlDataInfo image = eve.next();
		assertNotNull(image);
		assertEquals(ContentType.IMAGE.getValue(), image.type.intValue());
		// The looper runs again after Eve gets the image, so both send replies are handled before
		// the statuses are read.
		ChatPush.runLooper(500);
		assertEquals(MessageStatus.SUCCESS.getValue(), message(chat, 0).getStatus());
		assertEquals(MessageStatus.SUCCESS.getValue(), message(chat, 1).getStatus());

		// Eve's voice, picture and video
		eve.send(ContentType.VOICE.getValue(), new byte[] { 5, 6, 7 }, 3, "");
		waitForRows(chat, 3);
		eve.send(ContentType.IMAGE.getValue(), picture(), 0, "");
		waitForRows(chat, 4);
		eve.send(ContentType.VIDEO.getValue(), "clip1".getBytes(), 0, "");
		waitForRows(chat, 5);
		// the voice plays from its file
		ChatMessage heard = message(chat, 2);
		// A received voice is stored under the chat directory for uid 2002 and the voice type,
		// named by its local id.
		File voiceFile = new File(PhoneValidator.getChatDir(chat, 2002, ContentType.VOICE.getValue()),
				String.valueOf(heard.getLocalId()));
		assertTrue(voiceFile.exists());
		// ShadowMediaPlayer needs media info registered for this path before it will play. Here
		// that is a 3000 ms duration with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceFile.getAbsolutePath()),
				new ShadowMediaPlayer.MediaInfo(3000, 0));
		row(chat, 2).findViewById(R.id.chat_item_voice_left).performClick();
		assertTrue(BAApplication.voicePlayer.isPlaying());
		// the picture opens full size
		shadowOf(chat).clearNextStartedActivities();
		row(chat, 3).findViewById(R.id.chat_item_left_image_pic).performClick();
		Intent detail = shadowOf(chat).getNextStartedActivity();
		assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertTrue(new File(detail.getExtras().getStringArrayList("extra_image").get(0)).exists());
		// the video (once downloaded to the card) opens in the player
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The file is named after the pushed bytes "clip1". It is created empty, which is enough
		// for the row to treat it as downloaded.
		File video = new File(StorageHelper.getInstance().getVideoDir(), "clip1.mp4");
		video.getParentFile().mkdirs();
		video.createNewFile();
		row(chat, 4).findViewById(R.id.chat_item_video_left_pic).performClick();
		Intent player = shadowOf(chat).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, player.getAction());
		assertEquals(Uri.fromFile(video), player.getData());
	}
	@Test
	public void videoRowWithoutItsFileDropsTheRecycledThumbnail() throws Exception {
		ChatActivity chat = open().get();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File video = new File(StorageHelper.getInstance().getVideoDir(), "clip1.mp4");
		video.getParentFile().mkdirs();
		video.createNewFile();
		eve.send(ContentType.VIDEO.getValue(), "clip1".getBytes(), 0, "");
		waitForRows(chat, 1);
		eve.send(ContentType.VIDEO.getValue(), "clip2".getBytes(), 0, "");
		waitForRows(chat, 2);
		View row = row(chat, 0);
		ImageView thumb = (ImageView) row.findViewById(R.id.chat_item_video_left_pic);
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(thumb).startsWith(Uri.fromFile(video).toString()));
		// clip2 is not on the device: drawn in clip1's row, it is not given clip1's thumbnail
		rows(chat).getAdapter().getView(1, row, rows(chat));
		assertNull(ImageLoader.getInstance().getLoadingUriForView(thumb));
	}
	@Test
	public void burnAfterReadingBothWays() throws Exception {
		ChatActivity chat = open().get();
		// my burn voice; Eve hears it and her receipt burns my row
		chat.findViewById(R.id.tv_chat_burn).performClick();
		FileOutputStream recording = new FileOutputStream(new File(chat.getCacheDir(), "chat_voice.amr"));
		recording.write(new byte[] { 1, 2, 3, 4 });
		recording.close();
		View record = chat.findViewById(R.id.btn_chat_burn_record);
		touch(record, MotionEvent.ACTION_DOWN);
		Thread.sleep(1100);
		touch(record, MotionEvent.ACTION_UP);
		GoGirlDataInfo burnVoice = eve.next();
		assertEquals(ContentType.BURN_VOICE.getValue(), burnVoice.type.intValue());
		// The dataid of the burn voice serves as its burn id. Eve's receipt returns it both as the
		// data and as the burn id.
		String burnId = new String(burnVoice.dataid);
		assertTrue(burnId.length() > 0);
		ChatPush.runLooper(500);
		eve.send(ContentType.RECEIPT.getValue(), burnId.getBytes(), -1, burnId);
		ChatPush.runLooper(1000);
		ChatMessageDao store = ChatMessageDao.getInstance(chat, 2002, false);
		// The burn voice is the first stored row.
		assertEquals(MessageStatus.READED_BURN.getValue(), store.query(0, 20).get(0).getStatus());
		// the open chat's row is burned as well
		assertEquals(MessageStatus.READED_BURN.getValue(), message(chat, 0).getStatus());

		// Eve's burn picture: while held it shows with its seconds counting down; then it is burned and the receipt goes back
		eve.send(ContentType.BURN_IMAGE.getValue(), picture(), 0, "b1");
		waitForRows(chat, 2);
		// Uses a laid-out child instead of a new getView row, so the touch reaches the view the
		// list is actually showing. Child index 1 equals position 1 while the list is scrolled to
		// its top.
		View button = rows(chat).getChildAt(1).findViewById(R.id.chat_item_content_pic_left_burn_image);
		ViewGroup preview = (ViewGroup) chat.findViewById(R.id.chat_image_full);
		touch(button, MotionEvent.ACTION_DOWN);
		// Runs the tasks the touch posted, so the preview is shown before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, preview.getVisibility());
		// The preview's second child holds the countdown, which starts at "10".
		TextView seconds = (TextView) preview.getChildAt(1);
		assertEquals("10", seconds.getText().toString());
		// Both real time and looper time are advanced here, so the countdown has moved below 10
		// whichever clock it follows.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(Integer.parseInt(seconds.getText().toString()) < 10);
		assertEquals(View.VISIBLE, preview.getVisibility());
		// released, it closes; its 10 seconds run on
		touch(button, MotionEvent.ACTION_UP);
		assertEquals(View.GONE, preview.getVisibility());
		// 11 looper seconds cover the rest of the 10-second countdown. The preview must stay
		// closed while the row and its store entry burn and the "b1" receipt goes out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertEquals(View.GONE, preview.getVisibility());
		assertEquals(MessageStatus.READED_BURN.getValue(), message(chat, 1).getStatus());
		assertEquals(MessageStatus.READED_BURN.getValue(), store.query(0, 20).get(1).getStatus());
		GoGirlDataInfo receipt = eve.next();
		assertEquals(ContentType.RECEIPT.getValue(), receipt.type.intValue());
		assertEquals("b1", new String(receipt.data));
	}
	@Test
	public void pushedSmilesShowTheirOwnPictures() throws Exception {
		ChatActivity chat = open().get();
		eve.send(ContentType.GOGIRL_DATA_TYPE_SMILE.getValue(), "smile_2".getBytes(), 0, "");
		waitForRows(chat, 1);
		eve.send(ContentType.GOGIRL_DATA_TYPE_SMILE.getValue(), "smile_3".getBytes(), 0, "");
		waitForRows(chat, 2);
		// each shows the picture the smile picker shows for it (second and third on its first page)
		List<FaceItem> picker = ThirdFaceSetManager.getInstance().getPages(chat).get(0);
		assertEquals("smile_2", picker.get(1).getCode());
		assertEquals("smile_3", picker.get(2).getCode());
		assertEquals(picker.get(1).getResId(), shadowOf(((ImageView) row(chat, 0)
				.findViewById(R.id.chat_item_file_image_left)).getDrawable()).getCreatedFromResId());
		assertEquals(picker.get(2).getResId(), shadowOf(((ImageView) row(chat, 1)
				.findViewById(R.id.chat_item_file_image_left)).getDrawable()).getCreatedFromResId());
	}
	@Test
	public void failedSendIsResentAndRefusalsShowTheirNotices() throws Exception {
		// Registered before the chat opens, so every send made in this test gets the answer.
		server.answer("reqgogirltranschatdata", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				((RspGoGirlTransChatData) rsp).retcode = BigInteger.valueOf(sendRetcode);
			}
		});
		ChatActivity chat = open().get();
		EditText input = (EditText) chat.findViewById(R.id.et_chat_text);
		sendRetcode = -1;
		input.setText("hello");
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);
		assertEquals(MessageStatus.FAILED.getValue(), message(chat, 0).getStatus());
		View flag = row(chat, 0).findViewById(R.id.chat_item_right_sendflag_ibtn);
		assertEquals(View.VISIBLE, flag.getVisibility());
		// resent from its row: the same row, sent
		sendRetcode = 0;
		// Resending from the flag reuses the failed row, so the count stays at 1 while the status
		// turns to SUCCESS in both the list and the store.
		flag.performClick();
		ChatPush.runLooper(1000);
		assertEquals(1, rows(chat).getAdapter().getCount());
		assertEquals(MessageStatus.SUCCESS.getValue(), message(chat, 0).getStatus());
		assertEquals(MessageStatus.SUCCESS.getValue(),
				ChatMessageDao.getInstance(chat, 2002, false).query(0, 20).get(0).getStatus());

		// blacklisted: a notice row
		sendRetcode = -28045;
		input.setText("are you there?");
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		// The third row is the notice, after "hello" and "are you there?".
		waitForRows(chat, 3);
		assertEquals(chat.getString(R.string.add_black_content), message(chat, 2).getContent());
		// talk limit: its dialog
		sendRetcode = -28013;
		input.setText("hello?");
		chat.findViewById(R.id.ibtn_chat_plus).performClick();
		ChatPush.runLooper(1000);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
