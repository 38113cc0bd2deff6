/*
 * Wraps retcode, retmsg and a nested BroadcastRedPacketInfoList in one codec sequence. The integer
 * comes first, then the byte string, then the nested list's own encoding. decode mirrors encode
 * step for step and fills the list object that already exists. print and toString give a labelled,
 * indented text form of the same three fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRedPacketListInfo {
	public BigInteger	           retcode;
	public byte[]	               retmsg;
	/**
	 * Never null after construction, so decode and print can call it without a check, unless a
	 * caller assigns null to this public field.
	 */
	public BroadcastRedPacketInfoList	broadcastRedPacketInfoList	= new BroadcastRedPacketInfoList();
	
	public RspGetRedPacketListInfo() {
	}
	
	public RspGetRedPacketListInfo(RspGetRedPacketListInfo initValue) {
		retcode = initValue.retcode;
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		// Built from the source's list by that type's copy constructor. retcode is shared, and
		// retmsg has just been copied into its own array.
		broadcastRedPacketInfoList = new BroadcastRedPacketInfoList(initValue.broadcastRedPacketInfoList);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		// The list writes itself before endSequence(sv), so its bytes count as part of this
		// sequence.
		broadcastRedPacketInfoList.encode(enc);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		broadcastRedPacketInfoList.decode(dec);
		dec.endSequence(sv);
	}
	
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		ps.print(retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		// retmsg is rendered by ByteArrayFormatter and is not converted to text with a charset
		// here.
		ps.print(ByteArrayFormatter.format(retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("broadcastRedPacketInfoList = ");
		broadcastRedPacketInfoList.print(ps, indent + 2);
		ps.println();
		for (int i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream dbg = new PrintStream(baos);
		print(dbg);
		dbg.close();
		return baos.toString();
	}
}
