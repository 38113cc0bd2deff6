/*
 * Holds a reply of retcode, retmsg, id and nick, and converts it to and from a single ASN
 * sequence. encode writes the four fields in declaration order, and decode reads them back in that
 * same order into this object. print renders an indented text form, and toString captures it as a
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

public class RspGetAnonymNickInfo 
{

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger id;
    public byte[] nick;

    public RspGetAnonymNickInfo() {
    }

    /**
     * retmsg and nick are copied into new arrays, so byte edits in the copy do not reach the
     * source. retcode and id are shared, which is harmless because BigInteger is immutable. A null
     * array in that throws NullPointerException.
     */
    public RspGetAnonymNickInfo(final RspGetAnonymNickInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.id = that.id;
        this.nick = new byte[that.nick.length];
        System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
    }

    public void encode(final AsnEncoder enc) throws AsnCodecException {

        // The alternation of integer and octet string here must match decode. Swapping id and nick
        // on one side alone would make the decoder meet the wrong element type.
        final int marker = enc.beginSequence();
        enc.encodeInteger(this.retcode);
        enc.encodeOctetString(this.retmsg);
        enc.encodeInteger(this.id);
        enc.encodeOctetString(this.nick);
        enc.endSequence(marker);
    }

    public void decode(final AsnDecoder dec) throws AsnCodecException {

        // Replaces every field with values from the stream. The value from beginSequence goes back
        // to endSequence once nick has been read.
        final int len = dec.beginSequence();
        this.retcode = dec.decodeInteger();
        this.retmsg = dec.decodeOctetString();
        this.id = dec.decodeInteger();
        this.nick = dec.decodeOctetString();
        dec.endSequence(len);
    }

    /**
     * The header is unindented so it can follow a label. Fields go at indent + 2 and the closing
     * brace at indent, with no newline after it. With indent 0 the id line reads "  id = 42,".
     * Fields must be non-null.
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
        out.print("id = ");
        out.print(this.id.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("nick = ");
        out.print(ByteArrayFormatter.format(this.nick));
        // nick is the final field, so it ends with a plain newline instead of a comma.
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

        // Closing the PrintStream flushes it before the buffer is read. new String uses the
        // platform default charset.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return new String(baos.toByteArray());
    }
}
