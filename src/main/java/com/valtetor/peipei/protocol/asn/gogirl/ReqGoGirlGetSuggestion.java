/*
 * Represents a suggestion-list request as an ASN sequence of four integers. The wire order is
 * year, month, start, num, which differs from the declaration order. encode and decode must follow
 * that same order, or values land in the wrong fields. print lists them as indented text, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlGetSuggestion {
    public BigInteger month;
    public BigInteger num;
    public BigInteger start;
    public BigInteger year;

    public ReqGoGirlGetSuggestion() {}

    /**
     * All four values are BigInteger, which is immutable, so copying references gives an
     * independent request.
     */
    public ReqGoGirlGetSuggestion(ReqGoGirlGetSuggestion value) {
        this.year = value.year;
        this.month = value.month;
        this.start = value.start;
        this.num = value.num;
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // beginSequence and endSequence bracket the four integers, with the first call's int
        // handed to the second.
        int seqLen = out.beginSequence();
        out.encodeInteger(this.year);
        out.encodeInteger(this.month);
        out.encodeInteger(this.start);
        out.encodeInteger(this.num);
        out.endSequence(seqLen);
    }

    public void decode(AsnDecoder in) throws AsnCodecException {
        int seqLen = in.beginSequence();
        // Fields are overwritten one by one. If a read throws, the earlier ones keep their new
        // values and the rest keep their old ones.
        this.year = in.decodeInteger();
        this.month = in.decodeInteger();
        this.start = in.decodeInteger();
        this.num = in.decodeInteger();
        in.endSequence(seqLen);
    }

    /**
     * Each field takes its own line at level + 2 spaces, and all but num end with a comma. With
     * level 2, the fields start at column 4 and the closing brace at column 2. A null field throws
     * NullPointerException when printed.
     */
    public void print(PrintStream out, int level) {
        out.println("{ -- SEQUENCE --");
        int n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("year = ");
        out.print(this.year.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("month = ");
        out.print(this.month.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("start = ");
        out.print(this.start.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("num = ");
        out.print(this.num.toString());
        out.println();
        n = 0;
        while (n < level) {
            out.print(' ');
            n++;
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        // The stream is closed before reading so all printed text is flushed into the buffer.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
