/*
 * Holds one element record of integer and octet-string members and converts it to and from an
 * ASN.1 SEQUENCE with the given encoder or decoder. When decoding,
 * GoGirlRedPacketForeverUnpackerList creates one of these per element, and it calls encode and
 * print on each element in list order. encode and decode handle the seventeen members in one
 * shared order. print writes an indented readable form, and toString returns that form as a
 * string.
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
 * A class for ASN.1 SEQUENCE type GoGirlRedPacketForeverUnpacker
 */
public class GoGirlRedPacketForeverUnpacker {
    /**
     * The constructor sets nothing, so a new object must be filled by decode or by the caller
     * before it is printed or copied. print calls toString on each integer and the copy
     * constructor reads each byte array's length, so a null member raises NullPointerException
     * there.
     */
    public BigInteger uid;
    public byte[] nick;
    public BigInteger gold;
    public BigInteger sec;
    public BigInteger usec;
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
     * Constructor. Sets all the attributes to null.
     */
    public GoGirlRedPacketForeverUnpacker() {
    }

    /**
     * Copy constructor.
     */
    public GoGirlRedPacketForeverUnpacker(GoGirlRedPacketForeverUnpacker src) {
        // Integer references are shared because BigInteger is immutable. Each byte array is copied
        // into a new array of the same length, so a 5-byte nick gives a separate 5-byte array that
        // can change without touching src.
        uid = src.uid;
        nick = new byte[src.nick.length];
        System.arraycopy(src.nick, 0, nick, 0, src.nick.length);
        gold = src.gold;
        sec = src.sec;
        usec = src.usec;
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
        // The value from beginSequence must be passed back to endSequence after the last
        // member.
        int size = enc.beginSequence();
        // decode reads members in this same positional order. The list encodes its elements one
        // after another with this method, so any change to the layout here changes every element
        // on the wire.
        enc.encodeInteger(uid); // uid
        enc.encodeOctetString(nick); // nick
        enc.encodeInteger(gold); // gold
        enc.encodeInteger(sec); // sec
        enc.encodeInteger(usec); // usec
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
        // Every member is assigned from the decoder, so decoding into an object that was already
        // used replaces all its earlier values. The value from beginSequence goes back to
        // endSequence after the last member.
        int size = dec.beginSequence();
        uid = dec.decodeInteger(); // uid
        nick = dec.decodeOctetString(); // nick
        gold = dec.decodeInteger(); // gold
        sec = dec.decodeInteger(); // sec
        usec = dec.decodeInteger(); // usec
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
        // Members go on separate lines at indent + 2 spaces, each followed by a comma except the
        // last. Inside a list printed at indent 0, this method gets indent 2, so members sit at
        // column 4 and the closing brace at column 2.
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("uid = ");
        ps.print(uid.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("nick = ");
        ps.print(ByteArrayFormatter.format(nick));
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
        ps.print("sec = ");
        ps.print(sec.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("usec = ");
        ps.print(usec.toString());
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
        ps.print("revstr5 = ");
        ps.print(ByteArrayFormatter.format(revstr5));
        // The last member takes a bare newline instead of a comma.
        ps.println();
        for (int i = 0; i < indent; i++) {
            ps.print(' ');
        }
        // No newline follows the closing brace. The calling list then prints a comma and newline
        // before the next element, or a bare newline after the last one.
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
        // close flushes the PrintStream into the buffer before it is converted to a String with
        // the platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
