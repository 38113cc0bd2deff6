/*
 * Carries uid, roomid and gameid, a nested NiuNiuUserPokersList, and then lefttime as one ASN.1
 * SEQUENCE. encode writes the three integers, has userpokers encode itself, then writes lefttime,
 * all inside one begin/end pair. decode reads the same order into the existing list object. print
 * nests the list's text block between the surrounding fields, and toString captures the result.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuEndGame {
	public java.math.BigInteger uid;
	public java.math.BigInteger roomid;
	public java.math.BigInteger gameid;
	public NiuNiuUserPokersList userpokers;
	public java.math.BigInteger lefttime;

	public ReqNiuNiuEndGame() {
		// decode fills userpokers in place instead of assigning it, so the list is created here.
		// Without it, decoding a new message would throw NullPointerException.
		userpokers = new NiuNiuUserPokersList();
	}

	public ReqNiuNiuEndGame(ReqNiuNiuEndGame obj) {
		uid = obj.uid;
		roomid = obj.roomid;
		gameid = obj.gameid;
		// Builds a separate list object from the source's list. The integer fields are shared
		// references to immutable values.
		userpokers = new NiuNiuUserPokersList(obj.userpokers);
		lefttime = obj.lefttime;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(roomid);
		enc.encodeInteger(gameid);
		userpokers.encode(enc);
		enc.encodeInteger(lefttime);
		enc.endSequence(old_limit);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		uid = dec.decodeInteger();
		roomid = dec.decodeInteger();
		gameid = dec.decodeInteger();
		userpokers.decode(dec);
		// lefttime follows the nested list on the wire, so it can be read only after
		// userpokers.decode has consumed the list's content.
		lefttime = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
    public void print(PrintStream out, int indent)
    {
        int i;
        out.println("{ -- SEQUENCE --");
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("roomid = ");
        out.print(roomid.toString());
        out.println(',');
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("gameid = ");
        out.print(gameid.toString());
        out.println(',');
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("userpokers = ");
        userpokers.print(out, indent + 2);
        out.println(',');
        for(i = 0; i < indent + 2; i ++)
            out.print(' ');
        out.print("lefttime = ");
        out.print(lefttime.toString());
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
