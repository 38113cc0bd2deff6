/*
 * Holds a uid and a value as BigIntegers and converts them to and from an ASN.1 SEQUENCE of two
 * INTEGERs via AsnEncoder and AsnDecoder. decode assigns by position, so encode and decode must
 * both keep uid before value. print and toString give an indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiIncDecUserFreeMinutes {


    public BigInteger uid;
    /**
     * As a BigInteger, value has no fixed width and can hold negative as well as positive numbers.
     */
    public BigInteger value;

    public ReqPeiIncDecUserFreeMinutes() {
    }

    public ReqPeiIncDecUserFreeMinutes(ReqPeiIncDecUserFreeMinutes ___that) {
        this.uid = ___that.uid;
        this.value = ___that.value;
    }


    public void encode(AsnEncoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.uid);
        ___a.encodeInteger(this.value);
        ___a.endSequence(___top);
    }


    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.uid = ___a.decodeInteger();
        this.value = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    /**
     * uid is followed by a comma and value, the last field, is not. Both field lines are indented
     * ___il + 2 spaces, and the brace ___il spaces.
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
        ___s.print("value = ");
        ___s.print(this.value.toString());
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
