/*
 * Wraps a single selfUid integer in an ASN.1 SEQUENCE for encoding, decoding and printing. The
 * sequence framing is written even for one field, so a decoder must open and close a sequence
 * around the integer.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbIsOpen{
    public java.math.BigInteger selfUid;    /* INTEGER */

    public ReqIlvbIsOpen() {
    }

    public ReqIlvbIsOpen(ReqIlvbIsOpen origin) {
        this.selfUid = origin.selfUid;
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.selfUid);
        encoder.endSequence(start);
        return;
    }

    /**
     * Overwrites selfUid with the decoded value. Any exception from the decoder propagates to the
     * caller.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.selfUid = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * A null selfUid makes toString throw. With indent 0 and selfUid 5, the output is "{ --
     * SEQUENCE --", "  selfUid = 5" and "}".
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("selfUid = ");
        out.print(this.selfUid.toString());
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bout);
        print(out);
        out.close();
        return bout.toString();
    }
}
