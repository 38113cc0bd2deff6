/*
 * Carries a single integer uid, wrapped in a one-element ASN sequence for encoding and decoding,
 * with a copy constructor and a text rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

/**
 * 类ReqJudgeUserparticipateIn.java的实现描述：判断用户是否参加过系统悬赏
 * 
 */

public class ReqJudgeUserparticipateIn{

    /**
     * uid starts null. encode and print need it set.
     */
    public  ReqJudgeUserparticipateIn(){
    };

    /**
     * Creates a new instance of ReqJudgeUserparticipateIn
     */
    
    public ReqJudgeUserparticipateIn(ReqJudgeUserparticipateIn that){
        this.uid = that.uid;
    }/**
     * Holds value of property uid. */public BigInteger uid;
    /**
     * The sequence wrapper is kept even for one value, so decode must still open and close a
     * sequence around uid.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int mark = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequence();
        uid = dec.decodeInteger();
        dec.endSequence(mark);
    }

    /**
     * With one field, the uid line has no comma. It is indented by indentLevel+2, and the brace is
     * indented by indentLevel.
     */
    public void print(java.io.PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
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
     * Flushes print output into a buffer by closing the stream, then returns it as text.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
