/*
 * Carries two integers, type then uid, encoded and decoded as a single ASN sequence in that order.
 * It can also be copied and printed as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

public class ReqJudgeRedPacketAvail{

    /**
     * Both fields start null. print calls toString on each, so set them first.
     */
    public  ReqJudgeRedPacketAvail(){
    };

    /**
     * Creates a new instance of ReqJudgeRedPacketAvail
     */
    
    public ReqJudgeRedPacketAvail(ReqJudgeRedPacketAvail that){
        this.type = that.type;
        this.uid = that.uid;
    }/**
     * Holds value of property type. */public BigInteger type;
    /**
     * Holds value of property uid. */public BigInteger uid;
    /**
     * type is written before uid, and decode must keep that order because values are matched by
     * position.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int mark = enc.beginSequence();
        enc.encodeInteger(type);
        enc.encodeInteger(uid);
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequence();
        type = dec.decodeInteger();
        uid = dec.decodeInteger();
        dec.endSequence(mark);
    }

    /**
     * Prints type with a trailing comma and uid without one. At indentLevel 0 the field lines
     * start with 2 spaces and the closing brace sits at column 0 with no newline.
     */
    public void print(java.io.PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
	{
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("type = ");
            out.print(type.toString());
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("uid = ");
            out.print(uid.toString());
            out.println();
	}
        for (int i = 0; i < indentLevel; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(java.io.PrintStream out) {
        print(out, 0);
    }

    /**
     * Collects print output in memory and returns it as a string in the platform default charset.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
