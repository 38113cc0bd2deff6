/*
 * A mutable record of INTEGER and OCTET STRING fields, with one nested SkillTextInfo and one
 * nested SkillGiftInfo, that is written to and read from an ASN.1 SEQUENCE through AsnEncoder and
 * AsnDecoder. encode and decode visit the fields in one fixed order, and that order is the wire
 * layout, so the two methods must always change together. The copy constructor builds an
 * independent instance. print renders the values as indented text, and toString captures that text
 * as a String. SkillDetailList holds these records and encodes and decodes them one after another.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * All fields are public and mutable. print needs every BigInteger field to be non-null, because it
 * calls toString on each; a successful decode sets every one of them.
 */
public class SkillDetail {
	public BigInteger id;
	public BigInteger inviteuid;
	/**
	 * The byte-array fields hold raw OCTET STRING contents. No character encoding is applied to
	 * them anywhere in this class, and print shows them only through ByteArrayFormatter.
	 */
	public byte[] invitenick;
	public BigInteger invitesex;
	public byte[] inviteheadpickey;
	public BigInteger touid;
	public byte[] tonick;
	public BigInteger tosex;
	public byte[] toheadpickey;
	public BigInteger createtime;
	public BigInteger endtime;
	public BigInteger leftime;
	/**
	 * The two nested records are created up front because decode fills them in place rather than
	 * assigning new objects, so they must exist before decode runs.
	 */
	public SkillTextInfo skillTextInfo = new SkillTextInfo();
	public SkillGiftInfo skillGiftInfo = new SkillGiftInfo();
	public BigInteger skillstatus;
	/**
	 * On the wire, revint0 to revint6 follow skillstatus in numeric order, and revstr0 to revstr6
	 * follow them.
	 */
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BigInteger revint6;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	public byte[] revstr6;

	/**
	 * Leaves every scalar and byte field null; fill them by decode or by hand before calling
	 * print.
	 */
	public SkillDetail() {
	}

	/**
	 * Sharing BigInteger references is enough because BigInteger is immutable, while each byte
	 * array is copied into a new array so that later writes to either instance's bytes don't reach
	 * the other. Every byte-array field of source must be non-null, since its length is read; a
	 * source just made with the no-argument constructor throws NullPointerException here.
	 */
	public SkillDetail(SkillDetail source) {
		this.id = source.id;
		this.inviteuid = source.inviteuid;
		this.invitenick = new byte[source.invitenick.length];
		System.arraycopy(source.invitenick, 0, this.invitenick, 0, source.invitenick.length);
		this.invitesex = source.invitesex;
		this.inviteheadpickey = new byte[source.inviteheadpickey.length];
		System.arraycopy(source.inviteheadpickey, 0, this.inviteheadpickey, 0, source.inviteheadpickey.length);
		this.touid = source.touid;
		this.tonick = new byte[source.tonick.length];
		System.arraycopy(source.tonick, 0, this.tonick, 0, source.tonick.length);
		this.tosex = source.tosex;
		this.toheadpickey = new byte[source.toheadpickey.length];
		System.arraycopy(source.toheadpickey, 0, this.toheadpickey, 0, source.toheadpickey.length);
		this.createtime = source.createtime;
		this.endtime = source.endtime;
		this.leftime = source.leftime;
		// Each nested record is a new object built by its own class's copy constructor, so it is
		// not shared with source.
		this.skillTextInfo = new SkillTextInfo(source.skillTextInfo);
		this.skillGiftInfo = new SkillGiftInfo(source.skillGiftInfo);
		this.skillstatus = source.skillstatus;
		this.revint0 = source.revint0;
		this.revint1 = source.revint1;
		this.revint2 = source.revint2;
		this.revint3 = source.revint3;
		this.revint4 = source.revint4;
		this.revint5 = source.revint5;
		this.revint6 = source.revint6;
		this.revstr0 = new byte[source.revstr0.length];
		System.arraycopy(source.revstr0, 0, this.revstr0, 0, source.revstr0.length);
		this.revstr1 = new byte[source.revstr1.length];
		System.arraycopy(source.revstr1, 0, this.revstr1, 0, source.revstr1.length);
		this.revstr2 = new byte[source.revstr2.length];
		System.arraycopy(source.revstr2, 0, this.revstr2, 0, source.revstr2.length);
		this.revstr3 = new byte[source.revstr3.length];
		System.arraycopy(source.revstr3, 0, this.revstr3, 0, source.revstr3.length);
		this.revstr4 = new byte[source.revstr4.length];
		System.arraycopy(source.revstr4, 0, this.revstr4, 0, source.revstr4.length);
		this.revstr5 = new byte[source.revstr5.length];
		System.arraycopy(source.revstr5, 0, this.revstr5, 0, source.revstr5.length);
		this.revstr6 = new byte[source.revstr6.length];
		System.arraycopy(source.revstr6, 0, this.revstr6, 0, source.revstr6.length);
	}

	/**
	 * beginSequence returns a mark that endSequence uses to close this SEQUENCE. The nested
	 * records write their own encodings between leftime and skillstatus. Moving any call shifts
	 * every later field and breaks decoding by decode.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(this.id);
		encoder.encodeInteger(this.inviteuid);
		encoder.encodeOctetString(this.invitenick);
		encoder.encodeInteger(this.invitesex);
		encoder.encodeOctetString(this.inviteheadpickey);
		encoder.encodeInteger(this.touid);
		encoder.encodeOctetString(this.tonick);
		encoder.encodeInteger(this.tosex);
		encoder.encodeOctetString(this.toheadpickey);
		encoder.encodeInteger(this.createtime);
		encoder.encodeInteger(this.endtime);
		encoder.encodeInteger(this.leftime);
		this.skillTextInfo.encode(encoder);
		this.skillGiftInfo.encode(encoder);
		encoder.encodeInteger(this.skillstatus);
		encoder.encodeInteger(this.revint0);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeInteger(this.revint3);
		encoder.encodeInteger(this.revint4);
		encoder.encodeInteger(this.revint5);
		encoder.encodeInteger(this.revint6);
		encoder.encodeOctetString(this.revstr0);
		encoder.encodeOctetString(this.revstr1);
		encoder.encodeOctetString(this.revstr2);
		encoder.encodeOctetString(this.revstr3);
		encoder.encodeOctetString(this.revstr4);
		encoder.encodeOctetString(this.revstr5);
		encoder.encodeOctetString(this.revstr6);
		encoder.endSequence(mark);
	}

	/**
	 * Reads the fields in exactly the order encode writes them, replacing each scalar and byte
	 * field and updating the nested records in place. If a decoder call throws AsnCodecException,
	 * the fields assigned before it keep their new values and the rest keep their old ones, which
	 * leaves the instance partly updated.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		this.id = decoder.decodeInteger();
		this.inviteuid = decoder.decodeInteger();
		this.invitenick = decoder.decodeOctetString();
		this.invitesex = decoder.decodeInteger();
		this.inviteheadpickey = decoder.decodeOctetString();
		this.touid = decoder.decodeInteger();
		this.tonick = decoder.decodeOctetString();
		this.tosex = decoder.decodeInteger();
		this.toheadpickey = decoder.decodeOctetString();
		this.createtime = decoder.decodeInteger();
		this.endtime = decoder.decodeInteger();
		this.leftime = decoder.decodeInteger();
		this.skillTextInfo.decode(decoder);
		this.skillGiftInfo.decode(decoder);
		this.skillstatus = decoder.decodeInteger();
		this.revint0 = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revint3 = decoder.decodeInteger();
		this.revint4 = decoder.decodeInteger();
		this.revint5 = decoder.decodeInteger();
		this.revint6 = decoder.decodeInteger();
		this.revstr0 = decoder.decodeOctetString();
		this.revstr1 = decoder.decodeOctetString();
		this.revstr2 = decoder.decodeOctetString();
		this.revstr3 = decoder.decodeOctetString();
		this.revstr4 = decoder.decodeOctetString();
		this.revstr5 = decoder.decodeOctetString();
		this.revstr6 = decoder.decodeOctetString();
		decoder.endSequence(mark);
	}

	/**
	 * Prints a header line, then one "name = value" line per field, each indented by indentLevel +
	 * 2 spaces and followed by a comma except the last. The closing brace goes at indentLevel with
	 * no newline after it, so the caller ends the line. For example, with indentLevel 0 the fields
	 * start at column 2 and the brace is at column 0, while the nested records print with
	 * indentLevel 2, putting their fields at column 4.
	 */
	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");
		i = 0;
		// Each loop like this emits indentLevel + 2 spaces; a negative indentLevel gives fewer
		// spaces or none, with no error.
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("id = ");
		out.print(this.id.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("inviteuid = ");
		out.print(this.inviteuid.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("invitenick = ");
		out.print(ByteArrayFormatter.format(this.invitenick));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("invitesex = ");
		out.print(this.invitesex.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("inviteheadpickey = ");
		out.print(ByteArrayFormatter.format(this.inviteheadpickey));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("touid = ");
		out.print(this.touid.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("tonick = ");
		out.print(ByteArrayFormatter.format(this.tonick));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("tosex = ");
		out.print(this.tosex.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("toheadpickey = ");
		out.print(ByteArrayFormatter.format(this.toheadpickey));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("createtime = ");
		out.print(this.createtime.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("endtime = ");
		out.print(this.endtime.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("leftime = ");
		out.print(this.leftime.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("skillTextInfo = ");
		// The nested print continues on the current line after the label and stops right after its
		// own closing brace, so the comma printed next lands after that brace.
		this.skillTextInfo.print(out, indentLevel + 2);
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("skillGiftInfo = ");
		this.skillGiftInfo.print(out, indentLevel + 2);
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("skillstatus = ");
		out.print(this.skillstatus.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint0 = ");
		out.print(this.revint0.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint1 = ");
		out.print(this.revint1.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint2 = ");
		out.print(this.revint2.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint3 = ");
		out.print(this.revint3.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint4 = ");
		out.print(this.revint4.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint5 = ");
		out.print(this.revint5.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revint6 = ");
		out.print(this.revint6.toString());
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr0 = ");
		out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr1 = ");
		out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr2 = ");
		out.print(ByteArrayFormatter.format(this.revstr2));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr3 = ");
		out.print(ByteArrayFormatter.format(this.revstr3));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr4 = ");
		out.print(ByteArrayFormatter.format(this.revstr4));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr5 = ");
		out.print(ByteArrayFormatter.format(this.revstr5));
		out.println(',');
		i = 0;
		while (i < indentLevel + 2) {
			out.print(' ');
			i++;
		}
		out.print("revstr6 = ");
		out.print(ByteArrayFormatter.format(this.revstr6));
		// The last field ends with a plain newline instead of a comma.
		out.println();
		i = 0;
		// The brace is indented to indentLevel, not indentLevel + 2, so it lines up with the line
		// that holds this record's label.
		while (i < indentLevel) {
			out.print(' ');
			i++;
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Renders through print into an in-memory buffer. Closing the PrintStream flushes it before
	 * the bytes become a String in the platform default charset. Like print, it throws if a
	 * BigInteger field is null.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		print(out);
		out.close();
		return baos.toString();
	}
}
