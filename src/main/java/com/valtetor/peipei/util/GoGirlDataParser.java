/*
 * Turns a BroadcastInfo's datalist bytes into its first GoGirlDataInfo and maps every failure to
 * null.
 */
package com.valtetor.peipei.util;

import com.asn.codec.AsnDecoder;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;

/**
 * Reads the extra data a broadcast carries: its datalist bytes hold a GoGirlDataInfoList, of which
 * the first entry is the broadcast's data info.
 */
public class GoGirlDataParser {

	/**
	 * The broadcast's data info, or null when it has none or it cannot be decoded.
	 */
	public static GoGirlDataInfo parseDataInfo(BroadcastInfo broadcastInfo) {
		// Checked before decoding, so the decoder never sees null or empty input.
		if (broadcastInfo == null || broadcastInfo.datalist == null || broadcastInfo.datalist.length == 0) {
			return null;
		}
		try {
			GoGirlDataInfoList list = new GoGirlDataInfoList();
			list.decode(new AsnDecoder(broadcastInfo.datalist));
			if (!list.isEmpty()) {
				// Only the first entry is used. A first element of another type throws
				// ClassCastException, which is caught below.
				return (GoGirlDataInfo) list.get(0);
			}
		} catch (Exception e) {
			// Any decode error is logged at debug level and ends as null, the same result as no
			// data.
			Logger.debug("GoGirlDataParser", "bad datalist: " + e);
		}
		return null;
	}
}
