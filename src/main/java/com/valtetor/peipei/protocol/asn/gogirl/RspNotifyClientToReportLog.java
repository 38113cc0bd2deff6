/*
 * Holds a simple reply, an INTEGER return code plus an OCTET STRING message, and transfers it
 * through an ASN.1 encoder or decoder as a SEQUENCE. decode overwrites both fields in the order
 * encode writes them. print builds an indented textual view, and toString wraps it in a String.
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
 * ASN.1 sequence RspNotifyClientToReportLog.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNotifyClientToReportLog {

    /**
     * Needs a value before encode or print runs; the no-argument constructor leaves it null.
     */
    public BigInteger retcode;
    public byte[] retmsg;

    public RspNotifyClientToReportLog() {
    }

    /**
     * Copy constructor.
     */
    public RspNotifyClientToReportLog(RspNotifyClientToReportLog that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        // Copies all that.retmsg.length bytes, from index 0 in the source to index 0 in the new
        // array.
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        // retmsg is written second, after the integer, inside the same sequence.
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

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        // Field lines start after indent + 2 spaces, one level deeper than the braces.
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
        // print(ps) uses indent 0, so the text starts with "{ -- SEQUENCE --" and ends with "}".
        print(ps);
        ps.close();
        return baos.toString();
    }

}
