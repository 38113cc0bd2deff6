/*
 * Holds a response made of a return code, a return message and two counts of successful and failed
 * sends, carried as a four-field SEQUENCE. encode and decode handle ret, retmsg, sendOkNum and
 * sendFailNum in that fixed order, so a change in one method must be matched in the other. print
 * writes each field on its own line, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 房间广播
 */
public class RspIlvbRoomBroadCast {
	/**
	 * 返回值	
	 */
	public BigInteger ret;
	/**
	 * 返回消息	
	 */
	public byte[] retmsg;
	/**
	 * 成功返回个数	
	 */
	public BigInteger sendOkNum; 
	/**
	 * 失败返回个数	
	 */
	public BigInteger sendFailNum;

	public RspIlvbRoomBroadCast(){
	}
	
	/**
	 * retmsg is copied into a fresh array. The three BigInteger fields are shared, which is
	 * harmless because BigInteger cannot change. val.retmsg must be non-null.
	 */
	public RspIlvbRoomBroadCast(RspIlvbRoomBroadCast val){
		this.ret = val.ret;

		this.retmsg = new byte[val.retmsg.length];
	    System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);

		this.sendOkNum = val.sendOkNum;

		this.sendFailNum = val.sendFailNum;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int _pos = encoder.beginSequence();
		encoder.encodeInteger(ret);
		encoder.encodeOctetString(retmsg);
		encoder.encodeInteger(sendOkNum);
		encoder.encodeInteger(sendFailNum);
		encoder.endSequence(_pos);
	}

	/**
	 * The two counts are read as arbitrary-size integers, so no overflow limit applies at this
	 * level.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int _pos = decoder.beginSequence();
		ret = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		sendOkNum = decoder.decodeInteger();
		sendFailNum = decoder.decodeInteger();
		decoder.endSequence(_pos);
	}

	/**
	 * Every BigInteger field has toString called on it, so all three must be non-null before
	 * printing. With indent 0, the lines run from '  ret = …,' to '  sendFailNum = …' and end with
	 * '}'.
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
		out.print("sendOkNum = ");
		out.print(sendOkNum.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("sendFailNum = ");
		out.print(sendFailNum.toString());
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
} // class RspIlvbRoomBroadCast

// end of file
