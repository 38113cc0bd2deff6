/*
 * Carries uid, a byte-array key and broadcastid through one ASN sequence, with the key sent as an
 * octet string between the two integers. encode and decode keep that order, and print renders the
 * key through ByteArrayFormatter and the integers as decimal text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelBroadcast
{
	public ReqDelBroadcast() {
	}

	/**
	 * The key array is copied with arraycopy, so the new object does not share bytes with the
	 * source. A null key in the source throws NullPointerException.
	 */
	public ReqDelBroadcast(ReqDelBroadcast ls) {
		uid = ls.uid;
		key=new byte[ls.key.length];
		System.arraycopy(ls.key,0,key,0,ls.key.length);
		broadcastid = ls.broadcastid;
	}
		
	public BigInteger uid;
	public byte key[];
	public BigInteger broadcastid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeOctetString(key);
		encoder.encodeInteger(broadcastid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * The octet string is read between the two integers, matching encode, and key is replaced by
	 * whatever array decodeOctetString returns.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		key = decoder.decodeOctetString();
		broadcastid = decoder.decodeInteger();
		
		
		decoder.endSequence(startpos);
	}

	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("key = ");
		out.print(ByteArrayFormatter.format(key));
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("broadcastid = ");
		out.print(broadcastid.toString());

		out.println();
		for (int i = 0; i < detail; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bos);
		print(out);
		out.close();
		return bos.toString();
	}
}
