/*
 * Holds one gift configuration entry of BigInteger and byte-array fields and carries it through an
 * ASN.1 SEQUENCE. encode writes the fields in declaration order, decode assigns them in that same
 * order, and print and toString render them as indented text. GoGirlGiftInfoCfgList calls these
 * methods on each entry of its SEQUENCE OF.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlGiftInfoCfg
{
	/**
	 * The byte-array fields, giftname and the bj* values among them, pass through the codec as
	 * octet strings. This class never interprets their bytes; it only copies, encodes and formats
	 * them.
	 */
	public byte giftcfgnode[];
	public BigInteger giftid;
	public byte giftname[];
	public BigInteger pricesilver;
	public BigInteger pricegold;
	public BigInteger scoreeffect;
	public BigInteger charmeffect;
	public BigInteger loyaltyeffect;
	public BigInteger wealth;
	public BigInteger sortflag;
	public BigInteger visible;
	public BigInteger effect;
	public byte bjprobability[];
	public byte bjratiowealth[];
	public byte bjratiocharm[];
	public byte bjratioscore[];
	public byte bjstartdate[];
	public byte bjenddate[];

	public GoGirlGiftInfoCfg() {
		super();
	}

	/**
	 * The BigInteger fields share references, which is enough because BigInteger is immutable. All
	 * six byte arrays are copied, so later edits to value's arrays don't show here. Any null array
	 * in value throws NullPointerException when its length is read.
	 */
	public GoGirlGiftInfoCfg(GoGirlGiftInfoCfg value) {
		giftcfgnode=new byte[value.giftcfgnode.length];
		System.arraycopy(value.giftcfgnode,0,giftcfgnode,0,value.giftcfgnode.length);
		giftid = value.giftid;
		giftname=new byte[value.giftname.length];
		System.arraycopy(value.giftname,0,giftname,0,value.giftname.length);
		pricesilver = value.pricesilver;
		pricegold = value.pricegold;
		scoreeffect = value.scoreeffect;
		charmeffect = value.charmeffect;
		loyaltyeffect = value.loyaltyeffect;
		wealth = value.wealth;
		sortflag = value.sortflag;
		visible = value.visible;
		effect = value.effect;
		bjprobability=new byte[value.bjprobability.length];
		System.arraycopy(value.bjprobability,0,bjprobability,0,value.bjprobability.length);
		bjratiowealth=new byte[value.bjratiowealth.length];
		System.arraycopy(value.bjratiowealth,0,bjratiowealth,0,value.bjratiowealth.length);
		bjratiocharm=new byte[value.bjratiocharm.length];
		System.arraycopy(value.bjratiocharm,0,bjratiocharm,0,value.bjratiocharm.length);
		bjratioscore=new byte[value.bjratioscore.length];
		System.arraycopy(value.bjratioscore,0,bjratioscore,0,value.bjratioscore.length);
		bjstartdate=new byte[value.bjstartdate.length];
		System.arraycopy(value.bjstartdate,0,bjstartdate,0,value.bjstartdate.length);
		bjenddate=new byte[value.bjenddate.length];
		System.arraycopy(value.bjenddate,0,bjenddate,0,value.bjenddate.length);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int pos;

		// The order of these calls is the wire layout. Any reordering must be repeated in decode,
		// or decoding will pair values with the wrong fields or fail on a type mismatch.
		pos=enc.beginSequence();
		enc.encodeOctetString(giftcfgnode);
		enc.encodeInteger(giftid);
		enc.encodeOctetString(giftname);
		enc.encodeInteger(pricesilver);
		enc.encodeInteger(pricegold);
		enc.encodeInteger(scoreeffect);
		enc.encodeInteger(charmeffect);
		enc.encodeInteger(loyaltyeffect);
		enc.encodeInteger(wealth);
		enc.encodeInteger(sortflag);
		enc.encodeInteger(visible);
		enc.encodeInteger(effect);
		enc.encodeOctetString(bjprobability);
		enc.encodeOctetString(bjratiowealth);
		enc.encodeOctetString(bjratiocharm);
		enc.encodeOctetString(bjratioscore);
		enc.encodeOctetString(bjstartdate);
		enc.encodeOctetString(bjenddate);
		enc.endSequence(pos);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int pos;

		// Reads fields in exactly encode's order. If a decode call throws, the fields before it
		// are already overwritten and the later ones keep their old values.
		pos=dec.beginSequence();
		giftcfgnode = dec.decodeOctetString();
		giftid = dec.decodeInteger();
		giftname = dec.decodeOctetString();
		pricesilver = dec.decodeInteger();
		pricegold = dec.decodeInteger();
		scoreeffect = dec.decodeInteger();
		charmeffect = dec.decodeInteger();
		loyaltyeffect = dec.decodeInteger();
		wealth = dec.decodeInteger();
		sortflag = dec.decodeInteger();
		visible = dec.decodeInteger();
		effect = dec.decodeInteger();
		bjprobability = dec.decodeOctetString();
		bjratiowealth = dec.decodeOctetString();
		bjratiocharm = dec.decodeOctetString();
		bjratioscore = dec.decodeOctetString();
		bjstartdate = dec.decodeOctetString();
		bjenddate = dec.decodeOctetString();
		dec.endSequence(pos);
	};

	public void print(PrintStream out, int level) {
		int i;

		// The caller is expected to have written the indent before this header. Every field line
		// is indented level + 2 spaces and ends with a comma except the last. A null BigInteger
		// field throws NullPointerException at its toString call.
		out.println("{ -- SEQUENCE --");
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("giftcfgnode = ");
		out.print(ByteArrayFormatter.format(giftcfgnode));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("giftid = ");
		out.print(giftid.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("giftname = ");
		out.print(ByteArrayFormatter.format(giftname));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("pricesilver = ");
		out.print(pricesilver.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("pricegold = ");
		out.print(pricegold.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("scoreeffect = ");
		out.print(scoreeffect.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("charmeffect = ");
		out.print(charmeffect.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("loyaltyeffect = ");
		out.print(loyaltyeffect.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("wealth = ");
		out.print(wealth.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("sortflag = ");
		out.print(sortflag.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("visible = ");
		out.print(visible.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("effect = ");
		out.print(effect.toString());
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("bjprobability = ");
		out.print(ByteArrayFormatter.format(bjprobability));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("bjratiowealth = ");
		out.print(ByteArrayFormatter.format(bjratiowealth));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("bjratiocharm = ");
		out.print(ByteArrayFormatter.format(bjratiocharm));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("bjratioscore = ");
		out.print(ByteArrayFormatter.format(bjratioscore));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("bjstartdate = ");
		out.print(ByteArrayFormatter.format(bjstartdate));
		out.println(',');
		for (i=0; i < level + 2; i++) out.print(' ');
		out.print("bjenddate = ");
		out.print(ByteArrayFormatter.format(bjenddate));
		// The final field gets a newline instead of a comma. The closing brace is indented by
		// level and left without a newline, so a containing list can add "," or its own newline.
		// At level 2 the brace is preceded by two spaces.
		out.println();
		for (i=0; i < level; i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out,0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream ba;
		PrintStream ps;

		// Builds the text by printing at level 0 into memory. Closing ps flushes it before the
		// buffered bytes are turned into a String in the default charset.
		ba=new ByteArrayOutputStream();
		ps=new PrintStream(ba);
		print(ps);
		ps.close();
		return ba.toString();
	}
}
