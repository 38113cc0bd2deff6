/*
 * Carries a uid and five integers (scoreinc, charminc, goldcoininc, silvercoininc, act) as one ASN
 * sequence: encode writes them, decode reads them back, and print and toString show them as text.
 * Fields go over the wire by position in declaration order. If a field moves in one method but not
 * the other, every later value lands in the wrong field. No sign or range check is made; each
 * field keeps whatever BigInteger the decoder returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIncDecUserProperty
{
	public BigInteger uid;
	public BigInteger scoreinc;
	public BigInteger charminc;
	public BigInteger goldcoininc;
	public BigInteger silvercoininc;
	public BigInteger act;

	public ReqIncDecUserProperty()
	{
	}

	/**
	 * Shares the six BigInteger references, which is harmless because BigInteger is immutable.
	 */
	public ReqIncDecUserProperty(ReqIncDecUserProperty that)
	{
		this.uid = that.uid;
		this.scoreinc = that.scoreinc;
		this.charminc = that.charminc;
		this.goldcoininc = that.goldcoininc;
		this.silvercoininc = that.silvercoininc;
		this.act = that.act;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException
	{
		int tag = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.scoreinc);
		encoder.encodeInteger(this.charminc);
		encoder.encodeInteger(this.goldcoininc);
		encoder.encodeInteger(this.silvercoininc);
		encoder.encodeInteger(this.act);

		encoder.endSequence(tag);
	}

	/**
	 * Fields are assigned one at a time, so if a decodeInteger call throws partway, the fields
	 * read before it hold new values and the rest keep their old ones.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException
	{
		int tag = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.scoreinc = decoder.decodeInteger();
		this.charminc = decoder.decodeInteger();
		this.goldcoininc = decoder.decodeInteger();
		this.silvercoininc = decoder.decodeInteger();
		this.act = decoder.decodeInteger();

		decoder.endSequence(tag);
	}

	/**
	 * Field lines are indented by indent + 2 spaces and the brace by indent, so a nested print
	 * lines up. With indent 4, fields get 6 spaces and "}" gets 4. Every line but the last field
	 * ends with a comma.
	 */
	public void print(PrintStream out, int indent)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("uid = ");
		out.print(this.uid.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("scoreinc = ");
		out.print(this.scoreinc.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("charminc = ");
		out.print(this.charminc.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("goldcoininc = ");
		out.print(this.goldcoininc.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("silvercoininc = ");
		out.print(this.silvercoininc.toString());
		out.println(',');
		for(int i=0;i<indent+2;++i){
			out.print(' ');
		}
		out.print("act = ");
		out.print(this.act.toString());
		out.println();
		for(int i=0;i<indent;++i){
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	/**
	 * Captures print(out) in memory; close flushes the stream before conversion with the default
	 * charset.
	 */
	@Override public String toString()
	{
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bout);
		print(out);
		out.close();
		return bout.toString();
	}
}
