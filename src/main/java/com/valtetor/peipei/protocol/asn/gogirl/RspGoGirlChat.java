/*
 * Holds a chat response of three fields and converts it to and from ASN encoding. encode writes
 * retcode, retmsg and chattime inside one sequence, and decode reads them back in exactly that
 * order. The field order is therefore the wire layout, so encode and decode must be changed
 * together. print renders the fields as an indented text block, and toString captures that block
 * as a String.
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
 * 回应聊天
 *  
 */
public class RspGoGirlChat {
	public BigInteger	retcode; 
	public byte[]	retmsg; 
	public BigInteger	chattime;

	public RspGoGirlChat(){}
	
	/**
	 * Copies retmsg into a new array, so the two objects never share message bytes. retcode and
	 * chattime share references, which does no harm because BigInteger is immutable. If val.retmsg
	 * is null, reading its length throws NullPointerException.
	 */
	public RspGoGirlChat(RspGoGirlChat val){
		retcode = val.retcode;
		retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);
		chattime = val.chattime;
	}
	
	/**
	 * The value returned by beginSequence goes back unchanged to endSequence, so the three fields
	 * written between the two calls form this one sequence.
	 */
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
