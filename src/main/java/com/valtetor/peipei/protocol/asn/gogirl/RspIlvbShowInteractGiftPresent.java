/*
 * Holds a reply of an integer ret and a byte message, written to or read from one ASN.1 SEQUENCE
 * via the supplied encoder or decoder. encode and decode share a fixed field order, and print and
 * toString give the same fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbShowInteractGiftPresent {
    
    public BigInteger ret;
    
    public byte[] retmsg;
    
    public RspIlvbShowInteractGiftPresent()
    {
    }
    
    public RspIlvbShowInteractGiftPresent(RspIlvbShowInteractGiftPresent that)
    {
        this.ret = that.ret;
        this.retmsg = new byte[that.retmsg.length];
        // that.retmsg must not be null; its bytes go into a new array so neither object sees the
        // other's later edits.
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        // The value from beginSequence must reach endSequence unchanged, with both fields written
        // between the two calls.
        int tmpLen = enc.beginSequence();
        enc.encodeInteger(ret);
        enc.encodeOctetString(retmsg);
        enc.endSequence(tmpLen);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int tmpLen = dec.beginSequence();
        // ret is read first and retmsg second, the order encode writes them; changing one side
        // alone breaks decoding.
        ret = dec.decodeInteger();
        retmsg = dec.decodeOctetString();
        dec.endSequence(tmpLen);
    }

    public void print(PrintStream ps, int indent)
    {
        int i;
        ps.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("ret = ");
        // ret is null after the default constructor, so it must be set before printing or
        // toString() throws NullPointerException.
        ps.print(ret.toString());
        ps.println(',');
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("retmsg = ");
        ps.print(ByteArrayFormatter.format(retmsg));
        ps.println();
        for (i = 0; i < indent; ++i) ps.print(' ');
        ps.print('}');
    }

    public void print(PrintStream ps)
    {
        print(ps, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
