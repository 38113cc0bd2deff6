/*
 * Holds a request of four integers, type, awarduid, selfuid and awardid, and moves it to and from
 * an ASN.1 SEQUENCE in that order. decode reads fields by position, so its order has to mirror
 * encode exactly between the sequence marks. Readable output comes from print(out, indentLevel),
 * with print(out) and toString as entry points at indent zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPrivateChat {
	public BigInteger type;
	public BigInteger awarduid;
	public BigInteger selfuid;
	public BigInteger awardid;
	public ReqPrivateChat(){

	}
	/**
	 * All four fields are BigInteger, which is immutable, so copying the references yields an
	 * independent copy.
	 */
	public ReqPrivateChat(ReqPrivateChat operand) {

		type = operand.type;

		awarduid = operand.awarduid;

		selfuid = operand.selfuid;

		awardid = operand.awardid;
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeInteger (type);

		enc.encodeInteger (awarduid);

		enc.encodeInteger (selfuid);

		enc.encodeInteger (awardid);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		type = dec.decodeInteger();

		awarduid = dec.decodeInteger();

		selfuid = dec.decodeInteger();

		awardid = dec.decodeInteger();

		dec.endSequence(bsmark);
	}
	/**
	 * Every field except awardid ends with a comma line; each field is read through toString, so
	 * each must be non-null.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("awarduid = ");
		out.print(awarduid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("selfuid = ");
		out.print(selfuid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("awardid = ");
		out.print(awardid.toString());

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
