/*
 * Holds a tag list plus group and user ids as one ASN sequence, with the list first. encode writes
 * tagInfoList, groupid and uid, and decode reads them in the same order, decoding the list into
 * the instance the field already holds. print writes each field on its own indented line and
 * delegates the list to the list's own print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSaveGroupTagInfo {

	/**
	 * Initialised eagerly so that decode has an object to fill; if it were set to null, encode,
	 * decode and print would all throw NullPointerException.
	 */
	public TagInfoList tagInfoList = new TagInfoList();
	public BigInteger groupid;
	public BigInteger uid;

	public ReqSaveGroupTagInfo() {
	}

	public ReqSaveGroupTagInfo( ReqSaveGroupTagInfo that ) {
		tagInfoList = new TagInfoList(that.tagInfoList);
		groupid = that.groupid;
		uid = that.uid;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		tagInfoList.encode(enc);
		enc.encodeInteger(groupid);
		enc.encodeInteger(uid);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		tagInfoList.decode(dec);
		groupid = dec.decodeInteger();
		uid = dec.decodeInteger();
		dec.endSequence(mark);
	}

	/**
	 * Lines after the first are indented by indent+2. The closing brace is indented by indent and
	 * has no newline, so a parent can follow it with a comma.
	 */
	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("tagInfoList = ");
		tagInfoList.print(out, indent+2);
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("groupid = ");
		out.print(groupid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println();
		for ( int i=0; i<indent; i++ ) out.print(' ');
		out.print('}');
	}

	public void print( PrintStream out ) {
		print(out, 0);
	}

	public String toString() {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream str = new PrintStream(out);
		print(str);
		str.close();
		return out.toString();
	}

}
