/*
 * Pairs a uid with a skillkind integer, encoded and decoded in that order as one ASN sequence, and
 * prints them as an indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetPersonSkillInfo {
	public BigInteger uid;
	public BigInteger skillkind;
	public ReqGetPersonSkillInfo() {
	}
	/**
	 * Each field is copied only when non-null, so a null source field stays null in the copy.
	 * BigInteger immutability makes the shared references harmless.
	 */
	public ReqGetPersonSkillInfo(ReqGetPersonSkillInfo that) {
		if (null != that.uid) {
			this.uid = that.uid;
		}
		if (null != that.skillkind) {
			this.skillkind = that.skillkind;
		}
	}
	public void encode(AsnEncoder encoder) throws AsnException {
		int seqOffset = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(skillkind);
		encoder.endSequence(seqOffset);
	}
	public void decode(AsnDecoder decoder) throws AsnException {
		int seqOffset = decoder.beginSequence();
		uid = decoder.decodeInteger();
		skillkind = decoder.decodeInteger();
		decoder.endSequence(seqOffset);
	}
	/**
	 * uid gets a comma, and skillkind, as the last field, does not. Both are printed via toString,
	 * so neither may be null.
	 */
	public void print(PrintStream out, int indent) {
		out.println("{ -- SEQUENCE --"); //$NON-NLS-1$
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < indent + 2; i++) {
			out.print(' ');
		}
		out.print("skillkind = ");
		out.print(skillkind.toString());
		out.println();
		
		for (int i = 0; i < indent; i++) {
			out.print(' ');
		}
		out.print('}');
	}
	public void print(PrintStream out) {
		this.print(out, 0);
	}
	@Override
	public String toString() {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
