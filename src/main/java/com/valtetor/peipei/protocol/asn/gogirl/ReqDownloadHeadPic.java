/*
 * Carries four integers, uid, width, height and sincemodtime, and converts them to and from a
 * SEQUENCE. encode and decode walk the fields in one shared order, and print, with toString built
 * on it, writes one field per line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDownloadHeadPic {
	
	public BigInteger uid;
	
	public BigInteger width;
	
	public BigInteger height;
	
	public BigInteger sincemodtime;

	public ReqDownloadHeadPic() {
	}
	
	public ReqDownloadHeadPic(ReqDownloadHeadPic that) {
		this.uid = that.uid;
		this.width = that.width;
		this.height = that.height;
		this.sincemodtime = that.sincemodtime;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.width);
		encoder.encodeInteger(this.height);
		encoder.encodeInteger(this.sincemodtime);
		encoder.endSequence(marker_1);
		return;
	}

	/**
	 * Fields are assigned as they are read, so if the decoder throws partway, the fields read so
	 * far already hold new values and the rest keep their old ones.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.width = decoder.decodeInteger();
		this.height = decoder.decodeInteger();
		this.sincemodtime = decoder.decodeInteger();		
		decoder.endSequence(marker_2);
		return;
	}

	/**
	 * Every field line but the last ends with a comma, and all four fields must be non-null, or
	 * calling toString on them throws NullPointerException.
	 */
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
		p.print("width = ");
		p.print(this.width.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("height = ");
		p.print(this.height.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("sincemodtime = ");
		p.print(this.sincemodtime.toString());
		p.println();
		for (int i = 0; i < indent; i++) {
			p.print(' ');
		}
		p.print('}');
	}

	/**
	 * Starts the dump at indent 0, so field lines sit two spaces in and the closing brace sits at
	 * column zero.
	 */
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
