/*
 * Holds one record of integer, octet-string and nested-list members and converts it to and from an
 * ASN.1 SEQUENCE through the encoder or decoder it is given. encode and decode walk the twenty
 * members in one fixed order, so the two must change together for a value to round-trip. The
 * unpackers member is a list of GoGirlRedPacketForeverUnpacker records, and encode, decode and
 * print hand that member to the list type. print writes an indented readable form, and toString
 * captures that form as a string.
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
 * A class for ASN.1 SEQUENCE type GoGirlRedPacketForever
 */
public class GoGirlRedPacketForever {
    /**
     * Every member starts as null. print calls toString on each integer and the copy constructor
     * reads each byte array's length, so any null member there raises NullPointerException.
     */
    public BigInteger id;
    public BigInteger fromuid;
    public byte[] fromnick;
    public BigInteger gold;
    public BigInteger ts;
    public BigInteger end;
    /**
     * The list starts empty rather than null so that decode can fill it directly. The copy
     * constructor replaces it with a new list.
     */
    public GoGirlRedPacketForeverUnpackerList unpackers = new GoGirlRedPacketForeverUnpackerList();
    public BigInteger num;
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

    /**
     * Constructor.
     */
    public GoGirlRedPacketForever() {
    }

    /**
     * Copy constructor.
     */
    public GoGirlRedPacketForever(GoGirlRedPacketForever src) {
        // BigInteger values are immutable, so sharing the references with src is enough. Each byte
        // array is copied into a new array of the same length, so later writes to src's bytes do
        // not show here. Every byte array in src must be non-null, because its length is read
        // first.
        id = src.id;
        fromuid = src.fromuid;
        fromnick = new byte[src.fromnick.length];
        System.arraycopy(src.fromnick, 0, fromnick, 0, src.fromnick.length);
        gold = src.gold;
        ts = src.ts;
        end = src.end;
        // The list copy constructor builds a new list that holds the same element objects. A
        // change made to an element through src is therefore seen here too.
        unpackers = new GoGirlRedPacketForeverUnpackerList(src.unpackers);
        num = src.num;
        revint0 = src.revint0;
        revint1 = src.revint1;
        revint2 = src.revint2;
        revint3 = src.revint3;
        revint4 = src.revint4;
        revint5 = src.revint5;
        revstr0 = new byte[src.revstr0.length];
        System.arraycopy(src.revstr0, 0, revstr0, 0, src.revstr0.length);
        revstr1 = new byte[src.revstr1.length];
        System.arraycopy(src.revstr1, 0, revstr1, 0, src.revstr1.length);
        revstr2 = new byte[src.revstr2.length];
        System.arraycopy(src.revstr2, 0, revstr2, 0, src.revstr2.length);
        revstr3 = new byte[src.revstr3.length];
        System.arraycopy(src.revstr3, 0, revstr3, 0, src.revstr3.length);
        revstr4 = new byte[src.revstr4.length];
        System.arraycopy(src.revstr4, 0, revstr4, 0, src.revstr4.length);
        revstr5 = new byte[src.revstr5.length];
        System.arraycopy(src.revstr5, 0, revstr5, 0, src.revstr5.length);
    }

    /**
     * Encode an ASN.1 SEQUENCE type using the given encoder.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // The value returned by beginSequence must be handed back to endSequence once all
        // members are written.
        int size = enc.beginSequence();
        // Members are identified only by their position, so decode must read them in exactly this
        // order. Adding or moving a member here needs the same change in decode.
        enc.encodeInteger(id); // id
        enc.encodeInteger(fromuid); // fromuid
        enc.encodeOctetString(fromnick); // fromnick
        enc.encodeInteger(gold); // gold
        enc.encodeInteger(ts); // ts
        enc.encodeInteger(end); // end
        unpackers.encode(enc); // unpackers
        enc.encodeInteger(num); // num
        enc.encodeInteger(revint0); // revint0
        enc.encodeInteger(revint1); // revint1
        enc.encodeInteger(revint2); // revint2
        enc.encodeInteger(revint3); // revint3
        enc.encodeInteger(revint4); // revint4
        enc.encodeInteger(revint5); // revint5
        enc.encodeOctetString(revstr0); // revstr0
        enc.encodeOctetString(revstr1); // revstr1
        enc.encodeOctetString(revstr2); // revstr2
        enc.encodeOctetString(revstr3); // revstr3
        enc.encodeOctetString(revstr4); // revstr4
        enc.encodeOctetString(revstr5); // revstr5
        enc.endSequence(size);
    }

    /**
     * Decode an ASN.1 SEQUENCE type using the given decoder.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // Reading follows the encode order member for member. The value from beginSequence is
        // handed to endSequence after the last member.
        int size = dec.beginSequence();
        id = dec.decodeInteger(); // id
        fromuid = dec.decodeInteger(); // fromuid
        fromnick = dec.decodeOctetString(); // fromnick
        gold = dec.decodeInteger(); // gold
        ts = dec.decodeInteger(); // ts
        end = dec.decodeInteger(); // end
        // The list's decode appends to whatever it already holds. If this object is decoded a
        // second time, the old unpackers stay ahead of the new ones unless the list is cleared
        // first.
        unpackers.decode(dec); // unpackers
        num = dec.decodeInteger(); // num
        revint0 = dec.decodeInteger(); // revint0
        revint1 = dec.decodeInteger(); // revint1
        revint2 = dec.decodeInteger(); // revint2
        revint3 = dec.decodeInteger(); // revint3
        revint4 = dec.decodeInteger(); // revint4
        revint5 = dec.decodeInteger(); // revint5
        revstr0 = dec.decodeOctetString(); // revstr0
        revstr1 = dec.decodeOctetString(); // revstr1
        revstr2 = dec.decodeOctetString(); // revstr2
        revstr3 = dec.decodeOctetString(); // revstr3
        revstr4 = dec.decodeOctetString(); // revstr4
        revstr5 = dec.decodeOctetString(); // revstr5
        dec.endSequence(size);
    }

    /**
     * Print an ASN.1 SEQUENCE type in ASN.1 format.
     */
    public void print(PrintStream ps, int indent) {
        // The header line ends with a newline. Each member then goes on its own line, indented by
        // indent + 2 spaces, with a comma after every member except the last. With indent 0,
        // members start at column 2 and the closing brace sits at column 0.
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("id = ");
        ps.print(id.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("fromuid = ");
        ps.print(fromuid.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("fromnick = ");
        ps.print(ByteArrayFormatter.format(fromnick));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("gold = ");
        ps.print(gold.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("ts = ");
        ps.print(ts.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("end = ");
        ps.print(end.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        // The list prints at indent + 2. With indent 0, each element's opening brace sits at
        // column 4 and its members at column 6. The list's own closing brace sits at column 2 and
        // the comma follows it. An empty list prints only its header line and that brace.
        ps.print("unpackers = ");
        unpackers.print(ps, indent + 2);
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("num = ");
        ps.print(num.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint0 = ");
        ps.print(revint0.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint1 = ");
        ps.print(revint1.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint2 = ");
        ps.print(revint2.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint3 = ");
        ps.print(revint3.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint4 = ");
        ps.print(revint4.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint5 = ");
        ps.print(revint5.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr0 = ");
        ps.print(ByteArrayFormatter.format(revstr0));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr1 = ");
        ps.print(ByteArrayFormatter.format(revstr1));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr2 = ");
        ps.print(ByteArrayFormatter.format(revstr2));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr3 = ");
        ps.print(ByteArrayFormatter.format(revstr3));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr4 = ");
        ps.print(ByteArrayFormatter.format(revstr4));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        // The last member ends with a bare newline instead of a comma. The closing brace is
        // printed at indent with no newline, so the caller decides what follows it, as this class
        // does after the unpackers list.
        ps.print("revstr5 = ");
        ps.print(ByteArrayFormatter.format(revstr5));
        ps.println();
        for (int i = 0; i < indent; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    /**
     * Print an ASN.1 SEQUENCE type in ASN.1 format.
     */
    public void print(PrintStream ps) {
        // The top-level form starts at indent 0.
        print(ps, 0);
    }

    /**
     * Print an ASN.1 SEQUENCE type in ASN.1 format to a string.
     */
    @Override
    public String toString() {
        // print writes into the byte buffer through the PrintStream. close flushes it before the
        // bytes are turned into a String using the platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
