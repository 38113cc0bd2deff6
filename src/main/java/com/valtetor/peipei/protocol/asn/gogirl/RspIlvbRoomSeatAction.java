/*
 * Carries a reply made of an integer result, a byte message and a nested IlvbRoomInfoOnShowEx,
 * coded together as one ASN.1 SEQUENCE. The nested value encodes and decodes itself on the same
 * encoder or decoder, between the scalar fields and the closing endSequence. encode and decode
 * follow one field order, and print nests the inner value two spaces deeper before toString
 * returns the text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbRoomSeatAction {
    
    public BigInteger ret;
    
    public byte[] retmsg;
    
    /**
     * Starts as a ready instance because decode reads into this object in place rather than
     * creating a new one; setting it to null would make decode, encode and print fail.
     */
    public IlvbRoomInfoOnShowEx roomInfo = new IlvbRoomInfoOnShowEx();
    
    public RspIlvbRoomSeatAction()
    {
    }
    
    public RspIlvbRoomSeatAction(RspIlvbRoomSeatAction that)
    {
        this.ret = that.ret;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        // The copy gets a new instance built by the IlvbRoomInfoOnShowEx copy constructor instead
        // of the source's reference.
        this.roomInfo = new IlvbRoomInfoOnShowEx(that.roomInfo);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int tmpLen = enc.beginSequence();
        enc.encodeInteger(ret);
        enc.encodeOctetString(retmsg);
        // The nested SEQUENCE is written inside this one, after retmsg, so decode must read it at
        // the same point.
        roomInfo.encode(enc);
        enc.endSequence(tmpLen);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int tmpLen = dec.beginSequence();
        ret = dec.decodeInteger();
        retmsg = dec.decodeOctetString();
        roomInfo.decode(dec);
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
        ps.print("roomInfo = ");
        // Passing indent + 2 lines the inner closing brace up with the "roomInfo = " label: with
        // indent 0 the label and inner brace start at column 2 and the outer brace at column 0.
        roomInfo.print(ps, indent + 2);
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
