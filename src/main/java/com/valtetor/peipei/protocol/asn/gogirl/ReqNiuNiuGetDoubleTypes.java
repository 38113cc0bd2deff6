/*
 * Wraps a single uid integer in an ASN.1 SEQUENCE. encode and decode bracket it with a
 * beginSequence/endSequence pair, and print and toString render it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetDoubleTypes {
	public java.math.BigInteger uid;

	public ReqNiuNiuGetDoubleTypes() {

	}

	public ReqNiuNiuGetDoubleTypes(ReqNiuNiuGetDoubleTypes obj) {
		uid = obj.uid;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.endSequence(old_limit);
	}

	/**
	 * Replaces uid with the decoded value. If the codec throws AsnCodecException first, uid keeps
	 * its previous value.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		uid = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
    /**
     * uid must be set, or uid.toString() throws NullPointerException. The output ends at the
     * closing brace without a newline.
     */
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("uid = ");
        out.print(uid.toString());
        out.println();
        for(i = 0; i < indent; i ++)
            out.print(' ');
        out.print('}');
    }
    
    public void print(PrintStream out)
    {
        print(out, 0);
    }

    public String toString()
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bout);
        print(out);
        out.close();
        return bout.toString();
    }
}
