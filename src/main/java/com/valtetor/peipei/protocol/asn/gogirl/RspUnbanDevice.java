/*
 * Represents a reply with a code, a byte message, a user number and a device identifier as bytes,
 * and serialises them as one ASN sequence through the com.asn codec. encode and decode walk
 * retcode, retmsg, uid and deviceid in the same order. print lists the four fields as indented
 * text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public  class RspUnbanDevice {
	public RspUnbanDevice(){}
	/**
	 * Both byte arrays are duplicated, so the copy is independent of that. retcode and uid are
	 * shared, which is harmless because BigInteger is immutable. retmsg and deviceid must both be
	 * non-null.
	 */
	public RspUnbanDevice(RspUnbanDevice that){
		this.retcode=that.retcode;
		this.retmsg=new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid=that.uid;
		this.deviceid=new byte[that.deviceid.length];
		System.arraycopy(that.deviceid, 0, this.deviceid, 0, that.deviceid.length);
	}
	public  BigInteger retcode;
	public  byte[] retmsg;
	public  BigInteger uid;
	public  byte[] deviceid;
	/**
	 * The two integer and two octet-string fields alternate. decode must read them in this same
	 * order or each value lands in the wrong field.
	 */
	public  void encode(AsnEncoder enc)throws AsnCodecException{
		int len=enc.beginSequence();
		enc.encodeInteger(this.retcode);
		enc.encodeOctetString(this.retmsg);
		enc.encodeInteger(this.uid);
		enc.encodeOctetString(this.deviceid);
		enc.endSequence(len);
	}
	public  void decode(AsnDecoder dec)throws AsnCodecException{
		int len=dec.beginSequence();
		this.retcode=dec.decodeInteger();
		this.retmsg=dec.decodeOctetString();
		this.uid=dec.decodeInteger();
		this.deviceid=dec.decodeOctetString();
		dec.endSequence(len);
	}
	
	    /**
	     * Every field line but the last, deviceid, ends in a comma. All four fields must be
	     * non-null to print.
	     */
	    public  void print(PrintStream out, int indent) {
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
	        out.print("uid = ");
	        out.print(uid.toString());
	        out.println(',');
	        for (i = 0; i < indent + 2; i++) {
	            out.print(' ');
	        }
	        out.print("deviceid = ");
	        out.print(ByteArrayFormatter.format(deviceid));
	        out.println();
	        for (i = 0; i < indent; i++) {
	            out.print(' ');
	        }
	        out.print('}');
	    }

	    public  void print(PrintStream out) {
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
