/*
 * Carries four integers and two byte arrays, title and desc, and converts them to and from a
 * SEQUENCE: the integers go through encodeInteger and the arrays through encodeOctetString, in one
 * order that decode repeats. The copy constructor duplicates the arrays, and print formats them
 * with ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqEditSkill {
	
	public BigInteger uid;
	public BigInteger skillid;
	public byte[] title;
	public byte[] desc;
	public BigInteger giftid;
	public BigInteger giftnum;
	
	public ReqEditSkill() {
	}
	
	/**
	 * title and desc are copied into fresh arrays, so later writes to the source arrays do not
	 * reach this object, while the immutable BigInteger fields are shared; a null title or desc
	 * throws NullPointerException when its length is read.
	 */
	public ReqEditSkill(ReqEditSkill that) {
		this.uid = that.uid;
		this.skillid = that.skillid;
		this.title = new byte[that.title.length];
		System.arraycopy(that.title, 0, this.title, 0, that.title.length);
		this.desc = new byte[that.desc.length];
		System.arraycopy(that.desc, 0, this.desc, 0, that.desc.length);
		this.giftid = that.giftid;
		this.giftnum = that.giftnum;
	}
	
	/**
	 * Wire order is uid, skillid, title, desc, giftid, giftnum; decode must read in the same
	 * order, since each slot is either an integer or an octet string.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.uid);
		encoder.encodeInteger(this.skillid);
		encoder.encodeOctetString(this.title);
		encoder.encodeOctetString(this.desc);
		encoder.encodeInteger(this.giftid);
		encoder.encodeInteger(this.giftnum);
		encoder.endSequence(marker_1);
		return;
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		this.uid = decoder.decodeInteger();
		this.skillid = decoder.decodeInteger();
		this.title = decoder.decodeOctetString();
		this.desc = decoder.decodeOctetString();
		this.giftid = decoder.decodeInteger();
		this.giftnum = decoder.decodeInteger();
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
		p.print("skillid = ");
		p.print(this.skillid.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("title = ");
		// Arrays go through ByteArrayFormatter because an array's own toString shows only its type
		// and identity hash, not its bytes.
		p.print(ByteArrayFormatter.format(this.title));
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("desc = ");
		p.print(ByteArrayFormatter.format(this.desc));
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("giftid = ");
		p.print(this.giftid.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("giftnum = ");
		p.print(this.giftnum.toString());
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
