/*
 * Holds a response with a return code, message bytes and two integer counters, curnum and maxnum,
 * and moves it to and from one ASN sequence, with encode and decode using the same field order.
 * The print overloads write an indented text block, and toString routes it through an in-memory
 * PrintStream. The fields must be non-null before any of these run.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetPrivilegeStatus {

    public RspGetPrivilegeStatus() {
    }

    public RspGetPrivilegeStatus(final RspGetPrivilegeStatus that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.curnum = that.curnum;

        this.maxnum = that.maxnum;

    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        // curnum is written before maxnum, and decode reads them back in that order, so swapping
        // only one side would exchange the two counters.
        encoder.encodeInteger(this.curnum);
        encoder.encodeInteger(this.maxnum);

        encoder.endSequence(sequencemark);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.curnum = decoder.decodeInteger();
        this.maxnum = decoder.decodeInteger();

        decoder.endSequence(sequencemark);
    }

    public void print(PrintStream out, int indent) {
        int charCount = 0;

        out.println("{ -- SEQUENCE --");
        // Fields sit at indent + 2, so with indent 4 passed from an enclosing structure each field
        // line starts after six spaces.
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
        out.print("curnum = ");
        out.print(this.curnum.toString());
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("maxnum = ");
        out.print(this.maxnum.toString());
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

    /**
     * Closing the PrintStream flushes it into the byte buffer before the text is read; the bytes
     * become a String using the platform default charset.
     */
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

    public BigInteger curnum;

    /**
     * Null until it is set or decoded, and print calls toString on it directly.
     */
    public BigInteger maxnum;
}
