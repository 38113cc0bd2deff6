/*
 * Packs retcode, retmsg and a RedPacketBetCreateInfoList into one ASN SEQUENCE and unpacks it
 * again. The same field order is used on both sides, with the nested list last. The encoder or
 * decoder is handed to the list so its elements share the enclosing SEQUENCE. print and toString
 * produce indented text that nests the list's own output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAvailRedpacketListV2 {

    public BigInteger retcode;
    public byte[] retmsg;
    /**
     * Constructed up front so decode can fill the list without creating it first. Only the copy
     * constructor replaces it.
     */
    public RedPacketBetCreateInfoList redPacketBetCreateInfoList = new RedPacketBetCreateInfoList();

    public RspGetAvailRedpacketListV2() {
    }

    /**
     * Throws NullPointerException if that.retmsg is null. The byte array is duplicated, and the
     * list is copied through its own copy constructor.
     */
    public RspGetAvailRedpacketListV2(RspGetAvailRedpacketListV2 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.redPacketBetCreateInfoList = new RedPacketBetCreateInfoList(that.redPacketBetCreateInfoList);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        // The list writes its elements before endSequence closes this SEQUENCE.
        redPacketBetCreateInfoList.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        // Decoding happens in place on the list object this response already holds.
        redPacketBetCreateInfoList.decode(decoder);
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
        out.print("redPacketBetCreateInfoList = ");
        // The list is printed at indent + 2. With indent 0, that is the column where its label
        // starts.
        redPacketBetCreateInfoList.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // No newline follows the brace, which leaves the line ending to the caller.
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
        // Closing flushes everything written into baos, whose bytes then become a string in the
        // platform default charset.
        ps.close();
        return baos.toString();
    }
}
