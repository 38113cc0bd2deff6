/*
 * Holds a reply made of an integer return code and a byte-string message, and converts it to and
 * from a two-field ASN SEQUENCE. encode writes retcode then retmsg, and decode reads them back in
 * that same order, so a change to one method must be mirrored in the other. print renders an
 * indented text dump, and toString captures that dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreatePhoneAccount {
    public byte[] retmsg;
    public BigInteger retcode;

    public RspCreatePhoneAccount() {
    }

    /**
     * Copies retmsg into a fresh array so later edits to either byte array stay separate. retcode
     * is shared, which is fine because BigInteger is immutable. A source whose retmsg is null
     * throws NullPointerException.
     */
    public RspCreatePhoneAccount(RspCreatePhoneAccount source) {
        this.retcode = source.retcode;
        this.retmsg = new byte[source.retmsg.length];
        System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The position from beginSequence must be handed to the matching endSequence so the
        // encoder can close this SEQUENCE.
        int pos = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.endSequence(pos);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        decoder.endSequence(pos);
    }

    public void print(PrintStream out, int indentLevel) {
        int i;

        out.println("{ -- SEQUENCE --");

        // Fields are indented indentLevel + 2 spaces and the closing brace indentLevel spaces, so
        // at level 0 fields start at column 2 and the brace sits at column 0.
        for (i = 0; i < indentLevel + 2; ++i)
            out.print(' ');
        out.print("retcode = ");
        // retcode must be set before printing. The default constructor leaves it null, which would
        // throw here.
        out.print(retcode.toString());
        out.println(',');

        for (i = 0; i < indentLevel + 2; ++i)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        // The last field ends with a bare newline instead of a comma.
        out.println();

        for (i = 0; i < indentLevel; ++i)
            out.print(' ');
        // No newline follows the brace, so a caller nesting this output ends the line itself.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bo);
        print(ps);
        // Closing the PrintStream flushes it into the buffer before the bytes become text in the
        // platform default charset.
        ps.close();
        return bo.toString();
    }
}
