/*
 * Carries one task record of nineteen fields, thirteen integers held as BigInteger and six byte
 * strings, and maps it to and from a single ASN SEQUENCE. encode and decode walk the fields in the
 * same fixed order, so the order of calls in each method is the wire layout, and the two methods
 * must be changed together. print writes one "name = value" line per field, and toString captures
 * that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGTaskInfo {


    /**
     * Every field starts null after the no-argument constructor; print calls toString on each
     * integer field, so printing before all of them are set throws NullPointerException.
     */
    public BigInteger id;
    public BigInteger createtime;
    public BigInteger rewardsilvercoin;
    public BigInteger rewardgoldcoin;
    public BigInteger status;
    public BigInteger type;
    public byte[] desc;
    public BigInteger standardnum;
    public BigInteger finishnum;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte[] opdesc;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;

    public GGTaskInfo() {
    }

    /**
     * Integer fields are shared with that, which is enough because BigInteger is immutable. Each
     * byte array is cloned into a fresh array, so the copy and the original never share a writable
     * buffer; any null byte array in that throws NullPointerException when its length is read.
     */
    public GGTaskInfo(GGTaskInfo that) {
        this.id = that.id;
        this.createtime = that.createtime;
        this.rewardsilvercoin = that.rewardsilvercoin;
        this.rewardgoldcoin = that.rewardgoldcoin;
        this.status = that.status;
        this.type = that.type;
        // Each array is copied by its length, so an empty array yields an empty copy.
        this.desc = new byte[that.desc.length];
        System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
        this.standardnum = that.standardnum;
        this.finishnum = that.finishnum;
        this.revint0 = that.revint0;
        this.revint1 = that.revint1;
        this.revint2 = that.revint2;
        this.revint3 = that.revint3;
        this.revint4 = that.revint4;
        this.opdesc = new byte[that.opdesc.length];
        System.arraycopy(that.opdesc, 0, this.opdesc, 0, that.opdesc.length);
        this.revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
        this.revstr2 = new byte[that.revstr2.length];
        System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
        this.revstr3 = new byte[that.revstr3.length];
        System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
        this.revstr4 = new byte[that.revstr4.length];
        System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
    }

    /**
     * Writes the fields in declaration order between beginSequence and endSequence; this order
     * must match decode exactly, since decode reads the fields back by position and not by name.
     */
    public void encode(AsnEncoder encoder)
        throws AsnCodecException {
        // The handle h belongs to this sequence and must be passed to the matching endSequence.
        int h = encoder.beginSequence();
        encoder.encodeInteger(id);
        encoder.encodeInteger(createtime);
        encoder.encodeInteger(rewardsilvercoin);
        encoder.encodeInteger(rewardgoldcoin);
        encoder.encodeInteger(status);
        encoder.encodeInteger(type);
        encoder.encodeOctetString(desc);
        encoder.encodeInteger(standardnum);
        encoder.encodeInteger(finishnum);
        encoder.encodeInteger(revint0);
        encoder.encodeInteger(revint1);
        encoder.encodeInteger(revint2);
        encoder.encodeInteger(revint3);
        encoder.encodeInteger(revint4);
        encoder.encodeOctetString(opdesc);
        encoder.encodeOctetString(revstr1);
        encoder.encodeOctetString(revstr2);
        encoder.encodeOctetString(revstr3);
        encoder.encodeOctetString(revstr4);
        encoder.endSequence(h);
    }

    /**
     * Overwrites this object's fields in place, in the same order encode writes them; if a decode
     * call throws partway through, the fields already read keep their new values and the rest keep
     * their old ones.
     */
    public void decode(AsnDecoder decoder)
        throws AsnCodecException {
        int h = decoder.beginSequence();
        id = decoder.decodeInteger();
        createtime = decoder.decodeInteger();
        rewardsilvercoin = decoder.decodeInteger();
        rewardgoldcoin = decoder.decodeInteger();
        status = decoder.decodeInteger();
        type = decoder.decodeInteger();
        desc = decoder.decodeOctetString();
        standardnum = decoder.decodeInteger();
        finishnum = decoder.decodeInteger();
        revint0 = decoder.decodeInteger();
        revint1 = decoder.decodeInteger();
        revint2 = decoder.decodeInteger();
        revint3 = decoder.decodeInteger();
        revint4 = decoder.decodeInteger();
        opdesc = decoder.decodeOctetString();
        revstr1 = decoder.decodeOctetString();
        revstr2 = decoder.decodeOctetString();
        revstr3 = decoder.decodeOctetString();
        revstr4 = decoder.decodeOctetString();
        decoder.endSequence(h);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Writes the opening brace line, then each field on its own line indented by indent + 2
     * spaces, with a comma after every field except revstr4. The closing brace goes at indent
     * spaces with no newline after it, so a caller such as GGTaskInfoList can place its own
     * separator.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("id = ");
        out.print(id.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("createtime = ");
        out.print(createtime.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("rewardsilvercoin = ");
        out.print(rewardsilvercoin.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("rewardgoldcoin = ");
        out.print(rewardgoldcoin.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("status = ");
        out.print(status.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("type = ");
        out.print(type.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("desc = ");
        // Byte fields go through ByteArrayFormatter instead of being printed as raw bytes.
        out.print(ByteArrayFormatter.format(desc));
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("standardnum = ");
        out.print(standardnum.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("finishnum = ");
        out.print(finishnum.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revint4 = ");
        out.print(revint4.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("opdesc = ");
        out.print(ByteArrayFormatter.format(opdesc));
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(revstr2));
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(revstr3));
        out.println(',');
        for (int i = 0; i < indent + 2; ++i) {
            out.print(' ');
        }
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(revstr4));
        // The last field ends with a bare newline instead of a comma, so the closing brace follows
        // on a line of its own.
        out.println();
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print('}');
    }

    /**
     * Prints into an in-memory PrintStream and returns the collected text; closing the stream
     * flushes it first, and os.toString decodes the bytes with the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
