/*
 * Wraps a single integer id in an ASN.1 SEQUENCE. encode and decode keep the begin/end pairing,
 * and print and toString give a text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuCloseRoom {
	public BigInteger id;

	public ReqNiuNiuCloseRoom() {

	}

	public ReqNiuNiuCloseRoom(ReqNiuNiuCloseRoom obj) {
		id = obj.id;
	}

	/**
	 * The int returned by beginSequence is handed back to endSequence, so the two calls must stay
	 * paired around the field.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(id);
		enc.endSequence(old_limit);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		id = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
    /**
     * With indent 0 and id 7, the output is the header line, then "  id = 7", then "}" with no
     * trailing newline.
     */
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("id = ");
        out.print(id.toString());
        out.println();
        for (i = 0; i < indent; i ++)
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
