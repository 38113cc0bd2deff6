/*
 * Serializable path-and-text pair with a fixed serialVersionUID, so stored copies stay readable
 * after compatible field changes; AlbumEntity keeps a list of these.
 */
package com.valtetor.peipei.model.entity;

import java.io.Serializable;

/**
 * A picture on the phone: its file path and a short text about it.
 */
public class PhotoEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String path;
	private String desc;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
