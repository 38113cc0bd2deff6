/*
 * Holds roomid and gameid as one ASN.1 SEQUENCE, encoded and decoded between beginSequence and
 * endSequence and printable as indented text. It makes the same encoder calls as
 * ReqNiuNiuDecideBanker, so equal values produce the same encoded bytes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuEndGameInternal {

	public BigInteger roomid;
	public BigInteger gameid;
	
	public ReqNiuNiuEndGameInternal() {
		
	}
	
	public ReqNiuNiuEndGameInternal(ReqNiuNiuEndGameInternal other) {
		roomid = other.roomid;
		gameid = other.gameid;
	}
	
	/**
	 * The int from beginSequence is handed to endSequence after both fields, so the two calls
	 * bracket exactly this message's content.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int oldlimit = enc.beginSequence();
		enc.encodeInteger(roomid);
		enc.encodeInteger(gameid);
		enc.endSequence(oldlimit);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int oldlimit = dec.beginSequence();
		roomid = dec.decodeInteger();
		gameid = dec.decodeInteger();
		dec.endSequence(oldlimit);
	}
	
    /**
     * With roomid 5, gameid 9 and indent 2, the field lines start with four spaces and the closing
     * brace with two.
     */
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("roomid = ");
        out.print(roomid.toString());
        out.println(',');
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
