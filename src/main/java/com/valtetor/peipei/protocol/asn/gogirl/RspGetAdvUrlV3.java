/*
 * Holds a four-field reply (retcode, retmsg, url, verifystr) and converts it to and from a single
 * ASN sequence. encode writes the fields in declaration order and decode reads them in that same
 * order, so the two lists must stay in step. print builds an indented text view, and toString
 * returns that view as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAdvUrlV3 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public byte[] url;
    public byte[] verifystr;

    public RspGetAdvUrlV3() {
    }

    /**
     * Each byte array is copied into a fresh array, so the copy and the source can be edited
     * independently. retcode is shared, which is harmless because BigInteger is immutable. retmsg,
     * url and verifystr in that must all be non-null, or reading length throws
     * NullPointerException.
     */
    public RspGetAdvUrlV3(final RspGetAdvUrlV3 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.url = new byte[that.url.length];
        System.arraycopy(that.url, 0, this.url, 0, that.url.length);
        this.verifystr = new byte[that.verifystr.length];
        System.arraycopy(that.verifystr, 0, this.verifystr, 0, that.verifystr.length);
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // verifystr is written last, after url. A peer that expects only three fields would see an
        // extra element before the sequence ends.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeOctetString(this.url);
        enc.encodeOctetString(this.verifystr);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        // Overwrites all four fields from the stream. The value from beginSequence is handed to
        // endSequence once verifystr is read.
        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.url = dec.decodeOctetString();
        this.verifystr = dec.decodeOctetString();
        dec.endSequence(len);
    }

    /**
     * The header goes out unindented because the caller may already have printed a label. Each
     * field sits at indent + 2 and the brace at indent. With indent 2, fields start after four
     * spaces and "}" after two. Null fields throw.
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
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("verifystr = ");
        out.print(ByteArrayFormatter.format(this.verifystr));
        // verifystr is the last field, so it ends with a bare newline instead of a comma.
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

        // print output is kept in memory. Closing the stream flushes it, and the bytes become a
        // String in the platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
