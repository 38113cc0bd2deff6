/*
 * Holds a reply made of an integer code, a byte message and an integer id, and converts it to and
 * from an ASN sequence through the com.asn codec. encode and decode visit retcode, retmsg and
 * tipoffid in the same order, so what one writes the other reads back field for field. print
 * renders the same three fields as indented text, and toString captures that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspTipoffTopic{
	public  BigInteger retcode;
	public  byte[] retmsg;
	public  BigInteger tipoffid;
	public RspTipoffTopic(){

	}
	/**
	 * The copy gets its own retmsg array, so changing bytes in one object leaves the other
	 * unchanged. The BigInteger values are shared, which is fine because BigInteger is immutable.
	 * that.retmsg must be non-null.
	 */
	public RspTipoffTopic(RspTipoffTopic that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.tipoffid=that.tipoffid;
	}
	 public void encode(AsnEncoder enc) throws AsnCodecException {
	        int len = enc.beginSequence();
	        enc.encodeInteger(retcode);
	        enc.encodeOctetString(retmsg);
	        enc.encodeInteger(tipoffid);
	        enc.endSequence(len);
	    }

	    public void decode(AsnDecoder dec) throws AsnCodecException {
	        int len = dec.beginSequence();
	        retcode = dec.decodeInteger();
	        retmsg = dec.decodeOctetString();
	        tipoffid = dec.decodeInteger();
	        dec.endSequence(len);
	    }

	    /**
	     * At indent 0 each field line starts with two spaces and the closing brace sits at column
	     * 0, with no newline after it.
	     */
	    public void print(PrintStream out, int indent) {
	        int i;
	        out.println("{ -- SEQUENCE --");
	        for (i = 0; i < indent + 2; i++) {
	            out.print(' ');
	        }
	        out.print("retcode = ");
	        out.print(retcode.toString());
	        out.println(',');
	        for (i = 0; i < indent + 2; i++) {
	            out.print(' ');
	        }
	        out.print("retmsg = ");
	        out.print(ByteArrayFormatter.format(retmsg));
	        out.println(',');
	        for (i = 0; i < indent + 2; i++) {
	            out.print(' ');
	        }
	        out.print("tipoffid = ");
	        out.print(tipoffid.toString());
	        out.println();
	        for (i = 0; i < indent; i++) {
	            out.print(' ');
	        }
	        out.print('}');
	    }

	    public void print(PrintStream out) {
	        print(out, 0);
	    }

	    public String toString() {
	        ByteArrayOutputStream buf = new ByteArrayOutputStream();
	        PrintStream out = new PrintStream(buf);
	        print(out);
	        out.close();
	        return buf.toString();
	    }
}
