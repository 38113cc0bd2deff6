/*
 * Wraps a group id and a nested GGFingerGuessing value as one ASN sequence. encode writes the
 * integer, then hands the same encoder to the nested value; decode reads them in that order and
 * fills the existing nested object in place. print nests the child's output two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqSaveFingerGuessing {

	public BigInteger fggroupid;
	/**
	 * Created up front because decode calls fingerguessing.decode on this instance rather than
	 * assigning a new one.
	 */
	public GGFingerGuessing fingerguessing = new GGFingerGuessing();

	public ReqSaveFingerGuessing() {
	}

	public ReqSaveFingerGuessing( ReqSaveFingerGuessing that ) {
		fggroupid = that.fggroupid;
		// Builds a fresh nested object from the source's instead of sharing the reference.
		fingerguessing = new GGFingerGuessing(that.fingerguessing);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int mark = enc.beginSequence();
		enc.encodeInteger(fggroupid);
		fingerguessing.encode(enc);
		enc.endSequence(mark);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int mark = dec.beginSequence();
		fggroupid = dec.decodeInteger();
		fingerguessing.decode(dec);
		dec.endSequence(mark);
	}

	public void print( PrintStream out, int indent ) {
		out.println("{ -- SEQUENCE --");
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("fggroupid = ");
		out.print(fggroupid.toString());
		out.println(',');
		for ( int i=0; i<indent+2; i++ ) out.print(' ');
		out.print("fingerguessing = ");
		fingerguessing.print(out, indent+2);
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
