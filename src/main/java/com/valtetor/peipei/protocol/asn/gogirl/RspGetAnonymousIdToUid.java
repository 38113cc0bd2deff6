/*
 * Holds a reply made of retcode, retmsg, uid and nick, and converts it to and from one ASN
 * sequence. encode writes the fields in declaration order, and decode reads them back in the same
 * order, so the two must change together. print writes an indented text view that toString returns
 * as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAnonymousIdToUid 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    public byte[] nick;

    public RspGetAnonymousIdToUid() {
    }

    /**
     * retmsg and nick get fresh arrays, so the copy's bytes can change without touching the
     * source. retcode and uid are shared, which is harmless because BigInteger is immutable. If
     * either array in that is null, reading its length throws NullPointerException.
     */
    public RspGetAnonymousIdToUid(final RspGetAnonymousIdToUid that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.uid = that.uid;
        this.nick = new byte[that.nick.length];
        System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // The field order is integer, octet string, integer, octet string. decode expects exactly
        // this sequence of element types.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.uid);
        enc.encodeOctetString(this.nick);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        // Each call overwrites a field from the stream. The value from beginSequence is given back
        // to endSequence after nick.
        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.uid = dec.decodeInteger();
        this.nick = dec.decodeOctetString();
        dec.endSequence(len);
    }

    /**
     * Leaves the header unindented for use after a label, places fields at indent + 2 and the
     * brace at indent, and prints no final newline. With indent 0 the uid line reads "  uid =
     * 1001,". All fields must be non-null.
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
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("nick = ");
        out.print(ByteArrayFormatter.format(this.nick));
        // The last field is followed by a plain newline instead of a comma.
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

        // Closing flushes the print output into the buffer, whose bytes become a String in the
        // platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
