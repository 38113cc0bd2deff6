/*
 * Carries a reply of retcode, retmsg and a nested SkillDealInfo, and encodes or decodes it as one
 * ASN SEQUENCE. For encoding and printing, the outer object hands the nested value the same
 * encoder, decoder or stream, so skilldeal's own output lands between retmsg and the end of this
 * sequence. decode must read in encode's order: integer, octet string, then skilldeal.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspConfirmSkillDeal {
	public BigInteger retcode;
	public byte[] retmsg;
	/**
	 * Created eagerly because decode fills this object in place instead of assigning a new one.
	 */
	public SkillDealInfo skilldeal= new SkillDealInfo();
	public RspConfirmSkillDeal() {
	}
	/**
	 * skilldeal is copied through SkillDealInfo's copy constructor and retmsg into a new array, so
	 * the copy does not share them with that. A null that.retmsg throws NullPointerException.
	 */
	public RspConfirmSkillDeal(RspConfirmSkillDeal that) {
		this.retcode = that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.skilldeal=new SkillDealInfo(that.skilldeal);
	}
	public void encode(AsnEncoder enc) throws AsnCodecException {
		final int posOfStartLen = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		skilldeal.encode(enc);
		enc.endSequence(posOfStartLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		final int endPos = dec.beginSequence();
		retcode=dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		skilldeal.decode(dec);
		dec.endSequence(endPos);		
	}
	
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
		out.print("skilldeal = ");
		// The nested value is printed at indentLevel + 2, the same depth as this object's own
		// field lines. Its opening line therefore follows "skilldeal = " on the same line.
		skilldeal.print(out, indentLevel + 2);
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
