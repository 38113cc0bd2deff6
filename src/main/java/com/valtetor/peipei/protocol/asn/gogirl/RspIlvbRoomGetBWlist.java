/*
 * Holds a response made of a return code, a return message, a type value, a user list and a paging
 * flag, carried as a five-field SEQUENCE. encode and decode handle the fields in the order ret,
 * retmsg, type, bwlist, endFlag, with the list encoding and decoding itself on the shared codec
 * between the integers. That order must match on both sides. print lays the fields out one per
 * line, and toString returns the text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbRoomGetBWlist {
	/**
	 * 返回值
	 */
	public BigInteger ret;
	/**
	 * 返回消息
	 */
	public byte[] retmsg;
	/**
	 * 类型
	 */
	public BigInteger type;
	/**
	 * 用户列表
	 */
	public GoGirlUserInfoLeList bwlist = new GoGirlUserInfoLeList();
	/**
	 * 分页标记
	 */
	public BigInteger endFlag;

	public RspIlvbRoomGetBWlist(){
	}
	
	/**
	 * retmsg gets a new array, type and endFlag are shared because they are immutable, and bwlist
	 * is rebuilt through its own copy constructor. val.retmsg must be non-null.
	 */
	public RspIlvbRoomGetBWlist(RspIlvbRoomGetBWlist val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.type = val.type;

		this.bwlist = new GoGirlUserInfoLeList(val.bwlist);

		this.endFlag = val.endFlag;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		encoder.encodeInteger(type);
		bwlist.encode(encoder);
		encoder.encodeInteger(endFlag);
		encoder.endSequence(_pos);
	}

	/**
	 * bwlist is decoded into the existing instance, so it must be non-null. endFlag is read after
	 * the list, mirroring encode.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		type = decoder.decodeInteger();
		bwlist.decode(decoder);
		endFlag = decoder.decodeInteger();
		decoder.endSequence(_pos);
	}

	/**
	 * ret, type and endFlag must be non-null because their toString is called. bwlist is printed
	 * with indent + 2 and followed by a comma because endFlag comes after it.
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
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("bwlist = ");
		bwlist.print(out, indent + 2);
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
} // class RspIlvbRoomGetBWlist

// end of file
