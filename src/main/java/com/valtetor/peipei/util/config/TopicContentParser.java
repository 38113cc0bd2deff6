/*
 * Walks a topic's data items once and returns three things. The topic's type is the type of the
 * first item that is not text. The text is made by joining the text items and gift lines. The
 * picture identifiers are collected in order. A null or empty list gives type TEXT, empty text and
 * no items.
 */
package com.valtetor.peipei.util.config;

import android.content.Context;

import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a topic's content list: its kind (the first item that isn't text, else text), its text
 * and the keys of its pictures.
 */
public class TopicContentParser {

	public static class ParsedContent {
		/**
		 * These defaults remain when the list is null or holds only text items.
		 */
		private int type = AppConfig.ContentType.TEXT.getValue();
		private String text = "";
		private List<Object> items = new ArrayList<Object>();

		public int getType() {
			return type;
		}

		public String getText() {
			return text;
		}

		/** The picture keys (String). */
		public List<Object> getItems() {
			return items;
		}
	}

	/**
	 * @param sex the poster's sex, for the gift line ("she/he received a gift")
	 */
	public ParsedContent parse(Context context, GoGirlDataInfoList list, int sex) {
		ParsedContent result = new ParsedContent();
		if (list == null) {
			return result;
		}
		boolean typed = false;
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			GoGirlDataInfo info = (GoGirlDataInfo) list.get(i);
			int type = info.type.intValue();
			// Only the first item that is not text sets the type. So [TEXT, IMAGE, GIFT] gives
			// IMAGE, and two TEXT items stay TEXT. Types this method does not otherwise handle can
			// still set the type while adding nothing.
			if (!typed && type != AppConfig.ContentType.TEXT.getValue()) {
				result.type = type;
				typed = true;
			}
			if (type == AppConfig.ContentType.TEXT.getValue()) {
				// Text pieces are joined with nothing between them and decoded with the default
				// charset.
				text.append(new String(info.data));
			} else if (type == AppConfig.ContentType.IMAGE.getValue() || type == AppConfig.ContentType.IMAGE_KEY.getValue()
					|| type == AppConfig.ContentType.UPLOAD_PHOTO.getValue()) {
				// A stored picture is named by its key; a fresh one carries no key yet.
				boolean keyed = info.dataid != null && info.dataid.length > 0;
				result.items.add(new String(keyed ? info.dataid : info.data));
			} else if (type == AppConfig.ContentType.GIFT.getValue() || type == AppConfig.ContentType.NEW_GIFT.getValue()) {
				// Each gift item adds one line: FEMALE (2) picks the female string, and any other
				// sex picks the male one.
				text.append(context.getString(sex == AppConfig.Gender.FEMALE.getValue()
						? R.string.str_topic_gift_female : R.string.str_topic_gift_male));
			}
		}
		result.text = text.toString();
		return result;
	}
}
