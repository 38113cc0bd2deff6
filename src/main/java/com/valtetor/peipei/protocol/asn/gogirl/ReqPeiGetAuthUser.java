/*
 * Wraps one integer, type, as an ASN.1 SEQUENCE for AsnEncoder and AsnDecoder, with print and
 * toString producing a one-field indented text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiGetAuthUser {
    public BigInteger type;

    public ReqPeiGetAuthUser() {
    }

    public ReqPeiGetAuthUser(ReqPeiGetAuthUser ___that) {
        this.type = ___that.type;
    }

    public void encode(AsnEncoder ___a) throws AsnCodecException {
        // Even a single field is wrapped in a SEQUENCE, so the wire form is a SEQUENCE holding one
        // INTEGER rather than a bare INTEGER. The int from beginSequence is what closes it in
        // endSequence.
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.type);
        ___a.endSequence(___top);
    }

    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.type = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        // With one field there is no trailing comma. At ___il = 0 and type 2, the output is the
        // header, then '  type = 2', then '}'.
        ___s.print("type = ");
        ___s.print(this.type.toString());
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
