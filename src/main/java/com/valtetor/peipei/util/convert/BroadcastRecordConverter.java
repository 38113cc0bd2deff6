/*
 * Builds one ContentValues for a received broadcast, using 0 or empty text for missing fields. It
 * also stores the ASN.1 encoding of the whole broadcast next to those columns.
 */
package com.valtetor.peipei.util.convert;

import android.content.ContentValues;

import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.Logger;

/**
 * Turns a received broadcast into a row of DBHelper's BroadCastRecord table: the sender (Uid,
 * Nick, Sex), the text, the time and, in Data, the whole broadcast as the server sent it (ASN.1
 * bytes), so it can be shown again.
 */
public class BroadcastRecordConverter {

	public static ContentValues convert(BroadcastInfo info) {
		ContentValues values = new ContentValues();
		GoGirlUserInfo sender = info.senduser;
		// Without a sender, Uid, Nick and Sex are left out of the values instead of being set to
		// defaults.
		if (sender != null) {
			values.put("Uid", sender.uid == null ? 0 : sender.uid.intValue());
			// Byte fields are decoded with the platform's default charset.
			values.put("Nick", sender.nick == null ? "" : new String(sender.nick));
			values.put("Sex", sender.sex == null ? 0 : sender.sex.intValue());
		}
		values.put("Content", info.contenttxt == null ? "" : new String(info.contenttxt));
		values.put("CreateTime", info.createtime == null ? 0L : info.createtime.longValue());
		try {
			AsnEncoder encoder = new AsnEncoder();
			info.encode(encoder);
			values.put("Data", encoder.toByteArray());
		} catch (Exception e) {
			// When encoding fails, the Data column is left out and the other columns are still
			// returned.
			Logger.debug("BroadcastRecordConverter", "encode failed: " + e);
		}
		return values;
	}
}
