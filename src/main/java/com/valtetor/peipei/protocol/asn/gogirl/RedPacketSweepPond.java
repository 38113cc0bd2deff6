/*
 * Holds a value and a ts integer plus five spare integer slots and five spare byte-array slots,
 * and moves them to and from one ASN.1 SEQUENCE through AsnEncoder and AsnDecoder. encode and
 * decode both walk value, ts, revint0 to revint4, then revstr0 to revstr4. Since nothing is tagged
 * by name, the two orders must stay identical. print writes the fields in the same order as
 * indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RedPacketSweepPond {
	public BigInteger		value;
	public BigInteger		ts;
	public BigInteger       revint0;
	public BigInteger       revint1;
	public BigInteger       revint2;
	public BigInteger       revint3;
	public BigInteger       revint4;
	public byte[]			revstr0;
	public byte[]			revstr1;
	public byte[]			revstr2;
	public byte[]			revstr3;
	public byte[]			revstr4;

    /**
     * Leaves every field null, so assign the fields or call decode before calling print or passing
     * this instance to the copy constructor.
     */
    public RedPacketSweepPond() {
    }
    
    /**
     * BigInteger references are shared, since the values are immutable. Each byte array is copied
     * into a new array of equal length, so every revstr field of other must be non-null, or
     * reading its length throws NullPointerException.
     */
    public RedPacketSweepPond(RedPacketSweepPond other) {
    	value   = other.value;
    	ts      = other.ts;
    	revint0 = other.revint0;
    	revint1 = other.revint1;
    	revint2 = other.revint2;
    	revint3 = other.revint3;
    	revint4 = other.revint4;
    	revstr0 = new byte[other.revstr0.length];
		System.arraycopy(other.revstr0, 0, this.revstr0, 0, other.revstr0.length);
		revstr1 = new byte[other.revstr1.length];
		System.arraycopy(other.revstr1, 0, this.revstr1, 0, other.revstr1.length);
		revstr2 = new byte[other.revstr2.length];
		System.arraycopy(other.revstr2, 0, this.revstr2, 0, other.revstr2.length);
		revstr3 = new byte[other.revstr3.length];
		System.arraycopy(other.revstr3, 0, this.revstr3, 0, other.revstr3.length);
		revstr4 = new byte[other.revstr4.length];
		System.arraycopy(other.revstr4, 0, this.revstr4, 0, other.revstr4.length);
    }

    /**
     * Fields go out in declaration order inside one SEQUENCE, which is opened and closed through
     * the same mark; any reordering here needs the same reordering in decode.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _mark_1 = _enc.beginSequence();
        
        // value
        _enc.encodeInteger(value);
        // ts
        _enc.encodeInteger(ts);
        _enc.encodeInteger(revint0);
        _enc.encodeInteger(revint1);
        _enc.encodeInteger(revint2);
        _enc.encodeInteger(revint3);
        _enc.encodeInteger(revint4);
        _enc.encodeOctetString(revstr0);
        _enc.encodeOctetString(revstr1);
        _enc.encodeOctetString(revstr2);
        _enc.encodeOctetString(revstr3);
        _enc.encodeOctetString(revstr4);

        _enc.endSequence(_mark_1);
    }

    /**
     * Overwrites every field with the next value from the decoder, relying on position alone, so
     * the reads must follow the exact order encode used.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _mark_2 = _dec.beginSequence();
        
        //value
        value = _dec.decodeInteger();
        //ts
        ts = _dec.decodeInteger();
        revint0 = _dec.decodeInteger();
        revint1 = _dec.decodeInteger();
        revint2 = _dec.decodeInteger();
        revint3 = _dec.decodeInteger();
        revint4 = _dec.decodeInteger();
        revstr0 = _dec.decodeOctetString();
        revstr1 = _dec.decodeOctetString();
        revstr2 = _dec.decodeOctetString();
        revstr3 = _dec.decodeOctetString();
        revstr4 = _dec.decodeOctetString();

        _dec.endSequence(_mark_2);
    }

    /**
     * Each field goes on its own line, indented by _level + 2 spaces and ending with a comma,
     * except revstr4, which ends with a bare newline. The closing brace is indented by _level and
     * left without a newline, so a caller can append ','. Example: at _level 2 the value line
     * starts with four spaces. The BigInteger fields must be non-null, because toString is called
     * on them.
     */
    public void print(PrintStream _ps, int _level) {
        int _i;
        _ps.println("{ -- SEQUENCE --");

        //value
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("value = ");
        _ps.print(value.toString());
        _ps.println(',');
        //ts
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("ts = ");
        _ps.print(ts.toString());
        _ps.println(',');
        // The revint fields print in decimal through BigInteger.toString, and the revstr fields
        // print through ByteArrayFormatter.
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint0 = ");
        _ps.print(revint0.toString());
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint1 = ");
        _ps.print(revint1.toString());
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint2 = ");
        _ps.print(revint2.toString());
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint3 = ");
        _ps.print(revint3.toString());
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revint4 = ");
        _ps.print(revint4.toString());
        _ps.println(',');
        //revstr0
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr0 = ");
        _ps.print(ByteArrayFormatter.format(revstr0));
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr1 = ");
        _ps.print(ByteArrayFormatter.format(revstr1));
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr2 = ");
        _ps.print(ByteArrayFormatter.format(revstr2));
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr3 = ");
        _ps.print(ByteArrayFormatter.format(revstr3));
        _ps.println(',');
        for (_i = 0; _i < (_level + 2); _i++) {
            _ps.print(' ');
        }
        _ps.print("revstr4 = ");
        _ps.print(ByteArrayFormatter.format(revstr4));
        _ps.println();

        for (_i = 0; _i < _level; _i++) {
            _ps.print(' ');
        }
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    /**
     * Renders the print output at level 0 into an in-memory buffer. close flushes the PrintStream
     * before the bytes become a String in the platform default charset.
     */
    @Override
    public String toString() {
        java.io.ByteArrayOutputStream _bas = new java.io.ByteArrayOutputStream();
        java.io.PrintStream _ps = new java.io.PrintStream(_bas);
        print(_ps);
        _ps.close();
        return _bas.toString();
    }
}
