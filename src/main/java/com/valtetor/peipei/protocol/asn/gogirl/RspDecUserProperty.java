/*
 * Holds a reply made of a result code, a byte message, a user id and a nested UserPropertyInfo,
 * and moves it through an ASN codec as one outer sequence. encode and decode handle the scalar
 * fields directly, in the order retcode, retmsg, uid, then hand the same coder to property, so the
 * nested record's bytes sit inside the outer sequence. print nests the property's own rendering
 * two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDecUserProperty
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    /**
     * The field is created eagerly because decode calls property.decode on the existing object
     * rather than assigning a new one. Setting it to null would make decode and encode throw
     * NullPointerException.
     */
    public UserPropertyInfo property = new UserPropertyInfo();

    public RspDecUserProperty()
    {
    }

    public RspDecUserProperty(RspDecUserProperty other)
    {
        this.retcode = other.retcode;
        this.retmsg = new byte[other.retmsg.length];
        System.arraycopy(other.retmsg, 0, retmsg, 0, other.retmsg.length);
        this.uid = other.uid;
        // The property is rebuilt through UserPropertyInfo's copy constructor instead of reusing
        // the other instance's reference. retmsg is duplicated into a new array, so other.retmsg
        // must not be null.
        this.property = new UserPropertyInfo(other.property);
    }

    public void encode(AsnEncoder asnCoder) throws AsnCodecException
    {
        int encSeq = asnCoder.beginSequence();

        asnCoder.encodeInteger(this.retcode);
        asnCoder.encodeOctetString(this.retmsg);
        asnCoder.encodeInteger(this.uid);
        this.property.encode(asnCoder);

        asnCoder.endSequence(encSeq);
    }

    public void decode(AsnDecoder asnCoder) throws AsnCodecException
    {
        int decSeq = asnCoder.beginSequence();

        this.retcode = asnCoder.decodeInteger();
        this.retmsg = asnCoder.decodeOctetString();
        this.uid = asnCoder.decodeInteger();
        // property decodes itself in place, reading from the same position in the coder, so it
        // must come after uid to match the order encode writes.
        this.property.decode(asnCoder);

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
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("uid");
        out.print(" = ");
        out.print(uid.toString());
        out.println(',');
        for (i = 0; i < indentLevel + 2; i++)
            out.print(' ');
        out.print("property");
        out.print(" = ");
        // Passing indentLevel + 2 lines the nested block's fields and closing brace up under this
        // block's field names. With indentLevel 0, property's fields start at 4 spaces and its
        // brace at 2, and the println after it ends that line.
        property.print(out, indentLevel + 2);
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
