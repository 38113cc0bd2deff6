/*
 * Holds a reply with a result code and a byte message, and converts it to and from an ASN codec
 * sequence. encode and decode both visit retcode first and retmsg second, and each brackets the
 * fields with a beginSequence/endSequence pair. print and toString turn the current field values
 * into readable text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDareSendFlowers
{
    public BigInteger retcode;
    public byte[] retmsg;

    public RspDareSendFlowers()
    {
    }

    /**
     * Copies field by field: retcode keeps the same immutable BigInteger, while retmsg is
     * duplicated into a new array of equal length. A null other.retmsg throws NullPointerException
     * here.
     */
    public RspDareSendFlowers(RspDareSendFlowers other)
    {
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
    }

    public void encode(AsnEncoder asnCoder) throws AsnCodecException
    {
        int encSeq = asnCoder.beginSequence();

        asnCoder.encodeInteger(this.retcode);
        asnCoder.encodeOctetString(this.retmsg);

        asnCoder.endSequence(encSeq);
    }

    public void decode(AsnDecoder asnCoder) throws AsnCodecException
    {
        int decSeq = asnCoder.beginSequence();

        this.retcode = asnCoder.decodeInteger();
        this.retmsg = asnCoder.decodeOctetString();

        asnCoder.endSequence(decSeq);
    }

    /**
     * The opening brace is printed without any leading spaces, so the caller must already have
     * placed the cursor. Fields get indentLevel + 2 spaces and the closing brace gets indentLevel
     * spaces, with no newline after it. With indentLevel 0 and retcode 5 the output is "{ --
     * SEQUENCE --", then "  retcode = 5,", then "  retmsg = ..." and finally "}". Only the last
     * field goes without a comma.
     */
    public void print(final PrintStream out, final int indentLevel)
    {
        out.println("{ -- SEQUENCE --");
        int i;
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
