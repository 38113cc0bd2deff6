/*
 * Holds a three-integer request (uid, sex, num) and converts it to and from an ASN.1 SEQUENCE with
 * AsnEncoder and AsnDecoder. encode and decode must list the fields in the same order, since
 * decode assigns values purely by position. print and toString give an indented text form of the
 * same three fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGenTop3User {
    public BigInteger uid;
    public BigInteger sex;
    public BigInteger num;

    public ReqPeiGenTop3User() {
    }

    public ReqPeiGenTop3User(ReqPeiGenTop3User ___that) {
        this.uid = ___that.uid;
        this.sex = ___that.sex;
        this.num = ___that.num;
    }

    public void encode(AsnEncoder ___a) throws AsnCodecException {
        // The int from beginSequence identifies this SEQUENCE and must be passed to endSequence
        // after the last integer.
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.uid);
        ___a.encodeInteger(this.sex);
        ___a.encodeInteger(this.num);
        ___a.endSequence(___top);
    }

    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.uid = ___a.decodeInteger();
        this.sex = ___a.decodeInteger();
        this.num = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    /**
     * For ___il = 4, each field line starts with 6 spaces and the closing brace with 4. A null
     * field throws NullPointerException from its toString() call.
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
