/*
 * Carries a close-connection response of retcode and retmsg and converts it to and from ASN
 * encoding. decode has to read the integer and then the octet string inside one sequence,
 * mirroring encode, or the fields would be taken from the wrong elements. print and toString
 * produce an indented text dump of both values.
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
 * 回应关闭链接
 *  
 */
public class RspGoGirlCloseConn {
	public BigInteger	retcode; 
	public byte[]	retmsg; 

	public RspGoGirlCloseConn(){}
	
	/**
	 * Allocates a fresh retmsg array of the source's length and copies every byte, so later
	 * changes to one object's bytes do not show in the other. A null source retmsg throws
	 * NullPointerException.
	 */
	public RspGoGirlCloseConn(RspGoGirlCloseConn val){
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
	 * retmsg is the last field, so its line ends without a comma.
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
