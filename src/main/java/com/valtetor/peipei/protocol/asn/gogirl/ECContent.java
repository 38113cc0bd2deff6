/*
 * Holds one comment record of numeric and byte-string fields plus a nested GoGirlDataInfoList, and
 * moves it to and from ASN.1 as a single SEQUENCE. encode and decode walk the fields in the same
 * fixed order, which also matches the declaration order and print. The no-arg constructor creates
 * only the nested list, which decode then fills in place. The copy constructor duplicates the byte
 * arrays and passes the list to GoGirlDataInfoList's copy constructor. toString captures print's
 * indented output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

//梦想评论信息
public class ECContent{
	/**
	 * Only contlist is created here; the other fields are null until decode or the caller sets
	 * them, and print throws NullPointerException on any null BigInteger.
	 */
	public ECContent() {
		this.contlist = new GoGirlDataInfoList();	// ECContent::contlist
	}

/**
 * These fields are INTEGER or OCTET STRING on the wire, in this same order. createtimes and
 * createtimeus are two separate integers written one after the other.
 */
public BigInteger uid;//用户ID
public byte[] nick;//昵称
public BigInteger sex;// 性别
public BigInteger createtimes;// 梦想评论创建时间秒
public BigInteger createtimeus;// 梦想评论创建时间
/**
 * The only field decode does not reassign; it is decoded in place, so it must be non-null. On the
 * wire it sits between createtimeus and revint0.
 */
public GoGirlDataInfoList contlist;//评论内容
public BigInteger revint0;//预留字段
public BigInteger revint1;//预留字段
public BigInteger revint2;//预留字段
public BigInteger revint3;//预留字段
public byte[] revstr0;//预留字段
public byte[] revstr1;//预留字段
public byte[] revstr2;//预留字段
public byte[] revstr3;//预留字段

	/**
	 * The BigIntegers are shared, which is harmless because they are immutable. Each byte[] is
	 * duplicated into a new array of the same length. The nested list goes through
	 * GoGirlDataInfoList's copy constructor. nick, every revstr field and contlist of the source
	 * must be non-null, because their lengths are read or they are copied.
	 */
	public ECContent(ECContent that) {
		this.uid = that.uid;	// ECContent::uid
		this.nick = new byte[that.nick.length];	// ECContent::nick
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.sex = that.sex;	// ECContent::sex
		this.createtimes = that.createtimes;	// ECContent::createtimes
		this.createtimeus = that.createtimeus;	// ECContent::createtimeus
		this.contlist = new GoGirlDataInfoList(that.contlist);	// ECContent::contlist
		this.revint0 = that.revint0;	// ECContent::revint0
		this.revint1 = that.revint1;	// ECContent::revint1
		this.revint2 = that.revint2;	// ECContent::revint2
		this.revint3 = that.revint3;	// ECContent::revint3
		this.revstr0 = new byte[that.revstr0.length];	// ECContent::revstr0
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];	// ECContent::revstr1
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];	// ECContent::revstr2
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3 = new byte[that.revstr3.length];	// ECContent::revstr3
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	}

	/**
	 * Opens a SEQUENCE, writes the fields in declaration order and closes it with the start
	 * position saved from beginSequence.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sequence_start_pos = enc.beginSequence();

		enc.encodeInteger(this.uid);	// ECContent::uid

		enc.encodeOctetString(this.nick);	// ECContent::nick

		enc.encodeInteger(this.sex);	// ECContent::sex

		enc.encodeInteger(this.createtimes);	// ECContent::createtimes

		enc.encodeInteger(this.createtimeus);	// ECContent::createtimeus

		// The list is written inline as its own SEQUENCE OF, so it must stay between createtimeus
		// and revint0.
		this.contlist.encode(enc);

		enc.encodeInteger(this.revint0);	// ECContent::revint0

		enc.encodeInteger(this.revint1);	// ECContent::revint1

		enc.encodeInteger(this.revint2);	// ECContent::revint2

		enc.encodeInteger(this.revint3);	// ECContent::revint3

		enc.encodeOctetString(this.revstr0);	// ECContent::revstr0

		enc.encodeOctetString(this.revstr1);	// ECContent::revstr1

		enc.encodeOctetString(this.revstr2);	// ECContent::revstr2

		enc.encodeOctetString(this.revstr3);	// ECContent::revstr3

		enc.endSequence(sequence_start_pos);
	}

	/**
	 * Reads the fields in the same order encode writes them; a change to either order must be made
	 * in both.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sequence_end_pos = dec.beginSequence();

		this.uid = dec.decodeInteger();	// ECContent::uid

		this.nick = dec.decodeOctetString();	// ECContent::nick

		this.sex = dec.decodeInteger();	// ECContent::sex

		this.createtimes = dec.decodeInteger();	// ECContent::createtimes

		this.createtimeus = dec.decodeInteger();	// ECContent::createtimeus

		// Fills the list created by the constructor instead of replacing it.
		this.contlist.decode(dec);

		this.revint0 = dec.decodeInteger();	// ECContent::revint0

		this.revint1 = dec.decodeInteger();	// ECContent::revint1

		this.revint2 = dec.decodeInteger();	// ECContent::revint2

		this.revint3 = dec.decodeInteger();	// ECContent::revint3

		this.revstr0 = dec.decodeOctetString();	// ECContent::revstr0

		this.revstr1 = dec.decodeOctetString();	// ECContent::revstr1

		this.revstr2 = dec.decodeOctetString();	// ECContent::revstr2

		this.revstr3 = dec.decodeOctetString();	// ECContent::revstr3

		// Closes the sequence with the end position returned by beginSequence; the result is not
		// consulted here.
		dec.endSequence(sequence_end_pos);
	}

	/**
	 * Prints a header, then each field on its own line indented by lvl + 2 spaces and followed by
	 * a comma, except after the last. The closing brace is indented by lvl and has no newline. At
	 * lvl 2, as an element of a list printed at lvl 0, the fields start at column 4 and the brace
	 * at column 2.
	 */
	public void print(PrintStream out, int lvl) {
		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("uid = ");
			out.print(this.uid.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("nick = ");
			out.print(ByteArrayFormatter.format(this.nick));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("sex = ");
			out.print(this.sex.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("createtimes = ");
			out.print(this.createtimes.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("createtimeus = ");
			out.print(this.createtimeus.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("contlist = ");
		// The list prints with lvl + 2, so its closing brace lines up with the field names.
		this.contlist.print(out, lvl + 2);
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint0 = ");
			out.print(this.revint0.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint1 = ");
			out.print(this.revint1.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint2 = ");
			out.print(this.revint2.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint3 = ");
			out.print(this.revint3.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr0 = ");
			out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr1 = ");
			out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr2 = ");
			out.print(ByteArrayFormatter.format(this.revstr2));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr3 = ");
			out.print(ByteArrayFormatter.format(this.revstr3));
		// The final field ends with a bare newline and no comma.
		out.println();

		for (int i = 0; i < lvl; i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Closes the PrintStream to flush it before reading the bytes back; the default charset is
	 * used both ways.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(out);
		print(pout);
		pout.close();
		return out.toString();
	}
}
