/*
 * Holds one gift record as public fields and moves it to and from an ASN.1 SEQUENCE through the
 * AsnEncoder or AsnDecoder passed in. encode writes the members in declaration order and decode
 * reads them back in that same order, so the two bodies must change together whenever a member is
 * added, removed or moved. The copy constructor duplicates a record, and print renders it as
 * indented text, which toString captures into a String. Every field starts as null and is filled
 * either by the caller or by decode.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GiftInfo {
    /**
     * Integer members are BigInteger, so their range is not bounded by long. String-like members
     * are raw byte arrays with no charset attached, so interpreting them is left to the caller.
     */
    public BigInteger         id             = null;
    public byte []            name           = null;
    public BigInteger         pricesilver    = null;
    public BigInteger         pricegold      = null;
    public BigInteger         loyaltyeffect  = null;
    public BigInteger         scoreeffect    = null;
    public BigInteger         charmeffect    = null;
    public byte []            pickey         = null;
    /**
     * These five integers and the ten byte arrays after them are handled exactly like the named
     * members. Their position in the declaration list fixes their place on the wire.
     */
    public BigInteger         revint0        = null;
    public BigInteger         revint1        = null;
    public BigInteger         revint2        = null;
    public BigInteger         revint3        = null;
    public BigInteger         revint4        = null;
    public byte []            revstr0        = null;
    public byte []            revstr1        = null;
    public byte []            revstr2        = null;
    public byte []            revstr3        = null;
    public byte []            revstr4        = null;
    public byte []            revstr5        = null;
    public byte []            revstr6        = null;
    public byte []            revstr7        = null;
    public byte []            revstr8        = null;
    public byte []            revstr9        = null;

    /**
     * Leaves every field null. The fields must be set, or filled by decode, before print is used,
     * since print calls toString on each integer field.
     */
    public GiftInfo () {
    }

    /**
     * BigInteger values are shared, which is fine because BigInteger is immutable. Each byte array
     * is reallocated and copied, so later writes into one record's arrays do not show in the
     * other. Every byte-array field of that must be non-null, because its length is read first; a
     * null one throws NullPointerException.
     */
    public GiftInfo(GiftInfo that) {
        this.id = that.id;
        // Allocates at the source length, then copies all bytes; a zero-length array gives a
        // zero-length copy.
        this.name = new byte[that.name.length];
        System.arraycopy(that.name, 0, this.name, 0, that.name.length);
        this.pricesilver = that.pricesilver;
        this.pricegold = that.pricegold;
        this.loyaltyeffect = that.loyaltyeffect;
        this.scoreeffect = that.scoreeffect;
        this.charmeffect = that.charmeffect;
        this.pickey = new byte[that.pickey.length];
        System.arraycopy(that.pickey, 0, this.pickey, 0, that.pickey.length);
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
        this.revstr6 = new byte[that.revstr6.length];
        System.arraycopy(that.revstr6, 0, this.revstr6, 0, that.revstr6.length);
        this.revstr7 = new byte[that.revstr7.length];
        System.arraycopy(that.revstr7, 0, this.revstr7, 0, that.revstr7.length);
        this.revstr8 = new byte[that.revstr8.length];
        System.arraycopy(that.revstr8, 0, this.revstr8, 0, that.revstr8.length);
        this.revstr9 = new byte[that.revstr9.length];
        System.arraycopy(that.revstr9, 0, this.revstr9, 0, that.revstr9.length);
    }

    /**
     * Writes 23 members in declaration order: 11 BigIntegers as INTEGER and 12 byte arrays as
     * OCTET STRING. Reordering these calls changes the wire layout and puts it out of step with
     * decode.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // The value returned by beginSequence is passed to endSequence at the end, so everything
        // encoded between the two calls falls inside this SEQUENCE.
        int saved = enc.beginSequence();
        enc.encodeInteger(id);
        enc.encodeOctetString(name);
        enc.encodeInteger(pricesilver);
        enc.encodeInteger(pricegold);
        enc.encodeInteger(loyaltyeffect);
        enc.encodeInteger(scoreeffect);
        enc.encodeInteger(charmeffect);
        enc.encodeOctetString(pickey);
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
        enc.encodeOctetString(revstr6);
        enc.encodeOctetString(revstr7);
        enc.encodeOctetString(revstr8);
        enc.encodeOctetString(revstr9);
        enc.endSequence(saved);
    }

    /**
     * Reads the same 23 members in the order encode writes them and overwrites every field. If the
     * decoder throws part way, fields read before the failure keep their new values and the rest
     * keep their old ones.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // saved marks this SEQUENCE so that endSequence(saved) can close it once all members are
        // read.
        int saved = dec.beginSequence();
        this.id             = dec.decodeInteger();
        this.name           = dec.decodeOctetString();
        this.pricesilver    = dec.decodeInteger();
        this.pricegold      = dec.decodeInteger();
        this.loyaltyeffect  = dec.decodeInteger();
        this.scoreeffect    = dec.decodeInteger();
        this.charmeffect    = dec.decodeInteger();
        this.pickey         = dec.decodeOctetString();
        this.revint0        = dec.decodeInteger();
        this.revint1        = dec.decodeInteger();
        this.revint2        = dec.decodeInteger();
        this.revint3        = dec.decodeInteger();
        this.revint4        = dec.decodeInteger();
        this.revstr0        = dec.decodeOctetString();
        this.revstr1        = dec.decodeOctetString();
        this.revstr2        = dec.decodeOctetString();
        this.revstr3        = dec.decodeOctetString();
        this.revstr4        = dec.decodeOctetString();
        this.revstr5        = dec.decodeOctetString();
        this.revstr6        = dec.decodeOctetString();
        this.revstr7        = dec.decodeOctetString();
        this.revstr8        = dec.decodeOctetString();
        this.revstr9        = dec.decodeOctetString();
        dec.endSequence(saved);
    }

    /**
     * Prints a header line, then one line per member indented by indent + 2 spaces, each ending in
     * a comma except the last, then the closing brace indented by indent. Integers go through
     * toString, so a null one throws NullPointerException; byte arrays go through
     * ByteArrayFormatter.format. For indent 0 the members start at column 2 and the brace sits at
     * column 0; at indent 2, as the list classes pass, they start at column 4.
     */
    public void print(PrintStream out, int indent) {
        int i;

        // No spaces are printed before the header, so a caller that nests this block prints its
        // own leading indent first, as GiftInfoList.print does.
        out.println("{ -- SEQUENCE --");

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("id = ");
        out.print(this.id.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("name = ");
        out.print(ByteArrayFormatter.format(this.name));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("pricesilver = ");
        out.print(this.pricesilver.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("pricegold = ");
        out.print(this.pricegold.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("loyaltyeffect = ");
        out.print(this.loyaltyeffect.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("scoreeffect = ");
        out.print(this.scoreeffect.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("charmeffect = ");
        out.print(this.charmeffect.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("pickey = ");
        out.print(ByteArrayFormatter.format(this.pickey));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revint0 = ");
        out.print(this.revint0.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revint1 = ");
        out.print(this.revint1.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revint2 = ");
        out.print(this.revint2.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revint3 = ");
        out.print(this.revint3.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revint4 = ");
        out.print(this.revint4.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(this.revstr0));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(this.revstr1));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(this.revstr2));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(this.revstr3));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(this.revstr4));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr5 = ");
        out.print(ByteArrayFormatter.format(this.revstr5));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr6 = ");
        out.print(ByteArrayFormatter.format(this.revstr6));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr7 = ");
        out.print(ByteArrayFormatter.format(this.revstr7));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr8 = ");
        out.print(ByteArrayFormatter.format(this.revstr8));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr9 = ");
        out.print(ByteArrayFormatter.format(this.revstr9));
        // The last member ends with a bare line break instead of a comma, so the block has no
        // trailing separator.
        out.println();

        for(i = 0; i < indent; ++i)
            out.print(' ');
        // No line break follows the brace, so an enclosing printer can put a comma or line break
        // straight after it.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Prints into memory. Closing the PrintStream flushes it before the bytes become a String in
     * the platform default charset.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bo);
        print(out);
        out.close();
        return bo.toString();
    }

}
