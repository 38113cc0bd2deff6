/*
 * Carries a create-album reply of retcode, retmsg, albumname, albumid and createtime, and moves it
 * to and from the ASN codec as one SEQUENCE. encode writes the five fields in a fixed order, and
 * decode must read them in that same order. print renders them as indented text, and toString
 * captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateAlbum {
	public BigInteger retcode;
	public byte[] retmsg;
	public byte[] albumname;/* 专辑名称 */
	public BigInteger albumid;/* 专辑ID */
	public BigInteger createtime;/* 创建时间 */
	public RspCreateAlbum() {
	}
	/**
	 * Both byte arrays, retmsg and albumname, are cloned into new arrays, so neither object sees
	 * the other's byte changes. The three BigIntegers are shared because they are immutable. A
	 * null that.retmsg or that.albumname throws NullPointerException.
	 */
	public RspCreateAlbum(RspCreateAlbum that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.albumname=new byte[that.albumname.length];
		System.arraycopy(that.albumname, 0, this.albumname, 0, that.albumname.length);
		this.albumid=that.albumid;
		this.createtime=that.createtime;
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int posOfStartLen = enc.beginSequence();
		// Order on the wire is integer, octet string, octet string, integer, integer. Swapping
		// albumname and retmsg would still decode, but the two values would end up in each other's
		// fields.
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		enc.encodeOctetString(albumname);
		enc.encodeInteger(albumid);
		enc.encodeInteger(createtime);
		enc.endSequence(posOfStartLen);
	}
	
	/**
	 * Each assignment here follows encode's order, so the two octet strings and the last two
	 * integers must stay in this sequence.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		albumname=dec.decodeOctetString();
		albumid=dec.decodeInteger();
		createtime=dec.decodeInteger();
		dec.endSequence(endPos);		
	}
	
	/**
	 * For example, at indentLevel 0 with albumid 5, the fourth line is two spaces then "albumid =
	 * 5,". Only the createtime line ends without a comma. A null BigInteger field throws
	 * NullPointerException.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("retcode = ");
		out.print(retcode.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("retmsg = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("albumname = ");
		out.print(ByteArrayFormatter.format(albumname));
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("albumid = ");
		out.print(albumid.toString());
		out.println(',');
		for (int i = 0; i < indentLevel+2; ++i)
			out.print(' ');
		out.print("createtime = ");
		out.print(createtime.toString());
		out.println();
		
		for (int i = 0; i < indentLevel; ++i)
			out.print(' ');
		out.print('}');
	}
	public void print(PrintStream out) {
		print(out, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(bOut);
		print(pout);
		pout.close();
		return bOut.toString();
	}
}
