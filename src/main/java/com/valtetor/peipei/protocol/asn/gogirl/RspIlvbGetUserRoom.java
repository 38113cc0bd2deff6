/*
 * Holds a response made of a return code, a return message, a room list and a paging flag, and
 * moves it to and from a SEQUENCE through AsnEncoder and AsnDecoder. encode and decode walk the
 * four fields in the same order, and the room list reads and writes itself on the same codec in
 * the middle, so the two methods must change together. print renders the same fields as indented
 * text, and toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetUserRoom {
	/**
	 * 返回值
	 */
	public BigInteger ret;
	/**
	 * 返回消息
	 */
	public byte[] retmsg;
	/**
	 * 房间列表	列表
	 */
	public IlvbRoomInfoLeList roomList = new IlvbRoomInfoLeList();
	//分页标记
	public BigInteger endFlag;

	public RspIlvbGetUserRoom(){
	}
	
	/**
	 * Gives the copy its own retmsg array, so later writes to one object's bytes do not show in
	 * the other. ret and endFlag share references, which is harmless because BigInteger is
	 * immutable. val.retmsg must be non-null, since its length is read.
	 */
	public RspIlvbGetUserRoom(RspIlvbGetUserRoom val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.roomList = new IlvbRoomInfoLeList(val.roomList);

		this.endFlag = val.endFlag;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		roomList.encode(encoder);
		encoder.encodeInteger(endFlag);
		encoder.endSequence(_pos);
	}

	/**
	 * Reads the fields in the order encode wrote them. roomList is filled in place rather than
	 * replaced, so it must be non-null when decode runs.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		roomList.decode(decoder);
		endFlag = decoder.decodeInteger();
		decoder.endSequence(_pos);
	}

	/**
	 * Field lines get indent + 2 spaces and the closing brace gets indent spaces. With indent 0
	 * the output is '{ -- SEQUENCE --', then '  ret = 0,' and one line per field, ending in '}'
	 * with no trailing newline.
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
		out.print("roomList = ");
		roomList.print(out, indent + 2);
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("endFlag = ");
		out.print(endFlag.toString());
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
} // class RspIlvbGetUserRoom

// end of file
