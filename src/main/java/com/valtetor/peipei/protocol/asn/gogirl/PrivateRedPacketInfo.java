/*
 * Holds one red-packet record as public fields and converts it to and from an ASN.1 SEQUENCE
 * through AsnEncoder and AsnDecoder, plus an indented text dump. encode and decode walk the fields
 * in one fixed order, and the order of their statements is the wire layout. The two nested
 * GoGirlUserInfo values are handled at the same position on both sides by their own encode and
 * decode. print nests those user infos two spaces deeper, and toString captures print's output as
 * a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

/**
 * The two user-info fields are created up front; every BigInteger and byte[] field starts as null
 * until decode or the caller sets it.
 */
public class PrivateRedPacketInfo {
	public BigInteger id;
	public BigInteger globalid;
	public BigInteger createtime;
	public BigInteger clicktime;
	public BigInteger createuid;
	/**
	 * Created eagerly because decode fills this object in place instead of assigning a new one;
	 * setting it to null makes encode, decode and print throw.
	 */
	public GoGirlUserInfo createuserInfo = new GoGirlUserInfo();
	public BigInteger touid;
	public GoGirlUserInfo touserInfo = new GoGirlUserInfo();
	public BigInteger totalgoldcoin;
	public BigInteger totalsilvercoin;
	public BigInteger isunpack;
	/**
	 * desc and the revstr fields are carried as raw bytes; this class never turns them into text
	 * itself.
	 */
	public byte[] desc;
	public BigInteger endtime;
	public BigInteger redpacketstatus;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public BigInteger revint6;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;
	public byte[] revstr5;
	public byte[] revstr6;

	public PrivateRedPacketInfo() {
	}

	/**
	 * BigInteger references are shared, which is harmless because BigInteger is immutable. Each
	 * byte array is copied into a new array, so later writes into other's arrays do not show up
	 * here. other and every one of its byte-array fields must be non-null, since .length is read
	 * on each.
	 */
	public PrivateRedPacketInfo(PrivateRedPacketInfo other) {
		id = other.id;
		globalid = other.globalid;
		createtime = other.createtime;
		clicktime = other.clicktime;
		createuid = other.createuid;
		// Goes through GoGirlUserInfo's copy constructor instead of sharing the reference, so the
		// copy and other hold distinct user-info objects.
		createuserInfo = new GoGirlUserInfo(other.createuserInfo);
		touid = other.touid;
		touserInfo = new GoGirlUserInfo(other.touserInfo);
		totalgoldcoin = other.totalgoldcoin;
		totalsilvercoin = other.totalsilvercoin;
		isunpack = other.isunpack;
		desc = new byte[other.desc.length];
		System.arraycopy(other.desc, 0, desc, 0, other.desc.length);
		endtime = other.endtime;
		redpacketstatus = other.redpacketstatus;
		revint0 = other.revint0;
		revint1 = other.revint1;
		revint2 = other.revint2;
		revint3 = other.revint3;
		revint4 = other.revint4;
		revint5 = other.revint5;
		revint6 = other.revint6;
		revstr1 = new byte[other.revstr1.length];
		System.arraycopy(other.revstr1, 0, revstr1, 0, other.revstr1.length);
		revstr2 = new byte[other.revstr2.length];
		System.arraycopy(other.revstr2, 0, revstr2, 0, other.revstr2.length);
		revstr3 = new byte[other.revstr3.length];
		System.arraycopy(other.revstr3, 0, revstr3, 0, other.revstr3.length);
		revstr4 = new byte[other.revstr4.length];
		System.arraycopy(other.revstr4, 0, revstr4, 0, other.revstr4.length);
		revstr5 = new byte[other.revstr5.length];
		System.arraycopy(other.revstr5, 0, revstr5, 0, other.revstr5.length);
		revstr6 = new byte[other.revstr6.length];
		System.arraycopy(other.revstr6, 0, revstr6, 0, other.revstr6.length);
	}

	/**
	 * Adding, removing or moving a field here without the same change in decode shifts every
	 * following element, so decode reads values into the wrong fields.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int savedLen;
		// The value beginSequence returns is handed back to endSequence at the end, so the two
		// calls must stay paired around all field writes.
		savedLen = enc.beginSequence();
		enc.encodeInteger(id);
		enc.encodeInteger(globalid);
		enc.encodeInteger(createtime);
		enc.encodeInteger(clicktime);
		enc.encodeInteger(createuid);
		createuserInfo.encode(enc);
		enc.encodeInteger(touid);
		touserInfo.encode(enc);
		enc.encodeInteger(totalgoldcoin);
		enc.encodeInteger(totalsilvercoin);
		enc.encodeInteger(isunpack);
		enc.encodeOctetString(desc);
		enc.encodeInteger(endtime);
		enc.encodeInteger(redpacketstatus);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		enc.encodeInteger(revint3);
		enc.encodeInteger(revint4);
		enc.encodeInteger(revint5);
		enc.encodeInteger(revint6);
		enc.encodeOctetString(revstr1);
		enc.encodeOctetString(revstr2);
		enc.encodeOctetString(revstr3);
		enc.encodeOctetString(revstr4);
		enc.encodeOctetString(revstr5);
		enc.encodeOctetString(revstr6);
		enc.endSequence(savedLen);
	}

	/**
	 * Overwrites every scalar and byte-array field and refills the two existing user-info objects
	 * in place. The statement order must match encode exactly.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len;
		len = dec.beginSequence();
		id = dec.decodeInteger();
		globalid = dec.decodeInteger();
		createtime = dec.decodeInteger();
		clicktime = dec.decodeInteger();
		createuid = dec.decodeInteger();
		createuserInfo.decode(dec);
		touid = dec.decodeInteger();
		touserInfo.decode(dec);
		totalgoldcoin = dec.decodeInteger();
		totalsilvercoin = dec.decodeInteger();
		isunpack = dec.decodeInteger();
		desc = dec.decodeOctetString();
		endtime = dec.decodeInteger();
		redpacketstatus = dec.decodeInteger();
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		revint3 = dec.decodeInteger();
		revint4 = dec.decodeInteger();
		revint5 = dec.decodeInteger();
		revint6 = dec.decodeInteger();
		revstr1 = dec.decodeOctetString();
		revstr2 = dec.decodeOctetString();
		revstr3 = dec.decodeOctetString();
		revstr4 = dec.decodeOctetString();
		revstr5 = dec.decodeOctetString();
		revstr6 = dec.decodeOctetString();
		dec.endSequence(len);
	}

	/**
	 * Prints the header line with no indent so it can follow a label such as "createuserInfo = "
	 * on the same line. Each field goes on its own line, indented by indentLevel + 2, with a comma
	 * after every field but revstr6. The closing brace is indented by indentLevel. With
	 * indentLevel 0, fields start at column 2 and each user info's print receives indentLevel 2.
	 */
	public void print(java.io.PrintStream ps, int indentLevel) {
		int indentation = 2;
		ps.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("id = ");
		// BigInteger fields are printed with toString, so any null field throws
		// NullPointerException here.
		ps.print(id.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("globalid = ");
		ps.print(globalid.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("createtime = ");
		ps.print(createtime.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("clicktime = ");
		ps.print(clicktime.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("createuid = ");
		ps.print(createuid.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("createuserInfo = ");
		// Passes indentLevel + 2, the column where this label starts.
		createuserInfo.print(ps, indentLevel + indentation);
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("touid = ");
		ps.print(touid.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("touserInfo = ");
		touserInfo.print(ps, indentLevel + indentation);
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("totalgoldcoin = ");
		ps.print(totalgoldcoin.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("totalsilvercoin = ");
		ps.print(totalsilvercoin.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("isunpack = ");
		ps.print(isunpack.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("desc = ");
		// Byte arrays go through ByteArrayFormatter because PrintStream.print on a byte[] would
		// show only its type and identity hash.
		ps.print(ByteArrayFormatter.format(desc));
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("endtime = ");
		ps.print(endtime.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("redpacketstatus = ");
		ps.print(redpacketstatus.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint2 = ");
		ps.print(revint2.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint3 = ");
		ps.print(revint3.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint4 = ");
		ps.print(revint4.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint5 = ");
		ps.print(revint5.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revint6 = ");
		ps.print(revint6.toString());
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revstr2 = ");
		ps.print(ByteArrayFormatter.format(revstr2));
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revstr3 = ");
		ps.print(ByteArrayFormatter.format(revstr3));
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revstr4 = ");
		ps.print(ByteArrayFormatter.format(revstr4));
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revstr5 = ");
		ps.print(ByteArrayFormatter.format(revstr5));
		ps.println(',');
		for (int _i = 0; _i < indentLevel + indentation; _i++) {
			ps.print(' ');
		}
		ps.print("revstr6 = ");
		ps.print(ByteArrayFormatter.format(revstr6));
		ps.println();
		for (int _i = 0; _i < indentLevel; _i++) {
			ps.print(' ');
		}
		// No newline follows the brace, which lets an enclosing print append its own comma.
		ps.print('}');
	}

	public void print(java.io.PrintStream ps) {
		print(ps, 0);
	}

	/**
	 * Closing the PrintStream flushes it into the buffer before baos.toString turns the bytes into
	 * a String using the platform default charset.
	 */
	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
