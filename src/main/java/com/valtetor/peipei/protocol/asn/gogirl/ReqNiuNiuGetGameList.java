/*
 * Represents an ASN.1 SEQUENCE with no fields. encode and decode only open and close the sequence,
 * and print shows an empty block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqNiuNiuGetGameList {

	public ReqNiuNiuGetGameList() {
		
	}
	
	/**
	 * There are no fields to copy, so obj is never read.
	 */
	public ReqNiuNiuGetGameList(ReqNiuNiuGetGameList obj) {
		
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldlimit = enc.beginSequence();
		enc.endSequence(oldlimit);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldlimit = dec.beginSequence();
		dec.endSequence(oldlimit);
	}

	
    /**
     * Prints the header line and then the closing brace at indent. With indent 0, the output is "{
     * -- SEQUENCE --" followed by "}" on the next line.
     */
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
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
