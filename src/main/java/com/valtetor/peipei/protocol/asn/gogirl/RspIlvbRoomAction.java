/*
 * Holds a response made of a return code, a return message and a nested room-information
 * structure, carried as one SEQUENCE. encode and decode handle ret, retmsg, then roomInfo, which
 * encodes and decodes itself on the same codec. The order must match on both sides. print and
 * toString give a readable view of the same fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbRoomAction {
	/**
	 * 返回值
	 */
	public BigInteger ret;
	/**
	 * 返回消息
	 */
	public byte[] retmsg;
	/**
	 * 房间信息
	 */
	public IlvbRoomInfoOnShowEx roomInfo = new IlvbRoomInfoOnShowEx();

	public RspIlvbRoomAction(){
	}
	
	/**
	 * retmsg is copied into a new array, and roomInfo is built through its own copy constructor
	 * rather than shared. val.retmsg must be non-null.
	 */
	public RspIlvbRoomAction(RspIlvbRoomAction val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.roomInfo = new IlvbRoomInfoOnShowEx(val.roomInfo);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		roomInfo.encode(encoder);
		encoder.endSequence(_pos);
	}

	/**
	 * roomInfo is decoded into the instance made at field initialisation, so it must still be
	 * non-null here.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		roomInfo.decode(decoder);
		decoder.endSequence(_pos);
	}

	/**
	 * ret must be non-null because its toString is called. The nested roomInfo is printed with
	 * indent + 2, and its line is the last, so it is followed by a plain newline instead of a
	 * comma.
	 */
	public void print(final PrintStream out, final int indent) {
		int i;

		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("ret = ");
		out.print(ret.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("roomInfo = ");
		roomInfo.print(out, indent + 2);
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(final PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
} // class RspIlvbRoomAction

// end of file
