/*
 * Carries a four-field reply, made of a return code, message bytes, a uid integer and deviceid
 * bytes, and serialises it through an ASN coder. encode writes and decode reads retcode, retmsg,
 * uid and deviceid in that fixed order within one sequence. The two lists must stay aligned, or
 * decoding hands values to the wrong fields. print and toString give a readable dump of the same
 * four fields, in the same order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class RspForbidDevice
{

    public RspForbidDevice()
    {
    }

    /**
     * Both byte arrays are copied into new arrays, so the copy's retmsg and deviceid can be
     * changed without touching the source; retcode and uid share references, since BigInteger is
     * immutable, and a null array in that throws NullPointerException.
     */
    public RspForbidDevice(RspForbidDevice that)
    {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.uid = that.uid;
        this.deviceid = new byte[that.deviceid.length];
        System.arraycopy(that.deviceid, 0, this.deviceid, 0, that.deviceid.length);
    }

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    public byte[] deviceid;

    public void encode(AsnEncoder coder)
            throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(uid);
        coder.encodeOctetString(deviceid);
        coder.endSequence(savedPosition);
    }

    /**
     * Fields are overwritten one at a time as they are read, so an exception partway through
     * leaves the earlier fields replaced and the later ones holding their old values.
     */
    public void decode(AsnDecoder coder)
            throws AsnCodecException
    {
        int savedPosition = coder.beginSequence();
        {
            retcode = coder.decodeInteger();
            retmsg = coder.decodeOctetString();
            uid = coder.decodeInteger();
            deviceid = coder.decodeOctetString();
        }
        coder.endSequence(savedPosition);
    }

    /**
     * Every field line except the last ends with a comma; deviceid, the final field, ends with a
     * bare newline before the closing brace. retcode and uid are dereferenced through toString, so
     * both must be non-null before printing.
     */
    public void print(java.io.PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("deviceid = ");
        out.print(ByteArrayFormatter.format(deviceid));
        out.println();
        for (i = 0; i < indent + 0; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(java.io.PrintStream out)
    {
        this.print(out, 0);
    }

    @Override
    public String toString()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }

}
