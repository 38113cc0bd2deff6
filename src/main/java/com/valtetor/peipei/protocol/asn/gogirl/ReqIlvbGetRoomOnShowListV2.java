/*
 * Carries uid, start and num as one ASN.1 SEQUENCE. encode writes the three integers in a fixed
 * order and decode reads them back in that same order, so a change to the order in one method must
 * be made in the other as well. print renders the values as an indented text block, and toString
 * captures that block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbGetRoomOnShowListV2{
    public java.math.BigInteger uid;    /* INTEGER */
    public java.math.BigInteger start;    /* INTEGER */
    public java.math.BigInteger num;    /* INTEGER */

    public ReqIlvbGetRoomOnShowListV2() {
    }

    /**
     * Only the references are copied, which is harmless because BigInteger values are immutable.
     */
    public ReqIlvbGetRoomOnShowListV2(ReqIlvbGetRoomOnShowListV2 origin) {
        this.uid = origin.uid;
        this.start = origin.start;
        this.num = origin.num;
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The local start shadows the field start, so the field can only be reached as this.start
        // below. The marker returned here must be passed unchanged to endSequence to close this
        // sequence.
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.start);
        encoder.encodeInteger(this.num);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.start = decoder.decodeInteger();
        this.num = decoder.decodeInteger();
        decoder.endSequence(start);
        return;
    }

    /**
     * Every field must be non-null, because each one is printed through toString. With indent 0
     * and values 1, 0 and 20, the output is the lines "{ -- SEQUENCE --", "  uid = 1,", "  start =
     * 0,", "  num = 20" and "}", with no final newline.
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
        // Closing flushes the PrintStream, so bout holds every printed character before it is
        // turned into a string.
        out.close();
        return bout.toString();
    }
}
