/*
 * Models a SEQUENCE of integer fields with a nested players list in the middle and five octet
 * strings at the end, and moves it to and from ASN.1. encode and decode hand the players element
 * to NiuNiuUserAndSeatList at the same position, between endtime and statusStartTime, so the
 * nested list's encoding sits inline inside this SEQUENCE. print likewise passes players to the
 * list's own print with a deeper indent. The players field is created at construction, so decode
 * can fill it without allocating it first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class NiuNiuGameInfo  {
    
	public NiuNiuGameInfo() {
	}

	/**
	 * Copies every scalar field by reference, which works because BigInteger is immutable. A new
	 * NiuNiuUserAndSeatList is built from v.players through that type's copy constructor, and
	 * fresh copies of the five retstr arrays are allocated. Each retstr array in v must be
	 * non-null, or reading .length throws NullPointerException.
	 */
	public NiuNiuGameInfo(NiuNiuGameInfo v) {
		this.id = v.id;
		this.roomid = v.roomid;
		this.status = v.status;
		this.banker = v.banker;
		this.type   = v.type;
		this.ante   = v.ante;
		this.starttime = v.starttime;
		this.endtime   = v.endtime;
		this.players   = new NiuNiuUserAndSeatList(v.players);
		this.statusStartTime = v.statusStartTime;
		this.statusLeftTime  = v.statusLeftTime;
		this.statusEndTime   = v.statusEndTime;
		this.revint0 = v.revint0;
		this.revint1 = v.revint1;
		this.revint2 = v.revint2;
		this.revint3 = v.revint3;
		this.revint4 = v.revint4;
	    this.retstr0 = new byte[v.retstr0.length];
	    System.arraycopy(v.retstr0, 0, this.retstr0, 0, v.retstr0.length);
	    this.retstr1 = new byte[v.retstr1.length];
	    System.arraycopy(v.retstr1, 0, this.retstr1, 0, v.retstr1.length);
	    this.retstr2 = new byte[v.retstr2.length];
	    System.arraycopy(v.retstr2, 0, this.retstr2, 0, v.retstr2.length);
	    this.retstr3 = new byte[v.retstr3.length];
	    System.arraycopy(v.retstr3, 0, this.retstr3, 0, v.retstr3.length);
	    this.retstr4 = new byte[v.retstr4.length];
	    System.arraycopy(v.retstr4, 0, this.retstr4, 0, v.retstr4.length);
	}

	/**
	 * Writes sixteen integers, the nested list and five octet strings inside one SEQUENCE. This
	 * order is the wire layout and must match decode exactly.
	 */
	public void encode(AsnEncoder __a) throws AsnCodecException {
		int seqEnd = __a.beginSequence();
		__a.encodeInteger(this.id);
		__a.encodeInteger(this.roomid);
		__a.encodeInteger(this.status);
		__a.encodeInteger(this.banker);
		__a.encodeInteger(this.type);
		__a.encodeInteger(this.ante);
		__a.encodeInteger(this.starttime);
		__a.encodeInteger(this.endtime);
		// Delegates to the list's encode with the same encoder, so whatever it writes lands
		// between endtime and statusStartTime.
		players.encode(__a);
		__a.encodeInteger(this.statusStartTime);
		__a.encodeInteger(this.statusLeftTime);
		__a.encodeInteger(this.statusEndTime);
		__a.encodeInteger(this.revint0);
		__a.encodeInteger(this.revint1);
		__a.encodeInteger(this.revint2);
		__a.encodeInteger(this.revint3);
		__a.encodeInteger(this.revint4);
		__a.encodeOctetString(this.retstr0);
		__a.encodeOctetString(this.retstr1);
		__a.encodeOctetString(this.retstr2);
		__a.encodeOctetString(this.retstr3);
		__a.encodeOctetString(this.retstr4);
		__a.endSequence(seqEnd);
	}

	public void decode(AsnDecoder __a) throws AsnCodecException {
		int seqEnd = __a.beginSequence();
		this.id = __a.decodeInteger();
		this.roomid = __a.decodeInteger();
		this.status = __a.decodeInteger();
		this.banker = __a.decodeInteger();
		this.type = __a.decodeInteger();
		this.ante = __a.decodeInteger();
		this.starttime = __a.decodeInteger();
		this.endtime   = __a.decodeInteger();
		// players is not reassigned here. decode runs on the object already held in the field,
		// which comes from the field initialiser or the copy constructor, so that field must not
		// have been set to null.
		this.players.decode(__a);
		this.statusStartTime = __a.decodeInteger();
		this.statusLeftTime = __a.decodeInteger();
		this.statusEndTime  = __a.decodeInteger();
		this.revint0 = __a.decodeInteger();
		this.revint1 = __a.decodeInteger();
		this.revint2 = __a.decodeInteger();
		this.revint3 = __a.decodeInteger();
		this.revint4 = __a.decodeInteger();
		this.retstr0 = __a.decodeOctetString();
		this.retstr1 = __a.decodeOctetString();
		this.retstr2 = __a.decodeOctetString();
		this.retstr3 = __a.decodeOctetString();
		this.retstr4 = __a.decodeOctetString();
		__a.endSequence(seqEnd);
	}

	/**
	 * Uses the same line layout as the other SEQUENCE printers, except for players. After its
	 * label, the list's own print writes the value at indent __i + 2, and this method then adds
	 * the comma and newline. Every BigInteger field must be non-null, because toString is called
	 * on each one.
	 */
	public void print(java.io.PrintStream __s, int __i) {
		__s.println("{ -- SEQUENCE --");
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("id = ");
		__s.print(this.id.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("roomid = ");
		__s.print(this.roomid.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("status = ");
		__s.print(this.status.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("banker = ");
		__s.print(this.banker.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("type = ");
		__s.print(this.type.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("ante = ");
		__s.print(this.ante.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("starttime = ");
		__s.print(this.starttime.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("endtime = ");
		__s.print(this.endtime.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("players = ");
		this.players.print(__s, __i + 2);
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("statusStartTime = ");
		__s.print(this.statusStartTime.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("statusLeftTime = ");
		__s.print(this.statusLeftTime.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("statusEndTime = ");
		__s.print(this.statusEndTime.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint0 = ");
		__s.print(this.revint0.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint1 = ");
		__s.print(this.revint1.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint2 = ");
		__s.print(this.revint2.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint3 = ");
		__s.print(this.revint3.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("revint4 = ");
		__s.print(this.revint4.toString());
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("retstr0 = ");
		__s.print(ByteArrayFormatter.format(this.retstr0));
                __s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("retstr1 = ");
		__s.print(ByteArrayFormatter.format(this.retstr1));
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("retstr2 = ");
		__s.print(ByteArrayFormatter.format(this.retstr2));
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("retstr3 = ");
		__s.print(ByteArrayFormatter.format(this.retstr3));
		__s.println(',');
		for (int __j = 0; __j < __i + 2; __j += 1) {
			__s.print(' ');
		}
		__s.print("retstr4 = ");
		__s.print(ByteArrayFormatter.format(this.retstr4));
		__s.println();
		// The closing brace is indented by __i and left without a newline, so a caller such as a
		// SEQUENCE OF printer can follow it with its separator.
		for (int __j = 0; __j < __i; __j += 1) {
			__s.print(' ');
		}
		__s.print('}');
	}

	public void print(java.io.PrintStream __s) {
		this.print(__s, 0);
	}

	/**
	 * Returns print's output at indent 0. Closing the stream flushes the output, and the bytes are
	 * decoded with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream __bs = new ByteArrayOutputStream();
		PrintStream __ps = new PrintStream(__bs);
		this.print(__ps);
		__ps.close();
		return __bs.toString();
	}


	/**
	 * The integer fields are BigInteger, so whatever width of value the decoder returns is held
	 * without overflow.
	 */
	public BigInteger id ;
    public BigInteger roomid;
	public BigInteger status;
    public BigInteger banker;
    public BigInteger type;
    public BigInteger ante;
    public BigInteger starttime;
    public BigInteger endtime;
    /**
     * Created eagerly because decode calls players.decode without allocating a list first.
     */
    public NiuNiuUserAndSeatList players = new NiuNiuUserAndSeatList();
    public BigInteger statusStartTime ;
    public BigInteger statusLeftTime;
    public BigInteger statusEndTime;
    public BigInteger revint0 ;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3 ;
    public BigInteger revint4;
	/**
	 * The octet-string fields are copied element by element in the copy constructor rather than
	 * shared.
	 */
	public byte[] retstr0;
	public byte[] retstr1;
	public byte[] retstr2;
	public byte[] retstr3;
	public byte[] retstr4;

};
