/*
 * Holds two integers, actuid and groupid, and moves them to and from a SEQUENCE: encode writes
 * them between beginSequence and endSequence, and decode reads them back into the public fields in
 * the same order. print renders an indented text form, which toString captures into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDismissGroup {
	
	//uid
	public BigInteger actuid;
	//群的ID
	public BigInteger groupid;
	
	public ReqDismissGroup() {
	}
	
	public ReqDismissGroup(ReqDismissGroup that) {
		this.actuid = that.actuid;
		this.groupid = that.groupid;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.actuid);
		encoder.encodeInteger(this.groupid);
		encoder.endSequence(marker_1);
		return;
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		// Read in the same order encode writes them; since both are integers, swapping these two
		// lines would still decode, but each value would land in the other field.
		this.actuid = decoder.decodeInteger();
		this.groupid = decoder.decodeInteger();
		decoder.endSequence(marker_2);	
		return;
	}
	
	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("actuid = ");
		p.print(this.actuid.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("groupid = ");
		p.print(this.groupid.toString());
		p.println();
		for (int i = 0; i < indent; i++) {
			p.print(' ');
		}
		p.print('}');
	}
	
	public void print(PrintStream p) {
		this.print(p, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(b);
		this.print(p);
		p.close();
		return b.toString();
	}
}
