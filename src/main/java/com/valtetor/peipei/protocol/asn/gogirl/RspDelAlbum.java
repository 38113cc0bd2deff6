/*
 * Carries a reply with a result code, a byte message, a user id and an album id, and converts it
 * to and from an ASN sequence. All four fields are written by encode and read by decode in the
 * same fixed order, retcode, retmsg, uid, albumid. print emits them in that order too, so the text
 * and the wire layout match. The no-argument constructor leaves every field null, so the object
 * has to be filled, by hand or by decode, before encode, print or toString will work.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelAlbum
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    public BigInteger albumid;

    public RspDelAlbum()
    {
    }

    /**
     * Each BigInteger is immutable and can be shared by reference, while retmsg gets a fresh array
     * of the same length. A null other.retmsg throws NullPointerException.
     */
    public RspDelAlbum(RspDelAlbum other)
    {
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
        this.uid = other.uid;
        this.albumid = other.albumid;
    }

    public void encode(AsnEncoder asnCoder) throws AsnCodecException
    {
        int encSeq = asnCoder.beginSequence();

        asnCoder.encodeInteger(this.retcode);
        asnCoder.encodeOctetString(this.retmsg);
        asnCoder.encodeInteger(this.uid);
        asnCoder.encodeInteger(this.albumid);

        asnCoder.endSequence(encSeq);
    }

    /**
     * Values are read positionally, so uid and albumid depend on what precedes them. Swapping
     * their order here without changing encode would silently swap the two ids.
     */
    public void decode(AsnDecoder asnCoder) throws AsnCodecException
    {
        int decSeq = asnCoder.beginSequence();

        this.retcode = asnCoder.decodeInteger();
        this.retmsg = asnCoder.decodeOctetString();
        this.uid = asnCoder.decodeInteger();
        this.albumid = asnCoder.decodeInteger();

        asnCoder.endSequence(decSeq);
    }

    /**
     * The first three fields end with a comma and the last, albumid, does not. With indentLevel 4,
     * the field lines start at 6 spaces and the closing brace at 4. No newline follows the brace.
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
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("uid");
        out.print(" = ");
        out.print(uid.toString());
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("albumid");
        out.print(" = ");
        out.print(albumid.toString());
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
