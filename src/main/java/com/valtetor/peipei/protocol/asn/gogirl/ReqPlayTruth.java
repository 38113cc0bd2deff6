/*
 * Represents a request of three integers followed by one byte string, truthid, and converts it to
 * and from an ASN.1 SEQUENCE in that order. decode assigns each field from the decoder in the
 * order encode wrote it, inside a begin/end sequence pair whose mark ties the two calls together.
 * print(out, indentLevel) produces the text that print(out) and toString return.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPlayTruth {
	public BigInteger touid;
	public BigInteger answerid;
	public BigInteger fromuid;
	public byte[] truthid;
	public ReqPlayTruth(){

	}
	/**
	 * touid, answerid and fromuid share the operand's immutable BigIntegers, while truthid is
	 * copied into a new array of the same length, so a null truthid throws NullPointerException.
	 */
	public ReqPlayTruth(ReqPlayTruth operand) {

		touid = operand.touid;

		answerid = operand.answerid;

		fromuid = operand.fromuid;

		truthid = new byte[operand.truthid.length];
		System.arraycopy(operand.truthid, 0, truthid, 0, operand.truthid.length);
	}
		public void encode(AsnEncoder enc) throws AsnCodecException	{
		int bsmark = enc.beginSequence();

		enc.encodeInteger (touid);

		enc.encodeInteger (answerid);

		enc.encodeInteger (fromuid);

		enc.encodeOctetString (truthid);

		enc.endSequence(bsmark);
	}
	public void decode(AsnDecoder dec) throws AsnCodecException	{
		int bsmark = dec.beginSequence();
		touid = dec.decodeInteger();

		answerid = dec.decodeInteger();

		fromuid = dec.decodeInteger();

		truthid = dec.decodeOctetString();

		dec.endSequence(bsmark);
	}
	/**
	 * The last field line, truthid, ends with a bare newline instead of a comma, and the closing
	 * brace is indented by indentLevel alone.
	 */
	public void print(PrintStream out, int indentLevel) {
		out.println("{ -- SEQUENCE --");
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("touid = ");
		out.print(touid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("answerid = ");
		out.print(answerid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("fromuid = ");
		out.print(fromuid.toString());
		out.println(',');
	
		for (int i = 0; i < indentLevel + 2; i++)
			out.print(' ');
		out.print("truthid = ");
		out.print(ByteArrayFormatter.format(truthid));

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
