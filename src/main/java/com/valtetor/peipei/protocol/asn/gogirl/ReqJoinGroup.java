/*
 * Carries one request of three integers (adminuid, uid, groupid) and two byte strings (introduce,
 * secret). encode and decode move them as one ASN sequence in that fixed order. print and toString
 * render the same fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

/**
 * 加入群对象。
 * 
 */
public class ReqJoinGroup {

    /**
     * Has no doc of its own, but it is the first value in the sequence, ahead of uid.
     */
    public BigInteger adminuid;

    /**
     * 用户uid。
     */
    public BigInteger uid;

    /**
     * 要加入的群号。
     */
    public BigInteger groupid;

    /**
     * 介绍。
     */
    public byte[] introduce;

    /**
     * 加群密钥
     */
    public byte[] secret;
    
    /**
     * All five fields stay null until assigned or decoded. encode, print and the copy constructor
     * need them set.
     */
    public ReqJoinGroup(){
        super();
    }
    /**
     * 加入群对象。
     * 
     */
    public ReqJoinGroup(ReqJoinGroup that){
        super();
        // The three integers are shared, since BigInteger is immutable. introduce and secret are
        // copied into new arrays and must be non-null in that.
        this.adminuid = that.adminuid;
        this.uid = that.uid;
        this.groupid = that.groupid;
        this.introduce = new byte[that.introduce.length];
        System.arraycopy(that.introduce, 0, this.introduce, 0, that.introduce.length);
        this.secret = new byte[that.secret.length];
        System.arraycopy(that.secret, 0, this.secret, 0, that.secret.length);
    }

    /**
     * The order adminuid, uid, groupid, introduce, secret is the wire layout. decode reads the
     * same positions, so changing it here without changing decode would assign values to the wrong
     * fields.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
	    	int mark = enc.beginSequence();
	    	enc.encodeInteger(this.adminuid);
	    	enc.encodeInteger(this.uid);
	    	enc.encodeInteger(this.groupid);
	    	enc.encodeOctetString(this.introduce);
	    	enc.encodeOctetString(this.secret);
	    	enc.endSequence(mark);
    }

    /**
     * Each field is overwritten with the next decoded value. A stream whose sequence holds a
     * different layout would fail in the decoder or fill the wrong fields.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
	    	int mark = dec.beginSequence();
	    	this.adminuid = dec.decodeInteger();
	    	this.uid = dec.decodeInteger();
	    	this.groupid = dec.decodeInteger();
	    	this.introduce = dec.decodeOctetString();
	    	this.secret = dec.decodeOctetString();
	    	dec.endSequence(mark);
    }

    /**
     * Same layout as the other request types: an unindented header, fields at indentLevel+2 with
     * commas, and the last field, secret, without a comma. The closing brace goes at indentLevel
     * with no trailing newline.
     */
    public void print(java.io.PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
	{
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("adminuid = ");
            out.print(this.adminuid.toString());
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("uid = ");
            out.print(this.uid.toString());
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("groupid = ");
            out.print(this.groupid.toString());
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("introduce = ");
            out.print(ByteArrayFormatter.format(this.introduce));
            out.println(',');
	}
        {
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("secret = ");
            out.print(ByteArrayFormatter.format(this.secret));
            out.println();
	}
        for (int i = 0; i < indentLevel; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(java.io.PrintStream out) {
        this.print(out, 0);
    }

    /**
     * Renders print at indent 0 into a byte buffer. The stream is closed first so the buffer holds
     * all output.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }
}
