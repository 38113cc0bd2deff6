/*
 * Carries a chat response made of retcode, retmsg and chattime and moves it to and from ASN
 * encoding. encode opens one sequence, writes the integer, the octet string and the integer, then
 * closes it. decode must consume the same three items in the same order, or every later field is
 * misread. print and toString give an indented text dump of the current values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGoGirlChatV2 {
	public BigInteger	retcode; //返回的错误码
	public byte[]	retmsg; //返回的错误信息
	public BigInteger	chattime;

	public RspGoGirlChatV2(){}
	
	/**
	 * Gives the copy its own retmsg array while sharing the immutable BigInteger values. A source
	 * whose retmsg is null makes this constructor throw NullPointerException before chattime is
	 * copied.
	 */
	public RspGoGirlChatV2(RspGoGirlChatV2 val){
		retcode = val.retcode;
		retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);
		chattime = val.chattime;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int start = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.encodeInteger(chattime);
		encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int start = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		chattime = decoder.decodeInteger();
		decoder.endSequence(start);
	}
	
	/**
	 * With indent 0, the header line comes first. Each field follows on a line two spaces in,
	 * every field but chattime ends with a comma, and the closing brace sits at column zero with
	 * no newline after it.
	 */
	public void print(PrintStream out,int indent){
		out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("chattime = ");
		out.print(chattime.toString());
		out.println();
		for (int _i = 0; _i < indent; _i++)
             out.print(' ');
		out.print("}");
	}
	
	public void print(PrintStream out){
		print(out,0);
	}
	
	@Override
	public String toString(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
};
