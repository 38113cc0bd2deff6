/*
 * Carries five integers (uid, topicuid, topicid, type, num) that encode and decode move as one ASN
 * sequence in that fixed order. num holds the amount by which the counter chosen by type changes.
 * The copy constructor shares all five immutable BigInteger references. print and toString render
 * the fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

/**
 * 改变一张话题中的某个计数
 * 
 */

public class ReqModTopicCounter{

	/**
	 * Every field is null until set or decoded. print calls toString on all five.
	 */
	public ReqModTopicCounter(){
		super();
	}
    /**
     * Creates a new instance of ReqModTopicCounter
     */
    
    public ReqModTopicCounter(ReqModTopicCounter that){
        // Only references are copied. BigInteger cannot be modified in place, so the copy and the
        // source cannot affect each other's values.
        this.uid = that.uid;
        this.topicuid = that.topicuid;
        this.topicid = that.topicid;
        this.type = that.type;
        this.num = that.num;
    }/**
     * user id */public BigInteger uid;
    /**
     * 话题uid */public BigInteger topicuid;
    /**
     * 话题id */public BigInteger topicid;
    /**
     * 计数类型 */public BigInteger type;
    /**
     * 变化的数值 */public BigInteger num;
    /**
     * Writes the fields in declared order. A receiver decoding by position would read num as type
     * if the two were swapped here but not in decode.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int mark = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeInteger(topicuid);
        enc.encodeInteger(topicid);
        enc.encodeInteger(type);
        enc.encodeInteger(num);
        enc.endSequence(mark);
    }

    /**
     * Reads the five values back in the same order encode writes them.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequence();
        uid = dec.decodeInteger();
        topicuid = dec.decodeInteger();
        topicid = dec.decodeInteger();
        type = dec.decodeInteger();
        num = dec.decodeInteger();
        dec.endSequence(mark);
    }

    /**
     * Each field line is indented by indentLevel+2, and all but num end with a comma. With
     * indentLevel 0, "num = " follows 2 spaces and the closing brace sits at column 0.
     */
    public void print(java.io.PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
	{
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("uid = ");
            out.print(uid.toString());
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("topicuid = ");
            out.print(topicuid.toString());
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("topicid = ");
            out.print(topicid.toString());
            out.println(',');
	}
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
            out.print("num = ");
            out.print(num.toString());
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
     * Captures print output in a buffer. The stream is closed before reading so all text is
     * flushed.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
