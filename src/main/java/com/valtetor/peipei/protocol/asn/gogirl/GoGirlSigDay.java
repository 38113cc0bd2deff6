/*
 * Holds one sign-in day record as seven public fields and converts it to and from an ASN sequence
 * and to indented text. encode writes the fields into a single sequence in declaration order, and
 * decode reads them back in that same order, so the two methods must always change together. print
 * lays out one field per line, and toString captures that output at nesting level zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

/**
 * 签到日信息
 */
public class GoGirlSigDay {
    public java.math.BigInteger  day; //签到日期
    public java.math.BigInteger  type; //类型
    public java.math.BigInteger  issupsig; //是否为超级签到日
     public java.math.BigInteger  revint0;
    public java.math.BigInteger  revint1;
    public byte[] revstr0;
    public byte[] revstr1;

    public GoGirlSigDay() {
    }

    /**
     * BigInteger values are immutable, so sharing them is enough. Each byte array gets a fresh
     * copy, so changing one object's bytes leaves the other alone. Both arrays must be non-null in
     * that.
     */
    public GoGirlSigDay(GoGirlSigDay  that) {
        this.day = that.day;
        this.type = that.type;
        this.issupsig = that.issupsig;
        this.revint0 = that.revint0;
        this.revint1 = that.revint1;
        this.revstr0 = new byte[that.revstr0.length];
        System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
        this.revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);

    }

    public void encode(AsnEncoder  enc) throws AsnCodecException {
        // The mark from beginSequence goes back to endSequence once all seven items are written,
        // closing this record's sequence around them.
        int mark = enc.beginSequence();

        enc.encodeInteger(day);
        enc.encodeInteger(type);
        enc.encodeInteger(issupsig);
        enc.encodeInteger(revint0);
        enc.encodeInteger(revint1);
        enc.encodeOctetString(revstr0);
        enc.encodeOctetString(revstr1);
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder  dec) throws AsnCodecException {
        // Every field is overwritten with what the decoder yields, and the value from
        // beginSequence is passed to endSequence after the seventh item.
        int end = dec.beginSequence();
        day = dec.decodeInteger();
        type = dec.decodeInteger();
        issupsig = dec.decodeInteger();
        revint0 = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revstr0 = dec.decodeOctetString();
        revstr1 = dec.decodeOctetString();
        dec.endSequence(end);
    }

    /**
     * The four integers must be non-null here, since each is turned to text with toString. At
     * level 0 the header comes first, then each field after two spaces, with a comma after all but
     * the last. The closing brace lands at column 0 with no newline after it, so the caller
     * decides what follows.
     */
    public void print(java.io.PrintStream ps, int  level) {
        // begin sequence
        int i;
        ps.println("{ -- SEQUENCE --");
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("day = ");
        ps.print(day.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("type = ");
        ps.print(type.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("issupsig = ");
        ps.print(issupsig.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint0 = ");
        ps.print(revint0.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint1 = ");
        ps.print(revint1.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr0 = ");
        ps.print(ByteArrayFormatter.format(revstr0));
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr1 = ");
        ps.print(ByteArrayFormatter.format(revstr1));
        ps.println();
        // end sequence
        for (i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(java.io.PrintStream ps) {
        print(ps, 0);
    }

    @Override
    public String toString() {
        // Closing the PrintStream flushes it before the buffer is read. The bytes become a String
        // using the platform default charset.
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(bos);
        print(ps);
        ps.close();
        return  bos.toString();
    }
}
