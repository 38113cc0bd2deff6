/*
 * Holds a two-field reply, an integer retcode and a byte message, and moves it to and from an ASN
 * sequence through the com.asn codec. encode and decode handle the fields in the same order, and
 * print lays them out as indented text that toString returns as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspTransOfflineMsg {
	public BigInteger retcode;
	public byte[] retmsg;
	
	public RspTransOfflineMsg(){
		
	}
	
	/**
	 * Copies the message bytes into a new array so the two objects do not share it. retcode is
	 * shared, which is harmless because BigInteger is immutable. that.retmsg must be non-null.
	 */
	public RspTransOfflineMsg(RspTransOfflineMsg that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0,that.retmsg.length);
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException{
		int len=encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.endSequence(len);
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException{
		int len=decoder.beginSequence();
		this.retcode=decoder.decodeInteger();
		this.retmsg=decoder.decodeOctetString();
		decoder.endSequence(len);
	}
	 /**
	  * With indent 4, the two field lines start with six spaces and the closing brace starts with
	  * four. Only the first field line ends in a comma.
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
