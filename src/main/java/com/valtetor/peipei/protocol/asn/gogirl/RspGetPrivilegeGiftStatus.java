/*
 * Packs a response of return code, message bytes, uid and status into one ASN sequence and unpacks
 * it in the same order. Decode assigns all four fields directly, with no nested structure. The
 * print methods lay them out one per line with a two-space step per nesting level, and toString
 * captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetPrivilegeGiftStatus {

    public RspGetPrivilegeGiftStatus() {
    }

    /**
     * Only retmsg is duplicated; the three BigInteger fields are shared, which is harmless because
     * BigInteger values never change. A null that.retmsg throws NullPointerException.
     */
    public RspGetPrivilegeGiftStatus(final RspGetPrivilegeGiftStatus that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.uid = that.uid;

        this.status = that.status;

    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.status);

        encoder.endSequence(sequencemark);
    }

    /**
     * Any change of order here must be mirrored in encode, since the decoder takes elements in
     * sequence: uid is the third element and status the fourth.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.uid = decoder.decodeInteger();
        this.status = decoder.decodeInteger();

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
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("status = ");
        out.print(this.status.toString());
        // The last field gets no trailing comma, only a line break before the closing brace.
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

    /**
     * Decode replaces this reference with the array returned by decodeOctetString; print formats
     * it with ByteArrayFormatter rather than as text.
     */
    public byte[] retmsg;

    public BigInteger uid;

    public BigInteger status;
}
