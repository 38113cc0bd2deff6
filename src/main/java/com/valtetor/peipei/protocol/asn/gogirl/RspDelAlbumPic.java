/*
 * Represents a reply with a result code, a byte message and three ids (uid, albumid, photoid), and
 * serialises it as one ASN sequence. encode, decode and print all walk the fields in the same
 * order, and the encode/decode order is the only thing that tells the ids apart on the wire.
 * toString builds on print, so the text form always reflects the current field values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelAlbumPic
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    public BigInteger albumid;
    public BigInteger photoid;

    public RspDelAlbumPic()
    {
    }

    /**
     * The ids and retcode are immutable BigIntegers and are shared, while retmsg is duplicated so
     * the copies own separate byte buffers. other.retmsg must be non-null.
     */
    public RspDelAlbumPic(RspDelAlbumPic other)
    {
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
        this.uid = other.uid;
        this.albumid = other.albumid;
        this.photoid = other.photoid;
    }

    /**
     * Every field must be non-null before encoding, since the no-argument constructor sets none of
     * them. The beginSequence handle has to reach endSequence even as fields are added between the
     * two calls.
     */
    public void encode(AsnEncoder asnCoder) throws AsnCodecException
    {
        int encSeq = asnCoder.beginSequence();

        asnCoder.encodeInteger(this.retcode);
        asnCoder.encodeOctetString(this.retmsg);
        asnCoder.encodeInteger(this.uid);
        asnCoder.encodeInteger(this.albumid);
        asnCoder.encodeInteger(this.photoid);

        asnCoder.endSequence(encSeq);
    }

    public void decode(AsnDecoder asnCoder) throws AsnCodecException
    {
        int decSeq = asnCoder.beginSequence();

        this.retcode = asnCoder.decodeInteger();
        this.retmsg = asnCoder.decodeOctetString();
        this.uid = asnCoder.decodeInteger();
        this.albumid = asnCoder.decodeInteger();
        this.photoid = asnCoder.decodeInteger();

        asnCoder.endSequence(decSeq);
    }

    /**
     * A comma ends each field line except the last, photoid. The leading brace is not indented and
     * the trailing brace has no newline, so a caller embedding this block supplies both.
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
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("photoid");
        out.print(" = ");
        out.print(photoid.toString());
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
        // close() flushes the PrintStream into bOut, and bOut.toString() then decodes the bytes
        // with the platform default charset.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bOut);
        print(out);
        out.close();
        return bOut.toString();
    }
}
