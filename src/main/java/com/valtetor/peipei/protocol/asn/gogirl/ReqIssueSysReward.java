/*
 * Carries one request as ten fields: an integer uid, five byte strings, and four more integers.
 * encode writes the fields as one ASN sequence, and decode reads them back in the same fixed
 * order, so the two methods must stay in step. print renders the fields as an indented text block.
 * toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

/**
 * 类ReqIssueSysReward.java的实现描述：系统悬赏用户
 * 
 */

public class ReqIssueSysReward{

    /**
     * Leaves every field null. Set all ten fields, or fill them with decode, before calling
     * encode, print or the copy constructor. print calls toString on each integer, and the copy
     * constructor reads the length of each array.
     */
    public  ReqIssueSysReward(){
    };

    /**
     * Creates a new instance of ReqIssueSysReward
     */
    
    public ReqIssueSysReward(ReqIssueSysReward that){
        // The BigInteger references are shared, not copied. BigInteger is immutable, so neither
        // instance can change the other's numbers.
        this.uid = that.uid;
        // Each byte array gets a fresh array of the same length, so later writes into one
        // instance's bytes do not show up in the other. A null array in that throws
        // NullPointerException here.
        this.name = new byte[that.name.length];
        System.arraycopy(that.name,0, this.name,0,that.name.length);
        this.desc = new byte[that.desc.length];
        System.arraycopy(that.desc,0, this.desc,0,that.desc.length);
        this.textcolor = new byte[that.textcolor.length];
        System.arraycopy(that.textcolor,0, this.textcolor,0,that.textcolor.length);
        this.framecolor = new byte[that.framecolor.length];
        System.arraycopy(that.framecolor,0, this.framecolor,0,that.framecolor.length);
        this.fillcolor = new byte[that.fillcolor.length];
        System.arraycopy(that.fillcolor,0, this.fillcolor,0,that.fillcolor.length);
        this.rewardServeTime = that.rewardServeTime;
        this.rewardItemId = that.rewardItemId;
        this.rewardCostId = that.rewardCostId;
        this.anonyuid = that.anonyuid;
    }/**
     * Holds value of property uid. */public BigInteger uid;
    /**
     * Holds value of property name. */public byte[] name;
    /**
     * Holds value of property desc. */public byte[] desc;
    /**
     * Holds value of property textcolor. */public byte[] textcolor;
    /**
     * Holds value of property framecolor. */public byte[] framecolor;
    /**
     * Holds value of property fillcolor. */public byte[] fillcolor;
    /**
     * Holds value of property rewardServeTime. */public BigInteger rewardServeTime;
    /**
     * Holds value of property rewardItemId. */public BigInteger rewardItemId;
    /**
     * Holds value of property rewardCostId. */public BigInteger rewardCostId;
    /**
     * Holds value of property anonyuid. */public BigInteger anonyuid;
    /**
     * Writes one integer, five octet strings, then four integers, in the order the fields are
     * declared. Values are read back by position, not by name, so any reorder, addition or removal
     * must be made identically in decode.
     */
    public void encode(AsnEncoder enc)throws AsnCodecException{
        // The mark from beginSequence is handed to endSequence at the end, which closes this same
        // sequence around the ten values.
        int mark = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeOctetString(name);
        enc.encodeOctetString(desc);
        enc.encodeOctetString(textcolor);
        enc.encodeOctetString(framecolor);
        enc.encodeOctetString(fillcolor);
        enc.encodeInteger(rewardServeTime);
        enc.encodeInteger(rewardItemId);
        enc.encodeInteger(rewardCostId);
        enc.encodeInteger(anonyuid);
        enc.endSequence(mark);
    }
    /**
     * Reads the values in exactly the order encode writes them and assigns each field in turn.
     * Existing arrays are replaced by the decoder's arrays, not copied into.
     */
    public void decode(AsnDecoder dec)throws AsnCodecException{
        int mark = dec.beginSequence();
        uid = dec.decodeInteger();
        name = dec.decodeOctetString();
        desc = dec.decodeOctetString();
        textcolor = dec.decodeOctetString();
        framecolor = dec.decodeOctetString();
        fillcolor = dec.decodeOctetString();
        rewardServeTime = dec.decodeInteger();
        rewardItemId = dec.decodeInteger();
        rewardCostId = dec.decodeInteger();
        anonyuid = dec.decodeInteger();
        dec.endSequence(mark);
    }
    /**
     * Prints the opening "{ -- SEQUENCE --" without leading spaces, then one line per field
     * indented by indentLevel+2, with a comma after every field but the last. It then prints the
     * closing brace indented by indentLevel. For example, with indentLevel 4 each field line
     * starts with 6 spaces and the brace with 4.
     */
    public void print(java.io.PrintStream out, int indentLevel){
        out.println("{ -- SEQUENCE --");
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("uid = ");
            out.print(uid.toString());
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("name = ");
            // Byte fields go through ByteArrayFormatter.format instead of being printed as
            // characters.
            out.print(ByteArrayFormatter.format(name));
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("desc = ");
            out.print(ByteArrayFormatter.format(desc));
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("textcolor = ");
            out.print(ByteArrayFormatter.format(textcolor));
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("framecolor = ");
            out.print(ByteArrayFormatter.format(framecolor));
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("fillcolor = ");
            out.print(ByteArrayFormatter.format(fillcolor));
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("rewardServeTime = ");
            out.print(rewardServeTime.toString());
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("rewardItemId = ");
            out.print(rewardItemId.toString());
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("rewardCostId = ");
            out.print(rewardCostId.toString());
            out.println(',');
        }
        {
            for(int i=0;i<(indentLevel+2);i++){
                out.print(' ');
            }
            out.print("anonyuid = ");
            out.print(anonyuid.toString());
            // anonyuid is the last field, so its line ends with a bare newline and no comma.
            out.println();
        }
        for(int i=0;i<indentLevel;i++){
            out.print(' ');
        }
        // No newline follows the brace, so an enclosing printer can append a comma or line break
        // itself.
        out.print('}');
    }
    public void print(java.io.PrintStream out){
        print(out, 0);
    }
    /**
     * Runs print at indent 0 into an in-memory buffer. Closing the PrintStream flushes it before
     * the bytes are read. baos.toString decodes them with the platform default charset.
     */
    public String toString(){
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
