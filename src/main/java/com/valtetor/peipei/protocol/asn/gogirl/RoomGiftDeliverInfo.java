/*
 * Holds one room gift delivery record and maps it to and from a flat ASN.1 SEQUENCE of fourteen
 * integers followed by four octet strings, with no nested types. encode, decode and print each
 * visit the eighteen fields in the same order. toString captures the print output as a String. No
 * field is set by the default constructor, so every field must be assigned before encode, print or
 * copying.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RoomGiftDeliverInfo 
{
	/**
	 * All fourteen integer fields and four byte-array fields start as null. Only decode or the
	 * caller fills them.
	 */
	public BigInteger giftId;
	public BigInteger giftGloden;
	public BigInteger giftSilver;
	public BigInteger giftCharm;
	public BigInteger giftScore;
	public BigInteger giftLoyalty;
	public BigInteger giftNum;
	public BigInteger fromUid;
	public BigInteger toUid;
	public BigInteger deliverTime;
	public BigInteger rsvint0;
	public BigInteger rsvint1;
	public BigInteger rsvint2;
	public BigInteger rsvint3;
	public byte[]  rsvstr0;
	public byte[]  rsvstr1;
	public byte[]  rsvstr2;
	public byte[]  rsvstr3;

	public RoomGiftDeliverInfo() {
	}

	/**
	 * The BigIntegers are shared, since BigInteger is immutable. The four byte arrays are copied
	 * into new arrays, so changing a copy's bytes leaves that unchanged. Each rsvstr field of that
	 * must be non-null, or its length read throws NullPointerException.
	 */
	public RoomGiftDeliverInfo(RoomGiftDeliverInfo that) {
		this.giftId = that.giftId;
		this.giftGloden = that.giftGloden;
		this.giftSilver = that.giftSilver;
		this.giftCharm = that.giftCharm;
		this.giftScore = that.giftScore;
		this.giftLoyalty = that.giftLoyalty;
		this.giftNum = that.giftNum;
		this.fromUid = that.fromUid;
		this.toUid = that.toUid;
		this.deliverTime = that.deliverTime;
		this.rsvint0 = that.rsvint0;
		this.rsvint1 = that.rsvint1;
		this.rsvint2 = that.rsvint2;
		this.rsvint3 = that.rsvint3;
		this.rsvstr0 = new byte[that.rsvstr0.length];
		System.arraycopy(that.rsvstr0, 0, this.rsvstr0, 0, that.rsvstr0.length);
		this.rsvstr1 = new byte[that.rsvstr1.length];
		System.arraycopy(that.rsvstr1, 0, this.rsvstr1, 0, that.rsvstr1.length);
		this.rsvstr2 = new byte[that.rsvstr2.length];
		System.arraycopy(that.rsvstr2, 0, this.rsvstr2, 0, that.rsvstr2.length);
		this.rsvstr3 = new byte[that.rsvstr3.length];
		System.arraycopy(that.rsvstr3, 0, this.rsvstr3, 0, that.rsvstr3.length);
	}

	public void encode(AsnEncoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequence();

		// The wire order is fixed by these calls: giftId through rsvint3 as INTEGERs, then rsvstr0
		// through rsvstr3 as OCTET STRINGs. decode reads them back in this exact sequence, so a
		// reordering here without the same change in decode shifts every later value.
		coder.encodeInteger(giftId);
		coder.encodeInteger(giftGloden);
		coder.encodeInteger(giftSilver);
		coder.encodeInteger(giftCharm);
		coder.encodeInteger(giftScore);
		coder.encodeInteger(giftLoyalty);
		coder.encodeInteger(giftNum);
		coder.encodeInteger(fromUid);
		coder.encodeInteger(toUid);
		coder.encodeInteger(deliverTime);
		coder.encodeInteger(rsvint0);
		coder.encodeInteger(rsvint1);
		coder.encodeInteger(rsvint2);
		coder.encodeInteger(rsvint3);
		coder.encodeOctetString(rsvstr0);
		coder.encodeOctetString(rsvstr1);
		coder.encodeOctetString(rsvstr2);
		coder.encodeOctetString(rsvstr3);
		coder.endSequence(anchor);
	}

	public void decode(AsnDecoder coder)
		throws AsnCodecException
	{
		int anchor = coder.beginSequence();

		// Fields are overwritten one at a time. If the codec throws partway through, the fields
		// already read keep their new values and the rest keep their old ones.
		giftId = coder.decodeInteger();
		giftGloden = coder.decodeInteger();
		giftSilver = coder.decodeInteger();
		giftCharm = coder.decodeInteger();
		giftScore = coder.decodeInteger();
		giftLoyalty = coder.decodeInteger();
		giftNum = coder.decodeInteger();
		fromUid = coder.decodeInteger();
		toUid = coder.decodeInteger();
		deliverTime = coder.decodeInteger();
		rsvint0 = coder.decodeInteger();
		rsvint1 = coder.decodeInteger();
		rsvint2 = coder.decodeInteger();
		rsvint3 = coder.decodeInteger();
		rsvstr0 = coder.decodeOctetString();
		rsvstr1 = coder.decodeOctetString();
		rsvstr2 = coder.decodeOctetString();
		rsvstr3 = coder.decodeOctetString();
		coder.endSequence(anchor);
	}

	/**
	 * Each of the eighteen fields gets its own line, indented by level+2 and ending with a comma
	 * except the last. The closing brace is indented by level and has no newline after it. Every
	 * BigInteger field must be non-null here, because toString is called on each.
	 */
	public void print(PrintStream out,
			int level)
	{
		int anchor = 0;

		out.println("{ -- SEQUENCE --");

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftId = ");
		out.print(giftId.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftGloden = ");
		out.print(giftGloden.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftSilver = ");
		out.print(giftSilver.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftCharm = ");
		out.print(giftCharm.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftScore = ");
		out.print(giftScore.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftLoyalty = ");
		out.print(giftLoyalty.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("giftNum = ");
		out.print(giftNum.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("fromUid = ");
		out.print(fromUid.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("toUid = ");
		out.print(toUid.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("deliverTime = ");
		out.print(deliverTime.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvint0 = ");
		out.print(rsvint0.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvint1 = ");
		out.print(rsvint1.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvint2 = ");
		out.print(rsvint2.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvint3 = ");
		out.print(rsvint3.toString());
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvstr0 = ");
		out.print(ByteArrayFormatter.format(rsvstr0));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvstr1 = ");
		out.print(ByteArrayFormatter.format(rsvstr1));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvstr2 = ");
		out.print(ByteArrayFormatter.format(rsvstr2));
		out.println(',');

		for (anchor = 0; anchor < level + 2; anchor++)
			out.print(' ');
		out.print("rsvstr3 = ");
		out.print(ByteArrayFormatter.format(rsvstr3));
		// rsvstr3 is the final field, so it ends with a plain newline instead of a comma.
		out.println();

		for (anchor = 0; anchor < level; anchor++)
			out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(os);
		this.print(out);
		// Closing flushes the PrintStream before the buffer is read. The buffer is then decoded
		// with the platform default charset.
		out.close();

		return os.toString();
	}

}
