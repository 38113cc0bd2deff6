/*
 * Holds one ad banner's image address and the address it opens.
 */
package com.valtetor.peipei.activity.main.company.model;

/**
 * One banner of an ad pager: its image and the page it links to.
 */
public class AdItem {
	public String imageUrl;
	public String linkUrl;
}
