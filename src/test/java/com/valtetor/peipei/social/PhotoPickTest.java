/*
 * Drives the phone-picture picker under Robolectric. MineAllSdcPhotosActivity opens on a
 * three-picture album with 8 pictures counted as already chosen, and two grid cells are clicked.
 * The confirm button's started Intent then shows what went back to MineWriteActivity. setUp starts
 * an AppServerStandIn, points both port properties at it and installs user 100 before any activity
 * is built; tearDown stops the server and clears the properties.
 */
package com.valtetor.peipei.social;

import static com.valtetor.peipei.chat.ChatPush.runLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.RunningTask;
import com.valtetor.peipei.activity.mine.MineAllSdcPhotosActivity;
import com.valtetor.peipei.activity.mine.MineWriteActivity;
import com.valtetor.peipei.model.entity.AlbumEntity;
import com.valtetor.peipei.model.entity.PhotoEntity;

import java.util.ArrayList;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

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
 * Picking phone pictures for a dynamic: at most 9 in all (counting those already chosen), and the
 * chosen ones go back to the write screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickTest {

	private AppServerStandIn server;

	@Before
	public void setUp() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		// Both properties get the port read back from the started server, so socket and HTTP
		// traffic go to the same local process.
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
		// The app reads the logged-in user from the static BAApplication.userInfo, so it must be
		// set before the activity is built.
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(100);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		RunningTask.set(MineAllSdcPhotosActivity.class);
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void pickUpToNineAndReturnThem() throws Exception {
		AlbumEntity album = new AlbumEntity();
		album.setAlbumname("Camera");
		for (int i = 0; i < 3; i++) {
			PhotoEntity photo = new PhotoEntity();
			photo.setPath("/sdcard/DCIM/p" + i + ".jpg");
			album.getList().add(photo);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineAllSdcPhotosActivity.class);
		intent.putExtra("directorysdcphotolistactivity_photolist", album);
		intent.putExtra("spacewriteactivity_photolist", true);
		// With 8 counted as already chosen and a cap of 9, exactly one more pick fits.
		intent.putExtra("size", 8);
		MineAllSdcPhotosActivity activity = Robolectric.buildActivity(MineAllSdcPhotosActivity.class, intent).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.sdc_photos_gridview);

		// The first click brings the total to 8 + 1 = 9; the second would make 10, so it is
		// refused with str_photo_max formatted with 9.
		grid.performItemClick(null, 0, 0);
		grid.performItemClick(null, 1, 1);
		assertEquals(activity.getString(R.string.str_photo_max, 9), ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.title_tv_right).performClick();
		// The chosen pictures travel in a new Intent to the write screen rather than as an
		// activity result, so they are read from the application's started-activity queue.
		Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MineWriteActivity.class.getName(), back.getComponent().getClassName());
		@SuppressWarnings("unchecked")
		ArrayList<PhotoEntity> photos = (ArrayList<PhotoEntity>) back.getSerializableExtra("photos");
		assertNotNull(photos);
		// Only p0 comes back, because the click on position 1 was refused.
		assertEquals(1, photos.size());
		assertEquals("/sdcard/DCIM/p0.jpg", photos.get(0).getPath());
	}
}
