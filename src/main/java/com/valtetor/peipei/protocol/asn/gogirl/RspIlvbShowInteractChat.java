/*
 * Holds a reply of an integer result, a byte message and an integer room id, all coded as one
 * ASN.1 SEQUENCE through the given encoder or decoder. encode and decode handle the three fields
 * in the same order, and print and toString render them as indented text with a comma after every
 * field but the last.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbShowInteractChat {
    
    public BigInteger ret;
    
    public byte[] retmsg;
    
    public BigInteger roomId;
    
    public RspIlvbShowInteractChat()
    {
    }
    
    public RspIlvbShowInteractChat(RspIlvbShowInteractChat that)
    {
        this.ret = that.ret;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        // roomId is shared rather than copied, which is harmless because BigInteger values cannot
        // change.
        this.roomId = that.roomId;
    }

    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int tmpLen = enc.beginSequence();
        enc.encodeInteger(ret);
        enc.encodeOctetString(retmsg);
        // Written last inside the SEQUENCE; decode reads it after retmsg, so the two orders must
        // match.
        enc.encodeInteger(roomId);
        enc.endSequence(tmpLen);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int tmpLen = dec.beginSequence();
        ret = dec.decodeInteger();
        retmsg = dec.decodeOctetString();
        // Each field is replaced from the stream, so a reused object keeps no earlier values.
        roomId = dec.decodeInteger();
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
        ps.print("roomId = ");
        // roomId must be set, or this line throws NullPointerException; as the last field it ends
        // with a plain newline instead of a comma.
        ps.print(roomId.toString());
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
