/*
 * Replaces the phone's MediaStore with a fixed provider and checks that
 * MineDirctorySdcPhotosListActivity groups its rows by folder. It also checks that opening a
 * folder starts MineAllSdcPhotosActivity with the album id passed on, and that picking and
 * confirming one picture ends without the upload failure toast. setUp starts an AppServerStandIn
 * and installs user 100. It then writes one real file into the cache directory, points Pictures at
 * that directory and registers the provider under MediaStore.AUTHORITY. tearDown stops the server
 * and clears the port properties.
 */
package com.valtetor.peipei.space;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.MineAllSdcPhotosActivity;
import com.valtetor.peipei.activity.mine.MineDirctorySdcPhotosListActivity;
import com.valtetor.peipei.model.entity.AlbumEntity;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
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
 * Local photos: the phone's pictures grouped by folder, one folder opened and a picture from it
 * uploaded to an album on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotosTest {

	/** The phone's picture index: two pictures in Camera, one in Screenshots. */
	public static class Pictures extends ContentProvider {
		/**
		 * Set in setUp before the provider is queried; if it were left null, every path would
		 * start with "null/".
		 */
		static String dir;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query gets the same three rows, whatever its uri, selection, arguments or
			// order. The columns are the caller's projection, which must have exactly two entries,
			// the path column first and the folder name second, or MatrixCursor.addRow throws.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { dir + "/a.jpg", "Camera" });
			cursor.addRow(new Object[] { dir + "/b.jpg", "Screenshots" });
			// The two Camera rows are not next to each other, so the grouping must gather them
			// across the Screenshots row to reach 2.
			cursor.addRow(new Object[] { dir + "/c.jpg", "Camera" });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// The remaining methods do nothing; only query is used.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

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
		RunningTask.set(MineDirctorySdcPhotosListActivity.class);
		// Only a.jpg is written, four bytes long; b.jpg and c.jpg exist only as paths in the
		// index.
		File dir = RuntimeEnvironment.getApplication().getCacheDir();
		FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"));
		out.write(new byte[] { 1, 2, 3, 4 });
		out.close();
		Pictures.dir = dir.getAbsolutePath();
		Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void foldersListedAndAPictureUploaded() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDirctorySdcPhotosListActivity.class);
		// Album 5 is the upload target and must survive the hop to the picture screen.
		intent.putExtra("albumactivity_albumid", 5);
		MineDirctorySdcPhotosListActivity folders = Robolectric.buildActivity(MineDirctorySdcPhotosListActivity.class, intent)
				.setup().get();
		runLooper(1500);
		ListView folderList = (ListView) folders.findViewById(R.id.sdc_photos_listview);
		// Three rows make two folders: Camera first, holding a and c, then Screenshots.
		assertEquals(2, folderList.getAdapter().getCount());
		AlbumEntity camera = (AlbumEntity) folderList.getAdapter().getItem(0);
		assertEquals("Camera", camera.getAlbumname());
		assertEquals(2, camera.getList().size());

		folderList.performItemClick(null, 0, 0);
		Intent open = shadowOf(folders).getNextStartedActivity();
		assertEquals(MineAllSdcPhotosActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(5, open.getIntExtra("albumactivity_albumid", 0));

		MineAllSdcPhotosActivity pictures = Robolectric.buildActivity(MineAllSdcPhotosActivity.class, open).setup().get();
		GridView grid = (GridView) pictures.findViewById(R.id.sdc_photos_gridview);
		// The grid shows only Camera's two pictures.
		assertEquals(2, grid.getAdapter().getCount());
		grid.performItemClick(null, 0, 0);
		pictures.findViewById(R.id.title_tv_right).performClick();
		// Waits for the upload round trip before the screen's state is checked.
		runLooper(1500);
		assertTrue(pictures.isFinishing());
		// Success is judged by the screen finishing and by the last toast not being
		// str_upload_failure.
		assertNotEquals(pictures.getString(R.string.str_upload_failure), ShadowToast.getTextOfLatestToast());
	}
}
