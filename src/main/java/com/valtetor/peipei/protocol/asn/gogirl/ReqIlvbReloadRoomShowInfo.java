/*
 * Holds fromtype and totype and moves them through an ASN.1 SEQUENCE. encode writes fromtype first
 * and decode reads it first, so the two methods must keep matching orders. print and toString give
 * a readable form of both values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbReloadRoomShowInfo{
    public java.math.BigInteger fromtype;    /* INTEGER */
    public java.math.BigInteger totype;    /* INTEGER */

    public ReqIlvbReloadRoomShowInfo() {
    }

    /**
     * Shares the immutable BigInteger values with origin instead of creating new ones.
     */
    public ReqIlvbReloadRoomShowInfo(ReqIlvbReloadRoomShowInfo origin) {
        this.fromtype = origin.fromtype;
        this.totype = origin.totype;
    }

    /**
     * The marker returned by beginSequence closes this same sequence in endSequence. Reordering
     * the two integers changes the encoded layout.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.fromtype);
        encoder.encodeInteger(this.totype);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.fromtype = decoder.decodeInteger();
        this.totype = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * Only fromtype carries a trailing comma, because totype is the last field. With indent 2, the
     * field lines get four spaces of indentation and the closing brace gets two.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("fromtype = ");
        out.print(this.fromtype.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("totype = ");
        out.print(this.totype.toString());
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
