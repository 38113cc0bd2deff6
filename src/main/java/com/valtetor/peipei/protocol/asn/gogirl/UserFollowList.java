/*
 * Holds one record of two BIGINT identifiers, a nested FollowInfoList, five BIGINT fields and six
 * octet strings, and moves it to and from ASN.1 as a single SEQUENCE. encode and decode walk the
 * fields in the same fixed order, so that order is the wire layout and the two methods must change
 * together. The nested list is created up front and filled in place by decode. print writes an
 * indented text form, and toString captures it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class UserFollowList {

	
	/**
	 * The nested list must exist before decode runs, because decode calls followlist.decode on the
	 * instance held here rather than creating one; every other field stays null until decode or a
	 * caller sets it.
	 */
	public UserFollowList(){
		followlist =  new FollowInfoList();
	}

	/** BIGINT*/
	public BigInteger curid;
	/** BIGINT*/
	public BigInteger uid;
	public FollowInfoList followlist;
	/** BIGINT*/
	public BigInteger revint0;
	/** BIGINT*/
	public BigInteger revint1;
	/** BIGINT*/
	public BigInteger revint2;
	/** BIGINT*/
	public BigInteger revint3;
	/** BIGINT*/
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;


	/**
	 * BigInteger values are immutable, so sharing their references is enough, while the nested
	 * list is rebuilt through its own copy constructor and each byte array is copied into a new
	 * array so the copy owns its bytes. Every revstr field of that must be non-null, since its
	 * length is read.
	 */
	public  UserFollowList(UserFollowList that)
	{
		this.curid = that.curid;
		this.uid = that.uid;
		this.followlist = new FollowInfoList(that.followlist);
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
		this.revint4 = that.revint4;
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
	 * Writes every field inside one SEQUENCE. The len returned by beginSequence must be passed
	 * back to endSequence to close it.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int len = enc.beginSequence();

		// This order is the wire order: decode reads curid, uid, followlist, revint0 to revint4
		// and then revstr0 to revstr5 in exactly this sequence, so moving one field on only one
		// side misaligns every field after it.
		enc.encodeInteger(curid);
		enc.encodeInteger(uid);
		followlist.encode(enc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeInteger(revint4);
		enc.encodeOctetString(revstr0);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.encodeOctetString(revstr4);
		enc.encodeOctetString(revstr5);

		enc.endSequence(len);
	}

	/**
	 * Mirrors encode. The len from beginSequence is handed back to endSequence to close the
	 * SEQUENCE. Each BigInteger and byte array is replaced, while followlist is decoded into the
	 * instance already held.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len = dec.beginSequence();

		curid = dec.decodeInteger();
		uid = dec.decodeInteger();
		followlist.decode(dec);
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revint4 = dec.decodeInteger();
		revstr0 = dec.decodeOctetString();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		revstr4 = dec.decodeOctetString();
		revstr5 = dec.decodeOctetString();

		dec.endSequence(len);
	}

	/**
	 * Prints "{ -- SEQUENCE --" and then one "name = value" line per field, each indented by
	 * indent+2 spaces. Every line but the last ends in a comma, and a closing brace indented by
	 * indent comes last with no newline. With indent 0, the fields start at column 2 and the brace
	 * sits at column 0, and followlist is printed with indent 2. Each BigInteger field must be
	 * non-null, since toString is called on it.
	 */
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("curid = ");
		ps.print(curid.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("uid = ");
		ps.print(uid.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("followlist = ");
		followlist.print(ps, indent + 2);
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
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revint4 = ");
		ps.print(revint4.toString());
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
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr4 = ");
		ps.print(ByteArrayFormatter.format(revstr4));
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("revstr5 = ");
		ps.print(ByteArrayFormatter.format(revstr5));
		ps.println();

		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		// Sends print output into an in-memory buffer. Closing the PrintStream flushes it before
		// the bytes become a String in the platform default charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
