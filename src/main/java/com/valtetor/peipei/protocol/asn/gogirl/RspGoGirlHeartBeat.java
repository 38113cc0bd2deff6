/*
 * Carries a heartbeat response of retcode and retmsg and converts it to and from ASN encoding.
 * encode writes the integer and the octet string in one sequence, and decode must read them in the
 * same order. print and toString give an indented text dump.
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
 * 回应心跳包
 *  
 */
public class RspGoGirlHeartBeat {
	public BigInteger	retcode; 
	public byte[]	retmsg; 

	public RspGoGirlHeartBeat(){}
	
	/**
	 * Copies the message bytes into a new array, so the copy is unaffected by changes to val's
	 * array. A null val.retmsg throws NullPointerException.
	 */
	public RspGoGirlHeartBeat(RspGoGirlHeartBeat val){
		retcode = val.retcode;
		retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int start = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int start = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		decoder.endSequence(start);
	}
	
	/**
	 * A default-constructed object has null fields, so printing it before decode throws
	 * NullPointerException at retcode.toString().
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
