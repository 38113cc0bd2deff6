/*
 * Carries a broadcast whose content is a GoGirlDataInfoList instead of raw bytes, alongside uid,
 * the touids target list and broadcasttype. encode and decode handle uid, touids, broadcasttype
 * and datalist in that order, delegating the two lists to their own encode and decode inside the
 * outer sequence. Both list fields are created with the object so that decode can fill them in
 * place.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSendColorfulBroadcast {

	public BigInteger uid;
	public GoGirlIntList touids = new GoGirlIntList();
	public BigInteger broadcasttype;
	public GoGirlDataInfoList datalist = new GoGirlDataInfoList();

	public ReqSendColorfulBroadcast() {
	}

	/**
	 * Both lists are rebuilt through their copy constructors instead of sharing the source's
	 * instances.
	 */
	public ReqSendColorfulBroadcast( ReqSendColorfulBroadcast that ) {
		uid = that.uid;
		touids = new GoGirlIntList(that.touids);
		broadcasttype = that.broadcasttype;
		datalist = new GoGirlDataInfoList(that.datalist);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(uid);
		touids.encode(enc);
		enc.encodeInteger(broadcasttype);
		datalist.encode(enc);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		uid = dec.decodeInteger();
		touids.decode(dec);
		broadcasttype = dec.decodeInteger();
		datalist.decode(dec);
		dec.endSequence(mark);
	}

	/**
	 * Each nested list is printed at indent+2 after its field label, so its own closing brace
	 * lines up with the other field names.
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
		out.print("datalist = ");
		datalist.print(out, indent+2);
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
