/*
 * Carries a single integer type as an ASN.1 SEQUENCE. Its encoded form matches
 * ReqNiuNiuCreateRoom's for the same value, since both write one integer between beginSequence and
 * endSequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetPlayerGameList {
	public BigInteger type;
	
	public ReqNiuNiuGetPlayerGameList() {
		
	}
	
	public ReqNiuNiuGetPlayerGameList(ReqNiuNiuGetPlayerGameList obj) {
		type = obj.type;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(type);
		enc.endSequence(old_limit);
	}

	/**
	 * Overwrites type from the stream. The old value stays if beginSequence or decodeInteger
	 * throws.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		type = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("type = ");
        out.print(type.toString());
        out.println();
        for (i = 0; i < indent; i ++)
            out.print(' ');
        out.print('}');
    }
    
    public void print(PrintStream out)
    {
        print(out, 0);
    }

    /**
     * Captures print's output in memory. Closing the PrintStream flushes it before the bytes are
     * turned into a String with the platform default charset.
     */
    public String toString()
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bout);
        print(out);
        out.close();
        return bout.toString();
    }
}
