/*
 * Wraps an integer return code and an octet-string message as an ASN.1 SEQUENCE and gives them a
 * matching encode and decode in retcode-then-retmsg order. The copy constructor duplicates the
 * byte array. print and toString produce the same indented text, toString by printing into a
 * memory buffer.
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
 * ASN.1 sequence RspNiuNiuUpdateGameDetail.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuUpdateGameDetail {

    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuUpdateGameDetail() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuUpdateGameDetail(RspNiuNiuUpdateGameDetail that) {
        this.retcode = that.retcode;
        // The new array has the source's length and receives every byte, so the copy owns its own
        // retmsg. A null that.retmsg throws when its length is read.
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        // Field order here defines the wire layout that decode expects.
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        // Field lines are indented by indent + 2 spaces; at indent 2 they start after four spaces.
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
        // Closing the PrintStream flushes it into the buffer before baos.toString decodes the
        // bytes with the platform default charset.
        ps.close();
        return baos.toString();
    }

}
