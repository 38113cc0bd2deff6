/*
 * Holds uid, sex and num as BigIntegers and maps them to and from an ASN.1 SEQUENCE of three
 * INTEGERs via AsnEncoder and AsnDecoder; its wire layout is the same as ReqPeiGenTop3User's.
 * decode relies on position alone, so the field order in encode and decode has to match. print and
 * toString render the fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGenTop3UserV2 {
    public BigInteger uid;
    public BigInteger sex;
    public BigInteger num;

    public ReqPeiGenTop3UserV2() {
    }

    public ReqPeiGenTop3UserV2(ReqPeiGenTop3UserV2 ___that) {
        this.uid = ___that.uid;
        this.sex = ___that.sex;
        this.num = ___that.num;
    }

    public void encode(AsnEncoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.uid);
        ___a.encodeInteger(this.sex);
        ___a.encodeInteger(this.num);
        ___a.endSequence(___top);
    }

    /**
     * Keeping the int from beginSequence lets endSequence close this SEQUENCE once all three
     * integers have been read.
     */
    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.uid = ___a.decodeInteger();
        this.sex = ___a.decodeInteger();
        this.num = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    /**
     * Each field goes on its own line at ___il + 2 spaces, with a trailing comma on all but num.
     * The final brace is indented ___il spaces and is not followed by a newline.
     */
    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("uid = ");
        ___s.print(this.uid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("sex = ");
        ___s.print(this.sex.toString());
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
