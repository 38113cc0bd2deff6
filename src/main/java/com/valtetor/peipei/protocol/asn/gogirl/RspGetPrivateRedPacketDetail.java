/*
 * Wraps a return code, message bytes and a nested PrivateRedPacketInfo as one ASN sequence,
 * encoding and decoding them in a single shared order. Decode fills the existing nested object in
 * place. Print writes a brace-delimited, indented listing, and toString collects that listing into
 * a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetPrivateRedPacketDetail {

    public RspGetPrivateRedPacketDetail() {
    }

    public RspGetPrivateRedPacketDetail(final RspGetPrivateRedPacketDetail that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.privateRedPacketInfo = new PrivateRedPacketInfo(that.privateRedPacketInfo);
    }

    /**
     * Writes retcode, retmsg, then the nested structure inside the sequence opened here; if any
     * step throws AsnCodecException it propagates and endSequence is not reached.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        this.privateRedPacketInfo.encode(encoder);

        encoder.endSequence(sequencemark);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.privateRedPacketInfo.decode(decoder);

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
        // Calls toString directly, so a null retcode here throws NullPointerException, as happens
        // after the no-argument constructor when nothing was decoded.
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
        out.print("privateRedPacketInfo = ");
        privateRedPacketInfo.print(out, indent + 2);
        out.println();
        charCount = indent;
        while (0 < charCount--) {
            out.print(' ');
        }
        // Ends with a bare brace and no newline, so an enclosing print can append its comma or
        // line break right after it.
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

    /**
     * Created eagerly so decode and print have an object to work on; the copy constructor replaces
     * it with a new instance built from the source's.
     */
    public PrivateRedPacketInfo privateRedPacketInfo = new PrivateRedPacketInfo();
}
