/*
 * Holds one ASN.1 SEQUENCE of integers, octet strings and two nested GoGirlDataInfoList values,
 * and moves it to and from the codec in one fixed field order. encode and decode walk the fields
 * in the same order. Adding, removing or reordering a field must change both methods and still
 * match the peer's layout. The copy constructor clones every byte array and both lists but shares
 * the immutable BigInteger values. print writes an indented listing, and toString captures that
 * listing as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * A comment or reply on one of the user's dynamics, pushed to the dynamic's author.
 */
public class AboutMeReplyInfo {
	/**
	 * Integers are BigInteger, so values of any width decode. They start null, and print calls
	 * toString on each, so an unset one fails there.
	 */
	public BigInteger type;
	public BigInteger fromuid;
	/**
	 * Octet strings stay raw bytes; this class never applies a charset to them.
	 */
	public byte[] nick;
	public byte[] headpickey;
	public BigInteger sex;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger commentuid;
	public BigInteger globalid;
	public BigInteger auditstatus;
	public BigInteger createtime;
	/**
	 * The two lists start empty rather than null, so their methods can be called on a fresh
	 * object.
	 */
	public GoGirlDataInfoList commentcontentlist = new GoGirlDataInfoList();
	public GoGirlDataInfoList dynamicscontentlist = new GoGirlDataInfoList();
	public byte[] imei;
	public byte[] color;
	public BigInteger fonttype;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;

	public AboutMeReplyInfo() {
	}

	/**
	 * Every array is read through .length, so a source with any null byte field throws a
	 * NullPointerException. BigInteger values are shared because they cannot change.
	 */
	public AboutMeReplyInfo(final AboutMeReplyInfo val) {
		this.type = val.type;
		this.fromuid = val.fromuid;
		this.nick = new byte[val.nick.length];
		System.arraycopy(val.nick, 0, this.nick, 0, val.nick.length);
		this.headpickey = new byte[val.headpickey.length];
		System.arraycopy(val.headpickey, 0, this.headpickey, 0, val.headpickey.length);
		this.sex = val.sex;
		this.topicuid = val.topicuid;
		this.topicid = val.topicid;
		this.commentuid = val.commentuid;
		this.globalid = val.globalid;
		this.auditstatus = val.auditstatus;
		this.createtime = val.createtime;
		// Nested lists are copied through their own copy constructor rather than shared with the
		// source.
		this.commentcontentlist = new GoGirlDataInfoList(val.commentcontentlist);
		this.dynamicscontentlist = new GoGirlDataInfoList(val.dynamicscontentlist);
		this.imei = new byte[val.imei.length];
		System.arraycopy(val.imei, 0, this.imei, 0, val.imei.length);
		this.color = new byte[val.color.length];
		System.arraycopy(val.color, 0, this.color, 0, val.color.length);
		this.fonttype = val.fonttype;
		this.revint0 = val.revint0;
		this.revint1 = val.revint1;
		this.revint2 = val.revint2;
		this.revstr0 = new byte[val.revstr0.length];
		System.arraycopy(val.revstr0, 0, this.revstr0, 0, val.revstr0.length);
		this.revstr1 = new byte[val.revstr1.length];
		System.arraycopy(val.revstr1, 0, this.revstr1, 0, val.revstr1.length);
		this.revstr2 = new byte[val.revstr2.length];
		System.arraycopy(val.revstr2, 0, this.revstr2, 0, val.revstr2.length);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The value beginSequence returns must be handed back to endSequence to close this same
		// SEQUENCE.
		final int len = encoder.beginSequence();
		encoder.encodeInteger(this.type);
		encoder.encodeInteger(this.fromuid);
		encoder.encodeOctetString(this.nick);
		encoder.encodeOctetString(this.headpickey);
		encoder.encodeInteger(this.sex);
		encoder.encodeInteger(this.topicuid);
		encoder.encodeInteger(this.topicid);
		encoder.encodeInteger(this.commentuid);
		encoder.encodeInteger(this.globalid);
		encoder.encodeInteger(this.auditstatus);
		encoder.encodeInteger(this.createtime);
		// The two lists sit between createtime and imei, and that position is part of the wire
		// layout.
		this.commentcontentlist.encode(encoder);
		this.dynamicscontentlist.encode(encoder);
		encoder.encodeOctetString(this.imei);
		encoder.encodeOctetString(this.color);
		encoder.encodeInteger(this.fonttype);
		encoder.encodeInteger(this.revint0);
		encoder.encodeInteger(this.revint1);
		encoder.encodeInteger(this.revint2);
		encoder.encodeOctetString(this.revstr0);
		encoder.encodeOctetString(this.revstr1);
		encoder.encodeOctetString(this.revstr2);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		// Values are assigned by position, so this order must stay equal to the order in encode.
		final int len = decoder.beginSequence();
		this.type = decoder.decodeInteger();
		this.fromuid = decoder.decodeInteger();
		this.nick = decoder.decodeOctetString();
		this.headpickey = decoder.decodeOctetString();
		this.sex = decoder.decodeInteger();
		this.topicuid = decoder.decodeInteger();
		this.topicid = decoder.decodeInteger();
		this.commentuid = decoder.decodeInteger();
		this.globalid = decoder.decodeInteger();
		this.auditstatus = decoder.decodeInteger();
		this.createtime = decoder.decodeInteger();
		// Fresh lists are made before decoding, so this object never keeps list content from
		// before the call.
		this.commentcontentlist = new GoGirlDataInfoList();
		this.commentcontentlist.decode(decoder);
		this.dynamicscontentlist = new GoGirlDataInfoList();
		this.dynamicscontentlist.decode(decoder);
		this.imei = decoder.decodeOctetString();
		this.color = decoder.decodeOctetString();
		this.fonttype = decoder.decodeInteger();
		this.revint0 = decoder.decodeInteger();
		this.revint1 = decoder.decodeInteger();
		this.revint2 = decoder.decodeInteger();
		this.revstr0 = decoder.decodeOctetString();
		this.revstr1 = decoder.decodeOctetString();
		this.revstr2 = decoder.decodeOctetString();
		decoder.endSequence(len);
	}

	/**
	 * Prints the header line, then each field on its own line at indent + 2 spaces with a comma
	 * after all but the last, then the closing brace at indent with no newline, so a parent can
	 * put its own comma right after it. Example: at indent 2, the field lines start after 4
	 * spaces.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("type = ");
		ps.print(type.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fromuid = ");
		ps.print(fromuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("nick = ");
		// Byte fields go through ByteArrayFormatter instead of being shown as text.
		ps.print(ByteArrayFormatter.format(nick));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("headpickey = ");
		ps.print(ByteArrayFormatter.format(headpickey));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("sex = ");
		ps.print(sex.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("topicuid = ");
		ps.print(topicuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("topicid = ");
		ps.print(topicid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("commentuid = ");
		ps.print(commentuid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("globalid = ");
		ps.print(globalid.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("auditstatus = ");
		ps.print(auditstatus.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("createtime = ");
		ps.print(createtime.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("commentcontentlist = ");
		// The nested list is printed in place at indent + 2, and the comma follows whatever it
		// prints last.
		commentcontentlist.print(ps, indent + 2);
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("dynamicscontentlist = ");
		dynamicscontentlist.print(ps, indent + 2);
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("imei = ");
		ps.print(ByteArrayFormatter.format(imei));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("color = ");
		ps.print(ByteArrayFormatter.format(color));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("fonttype = ");
		ps.print(fonttype.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		// revstr2 is the last field, so it gets a bare newline instead of a comma.
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	/**
	 * Top-level printing starts at indent 0.
	 */
	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		// print fills an in-memory stream, and closing the PrintStream flushes it before the bytes
		// become a string in the platform's default charset.
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
