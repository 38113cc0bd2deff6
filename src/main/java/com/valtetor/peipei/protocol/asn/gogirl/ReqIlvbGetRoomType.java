/*
 * Moves selfUid and typeId through an ASN.1 SEQUENCE, with encode writing selfUid before typeId
 * and decode reading them in the same order. print and toString render both values for inspection.
 * Swapping the order on only one side would give each field the other's value.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbGetRoomType{
    public java.math.BigInteger selfUid;    /* INTEGER */
    public java.math.BigInteger typeId;    /* INTEGER */

    public ReqIlvbGetRoomType() {
    }

    /**
     * Shares the BigInteger references with origin; this is harmless because those values cannot
     * change.
     */
    public ReqIlvbGetRoomType(ReqIlvbGetRoomType origin) {
        this.selfUid = origin.selfUid;
        this.typeId = origin.typeId;
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The marker from beginSequence must reach the matching endSequence untouched.
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.selfUid);
        encoder.encodeInteger(this.typeId);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.selfUid = decoder.decodeInteger();
        this.typeId = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * Both fields must be set before printing, since a null field makes its toString call throw.
     * With indent 4, the field lines get six leading spaces and the closing brace gets four.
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
        out.print("typeId = ");
        out.print(this.typeId.toString());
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
