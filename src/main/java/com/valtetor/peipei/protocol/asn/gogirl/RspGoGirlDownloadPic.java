/*
 * Carries a picture-download response made of retcode, retmsg and the picture bytes, and converts
 * it to and from ASN encoding. encode writes one integer and two octet strings inside a single
 * sequence. decode reads them back in that order, so retmsg and picdata can only be told apart by
 * position. print and toString dump all three values as indented text.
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
 * 回应下载图片
 *  
 */
public class RspGoGirlDownloadPic {
	public BigInteger	retcode; 
	public byte[]	retmsg; 
	public byte[]	picdata;

	public RspGoGirlDownloadPic(){}
	
	/**
	 * Copies both byte arrays, so neither retmsg nor picdata is shared with val. If either array
	 * is null in val, this constructor throws NullPointerException.
	 */
	public RspGoGirlDownloadPic(RspGoGirlDownloadPic val){
		retcode = val.retcode;
		retmsg = new byte[val.retmsg.length];
		System.arraycopy(val.retmsg, 0, retmsg, 0, val.retmsg.length);
		picdata = new byte[val.picdata.length];
		System.arraycopy(val.picdata, 0, picdata, 0, val.picdata.length);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int start = encoder.beginSequence();
		encoder.encodeInteger(retcode);
		encoder.encodeOctetString(retmsg);
		encoder.encodeOctetString(picdata);
		encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int start = decoder.beginSequence();
		retcode = decoder.decodeInteger();
		retmsg = decoder.decodeOctetString();
		picdata = decoder.decodeOctetString();
		decoder.endSequence(start);
	}
	
	/**
	 * With indent 0, field lines start two spaces in and the closing brace sits at column zero
	 * with no newline after it. The picdata line takes no comma because it is last.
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
		out.print("picdata = ");
		out.print(ByteArrayFormatter.format(picdata));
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
