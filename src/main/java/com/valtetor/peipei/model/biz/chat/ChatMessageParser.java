/*
 * Converts between the JSON strings stored as chat message content and the objects behind them.
 * parse fills a ChatMessageEntity by reflection, so its field names are the JSON keys. The writers
 * build JSONObjects whose values are all strings, and parse reads every non-list value back with
 * optString. Byte-array fields of the protocol objects become Strings in the platform charset, and
 * null arrays become empty strings. The truth-card writer is the exception: it yields a
 * comma-joined string, not JSON.
 */
package com.valtetor.peipei.model.biz.chat;

import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftDealInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillInteractiveInfo;
import com.valtetor.peipei.protocol.asn.gogirl.TruthAnswer;
import com.valtetor.peipei.protocol.asn.gogirl.TruthAnswerList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the JSON content of the special chat messages.
 */
public class ChatMessageParser {

	/**
	 * Every field of ChatMessageEntity is read from the key of the same name; missing keys stay
	 * null. Text that is not JSON gives an empty entity.
	 */
	public static ChatMessageEntity parse(String json) {
		ChatMessageEntity entity = new ChatMessageEntity();
		if (json == null) {
			return entity;
		}
		try {
			JSONObject object = new JSONObject(json);
			// getDeclaredFields returns private fields too, which is why setAccessible is called
			// before each set.
			for (Field field : ChatMessageEntity.class.getDeclaredFields()) {
				String key = field.getName();
				if (!object.has(key)) {
					continue;
				}
				field.setAccessible(true);
				// Only a field declared exactly as List gets an array, with its elements read as
				// strings; a key that holds no array gives an empty list. Every other field gets
				// optString, so those fields are expected to be Strings.
				if (field.getType() == List.class) {
					JSONArray array = object.optJSONArray(key);
					List<String> list = new ArrayList<String>();
					for (int i = 0; array != null && i < array.length(); i++) {
						list.add(array.optString(i));
					}
					field.set(entity, list);
				} else {
					field.set(entity, object.optString(key));
				}
			}
		} catch (JSONException e) {
			// Invalid JSON fails at the JSONObject constructor, before any field is set, so the
			// entity comes back empty.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return entity;
	}

	/**
	 * The content of an image or voice message: its size in bytes and, for voice, its length in
	 * seconds. Null when it can't be built.
	 */
	public static String buildContent(int length, Object seconds) {
		try {
			JSONObject object = new JSONObject();
			// Both values are written as strings. For example, length 2048 and seconds 5 give
			// length "2048" and voicelength "5", and a null seconds gives an empty voicelength.
			object.put("length", String.valueOf(length));
			object.put("voicelength", seconds == null ? "" : String.valueOf(seconds));
			return object.toString();
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * The content of a gift message: the first gift's key, name, price and charm, the count, and
	 * whether the charm is shown ("desc" 1).
	 */
	public static String encodeGiftList(GiftDealInfoList list, boolean showCharm) {
		JSONObject object = new JSONObject();
		try {
			// Only the first deal is encoded, even if the list holds more. A null or empty list
			// still yields an object, holding only desc.
			if (list != null && !list.isEmpty()) {
				GiftDealInfo deal = (GiftDealInfo) list.get(0);
				// When the deal has no gift, only the count (intdata) is written.
				if (deal.gift != null) {
					object.put("id", String.valueOf(deal.gift.id));
					object.put("giftKey", deal.gift.pickey == null ? "" : new String(deal.gift.pickey));
					object.put("giftName", deal.gift.name == null ? "" : new String(deal.gift.name));
					object.put("gold", String.valueOf(deal.gift.pricegold));
					object.put("charmeffect", String.valueOf(deal.gift.charmeffect));
				}
				object.put("intdata", String.valueOf(deal.giftnum));
			}
			object.put("desc", showCharm ? "1" : "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
	/**
	 * The content of a skill order message: the deal's id, step and skill owner, and the skill's
	 * title and type (1 a reward, 0 an ask).
	 */
	public static String serialize(SkillDealInfo deal) {
		JSONObject object = new JSONObject();
		try {
			// deal must not be null. skillinfo may be null, in which case title and type are left
			// out.
			object.put("id", String.valueOf(deal.id));
			object.put("step", String.valueOf(deal.step));
			object.put("skilluid", String.valueOf(deal.skilluid));
			if (deal.skillinfo != null) {
				object.put("title", deal.skillinfo.title == null ? "" : new String(deal.skillinfo.title));
				object.put("type", String.valueOf(deal.skillinfo.type));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

	/**
	 * The content of a skill invitation: the skill's text, the gift asked for, and the ids its
	 * answer sends back (id the skill, intdata the gift, globid the skill list).
	 */
	public static String serialize(SkillInteractiveInfo invite) {
		JSONObject object = new JSONObject();
		try {
			// invite, its skillTextInfo and its skillGiftInfo are all dereferenced directly, so
			// each must be non-null.
			object.put("id", String.valueOf(invite.skillTextInfo.id));
			object.put("intdata", String.valueOf(invite.skillGiftInfo.id));
			object.put("globid", String.valueOf(invite.skilllistid));
			object.put("content", invite.skillTextInfo.content == null ? "" : new String(invite.skillTextInfo.content));
			object.put("giftKey", invite.skillGiftInfo.pickey == null ? "" : new String(invite.skillGiftInfo.pickey));
			object.put("giftName", invite.skillGiftInfo.name == null ? "" : new String(invite.skillGiftInfo.name));
			object.put("gold", String.valueOf(invite.skillGiftInfo.pricegold));
			object.put("charmeffect", String.valueOf(invite.skillGiftInfo.charmeffect));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

	/**
	 * The question boards of a truth card as its row reads them: "answerid+memo" entries joined
	 * by commas.
	 */
	public static String serialize(TruthAnswerList answers) {
		StringBuilder boards = new StringBuilder();
		// A null or empty list gives an empty string, and every answermemo must be non-null. For
		// example, answers (3, "yes") and (7, "no") give "3+yes,7+no".
		for (int i = 0; answers != null && i < answers.size(); i++) {
			TruthAnswer answer = (TruthAnswer) answers.get(i);
			// The comma goes before every entry but the first, so there is no trailing separator.
			if (boards.length() > 0) {
				boards.append(',');
			}
			boards.append(answer.answerid).append('+').append(new String(answer.answermemo));
		}
		return boards.toString();
	}
}
