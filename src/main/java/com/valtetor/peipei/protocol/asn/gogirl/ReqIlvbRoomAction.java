/*
 * Encodes selfUid, roomId, audienceUid and action as one ASN.1 SEQUENCE. decode reads them back in
 * the same order and overwrites all four fields. print lays the values out one per line with
 * commas between them, and toString returns that layout as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbRoomAction{
    public java.math.BigInteger selfUid;    /* INTEGER */
    public java.math.BigInteger roomId;    /* INTEGER */
    public java.math.BigInteger audienceUid;    /* INTEGER */
    public java.math.BigInteger action;    /* INTEGER */

    public ReqIlvbRoomAction() {
    }

    /**
     * Every field is an immutable BigInteger, so copying the references is enough to give an
     * independent object.
     */
    public ReqIlvbRoomAction(ReqIlvbRoomAction origin) {
        this.selfUid = origin.selfUid;
        this.roomId = origin.roomId;
        this.audienceUid = origin.audienceUid;
        this.action = origin.action;
    }

    /**
     * The order selfUid, roomId, audienceUid, action is the encoded layout, and decode must mirror
     * it. The marker from beginSequence must reach endSequence unchanged.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.selfUid);
        encoder.encodeInteger(this.roomId);
        encoder.encodeInteger(this.audienceUid);
        encoder.encodeInteger(this.action);
        encoder.endSequence(start);
        return;
    }

    /**
     * If the decoder throws partway through, the fields read so far keep their new values and the
     * rest keep their old ones.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.selfUid = decoder.decodeInteger();
        this.roomId = decoder.decodeInteger();
        this.audienceUid = decoder.decodeInteger();
        this.action = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * A null field throws on its toString call. With indent 0 and values 3, 10, 4 and 1, the
     * output is "{ -- SEQUENCE --", "  selfUid = 3,", "  roomId = 10,", "  audienceUid = 4,", "
     * action = 1" and "}".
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
        out.print("roomId = ");
        out.print(this.roomId.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("audienceUid = ");
        out.print(this.audienceUid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("action = ");
        out.print(this.action.toString());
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
