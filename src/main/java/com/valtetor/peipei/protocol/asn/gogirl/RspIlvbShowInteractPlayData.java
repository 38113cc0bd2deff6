/*
 * Carries a reply of an integer result, a byte message, an integer play type, a byte payload for
 * that type and a nested IlvbShowInteractPlayDataList, all coded as one ASN.1 SEQUENCE. encode and
 * decode visit the five fields in the same order, with the nested list coding itself on the shared
 * encoder or decoder just before the SEQUENCE closes. print indents the nested list two spaces
 * deeper, and toString returns the full text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbShowInteractPlayData {
    
    public BigInteger ret;
    
    public byte[] retmsg;
    
    public BigInteger playType;
    
    public byte[] playTypeData;
    
    /**
     * Kept as a ready instance because decode fills it in place; a null here would make decode,
     * encode and print throw.
     */
    public IlvbShowInteractPlayDataList playDataList = new IlvbShowInteractPlayDataList();
    
    public RspIlvbShowInteractPlayData()
    {
    }
    
    public RspIlvbShowInteractPlayData(RspIlvbShowInteractPlayData that)
    {
        this.ret = that.ret;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.playType = that.playType;
        // Both byte arrays are copied into fresh arrays, so neither must be null in the source,
        // and the copy shares neither buffer with it.
        this.playTypeData = new byte[that.playTypeData.length];
        System.arraycopy(that.playTypeData, 0, this.playTypeData, 0, that.playTypeData.length);
        // The copy gets a new list built by the IlvbShowInteractPlayDataList copy constructor
        // rather than the source's reference.
        this.playDataList = new IlvbShowInteractPlayDataList(that.playDataList);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException
    {
        int tmpLen = enc.beginSequence();
        enc.encodeInteger(ret);
        enc.encodeOctetString(retmsg);
        // playType comes right after retmsg and before its byte payload; decode reads them in the
        // same order, so reordering breaks round trips.
        enc.encodeInteger(playType);
        enc.encodeOctetString(playTypeData);
        // The nested list is the last item inside this SEQUENCE, written after playTypeData and
        // read back at the same point.
        playDataList.encode(enc);
        enc.endSequence(tmpLen);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException
    {
        int tmpLen = dec.beginSequence();
        ret = dec.decodeInteger();
        retmsg = dec.decodeOctetString();
        playType = dec.decodeInteger();
        playTypeData = dec.decodeOctetString();
        // The list is decoded into the existing playDataList instance after the four scalar fields
        // are replaced.
        playDataList.decode(dec);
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
        ps.print("playType = ");
        ps.print(playType.toString());
        ps.println(',');
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("playTypeData = ");
        // Like retmsg, playTypeData goes through ByteArrayFormatter, and its line ends with a
        // comma because the nested list follows.
        ps.print(ByteArrayFormatter.format(playTypeData));
        ps.println(',');
        for (i = 0; i < indent + 2; ++i) ps.print(' ');
        ps.print("playDataList = ");
        // Passing indent + 2 lines the list's closing brace up with the "playDataList = " label;
        // at indent 0 both are at column 2 and the outer brace at column 0.
        playDataList.print(ps, indent + 2);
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
