/*
 * Represents a reply with a result code, a byte message and three integer ids (topicuid, topicid,
 * commentid), and moves it through an ASN codec as one sequence. encode and decode both list the
 * fields in the order retcode, retmsg, topicuid, topicid, commentid, and the three ids are told
 * apart only by their position. A new field must be added at the same point in encode, decode and
 * print. Every field starts null, so decode or direct assignment has to fill them before encoding
 * or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDelComment
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger topicuid;
    public BigInteger topicid;
    public BigInteger commentid;

    public RspDelComment()
    {
    }

    /**
     * The three ids and retcode are immutable BigIntegers and are safely shared, while retmsg is
     * cloned into a new array of the same length. Copying needs other.retmsg to be non-null.
     */
    public RspDelComment(RspDelComment other)
    {
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
        this.topicuid = other.topicuid;
        this.topicid = other.topicid;
        this.commentid = other.commentid;
    }

    public void encode(AsnEncoder asnCoder) throws AsnCodecException
    {
        int encSeq = asnCoder.beginSequence();

        asnCoder.encodeInteger(this.retcode);
        asnCoder.encodeOctetString(this.retmsg);
        asnCoder.encodeInteger(this.topicuid);
        asnCoder.encodeInteger(this.topicid);
        asnCoder.encodeInteger(this.commentid);

        asnCoder.endSequence(encSeq);
    }

    /**
     * Reads are positional. If the decoder throws on a later id, the fields read before it already
     * hold new values.
     */
    public void decode(AsnDecoder asnCoder) throws AsnCodecException
    {
        int decSeq = asnCoder.beginSequence();

        this.retcode = asnCoder.decodeInteger();
        this.retmsg = asnCoder.decodeOctetString();
        this.topicuid = asnCoder.decodeInteger();
        this.topicid = asnCoder.decodeInteger();
        this.commentid = asnCoder.decodeInteger();

        asnCoder.endSequence(decSeq);
    }

    /**
     * Each field line is indented indentLevel + 2 spaces and ends with a comma, except the last,
     * commentid. A null id or retcode throws NullPointerException at its toString call, after the
     * earlier lines have already been written to out.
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
        out.print("topicuid");
        out.print(" = ");
        out.print(topicuid.toString());
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("topicid");
        out.print(" = ");
        out.print(topicid.toString());
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("commentid");
        out.print(" = ");
        out.print(commentid.toString());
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
