/*
 * Turns a JSON array of banner objects into AdItem values, one per element, in the same order.
 */
package com.valtetor.peipei.common.json;

import com.valtetor.peipei.activity.main.company.model.AdItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the configured ad banners: a JSON array of {"img": url, "url": link}.
 */
public class AdJsonParser {

	/**
	 * An element that is not an object throws JSONException. Missing img or url keys become empty
	 * strings, and an empty array gives an empty result.
	 */
	public static AdItem[] parse(JSONArray array) throws JSONException {
		AdItem[] items = new AdItem[array.length()];
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.getJSONObject(i);
			AdItem item = new AdItem();
			item.imageUrl = object.optString("img");
			item.linkUrl = object.optString("url");
			items[i] = item;
		}
		return items;
	}
}
