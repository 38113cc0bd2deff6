/*
 * Holds a reply of retcode, retmsg, confver and a nested conflist, and converts it to and from one
 * ASN sequence with the same field layout as RspGetAppConf. The nested GGConfInfoList encodes,
 * decodes and prints itself through the same encoder, decoder or stream. print produces an
 * indented text view, and toString returns it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAppConfV2 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger confver;
    /**
     * Created up front so decode can fill the existing list in place. It must stay non-null for
     * encode, decode and print.
     */
    public GGConfInfoList conflist = new GGConfInfoList();

    public RspGetAppConfV2() {
    }

    /**
     * The copy gets its own retmsg array and a conflist built by GGConfInfoList's copy
     * constructor. BigIntegers are shared, which is harmless because they are immutable. A null
     * retmsg in that throws NullPointerException.
     */
    public RspGetAppConfV2(final RspGetAppConfV2 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.confver = that.confver;
        this.conflist = new GGConfInfoList(that.conflist);
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // Writes retcode, retmsg, confver, then conflist. decode must read this same order, or
        // later fields misalign.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.confver);
        this.conflist.encode(enc);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.confver = dec.decodeInteger();
        // Fills the existing conflist from the stream as the final element, before endSequence
        // receives the value from beginSequence.
        this.conflist.decode(dec);
        dec.endSequence(len);
    }

    /**
     * The header carries no indent so it can follow a label. Fields go at indent + 2 and the brace
     * at indent, without a trailing newline. Every field must be non-null.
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
        out.print("confver = ");
        out.print(this.confver.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("conflist = ");
        // conflist prints starting on this label's line with indent + 2. At indent 0 its fields
        // are at four spaces and its brace at two. A newline, not a comma, follows.
        this.conflist.print(out, indent + 2);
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

        // Closing flushes print output into the buffer, which is turned into a String with the
        // platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
