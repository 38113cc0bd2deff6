/*
 * Packs selfUid, uid, start and num into one ASN.1 SEQUENCE. encode and decode handle the fields
 * one by one in that fixed order, so both sides agree on the layout. print writes the same four
 * values as an indented block with commas between them, and toString collects that block into a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbGetUserRoom{
    public java.math.BigInteger selfUid;    /* INTEGER */
    public java.math.BigInteger uid;    /* INTEGER */
    public java.math.BigInteger start;    /* INTEGER */
    public java.math.BigInteger num;    /* INTEGER */

    public ReqIlvbGetUserRoom() {
    }

    /**
     * A shallow copy, which is enough here because every field is an immutable BigInteger.
     */
    public ReqIlvbGetUserRoom(ReqIlvbGetUserRoom origin) {
        this.selfUid = origin.selfUid;
        this.uid = origin.uid;
        this.start = origin.start;
        this.num = origin.num;
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The int start here is the sequence marker, not the field. The field is reached only
        // through this.start, and the marker must stay untouched until endSequence.
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.selfUid);
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.start);
        encoder.encodeInteger(this.num);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.selfUid = decoder.decodeInteger();
        this.uid = decoder.decodeInteger();
        // this.start is required, because bare start names the local marker that is used to close
        // the sequence.
        this.start = decoder.decodeInteger();
        this.num = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * Each field line except the last ends with a comma. Adding a field after num therefore means
     * changing num's println to print a comma first. No indent is written before the opening
     * brace, so the caller places it.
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
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("start = ");
        out.print(this.start.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("num = ");
        out.print(this.num.toString());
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
