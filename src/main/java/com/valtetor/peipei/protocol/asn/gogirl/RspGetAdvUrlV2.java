/*
 * Holds one reply of retcode, retmsg and url and converts it to and from an ASN sequence. encode
 * writes the three fields into one sequence on an AsnEncoder, and decode reads them back in the
 * same order into this object. print renders an indented text view, which toString captures into a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAdvUrlV2 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public byte[] url;

    public RspGetAdvUrlV2() {
    }

    /**
     * Gives the copy its own retmsg and url arrays, so changing bytes in one object does not show
     * in the other. retcode is shared, which is harmless because BigInteger is immutable. A null
     * array in that throws NullPointerException.
     */
    public RspGetAdvUrlV2(final RspGetAdvUrlV2 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.url = new byte[that.url.length];
        System.arraycopy(that.url, 0, this.url, 0, that.url.length);
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // The field order here is the wire order and must match decode. The marker from
        // beginSequence goes back to endSequence to close the sequence.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeOctetString(this.url);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.url = dec.decodeOctetString();
        dec.endSequence(len);
    }

    /**
     * Prints the header with no leading spaces, so it can follow a label on the same line. Fields
     * go at indent + 2 and the closing brace at indent, with no trailing newline. For indent 0 a
     * line reads "  retcode = 7,". Every field must be non-null.
     */
    public void print(final PrintStream out, final int indent) {

        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("url = ");
        out.print(ByteArrayFormatter.format(this.url));
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(final PrintStream out) {

        this.print(out, 0);
    }

    @Override
    public String toString() {

        // Closing the PrintStream flushes it before the bytes are read. new String decodes with
        // the platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
