/*
 * Holds three integers, type, start and num, and converts them to and from an ASN.1 SEQUENCE with
 * AsnEncoder and AsnDecoder. decode fills fields purely by position, so encode and decode must
 * keep the order type, start, num. print and toString give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGetSessionList {

    public BigInteger type;
    public BigInteger start;
    public BigInteger num;

    public ReqPeiGetSessionList() {
    }

    /**
     * References are shared with the source object, which is enough because BigInteger values are
     * immutable.
     */
    public ReqPeiGetSessionList(ReqPeiGetSessionList ___that) {
        this.type = ___that.type;
        this.start = ___that.start;
        this.num = ___that.num;
    }


    public void encode(AsnEncoder ___a) throws AsnCodecException {
        // The int returned by beginSequence is the handle endSequence needs to close the SEQUENCE
        // after num.
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.type);
        ___a.encodeInteger(this.start);
        ___a.encodeInteger(this.num);
        ___a.endSequence(___top);
    }


    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.type = ___a.decodeInteger();
        this.start = ___a.decodeInteger();
        this.num = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        // Only num, the last field, is printed without a trailing comma. At ___il = 2, each field
        // line gets 4 leading spaces and the brace gets 2.
        ___s.print("type = ");
        ___s.print(this.type.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("start = ");
        ___s.print(this.start.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("num = ");
        ___s.print(this.num.toString());
        ___s.println();
        for (___i = 0; ___i < ___il; ___i++) {
            ___s.print(' ');
        }
        ___s.print("}");
    }

    public void print(PrintStream ___s) {
        print(___s, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream ___os = new java.io.ByteArrayOutputStream();
        PrintStream ___ps = new PrintStream(___os);
        print(___ps);
        ___ps.close();
        return new String(___os.toByteArray());
    }

}
