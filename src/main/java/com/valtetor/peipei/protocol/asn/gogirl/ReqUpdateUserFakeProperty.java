/*
 * Carries uid, fakescoreinc, fggoldcoin, fakeauthscoreinc and revint2 as one ASN.1 SEQUENCE of
 * five integers. encode and decode handle them in that fixed order between the sequence begin and
 * end calls. print and toString render the same five values as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserFakeProperty {
	public BigInteger uid;
	public BigInteger fakescoreinc;
	public BigInteger fggoldcoin;
	public BigInteger fakeauthscoreinc;
	public BigInteger revint2;
	
	public ReqUpdateUserFakeProperty(){
		
	}
	/**
	 * Copies the five BigInteger references; BigInteger is immutable, so the copy and p share
	 * values without sharing mutable state.
	 */
	public ReqUpdateUserFakeProperty(ReqUpdateUserFakeProperty p){
		uid = p.uid;
		fakescoreinc = p.fakescoreinc;
		fggoldcoin = p.fggoldcoin;
		fakeauthscoreinc = p.fakeauthscoreinc;
		revint2 = p.revint2;
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		// The index from beginSequence must be passed to endSequence, and all five writes must
		// happen between these two calls.
		int lenIx = enc.beginSequence();
		
		enc.encodeInteger(uid);
		enc.encodeInteger(fakescoreinc);
		enc.encodeInteger(fggoldcoin);
		enc.encodeInteger(fakeauthscoreinc);
		enc.encodeInteger(revint2);
		
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		// Reads the five integers in the same order encode wrote them; if a read throws, fields
		// already decoded keep their new values.
		int lenIx = dec.beginSequence();
		
		uid = dec.decodeInteger();
		fakescoreinc = dec.decodeInteger();
		fggoldcoin = dec.decodeInteger();
		fakeauthscoreinc = dec.decodeInteger();
		revint2 = dec.decodeInteger();
		
		dec.endSequence(lenIx);
	}
	
	
	/**
	 * For uid 5 at indentLevel 0, the first member line is "  uid = 5,"; member lines get
	 * indentLevel + 2 spaces and the closing brace gets indentLevel spaces.
	 */
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'uid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("uid = ");
			out.print(uid.toString());
			out.println(',');
			
			// print member 'fakescoreinc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("fakescoreinc = ");
			out.print(fakescoreinc.toString());
			out.println(',');
			
			// print member 'fggoldcoin'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("fggoldcoin = ");
			out.print(fggoldcoin.toString());
			out.println(',');
		
			// print member 'fakeauthscoreinc'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("fakeauthscoreinc = ");
			out.print(fakeauthscoreinc.toString());
			out.println(',');
			
			// print member 'revint2'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("revint2 = ");
			out.print(revint2.toString());
			// The last member ends with a plain newline, so no comma precedes the closing brace.
			out.println();
		
			for (i=0; i<indentLevel; i++) out.print(' ');
			out.print('}');

	
	}
	
	public void print(PrintStream out) { print(out, 0); }
	
	public String toString(){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(baos);
		print(out);
		out.close();
		return baos.toString();
	}

}
