/*
 * Drives the own-album screens under Robolectric. setUp starts a fresh server, points both port
 * properties at it and installs uid 100 as the signed-in user. The test then registers canned
 * answers for the album-list and photo-key requests before any activity is built. The album screen
 * is opened for that same uid 100; the intent its first album starts is fed straight into building
 * the photo screen, whose add button and long-click delete are then exercised. Each
 * getNextStartedActivity call removes the intent it returns, so each started screen is checked
 * exactly once.
 */
package com.valtetor.peipei.space;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.MineDirctorySdcPhotosListActivity;
import com.valtetor.peipei.activity.mine.MineNetPhotosListActivity;
import com.valtetor.peipei.activity.space.SpaceAlbumActivity;
import com.valtetor.peipei.chat.ChatPush;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.PhotoInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetAlbumList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetPhotoKeyList;
import com.valtetor.peipei.server.AppServerStandIn;

import java.lang.reflect.Field;
import java.math.BigInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * One's own albums in the space (no bottom bar there): open one, go to add photos and remove one,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceAlbumTest {

	/**
	 * Created anew in every setUp and stopped in tearDown, so answers registered in one test never
	 * carry into another.
	 */
	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		// The plain and HTTP port properties both name this one server; tearDown clears them again
		// after stopping it.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(SpaceAlbumActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void openAlbumAndRemoveAPhoto() throws Exception {
		// Every album-list request gets albums 9 and 10, named trip9 and trip10, in that order, so
		// grid position 0 is album 9.
		server.answer("reqgetalbumlist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				for (int id = 9; id <= 10; id++) {
					AlbumInfo album = ChatPush.empty(AlbumInfo.class);
					album.id = BigInteger.valueOf(id);
					album.albumname = ("trip" + id).getBytes();
					((RspGetAlbumList) rsp).albumlist.add(album);
				}
			}
		});
		// Every photo-key request gets a single photo, id 7 with key photo7, which becomes the one
		// cell of the photo grid.
		server.answer("reqgetphotokeylist", new AppServerStandIn.Answer() {
			@Override
			public void fill(Object req, Object rsp) {
				PhotoInfo photo = new PhotoInfo();
				// every field goes on the wire, so none may stay null
				for (Field f : PhotoInfo.class.getFields()) {
					try {
						// Relies on each public field of PhotoInfo being a BigInteger or a byte[];
						// a field of another type would make set throw IllegalArgumentException,
						// which this catch does not take.
						f.set(photo, f.getType() == BigInteger.class ? BigInteger.ZERO : new byte[0]);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
				// Set after the loop, so they override its zero and empty values.
				photo.id = BigInteger.valueOf(7);
				photo.key = "photo7".getBytes();
				((RspGetPhotoKeyList) rsp).photolist.add(photo);
			}
		});
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpaceAlbumActivity.class);
		// Uid 100 equals the signed-in uid from setUp, and the next screen receives it back as
		// viewpeopleuid.
		intent.putExtra("mainhallfragment_userid", 100);
		SpaceAlbumActivity albums = Robolectric.buildActivity(SpaceAlbumActivity.class, intent).setup().get();
		// The grid count is read only after the looper has run, giving the album-list answer the
		// chance to reach the adapter.
		runLooper(1000);
		GridView albumGrid = (GridView) albums.findViewById(R.id.photos_gvw);
		assertEquals(2, albumGrid.getAdapter().getCount());
		assertEquals(View.GONE, albums.findViewById(R.id.photo_album_bottom_rl).getVisibility());

		// the album opens its photos, where one's own can be added to and removed from
		albumGrid.performItemClick(null, 0, 0);
		// The intent is taken off the activity's queue here, so a later call on this shadow will
		// not return it again.
		Intent open = shadowOf(albums).getNextStartedActivity();
		assertEquals(MineNetPhotosListActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(100, open.getIntExtra("viewpeopleuid", -1));
		// Album id 9 follows from clicking position 0, the first album in the answer.
		assertEquals(9, open.getIntExtra("albumactivity_albumid", 0));
		// Built from the very intent the click produced, so its uid and album extras arrive
		// unchanged.
		MineNetPhotosListActivity photos = Robolectric.buildActivity(MineNetPhotosListActivity.class, open).setup().get();
		runLooper(1000);
		View add = photos.findViewById(R.id.title_tv_right);
		// The add button must be visible; clicking it only queues an intent for
		// MineDirctorySdcPhotosListActivity, which is checked but never built.
		assertEquals(View.VISIBLE, add.getVisibility());
		add.performClick();
		assertEquals(MineDirctorySdcPhotosListActivity.class.getName(),
				shadowOf(photos).getNextStartedActivity().getComponent().getClassName());

		GridView photoGrid = (GridView) photos.findViewById(R.id.net_photos_grid);
		assertEquals(1, photoGrid.getAdapter().getCount());
		// The listener is called directly with a null view; true means the long click was
		// consumed.
		assertTrue(photoGrid.getOnItemLongClickListener().onItemLongClick(photoGrid, null, 0, 0));
		// No answer is registered for a delete request, yet the success toast is expected once
		// this longer looper run is over.
		runLooper(1500);
		assertEquals(photos.getString(R.string.str_delete_success), ShadowToast.getTextOfLatestToast());
	}
}
