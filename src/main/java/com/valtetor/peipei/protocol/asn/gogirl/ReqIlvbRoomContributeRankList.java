/*
 * Carries selfUid, roomId, start and num as one ASN.1 SEQUENCE. encode writes them in that fixed
 * order and decode reads them back identically, so the two methods must change together. print
 * shows the values as an indented, comma-separated block, and toString returns that block as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbRoomContributeRankList{
    public java.math.BigInteger selfUid;    /* INTEGER */
    public java.math.BigInteger roomId;    /* INTEGER */
    public java.math.BigInteger start;    /* INTEGER */
    public java.math.BigInteger num;    /* INTEGER */

    public ReqIlvbRoomContributeRankList() {
    }

    /**
     * A shallow copy is enough, because every field is an immutable BigInteger.
     */
    public ReqIlvbRoomContributeRankList(ReqIlvbRoomContributeRankList origin) {
        this.selfUid = origin.selfUid;
        this.roomId = origin.roomId;
        this.start = origin.start;
        this.num = origin.num;
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The local start is the sequence marker and shadows the field start. The field is reached
        // as this.start, while the local must be passed unchanged to endSequence.
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.selfUid);
        encoder.encodeInteger(this.roomId);
        encoder.encodeInteger(this.start);
        encoder.encodeInteger(this.num);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.selfUid = decoder.decodeInteger();
        this.roomId = decoder.decodeInteger();
        // Assigning to this.start sets the field and leaves the local marker intact for
        // endSequence.
        this.start = decoder.decodeInteger();
        this.num = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * A null field throws on its toString call. With indent 0 and values 2, 15, 0 and 10, the
     * output is "{ -- SEQUENCE --", "  selfUid = 2,", "  roomId = 15,", "  start = 0,", "  num =
     * 10" and "}".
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
