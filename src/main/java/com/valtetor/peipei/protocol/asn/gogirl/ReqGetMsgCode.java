/*
 * Holds an integer uid and two octet strings, phoneno and piccode, as one ASN.1 SEQUENCE request,
 * encoding and decoding them in that order. The copy constructor duplicates both byte arrays but
 * shares the immutable BigInteger. print dumps the integer directly and the byte arrays through
 * ByteArrayFormatter, and toString returns that dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 获取验证码请求包
 * 
 */
public class ReqGetMsgCode
{
    
    /**
     * 用户的uid
     */
    public BigInteger uid;
    
    /**
     * 手机号码
     */
    public byte[] phoneno;
    
    /**
     * 图形验证码
     */
    public byte[] piccode;
    
    public ReqGetMsgCode()
    {
    }
    
    /**
     * uid is shared because BigInteger is immutable. Each array gets a fresh copy, so edits to the
     * source's bytes do not leak here. A null phoneno or piccode in the source throws
     * NullPointerException.
     */
    public ReqGetMsgCode(ReqGetMsgCode that)
    {
        this.uid = that.uid;
        this.phoneno = new byte[that.phoneno.length];
        System.arraycopy(that.phoneno, 0, this.phoneno, 0, that.phoneno.length);
        this.piccode = new byte[that.piccode.length];
        System.arraycopy(that.piccode, 0, this.piccode, 0, that.piccode.length);
        
    }
    
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeOctetString(this.phoneno);
        encoder.encodeOctetString(this.piccode);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // phoneno and piccode are both octet strings. Reading them in a different order from
        // encode would swap them without any error.
        int seqLoc = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.phoneno = decoder.decodeOctetString();
        this.piccode = decoder.decodeOctetString();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        out.println("{ -- SEQUENCE --");
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("phoneno = ");
        // Byte arrays go through ByteArrayFormatter instead of being printed raw. The last field,
        // piccode, gets no comma.
        out.print(ByteArrayFormatter.format(phoneno));
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("piccode = ");
        out.print(ByteArrayFormatter.format(piccode));
        out.println();
        
        for (int i = 0; i < indent; ++i)
        {
            out.print(' ');
        }
        out.print('}');
    }
    
    public void print(PrintStream out)
    {
        print(out, 0);
    }
    
    @Override
    public String toString()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bytes);
        print(ps);
        ps.close();
        return bytes.toString();
    }
}
