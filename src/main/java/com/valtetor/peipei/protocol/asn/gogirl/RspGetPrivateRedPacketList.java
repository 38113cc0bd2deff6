/*
 * Represents a list response of return code, message bytes, a PrivateRedPacketInfoList and an
 * integer isend, all carried in one ASN sequence. Encode and decode move the four fields in the
 * same order, and the nested list is read into the instance made at field initialisation. Print
 * shows the fields as an indented block, each followed by a comma except the last.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetPrivateRedPacketList {

    public RspGetPrivateRedPacketList() {
    }

    /**
     * The message bytes are duplicated with arraycopy, while retcode and isend are shared
     * BigInteger references; the list is rebuilt through its own copy constructor.
     */
    public RspGetPrivateRedPacketList(final RspGetPrivateRedPacketList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.redpacketlist = new PrivateRedPacketInfoList(that.redpacketlist);

        this.isend = that.isend;

    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        this.redpacketlist.encode(encoder);
        // isend comes after the list, so the decoder must finish reading the whole list before it
        // can reach this integer.
        encoder.encodeInteger(this.isend);

        encoder.endSequence(sequencemark);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.redpacketlist.decode(decoder);
        this.isend = decoder.decodeInteger();

        decoder.endSequence(sequencemark);
    }

    public void print(PrintStream out, int indent) {
        int charCount = 0;

        out.println("{ -- SEQUENCE --");
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("redpacketlist = ");
        redpacketlist.print(out, indent + 2);
        // A comma follows the nested block here because isend is still to come; the last field
        // ends with a plain println instead.
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("isend = ");
        out.print(this.isend.toString());
        out.println();
        charCount = indent;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        java.io.PrintStream oo = new java.io.PrintStream(o);
        print(oo);
        oo.close();
        return o.toString();
    }

    public BigInteger retcode;

    public byte[] retmsg;

    public PrivateRedPacketInfoList redpacketlist = new PrivateRedPacketInfoList();

    /**
     * Stays null until it is set or decoded, and print calls toString on it without a check.
     */
    public BigInteger isend;
}
