/*
 * Fills a GoGirlBaseMsg with the given sn, seq and packet id through its builder; the builder
 * turns a null sn into empty bytes.
 */
package com.valtetor.peipei.protocol;

/**
 * Builds the base message that heads every protobuf request.
 */
public class BaseProtobuf {

	public static Gogirl.GoGirlBaseMsg setBaseMsg(byte[] sn, int seq, Gogirl.GoGirlBaseMsg.PacketId packetId) {
		return Gogirl.GoGirlBaseMsg.newBuilder()
				.setSn(sn)
				.setSeq(seq)
				.setPacketid(packetId)
				.build();
	}
}
