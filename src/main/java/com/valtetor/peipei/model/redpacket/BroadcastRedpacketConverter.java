/*
 * Extracts the data info of a broadcast and decodes it into a red packet through
 * ChatMessageMapper.
 */
package com.valtetor.peipei.model.redpacket;

import com.valtetor.peipei.model.ChatMessageMapper;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.util.GoGirlDataParser;

/**
 * The red packet a broadcast carries in its data info, or null when it carries none.
 */
public class BroadcastRedpacketConverter {

	public static BroadcastRedPacketInfo toRedPacketInfo(BroadcastInfo broadcastInfo) {
		GoGirlDataInfo dataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
		// A broadcast without data info, or data info with no data, gives null before any decoding
		// is tried.
		if (dataInfo == null || dataInfo.data == null) {
			return null;
		}
		return ChatMessageMapper.decodeBroadcastRedPacket(dataInfo);
	}
}
