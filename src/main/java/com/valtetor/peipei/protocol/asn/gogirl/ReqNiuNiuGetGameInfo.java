/*
 * Wraps a single gameid integer in an ASN.1 SEQUENCE, with matching encode and decode and an
 * indented text view through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuGetGameInfo {
	public BigInteger gameid;

	public ReqNiuNiuGetGameInfo() {
		
	}
	
	/**
	 * BigInteger is immutable, so sharing the reference lets neither copy change the other's
	 * value.
	 */
	public ReqNiuNiuGetGameInfo(ReqNiuNiuGetGameInfo obj) {
		gameid = obj.gameid;
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldlimit = enc.beginSequence();
		enc.encodeInteger(gameid);
		enc.endSequence(oldlimit);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldlimit = dec.beginSequence();
		gameid = dec.decodeInteger();
		dec.endSequence(oldlimit);
	}

	
    /**
     * For gameid 12 at indent 0, this prints the header line, then "  gameid = 12", then a closing
     * brace with no newline after it.
     */
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("gameid = ");
        out.print(gameid.toString());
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
