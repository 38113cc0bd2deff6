/*
 * Holds four integers, type, awarduid, selfuid and awardid, as one ASN sequence message. encode
 * writes them in that order and decode reads them back identically; the field order is the only
 * thing tying a value to its name on the wire. print renders an indented text block and toString
 * returns it as a string. All four fields start out null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqParticipateAward {

    public BigInteger type;
    public BigInteger awarduid;
    public BigInteger selfuid;
    public BigInteger awardid;

    public ReqParticipateAward() {
    }

    /**
     * The four references are shared. Since BigInteger is immutable, neither object can change the
     * other's values.
     */
    public ReqParticipateAward(final ReqParticipateAward target) {
        this.type = target.type;
        this.awarduid = target.awarduid;
        this.selfuid = target.selfuid;
        this.awardid = target.awardid;
    }

    /**
     * Changing the order of these calls changes the wire layout. decode must be changed the same
     * way, or values land in the wrong fields.
     */
    public void encode(final AsnEncoder os) throws AsnCodecException {
        int start = os.beginSequence();
        os.encodeInteger(this.type);
        os.encodeInteger(this.awarduid);
        os.encodeInteger(this.selfuid);
        os.encodeInteger(this.awardid);
        os.endSequence(start);
    }

    /**
     * Fields are assigned one by one, so a failure partway leaves the earlier ones already
     * replaced.
     */
    public void decode(final AsnDecoder is) throws AsnCodecException {
        final int start = is.beginSequence();
        this.type = is.decodeInteger();
        this.awarduid = is.decodeInteger();
        this.selfuid = is.decodeInteger();
        this.awardid = is.decodeInteger();
        is.endSequence(start);
    }

    /**
     * Each of the first three field lines ends with a comma and awardid's line does not. With
     * indentLevel 0 and type 1, the second line reads "  type = 1,". A null field throws a
     * NullPointerException when its toString is called.
     */
    public void print(final PrintStream out, final int indentLevel) {
        int i0 = 0;
        out.println("{ -- SEQUENCE --");
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("type = ");
        out.print(this.type.toString());
        out.println(',');
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("awarduid = ");
        out.print(this.awarduid.toString());
        out.println(',');
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("selfuid = ");
        out.print(this.selfuid.toString());
        out.println(',');
        i0 = 0;
        while (i0 < indentLevel + 2) {
            out.print(' ');
            ++i0;
        }
        out.print("awardid = ");
        out.print(this.awardid.toString());
        out.println();
        i0 = 0;
        while (i0 < indentLevel) {
            out.print(' ');
            ++i0;
        }
        out.print('}');
    }

    public void print(final PrintStream out) {
        this.print(out, 0);
    }

    @Override
    public String toString() {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(bos);
        this.print(out);
        out.close();
        return bos.toString();
    }
}
