/*
 * Checks for a logged-in user, then sends AlbumListModel's request and maps its result onto the
 * AlbumListener.
 */
package com.valtetor.peipei.model.biz.space;

import android.content.Context;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.AlbumListModel;
import com.valtetor.peipei.model.listener.AlbumListener;
import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfoList;

/**
 * The albums of user uid whose access level lies in [minAccess, maxAccess], a page at a time.
 */
public class AlbumLoader {

	public void loadAlbumList(Context context, int uid, int start, int num, int minAccess, int maxAccess,
			final AlbumListener listener) {
		// Reads the static user directly, without the saved-login fallback of UserInfoHelper;
		// context is not used.
		if (BAApplication.userInfo == null) {
			// Without a user the listener is called at once, on the caller's thread, with -1 and
			// no list.
			listener.onAlbumListLoaded(-1, null);
			return;
		}
		new AlbumListModel().getAlbumList(BAApplication.userInfo.auth, BAApplication.appVersion,
				uid, start, num, minAccess, maxAccess,
				new AlbumListModel.AlbumListCallback() {
					@Override
					public void onResult(int retcode, AlbumInfoList albumList) {
						// retcode and list are handed on unchanged, so the listener must handle a
						// nonzero code.
						listener.onAlbumListLoaded(retcode, albumList);
					}
				});
	}
}
