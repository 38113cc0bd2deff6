/*
 * Models a reply that holds an integer return code and an octet-string message, read and written
 * as one ASN.1 SEQUENCE through the shared codec classes. encode and decode list the fields in the
 * same order inside a begin/end sequence pair. print writes an indented dump, and toString
 * captures that dump in memory.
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
 * ASN.1 sequence RspNotifyAppleIapResult.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNotifyAppleIapResult {

    public BigInteger retcode;
    /**
     * Set by decode to the array the decoder returns; null until then on a new instance.
     */
    public byte[] retmsg;

    public RspNotifyAppleIapResult() {
    }

    /**
     * Copy constructor.
     */
    public RspNotifyAppleIapResult(RspNotifyAppleIapResult that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        // Every byte is copied into the new array, so modifying the source afterwards leaves this
        // copy unchanged.
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        // Order matters: the peer's decode must read an integer before an octet string.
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
        // A comma follows retcode because another field is printed after it.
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
        // The PrintStream is closed first so its buffered output has reached baos.
        return baos.toString();
    }

}
