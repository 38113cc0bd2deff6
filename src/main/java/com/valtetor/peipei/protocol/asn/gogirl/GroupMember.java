/*
 * Holds a group's member list together with five spare integers and five spare byte strings, and
 * moves them to and from an ASN.1 SEQUENCE through AsnEncoder and AsnDecoder. encode and decode
 * walk the thirteen fields in one fixed order, and that order is the wire layout, so any change to
 * the field list must be made in encode, decode, print and the copy constructor together. The
 * nested member list encodes, decodes and prints itself, and toString captures print's output as a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GroupMember {

	public GroupMember() {
	}

	/**
	 * BigIntegers are shared, since they are immutable. Each byte array is copied into a new
	 * array, so every array in obj must be non-null. The member list is rebuilt through its own
	 * copy constructor.
	 */
	public GroupMember(GroupMember obj) {
		this.groupid = obj.groupid;
		this.curid = obj.curid;
		this.memberlist = new GroupMemberInfoList(obj.memberlist);
		this.revint0 = obj.revint0;
		this.revint1 = obj.revint1;
		this.revint2 = obj.revint2;
		this.revint3 = obj.revint3;
		this.revint4 = obj.revint4;
		this.revstr0 = new byte[obj.revstr0.length];
		System
				.arraycopy(obj.revstr0, 0, this.revstr0, 0,
						obj.revstr0.length);
		this.revstr1 = new byte[obj.revstr1.length];
		System
				.arraycopy(obj.revstr1, 0, this.revstr1, 0,
						obj.revstr1.length);
		this.revstr2 = new byte[obj.revstr2.length];
		System
				.arraycopy(obj.revstr2, 0, this.revstr2, 0,
						obj.revstr2.length);
		this.revstr3 = new byte[obj.revstr3.length];
		System
				.arraycopy(obj.revstr3, 0, this.revstr3, 0,
						obj.revstr3.length);
		this.revstr4 = new byte[obj.revstr4.length];
		System
				.arraycopy(obj.revstr4, 0, this.revstr4, 0,
						obj.revstr4.length);
	}

	public void encode(AsnEncoder reverseO) throws AsnException {
		// The mark from beginSequence must be passed to endSequence after the last field, so that
		// the SEQUENCE encloses all thirteen fields, the nested list included.
		int seq_tmark = reverseO.beginSequence();
		reverseO.encodeInteger(this.groupid);
		reverseO.encodeInteger(this.curid);
		// The list is written at exactly this position, between curid and revint0, and decode
		// expects it there.
		this.memberlist.encode(reverseO);
		reverseO.encodeInteger(this.revint0);
		reverseO.encodeInteger(this.revint1);
		reverseO.encodeInteger(this.revint2);
		reverseO.encodeInteger(this.revint3);
		reverseO.encodeInteger(this.revint4);
		reverseO.encodeOctetString(this.revstr0);
		reverseO.encodeOctetString(this.revstr1);
		reverseO.encodeOctetString(this.revstr2);
		reverseO.encodeOctetString(this.revstr3);
		reverseO.encodeOctetString(this.revstr4);
		reverseO.endSequence(seq_tmark);
	}

	/**
	 * Reads in encode's order. Every BigInteger and byte array is replaced by a newly decoded
	 * value.
	 */
	public void decode(AsnDecoder reverseO) throws AsnException {
		int seq_size = reverseO.beginSequence();
		this.groupid = reverseO.decodeInteger();
		this.curid = reverseO.decodeInteger();
		// Decodes into the existing memberlist instance, so that field must be non-null; its
		// initializer makes this true for new objects.
		this.memberlist.decode(reverseO);
		this.revint0 = reverseO.decodeInteger();
		this.revint1 = reverseO.decodeInteger();
		this.revint2 = reverseO.decodeInteger();
		this.revint3 = reverseO.decodeInteger();
		this.revint4 = reverseO.decodeInteger();
		this.revstr0 = reverseO.decodeOctetString();
		this.revstr1 = reverseO.decodeOctetString();
		this.revstr2 = reverseO.decodeOctetString();
		this.revstr3 = reverseO.decodeOctetString();
		this.revstr4 = reverseO.decodeOctetString();
		reverseO.endSequence(seq_size);
	}

	/**
	 * Same layout as the other generated records: one line per field indented d + 2 spaces, the
	 * nested list printed at d + 2, and a closing brace at d spaces with no trailing newline.
	 * print calls toString on each BigInteger, so all must be set.
	 */
	public void print(PrintStream s, int d) {
		s.println("{ -- SEQUENCE --");
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupid = ");
		s.print(groupid.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("curid = ");
		s.print(curid.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("memberlist = ");
		this.memberlist.print(s, d + 2);
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revint0 = ");
		s.print(revint0.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revint1 = ");
		s.print(revint1.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revint2 = ");
		s.print(revint2.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revint3 = ");
		s.print(revint3.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revint4 = ");
		s.print(revint4.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr0 = ");
		s.print(ByteArrayFormatter.format(revstr0));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr1 = ");
		s.print(ByteArrayFormatter.format(revstr1));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr2 = ");
		s.print(ByteArrayFormatter.format(revstr2));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr3 = ");
		s.print(ByteArrayFormatter.format(revstr3));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr4 = ");
		s.print(ByteArrayFormatter.format(revstr4));
		// The last field gets a bare newline instead of a comma, so the brace that follows closes
		// the listing cleanly.
		s.println();
		for (int i = 0; i < d; i++)
			s.print(' ');
		s.print('}');
	}

	public void print(PrintStream s) {
		print(s, 0);
	}

	@Override
	public String toString() {
		// Closing the PrintStream flushes print's output into the buffer, which is then decoded
		// with the platform default charset.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

	public BigInteger groupid;

	public BigInteger curid;

	/**
	 * Created at declaration so that decode, which fills the list in place, works on an object
	 * built with the default constructor.
	 */
	public GroupMemberInfoList memberlist = new GroupMemberInfoList();

	public BigInteger revint0;

	public BigInteger revint1;

	public BigInteger revint2;

	public BigInteger revint3;

	public BigInteger revint4;

	public byte[] revstr0;

	public byte[] revstr1;

	public byte[] revstr2;

	public byte[] revstr3;

	public byte[] revstr4;

}
