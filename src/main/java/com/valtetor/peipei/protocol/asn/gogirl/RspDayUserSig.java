/*
 * Represents a two-field reply, a numeric result code and a byte message, that can be written to
 * an AsnEncoder, read from an AsnDecoder, and printed as indented text. The field order retcode
 * then retmsg is shared by encode, decode and print, and encode and decode must keep it identical.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDayUserSig
{
    public BigInteger retcode;
    public byte[] retmsg;

    public RspDayUserSig()
    {
    }

    public RspDayUserSig(RspDayUserSig other)
    {
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
    }

    /**
     * The int returned by beginSequence is handed back to endSequence, so the two calls stay
     * paired around the fields. retcode and retmsg must be non-null before this is called, because
     * the no-argument constructor leaves both unset.
     */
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
        // The PrintStream is created without auto-flush, so close() flushes it into bOut before
        // the bytes are read. bOut.toString() decodes those bytes with the platform default
        // charset.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bOut);
        print(out);
        out.close();
        return bOut.toString();
    }
}
