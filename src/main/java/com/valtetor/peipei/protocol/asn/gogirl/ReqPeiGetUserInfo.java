/*
 * Wraps a single uid integer in an ASN.1 SEQUENCE for AsnEncoder and AsnDecoder, and renders it as
 * indented text through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGetUserInfo {


    public BigInteger uid;

    public ReqPeiGetUserInfo() {
    }

    public ReqPeiGetUserInfo(ReqPeiGetUserInfo ___that) {
        this.uid = ___that.uid;
    }


    public void encode(AsnEncoder ___a) throws AsnCodecException {
        // The single INTEGER is still enclosed in a SEQUENCE; the handle from beginSequence is
        // passed to endSequence to close it.
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.uid);
        ___a.endSequence(___top);
    }


    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.uid = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        // At ___il = 0 and uid 7, this produces the header line, then '  uid = 7', then '}'
        // without a newline. A null uid throws NullPointerException.
        ___s.print("uid = ");
        ___s.print(this.uid.toString());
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
