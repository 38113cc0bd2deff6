/*
 * Carries a reply code and a byte message, and converts them to and from an ASN sequence with the
 * com.asn codec. print shows them as indented text, and toString reuses print to produce that text
 * as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspTruthAnswer {
	public BigInteger retcode;
	public byte[] retmsg;
	
	public RspTruthAnswer(){
		
	}
	/**
	 * Gives the copy its own retmsg array, but shares the immutable retcode. Fails with
	 * NullPointerException if that.retmsg is null.
	 */
	public RspTruthAnswer(RspTruthAnswer that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
	}
	
	/**
	 * The order here, integer first and then octet string, must stay in step with decode, which
	 * reads by position.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException{
		int len=enc.beginSequence();
		enc.encodeInteger(this.retcode);
		enc.encodeOctetString(this.retmsg);
		enc.endSequence(len);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int len=dec.beginSequence();
		this.retcode=dec.decodeInteger();
		this.retmsg=dec.decodeOctetString();
		dec.endSequence(len);
	}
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
	     * The stream is closed so that everything it holds is flushed before the buffer is turned
	     * into a string.
	     */
	    public String toString() {
	        ByteArrayOutputStream buf = new ByteArrayOutputStream();
	        PrintStream out = new PrintStream(buf);
	        print(out);
	        out.close();
	        return buf.toString();
	    }
	
	
}
