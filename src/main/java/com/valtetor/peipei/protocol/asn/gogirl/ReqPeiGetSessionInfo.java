/*
 * Wraps a single sessionId integer in an ASN.1 SEQUENCE for encoding and decoding, and prints it
 * as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGetSessionInfo {
    public BigInteger sessionId;

    public ReqPeiGetSessionInfo() {

    }

    public ReqPeiGetSessionInfo(ReqPeiGetSessionInfo ___that) {
        // Copies the reference; BigInteger is immutable, so sharing it is enough.
        this.sessionId = ___that.sessionId;
    }


    public void encode(AsnEncoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.sessionId);
        ___a.endSequence(___top);
    }


    /**
     * Expects a SEQUENCE containing one INTEGER. The value read is assigned to sessionId, and the
     * SEQUENCE handle is closed with endSequence.
     */
    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.sessionId = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("sessionId = ");
        // A null sessionId makes this call throw NullPointerException, so toString() on a freshly
        // constructed object fails until the field is set or decoded.
        ___s.print(this.sessionId.toString());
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
