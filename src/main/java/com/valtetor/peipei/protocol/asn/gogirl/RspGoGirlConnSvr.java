/*
 * Holds the response to a server connection and converts it to and from ASN encoding. Inside one
 * sequence, encode writes retcode and retmsg, then lets userinfo encode itself, then writes
 * redirectip, redirectport and isfirstconn. decode follows the same order and fills the existing
 * userinfo in place. The print methods nest userinfo's own output inside this block, and toString
 * returns that text.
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
 * 回应连接服务器
 *  
 */
public class RspGoGirlConnSvr {
	public BigInteger	retcode; 
	public byte[]	retmsg; 
	/**
	 * Created eagerly so that decode can fill it in place through userinfo.decode. Without it,
	 * decoding into a default-constructed response would fail on a null field.
	 */
	public GoGirlUserInfo	userinfo = new GoGirlUserInfo();
	public BigInteger	redirectip; 
	public BigInteger	redirectport; 
	public BigInteger	isfirstconn;

	public RspGoGirlConnSvr(){}
	
	public RspGoGirlConnSvr(RspGoGirlConnSvr val){
		retcode = val.retcode;
		retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);
		// Builds a separate GoGirlUserInfo from the source's instead of sharing the same object.
		userinfo = new GoGirlUserInfo(val.userinfo);
		redirectip = val.redirectip;
		redirectport = val.redirectport;
		isfirstconn = val.isfirstconn;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int start = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		userinfo.encode(encoder);
		encoder.encodeInteger(redirectip);
		encoder.encodeInteger(redirectport);
		encoder.encodeInteger(isfirstconn);
		encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int start = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		userinfo.decode(decoder);
		redirectip = decoder.decodeInteger();
		redirectport = decoder.decodeInteger();
		isfirstconn = decoder.decodeInteger();
		decoder.endSequence(start);
	}
	
	/**
	 * Each field line is indented indent+2 spaces, and all lines but the last end with a comma.
	 * userinfo is passed indent+2, one level deeper than this block, and writes its output right
	 * after "userinfo = ". Any null field here throws NullPointerException.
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
		out.print("userinfo = ");
		userinfo.print(out,indent+2);
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("redirectip = ");
		out.print(redirectip.toString());
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("redirectport = ");
		out.print(redirectport.toString());
		out.println(',');
		for (int _i = 0; _i < indent+2; _i++)
             out.print(' ');
		out.print("isfirstconn = ");
		out.print(isfirstconn.toString());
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
