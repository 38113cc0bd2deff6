/*
 * Holds one record of integers, byte strings and two nested records, and moves it to and from an
 * ASN.1 SEQUENCE through the com.asn.codec AsnEncoder and AsnDecoder. encode and decode walk the
 * fields in the same fixed order and hand the shared encoder or decoder down to the nested
 * RewardCostInfo and ServantInfoList, so their SEQUENCEs sit inside this one. print renders the
 * same fields as an indented text block, and toString captures that text in memory. A new object
 * has null scalar and array fields, so print and toString need every field set first, by decode or
 * by assignment, and the copy constructor needs a fully set source.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class Reward {

	/**
	 * The BigInteger and byte[] fields start as null; print calls toString or ByteArrayFormatter
	 * on each one, so all of them must be set before printing.
	 */
	public BigInteger rewardId;
	public BigInteger goingonrewardindex;
	public BigInteger uid;
	public BigInteger nickid;
	public byte[] nick;
	public BigInteger sex;
	public byte[] headpickey;
	public BigInteger createTime;
	public BigInteger endtime;
	public BigInteger leftime;
	public BigInteger isAnonymous;
	public byte[] name;
	public byte[] desc;
	public byte[] textcolor;
	public byte[] framecolor;
	public byte[] fillcolor;
	public BigInteger rewardServeTime;
	public BigInteger rewardIsCustom;
	/**
	 * Created up front because decode fills this instance in place rather than assigning a new
	 * one.
	 */
	public RewardCostInfo rewardCostInfo = new RewardCostInfo();
	public ServantInfoList servantInfoList = new ServantInfoList();
	public BigInteger status;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	
	public Reward() {
		
	}
	
	/**
	 * BigInteger fields share the same instances, which is harmless since BigInteger is immutable.
	 * Each byte array gets a fresh array of equal length filled by System.arraycopy, so later
	 * writes into this object's arrays leave that untouched. The two nested records go through
	 * their own copy constructors. Every byte-array field of that must be non-null, because its
	 * length is read first; a null one ends in NullPointerException.
	 */
	public Reward(final Reward that) {
		this.rewardId = that.rewardId;
		this.goingonrewardindex = that.goingonrewardindex;
		this.uid = that.uid;
		this.nickid = that.nickid;
		this.nick = new byte[that.nick.length];
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.sex = that.sex;
		this.headpickey = new byte[that.headpickey.length];
		System.arraycopy(that.headpickey, 0, this.headpickey, 0, that.headpickey.length);
		this.createTime = that.createTime;
		this.endtime = that.endtime;
		this.leftime = that.leftime;
		this.isAnonymous = that.isAnonymous;
		this.name = new byte[that.name.length];
		System.arraycopy(that.name, 0, this.name, 0, that.name.length);
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
		this.textcolor = new byte[that.textcolor.length];
		System.arraycopy(that.textcolor, 0, this.textcolor, 0, that.textcolor.length);
		this.framecolor = new byte[that.framecolor.length];
		System.arraycopy(that.framecolor, 0, this.framecolor, 0, that.framecolor.length);
		this.fillcolor = new byte[that.fillcolor.length];
		System.arraycopy(that.fillcolor, 0, this.fillcolor, 0, that.fillcolor.length);
		this.rewardServeTime = that.rewardServeTime;
		this.rewardIsCustom = that.rewardIsCustom;
		// The nested objects made by the field initializers are replaced here, not filled.
		this.rewardCostInfo = new RewardCostInfo(that.rewardCostInfo);
		this.servantInfoList = new ServantInfoList(that.servantInfoList);
		this.status = that.status;
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;
		this.revint5 = that.revint5;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
		this.revstr4 = new byte[that.revstr4.length];
		System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
		this.revstr5 = new byte[that.revstr5.length];
		System.arraycopy(that.revstr5, 0, this.revstr5, 0, that.revstr5.length);
	}
	
	/**
	 * Writes the fields in declaration order inside one SEQUENCE. The value from beginSequence is
	 * passed back to endSequence to close that same element. Nested encode calls open and close
	 * their own SEQUENCE in between.
	 */
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		// The write order must match decode exactly. Adding, removing or moving a field here
		// without the same change in decode shifts every later element on the reading side.
		int sum = encoder.beginSequence();
		encoder.encodeInteger(rewardId);
		encoder.encodeInteger(goingonrewardindex);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(nickid);
		encoder.encodeOctetString(nick);
		encoder.encodeInteger(sex);
		encoder.encodeOctetString(headpickey);
		encoder.encodeInteger(createTime);
		encoder.encodeInteger(endtime);
		encoder.encodeInteger(leftime);
		encoder.encodeInteger(isAnonymous);
		encoder.encodeOctetString(name);
		encoder.encodeOctetString(desc);
		encoder.encodeOctetString(textcolor);
		encoder.encodeOctetString(framecolor);
		encoder.encodeOctetString(fillcolor);
		encoder.encodeInteger(rewardServeTime);
		encoder.encodeInteger(rewardIsCustom);
		rewardCostInfo.encode(encoder);
		servantInfoList.encode(encoder);
		encoder.encodeInteger(status);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.encodeInteger(revint3);
		encoder.encodeInteger(revint4);
		encoder.encodeInteger(revint5);
		encoder.encodeOctetString(revstr0);
		encoder.encodeOctetString(revstr1);
		encoder.encodeOctetString(revstr2);
		encoder.encodeOctetString(revstr3);
		encoder.encodeOctetString(revstr4);
		encoder.encodeOctetString(revstr5);
		encoder.endSequence(sum);
	}

	/**
	 * Reads the fields back in the order encode wrote them and overwrites each BigInteger and
	 * array with what the decoder returns. The two nested records are decoded into the existing
	 * instances, so those objects keep their identity across calls.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		int sum = decoder.beginSequence();
		rewardId = decoder.decodeInteger();
		goingonrewardindex = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		nickid = decoder.decodeInteger();
		nick = decoder.decodeOctetString();
		sex = decoder.decodeInteger();
		headpickey = decoder.decodeOctetString();
		createTime = decoder.decodeInteger();
		endtime = decoder.decodeInteger();
		leftime = decoder.decodeInteger();
		isAnonymous = decoder.decodeInteger();
		name = decoder.decodeOctetString();
		desc = decoder.decodeOctetString();
		textcolor = decoder.decodeOctetString();
		framecolor = decoder.decodeOctetString();
		fillcolor = decoder.decodeOctetString();
		rewardServeTime = decoder.decodeInteger();
		rewardIsCustom = decoder.decodeInteger();
		// Each nested decode opens and closes its own SEQUENCE, so the following reads continue at
		// the element after it.
		rewardCostInfo.decode(decoder);
		servantInfoList.decode(decoder);
		status = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		revint3 = decoder.decodeInteger();
		revint4 = decoder.decodeInteger();
		revint5 = decoder.decodeInteger();
		revstr0 = decoder.decodeOctetString();
		revstr1 = decoder.decodeOctetString();
		revstr2 = decoder.decodeOctetString();
		revstr3 = decoder.decodeOctetString();
		revstr4 = decoder.decodeOctetString();
		revstr5 = decoder.decodeOctetString();
		// The argument is the same value beginSequence returned. Its result is not used here,
		// because the fixed run of reads above decides where this SEQUENCE ends.
		decoder.endSequence(sum);
	}

	/**
	 * Prints a brace-delimited block with one "name = value" line per field, each indented indent
	 * + 2 spaces and followed by a comma except the last. The opening line gets no indent, because
	 * the caller has already printed its own label on that line. The closing brace is indented by
	 * indent and has no trailing newline. For example, with indent 0 the field lines start 2
	 * spaces in, and the nested rewardCostInfo is printed with indent 2, so its field lines start
	 * 4 spaces in and its brace closes 2 spaces in.
	 */
	public void print(final PrintStream stream, int indent) {
		stream.println("{ -- SEQUENCE --");
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardId = ");
		stream.print(rewardId.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("goingonrewardindex = ");
		stream.print(goingonrewardindex.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("uid = ");
		stream.print(uid.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("nickid = ");
		stream.print(nickid.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("nick = ");
		// Byte arrays go through ByteArrayFormatter, because an array's own toString gives only
		// its type and identity hash.
		stream.print(ByteArrayFormatter.format(nick));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("sex = ");
		stream.print(sex.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("headpickey = ");
		stream.print(ByteArrayFormatter.format(headpickey));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("createTime = ");
		stream.print(createTime.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("endtime = ");
		stream.print(endtime.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("leftime = ");
		stream.print(leftime.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("isAnonymous = ");
		stream.print(isAnonymous.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("name = ");
		stream.print(ByteArrayFormatter.format(name));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("desc = ");
		stream.print(ByteArrayFormatter.format(desc));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("textcolor = ");
		stream.print(ByteArrayFormatter.format(textcolor));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("framecolor = ");
		stream.print(ByteArrayFormatter.format(framecolor));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("fillcolor = ");
		stream.print(ByteArrayFormatter.format(fillcolor));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardServeTime = ");
		stream.print(rewardServeTime.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardIsCustom = ");
		stream.print(rewardIsCustom.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("rewardCostInfo = ");
		// The nested print starts on this same line after the label and leaves the cursor just
		// after its closing brace, so the comma below lands on that brace's line.
		rewardCostInfo.print(stream, indent + 2);
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("servantInfoList = ");
		servantInfoList.print(stream, indent + 2);
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("status = ");
		stream.print(status.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revint0 = ");
		stream.print(revint0.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revint1 = ");
		stream.print(revint1.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revint2 = ");
		stream.print(revint2.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revint3 = ");
		stream.print(revint3.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revint4 = ");
		stream.print(revint4.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revint5 = ");
		stream.print(revint5.toString());
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revstr0 = ");
		stream.print(ByteArrayFormatter.format(revstr0));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revstr1 = ");
		stream.print(ByteArrayFormatter.format(revstr1));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revstr2 = ");
		stream.print(ByteArrayFormatter.format(revstr2));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revstr3 = ");
		stream.print(ByteArrayFormatter.format(revstr3));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revstr4 = ");
		stream.print(ByteArrayFormatter.format(revstr4));
		stream.println(',');
		for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
		stream.print("revstr5 = ");
		stream.print(ByteArrayFormatter.format(revstr5));
		// The last field ends with a bare newline instead of a comma.
		stream.println();
		for (int idx = 0; idx < indent; idx++) stream.print(' ');
		stream.print('}');
	}

	/**
	 * The top-level form: field lines start 2 spaces in and the closing brace has no indent.
	 */
	public void print(final PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		// Builds the text in memory by pointing a PrintStream at a byte buffer. Closing the stream
		// flushes it before the buffer is read. bytes.toString decodes with the platform default
		// charset, the same one PrintStream used to encode the characters.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(bytes);
		print(stream);
		stream.close();
		return bytes.toString();
	}
}
