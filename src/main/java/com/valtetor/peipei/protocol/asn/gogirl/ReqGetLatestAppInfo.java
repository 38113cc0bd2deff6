/*
 * Packs uid, curappver and phoneos, all integers, into one ASN.1 SEQUENCE request and reads them
 * back in the same order. The field order in encode and decode defines the encoding, so both
 * methods must stay in step. print and toString give an indented text view of the three values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 获取最新版本信息请求包
 * 
 */
public class ReqGetLatestAppInfo
{
    
    /**
     * 用户的uid
     */
    public BigInteger uid;
    
    /**
     * 当前应用的版本号
     */
    public BigInteger curappver;
    
    /**
     * 手机操作系统
     */
    public BigInteger phoneos;
    
    public ReqGetLatestAppInfo()
    {
    }
    
    /**
     * Shallow copy of three immutable BigInteger references.
     */
    public ReqGetLatestAppInfo(ReqGetLatestAppInfo that)
    {
        this.uid = that.uid;
        this.curappver = that.curappver;
        this.phoneos = that.phoneos;
        
    }
    
    /**
     * Writes uid, curappver and phoneos as three integers between beginSequence and endSequence.
     * The location from beginSequence ties the close to this sequence.
     */
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int seqLoc = encoder.beginSequence();
        encoder.encodeInteger(this.uid);
        encoder.encodeInteger(this.curappver);
        encoder.encodeInteger(this.phoneos);
        
        encoder.endSequence(seqLoc);
    }
    
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        int seqLoc = decoder.beginSequence();
        this.uid = decoder.decodeInteger();
        this.curappver = decoder.decodeInteger();
        this.phoneos = decoder.decodeInteger();
        
        decoder.endSequence(seqLoc);
    }
    
    public void print(PrintStream out, int indent)
    {
        // For indent 0 and values 10, 3, 1, the output is the header, '  uid = 10,', '  curappver
        // = 3,', '  phoneos = 1' and a closing brace. No newline follows the brace, and every
        // field must be non-null.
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
        out.print("curappver = ");
        out.print(curappver.toString());
        out.println(',');
        
        for (int i = 0; i < indent + 2; ++i)
        {
            out.print(' ');
        }
        out.print("phoneos = ");
        out.print(phoneos.toString());
        out.println();
        
        for (int i = 0; i < indent; ++i)
        {
            out.print(' ');
        }
        out.print('}');
    }
    
    /**
     * Shortcut for a top-level dump with no extra indent.
     */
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
