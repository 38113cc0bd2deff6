/*
 * A flat, mutable record of INTEGER and OCTET STRING fields, with no nested records, that is
 * written to and read from an ASN.1 SEQUENCE through AsnEncoder and AsnDecoder. encode and decode
 * walk the fields in one fixed order, and that order is the wire layout, so the two must change in
 * step. SkillDetail carries one instance, encodes it inside its own SEQUENCE and decodes into it
 * in place. The copy constructor gives an independent instance, and print and toString render the
 * values as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Every field starts null. print needs all eleven BigInteger fields to be non-null, because it
 * calls toString on each, and decode assigns every one of them.
 */
public class SkillGiftInfo {
    public BigInteger id;
    public byte[] name;
    public BigInteger pricesilver;
    public BigInteger pricegold;
    public BigInteger loyaltyeffect;
    public BigInteger scoreeffect;
    public BigInteger charmeffect;
    public byte[] pickey;
    /**
     * On the wire, after pickey come the five revint fields and then the ten revstr fields, each
     * group in numeric order.
     */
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
    public byte[] revstr5;
    public byte[] revstr6;
    public byte[] revstr7;
    public byte[] revstr8;
    public byte[] revstr9;

    /**
     * Leaves all fields null; decode or direct assignment must fill them before print is used.
     */
    public SkillGiftInfo() {
    }

    /**
     * The BigInteger fields are shared, which is enough because BigInteger is immutable, while all
     * twelve byte arrays are copied into new arrays so that later writes to one instance's bytes
     * don't reach the other. Each byte-array field of source must be non-null, since its length is
     * read; otherwise this constructor throws NullPointerException. SkillDetail's copy constructor
     * relies on this to make its nested copy.
     */
    public SkillGiftInfo(SkillGiftInfo source) {
        this.id = source.id;
        this.name = new byte[source.name.length];
        System.arraycopy(source.name, 0, this.name, 0, source.name.length);
        this.pricesilver = source.pricesilver;
        this.pricegold = source.pricegold;
        this.loyaltyeffect = source.loyaltyeffect;
        this.scoreeffect = source.scoreeffect;
        this.charmeffect = source.charmeffect;
        this.pickey = new byte[source.pickey.length];
        System.arraycopy(source.pickey, 0, this.pickey, 0, source.pickey.length);
        this.revint0 = source.revint0;
        this.revint1 = source.revint1;
        this.revint2 = source.revint2;
        this.revint3 = source.revint3;
        this.revint4 = source.revint4;
        this.revstr0 = new byte[source.revstr0.length];
        System.arraycopy(source.revstr0, 0, this.revstr0, 0, source.revstr0.length);
        this.revstr1 = new byte[source.revstr1.length];
        System.arraycopy(source.revstr1, 0, this.revstr1, 0, source.revstr1.length);
        this.revstr2 = new byte[source.revstr2.length];
        System.arraycopy(source.revstr2, 0, this.revstr2, 0, source.revstr2.length);
        this.revstr3 = new byte[source.revstr3.length];
        System.arraycopy(source.revstr3, 0, this.revstr3, 0, source.revstr3.length);
        this.revstr4 = new byte[source.revstr4.length];
        System.arraycopy(source.revstr4, 0, this.revstr4, 0, source.revstr4.length);
        this.revstr5 = new byte[source.revstr5.length];
        System.arraycopy(source.revstr5, 0, this.revstr5, 0, source.revstr5.length);
        this.revstr6 = new byte[source.revstr6.length];
        System.arraycopy(source.revstr6, 0, this.revstr6, 0, source.revstr6.length);
        this.revstr7 = new byte[source.revstr7.length];
        System.arraycopy(source.revstr7, 0, this.revstr7, 0, source.revstr7.length);
        this.revstr8 = new byte[source.revstr8.length];
        System.arraycopy(source.revstr8, 0, this.revstr8, 0, source.revstr8.length);
        this.revstr9 = new byte[source.revstr9.length];
        System.arraycopy(source.revstr9, 0, this.revstr9, 0, source.revstr9.length);
    }

    /**
     * Writes 23 values inside one SEQUENCE: 11 INTEGERs and 12 OCTET STRINGs, in the order listed.
     * beginSequence returns a mark that endSequence needs to close the SEQUENCE. SkillDetail calls
     * this between its leftime and skillstatus fields, so the whole block forms one element of the
     * outer SEQUENCE.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int mark = encoder.beginSequence();
        encoder.encodeInteger(this.id);
        encoder.encodeOctetString(this.name);
        encoder.encodeInteger(this.pricesilver);
        encoder.encodeInteger(this.pricegold);
        encoder.encodeInteger(this.loyaltyeffect);
        encoder.encodeInteger(this.scoreeffect);
        encoder.encodeInteger(this.charmeffect);
        encoder.encodeOctetString(this.pickey);
        encoder.encodeInteger(this.revint0);
        encoder.encodeInteger(this.revint1);
        encoder.encodeInteger(this.revint2);
        encoder.encodeInteger(this.revint3);
        encoder.encodeInteger(this.revint4);
        encoder.encodeOctetString(this.revstr0);
        encoder.encodeOctetString(this.revstr1);
        encoder.encodeOctetString(this.revstr2);
        encoder.encodeOctetString(this.revstr3);
        encoder.encodeOctetString(this.revstr4);
        encoder.encodeOctetString(this.revstr5);
        encoder.encodeOctetString(this.revstr6);
        encoder.encodeOctetString(this.revstr7);
        encoder.encodeOctetString(this.revstr8);
        encoder.encodeOctetString(this.revstr9);
        encoder.endSequence(mark);
    }

    /**
     * Reads the same 23 values in the same order encode writes them, assigning every field. When
     * SkillDetail decodes into its existing instance, old values are therefore replaced, not
     * merged. If a decoder call throws AsnCodecException, the fields read before it keep their new
     * values and the rest keep their old ones.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int mark = decoder.beginSequence();
        this.id = decoder.decodeInteger();
        this.name = decoder.decodeOctetString();
        this.pricesilver = decoder.decodeInteger();
        this.pricegold = decoder.decodeInteger();
        this.loyaltyeffect = decoder.decodeInteger();
        this.scoreeffect = decoder.decodeInteger();
        this.charmeffect = decoder.decodeInteger();
        this.pickey = decoder.decodeOctetString();
        this.revint0 = decoder.decodeInteger();
        this.revint1 = decoder.decodeInteger();
        this.revint2 = decoder.decodeInteger();
        this.revint3 = decoder.decodeInteger();
        this.revint4 = decoder.decodeInteger();
        this.revstr0 = decoder.decodeOctetString();
        this.revstr1 = decoder.decodeOctetString();
        this.revstr2 = decoder.decodeOctetString();
        this.revstr3 = decoder.decodeOctetString();
        this.revstr4 = decoder.decodeOctetString();
        this.revstr5 = decoder.decodeOctetString();
        this.revstr6 = decoder.decodeOctetString();
        this.revstr7 = decoder.decodeOctetString();
        this.revstr8 = decoder.decodeOctetString();
        this.revstr9 = decoder.decodeOctetString();
        decoder.endSequence(mark);
    }

    /**
     * Output starts with a header line, then one "name = value" line per field indented by
     * indentLevel + 2 spaces, with a comma after each line but the last. The brace is at
     * indentLevel and has no newline after it. For example, SkillDetail passes indentLevel 2, so
     * these fields start at column 4 and the brace at column 2, right after the comma that
     * SkillDetail prints next.
     */
    public void print(PrintStream out, int indentLevel) {
        int i;
        out.println("{ -- SEQUENCE --");
        i = 0;
        // Each loop like this prints indentLevel + 2 spaces; if indentLevel is below -2, it prints
        // none.
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("id = ");
        out.print(this.id.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("name = ");
        out.print(ByteArrayFormatter.format(this.name));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("pricesilver = ");
        out.print(this.pricesilver.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("pricegold = ");
        out.print(this.pricegold.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("loyaltyeffect = ");
        out.print(this.loyaltyeffect.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("scoreeffect = ");
        out.print(this.scoreeffect.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("charmeffect = ");
        out.print(this.charmeffect.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("pickey = ");
        out.print(ByteArrayFormatter.format(this.pickey));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revint0 = ");
        out.print(this.revint0.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revint1 = ");
        out.print(this.revint1.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revint2 = ");
        out.print(this.revint2.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revint3 = ");
        out.print(this.revint3.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revint4 = ");
        out.print(this.revint4.toString());
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(this.revstr0));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(this.revstr1));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(this.revstr2));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(this.revstr3));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(this.revstr4));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr5 = ");
        out.print(ByteArrayFormatter.format(this.revstr5));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr6 = ");
        out.print(ByteArrayFormatter.format(this.revstr6));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr7 = ");
        out.print(ByteArrayFormatter.format(this.revstr7));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr8 = ");
        out.print(ByteArrayFormatter.format(this.revstr8));
        out.println(',');
        i = 0;
        while (i < indentLevel + 2) {
            out.print(' ');
            i++;
        }
        out.print("revstr9 = ");
        out.print(ByteArrayFormatter.format(this.revstr9));
        // The last field, revstr9, gets a plain newline instead of a comma.
        out.println();
        i = 0;
        // Only indentLevel spaces here, so the brace lines up with the line that opened the
        // record.
        while (i < indentLevel) {
            out.print(' ');
            i++;
        }
        out.print('}');
    }

    /**
     * Top-level form with indentation 0.
     */
    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Captures print's output in memory. Closing the PrintStream flushes it, and the buffer is
     * then decoded with the platform default charset. It throws if any BigInteger field is null.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
