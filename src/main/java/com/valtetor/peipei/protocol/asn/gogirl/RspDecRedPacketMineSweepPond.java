/*
 * Carries a reply of three fields, an integer value, an integer result code and a byte message,
 * and serialises it as one ASN sequence. Unlike the two-field replies, value comes first, ahead of
 * retcode, in encode, in decode and in print alike. Any reordering has to be made in all three
 * places together, or decoding will put the numbers in the wrong fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDecRedPacketMineSweepPond
{
    public BigInteger value;
    public BigInteger retcode;
    public byte[] retmsg;

    public RspDecRedPacketMineSweepPond()
    {
    }

    /**
     * value and retcode are immutable BigIntegers and can be shared. retmsg is copied into a new
     * array, so it needs other.retmsg to be non-null.
     */
    public RspDecRedPacketMineSweepPond(RspDecRedPacketMineSweepPond other)
    {
        this.value = other.value;
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
    }

    public void encode(AsnEncoder asnCoder) throws AsnCodecException
    {
        int encSeq = asnCoder.beginSequence();

        asnCoder.encodeInteger(this.value);
        asnCoder.encodeInteger(this.retcode);
        asnCoder.encodeOctetString(this.retmsg);

        asnCoder.endSequence(encSeq);
    }

    /**
     * The fields are assigned one at a time. If the decoder throws partway through, the fields
     * read before the failure already hold new values while the rest keep their old ones.
     */
    public void decode(AsnDecoder asnCoder) throws AsnCodecException
    {
        int decSeq = asnCoder.beginSequence();

        this.value = asnCoder.decodeInteger();
        this.retcode = asnCoder.decodeInteger();
        this.retmsg = asnCoder.decodeOctetString();

        asnCoder.endSequence(decSeq);
    }

    /**
     * value and retcode are each followed by a comma and a newline, and retmsg by a newline alone.
     * The closing brace sits at indentLevel spaces and has no newline after it. Calling toString
     * on a null value or retcode throws NullPointerException.
     */
    public void print(final PrintStream out, final int indentLevel)
    {
        out.println("{ -- SEQUENCE --");
        int i;
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("value");
        out.print(" = ");
        out.print(value.toString());
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("retcode");
        out.print(" = ");
        out.print(retcode.toString());
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("retmsg");
        out.print(" = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println();
        for (i = 0; i < indentLevel; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(final PrintStream out)
    {
        print(out, 0);
    }

    @Override
    public String toString()
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bOut);
        print(out);
        out.close();
        return bOut.toString();
    }
}
