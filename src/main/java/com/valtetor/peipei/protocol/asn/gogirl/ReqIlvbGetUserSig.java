/*
 * Represents a request made of selfUid, userSigType and userId, encoded as one ASN.1 SEQUENCE in
 * exactly that order. decode reads them back in the same order. print formats the three values as
 * an indented block, and toString turns that block into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbGetUserSig{
    public java.math.BigInteger selfUid;    /* INTEGER */
    public java.math.BigInteger userSigType;    /* INTEGER */
    public java.math.BigInteger userId;    /* INTEGER */

    public ReqIlvbGetUserSig() {
    }

    /**
     * Copies the references; BigInteger is immutable, so the copy and origin cannot affect each
     * other's values.
     */
    public ReqIlvbGetUserSig(ReqIlvbGetUserSig origin) {
        this.selfUid = origin.selfUid;
        this.userSigType = origin.userSigType;
        this.userId = origin.userId;
    }

    /**
     * The field order here is the wire order. Moving userId before userSigType would make a
     * decoder that reads in this class's order mix the two values up.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.selfUid);
        encoder.encodeInteger(this.userSigType);
        encoder.encodeInteger(this.userId);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.selfUid = decoder.decodeInteger();
        this.userSigType = decoder.decodeInteger();
        this.userId = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * With indent 0 and values 7, 1 and 9, the output is "{ -- SEQUENCE --", "  selfUid = 7,", "
     * userSigType = 1,", "  userId = 9", then "}" with no newline. A null field throws on its
     * toString call.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("selfUid = ");
        out.print(this.selfUid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("userSigType = ");
        out.print(this.userSigType.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("userId = ");
        out.print(this.userId.toString());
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
