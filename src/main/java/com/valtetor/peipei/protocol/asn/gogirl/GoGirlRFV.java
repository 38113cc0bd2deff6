/*
 * Holds one SEQUENCE record made of integers, octet strings and two nested lists, and moves it to
 * and from ASN form through a caller-supplied AsnEncoder or AsnDecoder. encode and decode walk the
 * fields in one fixed order, which must stay the same in both methods because decode reads each
 * value back by position. print turns the record into indented text, and toString captures that
 * text as a String. The copy constructor builds a separate instance with new byte arrays, a new
 * unpacker list and a new coins list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlRFV {
    public BigInteger id;

    public BigInteger fromuid;

    public byte[] fromnick;

    public BigInteger gold;

    public BigInteger sec;

    public BigInteger usec;

    public BigInteger end;

    public BigInteger nextuid;

    /**
     * Created up front because decode calls unpackers.decode on this existing list and never
     * assigns a new one. That list's decode appends, so decoding twice into one instance leaves
     * the first pass's unpackers followed by the second pass's.
     */
    public GoGirlRFVUnpackerList unpackers = new GoGirlRFVUnpackerList();

    public BigInteger num;

    /**
     * Created up front for the same reason as unpackers: decode calls coins.decode on this object
     * rather than assigning a new list.
     */
    public GoGirlIntList coins = new GoGirlIntList();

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

    public GoGirlRFV() {
    }

    /**
     * Integer fields are shared with the source, which is harmless because BigInteger is
     * immutable. fromnick and revstr0 to revstr5 are each read for their length, so every one must
     * be non-null in the source or a NullPointerException is thrown; that.unpackers and that.coins
     * must be non-null as well.
     */
    public GoGirlRFV(GoGirlRFV that) {
        this.id = that.id;
        this.fromuid = that.fromuid;
        // A new array is allocated and filled so that later writes into the source's array do not
        // show up in this copy. A zero-length array copies to a new zero-length array.
        this.fromnick = new byte[that.fromnick.length];
        System.arraycopy(that.fromnick, 0, this.fromnick, 0, that.fromnick.length);
        this.gold = that.gold;
        this.sec = that.sec;
        this.usec = that.usec;
        this.end = that.end;
        this.nextuid = that.nextuid;
        // This is a new list, but it holds the same GoGirlRFVUnpacker objects as the source's
        // list. A change to an unpacker's fields made through either record therefore shows in
        // both.
        this.unpackers = new GoGirlRFVUnpackerList(that.unpackers);
        this.num = that.num;
        this.coins = new GoGirlIntList(that.coins);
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
     * The int returned by beginSequence identifies the open SEQUENCE and is passed back to
     * endSequence to close it. The call order below is the encoded layout. Adding, removing or
     * swapping a line needs the same change in decode, or every later field is read into the wrong
     * place.
     */
    public void encode(AsnEncoder aenc) throws AsnCodecException {
        int seq = aenc.beginSequence();
        aenc.encodeInteger(id);
        aenc.encodeInteger(fromuid);
        aenc.encodeOctetString(fromnick);
        aenc.encodeInteger(gold);
        aenc.encodeInteger(sec);
        aenc.encodeInteger(usec);
        aenc.encodeInteger(end);
        aenc.encodeInteger(nextuid);
        // Each nested list is written at this position as its own SEQUENCE OF. The unpackers list
        // goes between nextuid and num, and coins goes right after num.
        unpackers.encode(aenc);
        aenc.encodeInteger(num);
        coins.encode(aenc);
        aenc.encodeInteger(revint0);
        aenc.encodeInteger(revint1);
        aenc.encodeInteger(revint2);
        aenc.encodeInteger(revint3);
        aenc.encodeInteger(revint4);
        aenc.encodeInteger(revint5);
        aenc.encodeOctetString(revstr0);
        aenc.encodeOctetString(revstr1);
        aenc.encodeOctetString(revstr2);
        aenc.encodeOctetString(revstr3);
        aenc.encodeOctetString(revstr4);
        aenc.encodeOctetString(revstr5);
        aenc.endSequence(seq);
    }

    /**
     * Each scalar field is overwritten with the next decoded value, while unpackers and coins are
     * decoded into the objects they already hold. If AsnCodecException is thrown partway, the
     * fields read so far keep their new values and the rest keep their old ones.
     */
    public void decode(AsnDecoder adec) throws AsnCodecException {
        int seq = adec.beginSequence();
        id = adec.decodeInteger();
        fromuid = adec.decodeInteger();
        fromnick = adec.decodeOctetString();
        gold = adec.decodeInteger();
        sec = adec.decodeInteger();
        usec = adec.decodeInteger();
        end = adec.decodeInteger();
        nextuid = adec.decodeInteger();
        unpackers.decode(adec);
        num = adec.decodeInteger();
        coins.decode(adec);
        revint0 = adec.decodeInteger();
        revint1 = adec.decodeInteger();
        revint2 = adec.decodeInteger();
        revint3 = adec.decodeInteger();
        revint4 = adec.decodeInteger();
        revint5 = adec.decodeInteger();
        revstr0 = adec.decodeOctetString();
        revstr1 = adec.decodeOctetString();
        revstr2 = adec.decodeOctetString();
        revstr3 = adec.decodeOctetString();
        revstr4 = adec.decodeOctetString();
        revstr5 = adec.decodeOctetString();
        // Closes the SEQUENCE opened above. The boolean that endSequence returns, which the list
        // decoders use to detect their end, is ignored here.
        adec.endSequence(seq);
    }

    /**
     * Prints an opening line, then one line per field indented indentLevel + 2 spaces and ended by
     * a comma, then a closing brace indented indentLevel spaces with no newline after it, so a
     * caller can append a comma. With indentLevel 0, each field starts at column 2 and the brace
     * sits at column 0. Every BigInteger field must be non-null, because toString is called on
     * each one.
     */
    public void print(PrintStream ps, int indentLevel) {
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("id = ");
        ps.print(id.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("fromuid = ");
        ps.print(fromuid.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("fromnick = ");
        ps.print(ByteArrayFormatter.format(fromnick));
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("gold = ");
        ps.print(gold.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("sec = ");
        ps.print(sec.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("usec = ");
        ps.print(usec.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("end = ");
        ps.print(end.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("nextuid = ");
        ps.print(nextuid.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("unpackers = ");
        // Nested lists get indentLevel + 2. Their elements therefore land two spaces deeper than
        // this record's fields, and their closing brace lines up with the field name.
        unpackers.print(ps, indentLevel + 2);
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("num = ");
        ps.print(num.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("coins = ");
        coins.print(ps, indentLevel + 2);
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revint0 = ");
        ps.print(revint0.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revint1 = ");
        ps.print(revint1.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revint2 = ");
        ps.print(revint2.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revint3 = ");
        ps.print(revint3.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revint4 = ");
        ps.print(revint4.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revint5 = ");
        ps.print(revint5.toString());
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revstr0 = ");
        ps.print(ByteArrayFormatter.format(revstr0));
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revstr1 = ");
        ps.print(ByteArrayFormatter.format(revstr1));
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revstr2 = ");
        ps.print(ByteArrayFormatter.format(revstr2));
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revstr3 = ");
        ps.print(ByteArrayFormatter.format(revstr3));
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revstr4 = ");
        ps.print(ByteArrayFormatter.format(revstr4));
        ps.println(',');
        for (int i = 0; i < indentLevel + 2; i++) ps.print(' ');
        ps.print("revstr5 = ");
        ps.print(ByteArrayFormatter.format(revstr5));
        // The last field ends with a plain newline instead of a comma.
        ps.println();
        for (int i = 0; i < indentLevel; i++) ps.print(' ');
        ps.print('}');
    }

    public void print(PrintStream ps) {
        print(ps, 0);
    }

    /**
     * Prints with indentLevel 0 into an in-memory buffer. Closing the PrintStream flushes it
     * before the bytes are turned into a String in the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
