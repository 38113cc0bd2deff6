/*
 * Carries retcode, retmsg and a nested RelationshipInfo as one codec sequence. encode and decode
 * take the same three steps in the same order, and the nested record handles its own fields in
 * between. The copy constructor gives the copy its own byte array and a new RelationshipInfo built
 * from the source's.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRelationship {
	public BigInteger	     retcode;
	public byte[]	         retmsg;
	/**
	 * Created with the object so decode can fill it in place rather than allocating a new one.
	 */
	public RelationshipInfo	relationship	= new RelationshipInfo();
	
	public RspGetRelationship() {
	}
	
	public RspGetRelationship(RspGetRelationship initValue) {
		retcode = initValue.retcode;
		retmsg = new byte[initValue.retmsg.length];
		System.arraycopy(initValue.retmsg, 0, retmsg, 0, initValue.retmsg.length);
		// Built by RelationshipInfo's copy constructor, so the copy holds a different
		// RelationshipInfo object from the source.
		relationship = new RelationshipInfo(initValue.relationship);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sv = enc.beginSequence();
		enc.encodeInteger(retcode);
		enc.encodeOctetString(retmsg);
		relationship.encode(enc);
		enc.endSequence(sv);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int sv = dec.beginSequence();
		retcode = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		// The nested record reads its part before endSequence(sv) closes this sequence.
		relationship.decode(dec);
		dec.endSequence(sv);
	}
	
	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		ps.print(retcode.toString());
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
		ps.println(',');
		for (int i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("relationship = ");
		// The nested record prints from indent + 2, and the println below ends its last line.
		relationship.print(ps, indent + 2);
		ps.println();
		for (int i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}
	
	public void print(PrintStream ps) {
		print(ps, 0);
	}
	
	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream dbg = new PrintStream(baos);
		print(dbg);
		dbg.close();
		return baos.toString();
	}
}
