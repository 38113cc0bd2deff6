/*
 * Carries uid and flag as two integers and converts them to and from a SEQUENCE, with decode
 * reading the fields in the order encode writes them. print and toString give a readable dump of
 * both values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDownloadCampaignHat {
	
	public BigInteger uid;
	
	public BigInteger flag;

	public ReqDownloadCampaignHat() {
	}
	
	/**
	 * Copies the references only; BigInteger is immutable, so neither object can change the
	 * other's values through them.
	 */
	public ReqDownloadCampaignHat(ReqDownloadCampaignHat that) {
		this.uid = that.uid;
		this.flag = that.flag;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.flag);
		encoder.endSequence(marker_1);
		return;
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.flag = decoder.decodeInteger();
		decoder.endSequence(marker_2);
		return;
	}

	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("uid = ");
		p.print(this.uid.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("flag = ");
		p.print(this.flag.toString());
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
		// Closing the PrintStream flushes it into the buffer before its bytes become a String in
		// the platform default charset.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(b);
		this.print(p);
		p.close();
		return b.toString();
	}
}
