/*
 * Carries topicuid, topicid, appreciateinc, replyinc and revint0, revint1 and revint2 as one ASN.1
 * SEQUENCE of seven integers. encode writes and decode reads them in declaration order. print
 * lists them one per line in that order, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateTopicCounter {
	
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger appreciateinc;
	public BigInteger replyinc;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	
	public ReqUpdateTopicCounter(){
		
	}
	
	/**
	 * Shares each BigInteger reference with p; since BigInteger is immutable, the two objects
	 * cannot affect each other through these fields.
	 */
	public ReqUpdateTopicCounter(ReqUpdateTopicCounter p){
		topicuid = p.topicuid;
		topicid = p.topicid;
		appreciateinc = p.appreciateinc;
		replyinc = p.replyinc;
		revint0 = p.revint0;
		revint1 = p.revint1;
		revint2 = p.revint2;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		// encode has no branches: every call writes all seven members in declaration order, and
		// they must stay between beginSequence and endSequence.
		int lenIx = enc.beginSequence();
		
		enc.encodeInteger(topicuid);;
		enc.encodeInteger(topicid);
		enc.encodeInteger(appreciateinc);
		enc.encodeInteger(replyinc);
		enc.encodeInteger(revint0);
		enc.encodeInteger(revint1);
		enc.encodeInteger(revint2);
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		// Decoding must follow the same seven-step order as encode; moving one line in only one
		// method would shift every later value into the wrong field.
		int lenIx = dec.beginSequence();
		
		topicuid = dec.decodeInteger();
		topicid = dec.decodeInteger();
		appreciateinc = dec.decodeInteger();
		replyinc = dec.decodeInteger();
		revint0 = dec.decodeInteger();
		revint1 = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		
		dec.endSequence(lenIx);
	}
	
	
	/**
	 * For topicuid 10 and topicid 20 at indentLevel 0, the first member lines are "  topicuid =
	 * 10," and "  topicid = 20,"; any null field throws NullPointerException when toString is
	 * called on it.
	 */
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'topicuid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("topicuid = ");
			out.print(topicuid.toString());
			out.println(',');
		
			// print member 'topicid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("topicid = ");
			out.print(topicid.toString());
			out.println(',');
		
			// print member 'appreciateinc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("appreciateinc = ");
			out.print(appreciateinc.toString());
			out.println(',');
		
			// print member 'replyinc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("replyinc = ");
			out.print(replyinc.toString());
			out.println(',');
			
			// print member 'revint0'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("revint0 = ");
			out.print(revint0.toString());
			out.println(',');
			
			// print member 'revint1'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("revint1 = ");
			out.print(revint1.toString());
			out.println(',');
			
			// print member 'revint2'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("revint2 = ");
			out.print(revint2.toString());
			// Only the last member omits the trailing comma; a member appended after revint2 would
			// need this line changed to println(',').
			out.println();
		
			for (i=0; i<indentLevel; i++) out.print(' ');
			out.print('}');

	
	}
	
	public void print(PrintStream out) { print(out, 0); }
	
	/**
	 * Renders with print at indent 0 into a ByteArrayOutputStream, closes the stream to flush it,
	 * and converts the bytes with the platform default charset.
	 */
	public String toString(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		print(out);
		out.close();
		return baos.toString();
	}
	

}
