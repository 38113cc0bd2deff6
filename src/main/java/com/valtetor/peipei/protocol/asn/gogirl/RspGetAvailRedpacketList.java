/*
 * Wraps retcode, retmsg and a BroadcastRedPacketInfoList in one ASN SEQUENCE. encode writes the
 * integer and octet string itself and then lets the nested list write its elements inside the same
 * SEQUENCE. decode follows the same order. print builds indented text by passing indent + 2 down
 * to the list, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAvailRedpacketList {

    public BigInteger retcode;
    public byte[] retmsg;
    /**
     * Built at construction so decode can call the list's decode directly. The copy constructor
     * gives each copy its own list object.
     */
    public BroadcastRedPacketInfoList broadcastRedPacketInfoList = new BroadcastRedPacketInfoList();

    public RspGetAvailRedpacketList() {
    }

    /**
     * that.retmsg must be non-null because its length is read. The list is copied through its own
     * copy constructor.
     */
    public RspGetAvailRedpacketList(RspGetAvailRedpacketList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.broadcastRedPacketInfoList = new BroadcastRedPacketInfoList(that.broadcastRedPacketInfoList);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        // endSequence is called only after this, so the list's encoding ends up inside this
        // SEQUENCE.
        broadcastRedPacketInfoList.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        // The existing list object is filled by its own decode rather than replaced.
        broadcastRedPacketInfoList.decode(decoder);
        decoder.endSequence(begin);
    }

    public void print(PrintStream out, int indent) {
        out.println('{' + " -- " + "SEQUENCE" + " --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("broadcastRedPacketInfoList = ");
        // At indent 0 the label sits at column 2, and the list receives indent 2, matching the
        // column of its label.
        broadcastRedPacketInfoList.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // The brace is left without a trailing newline so a caller can append a separator.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        // close flushes buffered output into baos before the bytes are decoded with the platform
        // default charset.
        ps.close();
        return baos.toString();
    }
}
