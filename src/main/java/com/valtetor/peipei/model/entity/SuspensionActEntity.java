/*
 * Immutable entry set once in the constructor. SuspensionEntity looks entries up by number, and
 * this class only stores status without checking it, so callers apply the status 1 test
 * themselves.
 */
package com.valtetor.peipei.model.entity;

import java.io.Serializable;

/**
 * One floating activity entry: shown on the screen whose number it names when its status is 1;
 * the icon is image, a tap opens url.
 */
public class SuspensionActEntity implements Serializable {
	private int number;
	private int status;
	private String image;
	private String url;

	public SuspensionActEntity(int number, int status, String image, String url) {
		this.number = number;
		this.status = status;
		this.image = image;
		this.url = url;
	}

	public int getNumber() {
		return number;
	}

	public int getStatus() {
		return status;
	}

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}
}
