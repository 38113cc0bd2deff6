/*
 * Holds a request of two integers and one byte string, turning it to and from an ASN.1 SEQUENCE
 * through the codec's encoder and decoder, and renders it as indented text. encode and decode walk
 * groupid, selfuid and dareid in the same fixed order between a beginSequence mark and its
 * matching endSequence, so the two methods must change together. print(out, indentLevel) is the
 * core text routine, and print(out) and toString both delegate to it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPlayDare {
	public BigInteger groupid;
	public BigInteger selfuid;
	public byte[] dareid;
	public ReqPlayDare(){

	}
	/**
	 * Shares the BigInteger values, which are immutable, but gives dareid its own array so that
	 * later edits to one object's bytes don't reach the other; a null operand.dareid throws
	 * NullPointerException.
	 */
	public ReqPlayDare(ReqPlayDare operand) {

		groupid = operand.groupid;

		selfuid = operand.selfuid;

		dareid = new byte[operand.dareid.length];
		System.arraycopy(operand.dareid, 0, dareid, 0, operand.dareid.length);
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeInteger (groupid);

		enc.encodeInteger (selfuid);

		enc.encodeOctetString (dareid);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		groupid = dec.decodeInteger();

		selfuid = dec.decodeInteger();

		dareid = dec.decodeOctetString();

		dec.endSequence(bsmark);
	}
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("groupid = ");
		out.print(groupid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("dareid = ");
		out.print(ByteArrayFormatter.format(dareid));

		out.println();
	
		for (int i = 0; i < indentLevel; i++)
			out.print(' ');
		out.print('}');
		}
	public void print(PrintStream out) {
		print(out, 0);
	}
	public String toString() {
		ByteArrayOutputStream ostr = new ByteArrayOutputStream();
		PrintStream pstr = new PrintStream(ostr);
		print(pstr);
		pstr.close();
		return ostr.toString();
	}

}
