/*
 * Carries a response made of an integer return code, raw message bytes and a nested GGStrList, and
 * turns it into or out of one ASN sequence through AsnEncoder and AsnDecoder. Encode and decode
 * walk the fields in the same order. Callers fill the public fields or decode into an instance,
 * then encode, print or copy it; print and toString need retcode and retmsg set first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetPendantCfg {

    public RspGetPendantCfg() {
    }

    /**
     * Gives this object its own copy of the message bytes, while retcode is shared, which is
     * harmless because BigInteger is immutable; that.retmsg must not be null or reading its length
     * throws NullPointerException.
     */
    public RspGetPendantCfg(final RspGetPendantCfg that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.pendantlist = new GGStrList(that.pendantlist);
    }

    /**
     * The mark returned by beginSequence is handed to endSequence so the encoder can close the
     * sequence it opened around the three fields.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        this.pendantlist.encode(encoder);

        encoder.endSequence(sequencemark);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.pendantlist.decode(decoder);

        decoder.endSequence(sequencemark);
    }

    public void print(PrintStream out, int indent) {
        int charCount = 0;

        out.println("{ -- SEQUENCE --");
        charCount = indent + 2;
        // Post-decrement prints exactly charCount spaces: indent 0 gives charCount 2, so the loop
        // runs twice and writes two spaces.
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
        out.print("pendantlist = ");
        pendantlist.print(out, indent + 2);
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

    public GGStrList pendantlist = new GGStrList();
}
