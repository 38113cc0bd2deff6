/*
 * Wraps a reply of retcode, retmsg and tipoffid and serialises it as one ASN sequence with the
 * com.asn codec. decode fills the fields in the exact order encode writes them, and print, which
 * toString reuses, lists them in that same order as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspTipoffUser {
	public  BigInteger retcode;
	public  byte[] retmsg;
	public  BigInteger tipoffid;
	public RspTipoffUser(){

	}
	/**
	 * Only retmsg is duplicated into a fresh array; the immutable BigIntegers are shared. A null
	 * that.retmsg makes the length read throw NullPointerException.
	 */
	public RspTipoffUser(RspTipoffUser that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.tipoffid=that.tipoffid;
	}
	 /**
	  * decode reads fields by position, so a field added or moved here must be added or moved the
	  * same way in decode. The value from beginSequence is passed back to the matching
	  * endSequence.
	  */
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
	     * Every field must be set before printing, because toString and the formatter are called
	     * on each field directly.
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

	    /**
	     * Closing the PrintStream flushes it before the buffer is read. The text is built with the
	     * platform default charset.
	     */
	    public String toString() {
	        ByteArrayOutputStream buf = new ByteArrayOutputStream();
	        PrintStream out = new PrintStream(buf);
	        print(out);
	        out.close();
	        return buf.toString();
	    }
}
