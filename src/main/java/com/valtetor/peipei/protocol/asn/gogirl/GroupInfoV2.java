/*
 * Holds one group's member listing as public fields and moves it to and from an ASN.1 SEQUENCE
 * through AsnEncoder and AsnDecoder, with an indented text dump for debugging. encode and decode
 * walk the same thirty-one fields in the same fixed order, and that order is the wire layout, so
 * adding, removing or moving a field means changing encode, decode, print and the copy constructor
 * together. BigInteger fields travel as INTEGER and byte arrays as OCTET STRING. The two nested
 * lists encode, decode and print themselves. toString reuses print by capturing its output in
 * memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GroupInfoV2 {

	/**
	 * Leaves every BigInteger and byte[] field null; only the two list fields get empty instances
	 * from their initializers, so a caller must set the rest, or call decode, before encode or
	 * print.
	 */
	public GroupInfoV2() {
	}

	/**
	 * BigInteger references are shared, which works because BigInteger is immutable, while each
	 * byte array is copied into a new array of the same length, so later writes into obj's arrays
	 * do not show here. Every byte array in obj must be non-null because its length is read first.
	 */
	public GroupInfoV2(GroupInfoV2 obj) {
		this.groupid = obj.groupid;
		this.createtime = obj.createtime;
		this.owner = obj.owner;
		this.groupname = new byte[obj.groupname.length];
		System.arraycopy(obj.groupname, 0, this.groupname, 0,
				obj.groupname.length);
		this.groupbadgekey = new byte[obj.groupbadgekey.length];
		System.arraycopy(obj.groupbadgekey, 0, this.groupbadgekey, 0,
				obj.groupbadgekey.length);
		this.groupnotice = new byte[obj.groupnotice.length];
		System.arraycopy(obj.groupnotice, 0, this.groupnotice, 0,
				obj.groupnotice.length);
		this.groupdesc = new byte[obj.groupdesc.length];
		System
				.arraycopy(obj.groupdesc, 0, this.groupdesc, 0,
						obj.groupdesc.length);
		this.memo = new byte[obj.memo.length];
		System.arraycopy(obj.memo, 0, this.memo, 0, obj.memo.length);
		this.maxmembernum = obj.maxmembernum;
		this.level = obj.level;
		this.endtime = obj.endtime;
		this.secret = new byte[obj.secret.length];
		System.arraycopy(obj.secret, 0, this.secret, 0, obj.secret.length);
		this.membernum = obj.membernum;
		// The lists are rebuilt through their own copy constructors rather than shared, so this
		// object does not hold obj's list instances.
		this.tojoinuids = new UserSimpleInfoList(obj.tojoinuids);
		this.ranknum = obj.ranknum;
		this.groupTagInfoList = new GroupTagInfoList(obj.groupTagInfoList);
		this.groupop = obj.groupop;
		this.revint1 = obj.revint1;
		this.revint2 = obj.revint2;
		this.revint3 = obj.revint3;
		this.revint4 = obj.revint4;
		this.ownernick = new byte[obj.ownernick.length];
		System.arraycopy(obj.ownernick, 0, this.ownernick, 0,
				obj.ownernick.length);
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
		this.revstr5 = new byte[obj.revstr5.length];
		System
				.arraycopy(obj.revstr5, 0, this.revstr5, 0,
						obj.revstr5.length);
		this.revstr6 = new byte[obj.revstr6.length];
		System
				.arraycopy(obj.revstr6, 0, this.revstr6, 0,
						obj.revstr6.length);
		this.revstr7 = new byte[obj.revstr7.length];
		System
				.arraycopy(obj.revstr7, 0, this.revstr7, 0,
						obj.revstr7.length);
		this.revstr8 = new byte[obj.revstr8.length];
		System
				.arraycopy(obj.revstr8, 0, this.revstr8, 0,
						obj.revstr8.length);
		this.revstr9 = new byte[obj.revstr9.length];
		System
				.arraycopy(obj.revstr9, 0, this.revstr9, 0,
						obj.revstr9.length);
	}

	/**
	 * Writes fields strictly in the order decode reads them; swapping any two lines makes the
	 * bytes unreadable to the matching decode.
	 */
	public void encode(AsnEncoder reverseO) throws AsnException {
		// The mark returned here must be passed to endSequence once every field is written, which
		// closes this SEQUENCE around all of them, nested lists included.
		int seq_tmark = reverseO.beginSequence();
		reverseO.encodeInteger(this.groupid);
		reverseO.encodeInteger(this.createtime);
		reverseO.encodeInteger(this.owner);
		reverseO.encodeOctetString(this.groupname);
		reverseO.encodeOctetString(this.groupbadgekey);
		reverseO.encodeOctetString(this.groupnotice);
		reverseO.encodeOctetString(this.groupdesc);
		reverseO.encodeOctetString(this.memo);
		reverseO.encodeInteger(this.maxmembernum);
		reverseO.encodeInteger(this.level);
		reverseO.encodeInteger(this.endtime);
		reverseO.encodeOctetString(this.secret);
		reverseO.encodeInteger(this.membernum);
		// The nested list writes its own structure at this exact position, between membernum and
		// ranknum.
		this.tojoinuids.encode(reverseO);
		reverseO.encodeInteger(this.ranknum);
		this.groupTagInfoList.encode(reverseO);
		reverseO.encodeInteger(this.groupop);
		reverseO.encodeInteger(this.revint1);
		reverseO.encodeInteger(this.revint2);
		reverseO.encodeInteger(this.revint3);
		reverseO.encodeInteger(this.revint4);
		reverseO.encodeOctetString(this.ownernick);
		reverseO.encodeOctetString(this.revstr1);
		reverseO.encodeOctetString(this.revstr2);
		reverseO.encodeOctetString(this.revstr3);
		reverseO.encodeOctetString(this.revstr4);
		reverseO.encodeOctetString(this.revstr5);
		reverseO.encodeOctetString(this.revstr6);
		reverseO.encodeOctetString(this.revstr7);
		reverseO.encodeOctetString(this.revstr8);
		reverseO.encodeOctetString(this.revstr9);
		// Closing the sequence must come after the last field; anything encoded later would fall
		// outside this record.
		reverseO.endSequence(seq_tmark);
	}

	/**
	 * Reads fields in the same order encode writes them, replacing each BigInteger and byte array
	 * with a newly decoded value.
	 */
	public void decode(AsnDecoder reverseO) throws AsnException {
		int seq_size = reverseO.beginSequence();
		this.groupid = reverseO.decodeInteger();
		this.createtime = reverseO.decodeInteger();
		this.owner = reverseO.decodeInteger();
		this.groupname = reverseO.decodeOctetString();
		this.groupbadgekey = reverseO.decodeOctetString();
		this.groupnotice = reverseO.decodeOctetString();
		this.groupdesc = reverseO.decodeOctetString();
		this.memo = reverseO.decodeOctetString();
		this.maxmembernum = reverseO.decodeInteger();
		this.level = reverseO.decodeInteger();
		this.endtime = reverseO.decodeInteger();
		this.secret = reverseO.decodeOctetString();
		this.membernum = reverseO.decodeInteger();
		// Decodes into the existing list instance rather than a new one, so tojoinuids must be
		// non-null here; the field initializer guarantees that for a freshly built object.
		this.tojoinuids.decode(reverseO);
		this.ranknum = reverseO.decodeInteger();
		this.groupTagInfoList.decode(reverseO);
		this.groupop = reverseO.decodeInteger();
		this.revint1 = reverseO.decodeInteger();
		this.revint2 = reverseO.decodeInteger();
		this.revint3 = reverseO.decodeInteger();
		this.revint4 = reverseO.decodeInteger();
		this.ownernick = reverseO.decodeOctetString();
		this.revstr1 = reverseO.decodeOctetString();
		this.revstr2 = reverseO.decodeOctetString();
		this.revstr3 = reverseO.decodeOctetString();
		this.revstr4 = reverseO.decodeOctetString();
		this.revstr5 = reverseO.decodeOctetString();
		this.revstr6 = reverseO.decodeOctetString();
		this.revstr7 = reverseO.decodeOctetString();
		this.revstr8 = reverseO.decodeOctetString();
		this.revstr9 = reverseO.decodeOctetString();
		// The value from beginSequence at the top is handed back here to close the SEQUENCE that
		// began there.
		reverseO.endSequence(seq_size);
	}

	/**
	 * Prints one "name = value" line per field, indented d + 2 spaces, then a closing brace
	 * indented d spaces with no trailing newline. With d = 0 the fields start at column 2 and the
	 * brace at column 0. print calls toString on every BigInteger, so each must be set first.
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
		s.print("createtime = ");
		s.print(createtime.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("owner = ");
		s.print(owner.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupname = ");
		s.print(ByteArrayFormatter.format(groupname));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupbadgekey = ");
		s.print(ByteArrayFormatter.format(groupbadgekey));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupnotice = ");
		s.print(ByteArrayFormatter.format(groupnotice));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupdesc = ");
		s.print(ByteArrayFormatter.format(groupdesc));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("memo = ");
		s.print(ByteArrayFormatter.format(memo));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("maxmembernum = ");
		s.print(maxmembernum.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("level = ");
		s.print(level.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("endtime = ");
		s.print(endtime.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("secret = ");
		s.print(ByteArrayFormatter.format(secret));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("membernum = ");
		s.print(membernum.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("tojoinuids = ");
		// Passing d + 2 makes the nested list indent its own lines two spaces deeper, so with d =
		// 0 its inner fields start at column 4.
		this.tojoinuids.print(s, d + 2);
		// The comma comes after the nested print returns, which works only because print ends on
		// the closing brace without a newline.
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("ranknum = ");
		s.print(ranknum.toString());
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupTagInfoList = ");
		this.groupTagInfoList.print(s, d + 2);
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("groupop = ");
		s.print(groupop.toString());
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
		s.print("ownernick = ");
		s.print(ByteArrayFormatter.format(ownernick));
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
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr5 = ");
		s.print(ByteArrayFormatter.format(revstr5));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr6 = ");
		s.print(ByteArrayFormatter.format(revstr6));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr7 = ");
		s.print(ByteArrayFormatter.format(revstr7));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr8 = ");
		s.print(ByteArrayFormatter.format(revstr8));
		s.println(',');
		for (int i = 0; i < d + 2; i++) {
			s.print(' ');
		}
		s.print("revstr9 = ");
		s.print(ByteArrayFormatter.format(revstr9));
		// The last field takes no comma, keeping the listing in ASN.1 value-notation style.
		s.println();
		for (int i = 0; i < d; i++)
			s.print(' ');
		// No newline follows the brace, so an enclosing print can append a comma on the same line.
		s.print('}');
	}

	public void print(PrintStream s) {
		print(s, 0);
	}

	@Override
	public String toString() {
		// Renders print into an in-memory buffer; closing the PrintStream flushes it before the
		// bytes are turned into a String with the platform default charset.
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(os);
		print(ps);
		ps.close();
		return os.toString();
	}

	/**
	 * Fields are public and are read and written directly by encode, decode, print and the copy
	 * constructor, with no checks on range or null.
	 */
	public BigInteger groupid;

	public BigInteger createtime;

	public BigInteger owner;

	public byte[] groupname;

	public byte[] groupbadgekey;

	public byte[] groupnotice;

	public byte[] groupdesc;

	public byte[] memo;

	public BigInteger maxmembernum;

	public BigInteger level;

	public BigInteger endtime;

	public byte[] secret;

	public BigInteger membernum;

	/**
	 * Initialized at declaration so that decode can fill the list in place on an object made with
	 * the default constructor.
	 */
	public UserSimpleInfoList tojoinuids = new UserSimpleInfoList();

	public BigInteger ranknum;

	/**
	 * Initialized for the same reason as tojoinuids: decode fills this instance in place.
	 */
	public GroupTagInfoList groupTagInfoList = new GroupTagInfoList();

	public BigInteger groupop;

	public BigInteger revint1;

	public BigInteger revint2;

	public BigInteger revint3;

	public BigInteger revint4;

	public byte[] ownernick;

	public byte[] revstr1;

	public byte[] revstr2;

	public byte[] revstr3;

	public byte[] revstr4;

	public byte[] revstr5;

	public byte[] revstr6;

	public byte[] revstr7;

	public byte[] revstr8;

	public byte[] revstr9;

}
