/*
 * Serializable holder of one phone album: a name plus a mutable list of PhotoEntity that callers
 * fill through getList, since no setter replaces the list.
 */
package com.valtetor.peipei.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An album (a folder of pictures) on the phone: its name and pictures, newest first.
 */
public class AlbumEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String albumname;
	/**
	 * Created empty, so getList never returns null and adding pictures changes this album's own
	 * list.
	 */
	private List<PhotoEntity> list = new ArrayList<PhotoEntity>();

	public String getAlbumname() {
		return albumname;
	}

	public void setAlbumname(String albumname) {
		this.albumname = albumname;
	}

	public List<PhotoEntity> getList() {
		return list;
	}
}
