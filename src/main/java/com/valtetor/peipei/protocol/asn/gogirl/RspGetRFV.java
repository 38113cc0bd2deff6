/*
 * Carries a GoGirlRFV followed by a return code and message bytes as one ASN sequence. Here the
 * nested structure comes first, and encode, decode and print all keep that order. Decode fills the
 * nested object in place, and print nests its text two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRFV {

    public RspGetRFV() {
    }

    /**
     * Rebuilds rfv through its own copy constructor and copies the message bytes into a new array;
     * retcode is shared as an immutable BigInteger, and a null that.retmsg throws
     * NullPointerException.
     */
    public RspGetRFV(final RspGetRFV that) {
        this.rfv = new GoGirlRFV(that.rfv);
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        this.rfv.encode(encoder);
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(sequencemark);
    }

    /**
     * The nested rfv must be decoded before retcode, because the decoder consumes elements in the
     * order encode wrote them.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.rfv.decode(decoder);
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
        out.print("rfv = ");
        rfv.print(out, indent + 2);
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
        // retmsg is the last field, so it ends with a bare line break instead of a comma.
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

    public GoGirlRFV rfv = new GoGirlRFV();

    public BigInteger retcode;

    public byte[] retmsg;
}
