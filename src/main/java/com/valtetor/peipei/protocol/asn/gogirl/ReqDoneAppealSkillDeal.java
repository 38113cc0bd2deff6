/*
 * Carries act and skilldealid as two integers and converts them to and from a SEQUENCE, writing
 * and reading them in the same fixed order. print lays the values out one per line, and toString
 * returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDoneAppealSkillDeal {
	
    public BigInteger act;
    public BigInteger skilldealid;

	public ReqDoneAppealSkillDeal() {
	}
	
	public ReqDoneAppealSkillDeal(ReqDoneAppealSkillDeal that) {
		this.act = that.act;
		this.skilldealid = that.skilldealid;
	}
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int marker_1 = encoder.beginSequence();
		encoder.encodeInteger(this.act);
		encoder.encodeInteger(this.skilldealid);
		encoder.endSequence(marker_1);
		return;
	}
	
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int marker_2 = decoder.beginSequence();
		this.act = decoder.decodeInteger();
		this.skilldealid = decoder.decodeInteger();
		decoder.endSequence(marker_2);	
		return;
	}
	
	/**
	 * For indent 0, act 3 and skilldealid 8 this prints '{ -- SEQUENCE --', '  act = 3,', '
	 * skilldealid = 8' and '}' on separate lines, with no newline after the brace; each field line
	 * is indented indent+2 spaces and the brace indent spaces.
	 */
	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("act = ");
		p.print(this.act.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++) {
			p.print(' ');
		}
		p.print("skilldealid = ");
		p.print(this.skilldealid.toString());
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
