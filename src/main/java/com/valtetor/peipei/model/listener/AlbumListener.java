/*
 * Callback for loading a page of albums; implementers must accept a null list.
 */
package com.valtetor.peipei.model.listener;

import com.valtetor.peipei.protocol.asn.gogirl.AlbumInfoList;

/**
 * A page of albums: the server's code and the albums, null on failure.
 */
public interface AlbumListener {
	void onAlbumListLoaded(int result, AlbumInfoList albums);
}
