package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Holds a response made of retcode, retmsg, an isopenredpacket integer and a nested
 * RedPacketBetInfoList, and converts it to and from one codec sequence. decode replaces the three
 * scalar fields and lets the existing list object read its own contents. For this reason encode,
 * decode, the copy constructor and print must all follow the same four-field order.
 */
public class RspGetRedPacketInfo {
	public BigInteger	         retcode;
	public byte[]	             retmsg;
	public BigInteger	         isopenredpacket;
	/**
	 * Created with the object so decode always has a list instance to fill. The copy constructor
	 * replaces it with a new list built from the source's list.
	 */
	public RedPacketBetInfoList	 redPacketBetInfoList	= new RedPacketBetInfoList();
	
	public RspGetRedPacketInfo() {
	}
	
	public RspGetRedPacketInfo(RspGetRedPacketInfo initValue) {
		retcode = initValue.retcode;
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		isopenredpacket = initValue.isopenredpacket;
		redPacketBetInfoList = new RedPacketBetInfoList(initValue.redPacketBetInfoList);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		// isopenredpacket is written as a plain integer, and nothing in this class limits its
		// range of values.
		enc.encodeInteger(isopenredpacket);
		redPacketBetInfoList.encode(enc);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		isopenredpacket = dec.decodeInteger();
		// The list decodes inside this sequence, so endSequence(sv) runs only after the list's
		// decode returns.
		redPacketBetInfoList.decode(dec);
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
		ps.print(ByteArrayFormatter.format(retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("isopenredpacket = ");
		ps.print(isopenredpacket.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("redPacketBetInfoList = ");
		// The nested list gets indent + 2 so its output lines up under this field's label column.
		redPacketBetInfoList.print(ps, indent + 2);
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
