/*
 * Represents a response holding a GoGirlRFVList, an integer isend, a return code and message
 * bytes, encoded to and decoded from one ASN sequence in that order. The list object is created at
 * field initialisation, and decode fills it in place. The copy constructor builds a new list from
 * the source's and makes a separate copy of the message bytes. Print and toString produce an
 * indented text form of all four fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRFVList {

    public RspGetRFVList() {
    }

    public RspGetRFVList(final RspGetRFVList that) {
        this.rfvlist = new GoGirlRFVList(that.rfvlist);
        this.isend = that.isend;

        this.retcode = that.retcode;

        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        this.rfvlist.encode(encoder);
        // isend sits between the list and retcode, so encode and decode must both keep it there
        // for the later fields to line up.
        encoder.encodeInteger(this.isend);
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(sequencemark);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.rfvlist.decode(decoder);
        this.isend = decoder.decodeInteger();
        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(sequencemark);
    }

    public void print(PrintStream out, int indent) {
        int charCount = 0;

        out.println("{ -- SEQUENCE --");
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("rfvlist = ");
        // The nested list prints with indent + 2, so its inner lines start two spaces deeper than
        // this structure's fields.
        rfvlist.print(out, indent + 2);
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("isend = ");
        out.print(this.isend.toString());
        out.println(',');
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
        // The text comes from the ByteArrayOutputStream after the stream is closed and flushed,
        // using the platform default charset.
        return o.toString();
    }

    public GoGirlRFVList rfvlist = new GoGirlRFVList();

    public BigInteger isend;

    public BigInteger retcode;

    /**
     * Must be set before encode, print or copying, because the copy constructor reads its length
     * directly.
     */
    public byte[] retmsg;
}
