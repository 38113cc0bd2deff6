/*
 * Holds a response made of a return code, a return message, a paging flag and a ranking list,
 * carried as one SEQUENCE. Here endFlag comes before the list, the opposite of the room-list
 * response, and encode and decode must keep that order to match the wire layout. The list encodes
 * and decodes itself on the shared codec. print and toString show the fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbRoomContributeRankList {
	/**
	 * 返回值
	 */
	public BigInteger ret;
	/**
	 * 返回消息
	 */
	public byte[] retmsg;
	/**
	 * 分页标记
	 */
	public BigInteger endFlag; 
	/**
	 * 	贡献榜列表	列表
	 */
	public RankUserDataList rankDataList = new RankUserDataList();

	public RspIlvbRoomContributeRankList(){
	}
	
	/**
	 * retmsg gets a new array, endFlag is shared because it is immutable, and rankDataList is
	 * rebuilt through its own copy constructor. val.retmsg must be non-null.
	 */
	public RspIlvbRoomContributeRankList(RspIlvbRoomContributeRankList val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.endFlag = val.endFlag;

		this.rankDataList = new RankUserDataList(val.rankDataList);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		encoder.encodeInteger(endFlag);
		rankDataList.encode(encoder);
		encoder.endSequence(_pos);
	}

	/**
	 * endFlag must be read before rankDataList, mirroring encode. The list is filled in place, so
	 * it must be non-null.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		endFlag = decoder.decodeInteger();
		rankDataList.decode(decoder);
		decoder.endSequence(_pos);
	}

	/**
	 * The list is printed last with indent + 2, so it ends the field block with a plain newline.
	 * ret and endFlag must be non-null.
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
		out.print("endFlag = ");
		out.print(endFlag.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("rankDataList = ");
		rankDataList.print(out, indent + 2);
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
} // class RspIlvbRoomContributeRankList

// end of file
