/*
 * Carries one uid value, encoded as an ASN.1 SEQUENCE containing a single INTEGER and decoded back
 * the same way. Its wire layout matches ReqPeiGetUserInfo's.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGetUserList {


    public BigInteger uid;

    public ReqPeiGetUserList() {
    }

    public ReqPeiGetUserList(ReqPeiGetUserList ___that) {
        this.uid = ___that.uid;
    }


    public void encode(AsnEncoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.uid);
        ___a.endSequence(___top);
    }


    public void decode(AsnDecoder ___a) throws AsnCodecException {
        // Reads the SEQUENCE header, assigns the one INTEGER to uid and closes the SEQUENCE with
        // the int returned by beginSequence.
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
        // The buffer collects the output of print. Closing the PrintStream flushes it before the
        // bytes are decoded with the platform default charset.
        java.io.ByteArrayOutputStream ___os = new java.io.ByteArrayOutputStream();
        PrintStream ___ps = new PrintStream(___os);
        print(___ps);
        ___ps.close();
        return new String(___os.toByteArray());
    }
}
