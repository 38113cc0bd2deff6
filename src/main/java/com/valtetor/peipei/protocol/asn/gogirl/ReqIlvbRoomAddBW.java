/*
 * Represents a request made of uid, roomId, targetUid and type, encoded as one ASN.1 SEQUENCE in
 * that order. decode reads them back in the same order. print renders an indented text form of the
 * four values, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbRoomAddBW{
    public java.math.BigInteger uid;    /* INTEGER */
    public java.math.BigInteger roomId;    /* INTEGER */
    public java.math.BigInteger targetUid;    /* INTEGER */
    public java.math.BigInteger type;    /* INTEGER */

    public ReqIlvbRoomAddBW() {
    }

    /**
     * Shares the BigInteger references with origin; this is harmless because those values are
     * immutable.
     */
    public ReqIlvbRoomAddBW(ReqIlvbRoomAddBW origin) {
        this.uid = origin.uid;
        this.roomId = origin.roomId;
        this.targetUid = origin.targetUid;
        this.type = origin.type;
    }

    /**
     * The encoded layout follows the order of these calls, so any reordering must be repeated in
     * decode. The marker returned here closes this same sequence.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.roomId);
        encoder.encodeInteger(this.targetUid);
        encoder.encodeInteger(this.type);
        encoder.endSequence(start);
        return;
    }

    /**
     * Each decodeInteger call replaces the matching field, so an object that is decoded again
     * holds only the newest values.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.roomId = decoder.decodeInteger();
        this.targetUid = decoder.decodeInteger();
        this.type = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * Every field must be non-null before printing. The last field, type, has no comma, and each
     * nesting level adds two spaces: with indent 6, the field lines get eight spaces and the
     * closing brace gets six.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("roomId = ");
        out.print(this.roomId.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("targetUid = ");
        out.print(this.targetUid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("type = ");
        out.print(this.type.toString());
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
