/*
 * Carries a single integer op in a one-element ASN sequence. It has a copy constructor and prints
 * as indented text like the other request types.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.math.BigInteger;

public class ReqModifyAuditInfo{

	/**
	 * op begins null. encode and print need it assigned first.
	 */
	public ReqModifyAuditInfo(){
		super();
	}
    /**
     * Creates a new instance of ReqModifyAuditInfo
     */
    
    public ReqModifyAuditInfo(ReqModifyAuditInfo that){
        this.op = that.op;
    }/**
     * Holds value of property op. */public BigInteger op;
    /**
     * Even a single value is wrapped in a sequence, and decode reads it back through the same
     * wrapper.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int mark = enc.beginSequence();
        enc.encodeInteger(op);
        enc.endSequence(mark);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int mark = dec.beginSequence();
        op = dec.decodeInteger();
        dec.endSequence(mark);
    }

    /**
     * Prints op on one line at indentLevel+2 without a comma. The brace follows at indentLevel
     * with no newline.
     */
    public void print(java.io.PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
	{
            for (int i = 0; i < (indentLevel + 2); i++) {
                out.print(' ');
            }
            out.print("op = ");
            out.print(op.toString());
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
     * Builds the text form by running print at indent 0 into an in-memory buffer and closing it to
     * flush.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = new java.io.PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }
}
