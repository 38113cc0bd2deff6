/*
 * Pairs a nested room structure with a return code and a byte message in one ASN.1 SEQUENCE.
 * encode first lets the room write itself into the open sequence, then adds retcode and retmsg.
 * decode mirrors that order, filling the existing room object in place. print nests the room's own
 * printout two spaces deeper, and toString captures the whole dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ASN.1 sequence RspNiuNiuUpdateRoom.
 *
 * 参数：
 *   room 	NiuNiuRoomInfo,
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuUpdateRoom {

    /**
     * Created at construction because decode and encode call methods on room directly, so it must
     * never be null when they run.
     */
    public NiuNiuRoomInfo room = new NiuNiuRoomInfo();
    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuUpdateRoom() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuUpdateRoom(RspNiuNiuUpdateRoom that) {
        // The room is duplicated through its own copy constructor, so it is a new object, not a
        // shared reference.
        this.room = new NiuNiuRoomInfo(that.room);
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        // The room comes first inside this sequence; decode reads it first too, and moving it
        // would misalign every following field.
        this.room.encode(encoder);
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        this.room.decode(decoder);
        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("room = ");
        // The nested print starts at indent + 2, so its fields sit four spaces past this level's
        // indent. Its closing brace then receives the comma printed on the next line.
        this.room.print(out, indent + 2);
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println();

        for (i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
