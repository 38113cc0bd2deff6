/*
 * Holds four integers, uid, x, roomid and gameid, as one ASN.1 SEQUENCE. encode and decode handle
 * them in that fixed order between beginSequence and endSequence, passing the int from the begin
 * call to the end call. The copy constructor shares the four BigInteger references; these are
 * immutable. print and toString give an indented text view.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuDouble {
	public java.math.BigInteger uid;
	public java.math.BigInteger x;
	public java.math.BigInteger roomid;
	public java.math.BigInteger gameid;

	public ReqNiuNiuDouble() {

	}

	public ReqNiuNiuDouble(ReqNiuNiuDouble obj) {
		uid = obj.uid;
		x = obj.x;
		roomid = obj.roomid;
		gameid = obj.gameid;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int old_limit;
		old_limit = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeInteger(x);
		enc.encodeInteger(roomid);
		enc.encodeInteger(gameid);
		enc.endSequence(old_limit);
	}

	/**
	 * Reads positionally. If a peer wrote the fields in another order, its values would land in
	 * the wrong fields, and nothing here would detect it.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int old_limit;
		old_limit = dec.beginSequence();
		uid = dec.decodeInteger();
		x = dec.decodeInteger();
		roomid = dec.decodeInteger();
		gameid = dec.decodeInteger();
		dec.endSequence(old_limit);
	}
	
    /**
     * For indent 0 and values 1, 2, 3, 4, the body lines run from "  uid = 1," to "  gameid = 4";
     * only the last has no comma.
     */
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
        out.print("x = ");
        out.print(x.toString());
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
