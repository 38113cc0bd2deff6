/*
 * Carries a reply of an integer result, a byte message and a nested IlvbShowGiftList, coded
 * together as one ASN.1 SEQUENCE. The list handles its own encoding and decoding on the same
 * encoder or decoder, placed after retmsg and before the SEQUENCE closes. print shows the list two
 * spaces deeper than its label, and toString returns the complete text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbShowInteractGiftList {
    
    public BigInteger ret;
    
    public byte[] retmsg;
    
    /**
     * Must exist before decode, which reads the list into this instance rather than creating one;
     * a null here would make decode, encode and print throw.
     */
    public IlvbShowGiftList giftList = new IlvbShowGiftList();
    
    public RspIlvbShowInteractGiftList()
    {
    }
    
    public RspIlvbShowInteractGiftList(RspIlvbShowInteractGiftList that)
    {
        this.ret = that.ret;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        // A new IlvbShowGiftList is made by its copy constructor, so the copy never holds the
        // source's list reference.
        this.giftList = new IlvbShowGiftList(that.giftList);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int tmpLen = enc.beginSequence();
        enc.encodeInteger(ret);
        enc.encodeOctetString(retmsg);
        // The nested list is written between retmsg and endSequence, the same spot where decode
        // expects it.
        giftList.encode(enc);
        enc.endSequence(tmpLen);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int tmpLen = dec.beginSequence();
        ret = dec.decodeInteger();
        retmsg = dec.decodeOctetString();
        giftList.decode(dec);
        dec.endSequence(tmpLen);
    }

    public void print(PrintStream ps, int indent)
    {
        int i;
        ps.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("ret = ");
        ps.print(ret.toString());
        ps.println(',');
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("retmsg = ");
        ps.print(ByteArrayFormatter.format(retmsg));
        ps.println(',');
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("giftList = ");
        // indent + 2 keeps the nested closing brace under the "giftList = " label, two spaces
        // right of this object's own brace.
        giftList.print(ps, indent + 2);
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
