/*
 * Carries four integers (selfuid, peeruid, skillid, point) that encode and decode move as one ASN
 * sequence in declared order. The copy constructor shares the four BigInteger references, which is
 * enough because BigInteger is immutable. print and toString give an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

public class ReqMarkSkill {
    /**
     * All four fields start null and must be assigned before encode or print.
     */
    public ReqMarkSkill() {
        super();
    }

    /**
     * Copies only references. No arrays are involved, so nothing needs a deep copy.
     */
    public ReqMarkSkill(ReqMarkSkill that) {
        this.selfuid = that.selfuid;
        this.peeruid = that.peeruid;
        this.skillid = that.skillid;
        this.point = that.point;
    }

    public BigInteger selfuid;
    public BigInteger peeruid;
    public BigInteger skillid;
    public BigInteger point;// 请求者所打的分数

    /**
     * The order selfuid, peeruid, skillid, point is positional on the wire. decode assigns in the
     * same order, so both must change together.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int mark = enc.beginSequence();
        enc.encodeInteger(this.selfuid);
        enc.encodeInteger(this.peeruid);
        enc.encodeInteger(this.skillid);
        enc.encodeInteger(this.point);
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequence();
        this.selfuid = dec.decodeInteger();
        this.peeruid = dec.decodeInteger();
        this.skillid = dec.decodeInteger();
        this.point = dec.decodeInteger();
        dec.endSequence(mark);
    }

    /**
     * Three fields end with a comma and point ends with a bare newline. The brace is printed at
     * indentLevel with no newline, for example after 2 spaces when indentLevel is 2.
     */
    public void print(java.io.PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("selfuid = ");
            out.print(this.selfuid.toString());
            out.println(',');
        }
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("peeruid = ");
            out.print(this.peeruid.toString());
            out.println(',');
        }
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("skillid = ");
            out.print(this.skillid.toString());
            out.println(',');
        }
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("point = ");
            out.print(this.point.toString());
            out.println();
        }
        for (int i = 0; i < indentLevel; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(java.io.PrintStream out) {
        print(out, 0);
    }

    /**
     * Returns print output at indent 0, captured through a PrintStream over a byte buffer.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }

}
