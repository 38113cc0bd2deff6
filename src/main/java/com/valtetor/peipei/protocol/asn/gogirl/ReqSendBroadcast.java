/*
 * Builds the broadcast request as one ASN sequence of seven elements: uid, a nested GoGirlIntList
 * touids, broadcasttype, broadcasttxt bytes, isusegoldcoin, revint and revstr. encode and decode
 * walk the fields in exactly this order. decode fills the existing touids list rather than
 * creating a new one. print lists every field on its own line, nesting the target list two spaces
 * deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendBroadcast {

	public BigInteger uid;
	/**
	 * Created eagerly so that decode can decode into it; the copy constructor replaces it with a
	 * new list built from the source's list.
	 */
	public GoGirlIntList touids = new GoGirlIntList();
	public BigInteger broadcasttype;
	public byte[] broadcasttxt;
	public BigInteger isusegoldcoin;
	public BigInteger revint;
	public byte[] revstr;

	public ReqSendBroadcast() {
	}

	/**
	 * Both byte arrays are copied into new arrays, so broadcasttxt and revstr must be non-null in
	 * the source. The list is rebuilt through its own copy constructor.
	 */
	public ReqSendBroadcast( ReqSendBroadcast that ) {
		uid = that.uid;
		touids = new GoGirlIntList(that.touids);
		broadcasttype = that.broadcasttype;
		broadcasttxt = new byte[that.broadcasttxt.length];
		System.arraycopy(that.broadcasttxt,0,broadcasttxt,0,that.broadcasttxt.length);
		isusegoldcoin = that.isusegoldcoin;
		revint = that.revint;
		revstr = new byte[that.revstr.length];
		System.arraycopy(that.revstr,0,revstr,0,that.revstr.length);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(uid);
		touids.encode(enc);
		enc.encodeInteger(broadcasttype);
		enc.encodeOctetString(broadcasttxt);
		enc.encodeInteger(isusegoldcoin);
		enc.encodeInteger(revint);
		// revstr is the last element written, so it must also stay last in decode for the sequence
		// to round-trip.
		enc.encodeOctetString(revstr);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		uid = dec.decodeInteger();
		touids.decode(dec);
		broadcasttype = dec.decodeInteger();
		broadcasttxt = dec.decodeOctetString();
		isusegoldcoin = dec.decodeInteger();
		revint = dec.decodeInteger();
		revstr = dec.decodeOctetString();
		dec.endSequence(mark);
	}

	/**
	 * A separator comma follows every field except the last, which ends with a bare newline before
	 * the closing brace.
	 */
	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("touids = ");
		touids.print(out, indent+2);
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("broadcasttype = ");
		out.print(broadcasttype.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("broadcasttxt = ");
		out.print(ByteArrayFormatter.format(broadcasttxt));
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("isusegoldcoin = ");
		out.print(isusegoldcoin.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("revint = ");
		out.print(revint.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("revstr = ");
		out.print(ByteArrayFormatter.format(revstr));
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
