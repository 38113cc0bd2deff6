/*
 * Pairs a uid with a byte array, auth, in one ASN.1 SEQUENCE: the uid goes out as an INTEGER
 * followed by auth as an OCTET STRING. decode reads them back in the same order. print shows auth
 * through ByteArrayFormatter.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqUpdateUserAuthInfo {
	public BigInteger uid;
	public byte[] auth;
	
	public ReqUpdateUserAuthInfo(){
		
	}
	
	public ReqUpdateUserAuthInfo(ReqUpdateUserAuthInfo p){
		uid = p.uid;
		// Allocates a separate array and copies p's bytes, so later changes to p.auth do not show
		// up here; a null p.auth throws NullPointerException.
		auth = new byte[p.auth.length];
		System.arraycopy(p.auth, 0, auth, 0, p.auth.length);
	}
	
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int lenIx = enc.beginSequence();
		enc.encodeInteger(uid);
		enc.encodeOctetString(auth);
		
		enc.endSequence(lenIx);

	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int lenIx = dec.beginSequence();
		
		uid = dec.decodeInteger();
		// Replaces the auth reference with the array returned by the decoder rather than filling
		// the existing one.
		auth = dec.decodeOctetString();
		
		dec.endSequence(lenIx);
	}
	
	
	public void print(PrintStream out, int indentLevel){
		
		int i, indentStep=2;
		
			out.println("{ -- SEQUENCE --");
		
			// print member 'uid'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("uid = ");
			out.print(uid.toString());
			out.println(',');
		
			// print member 'auth'
			for (i=0; i<indentLevel + indentStep; i++) out.print(' ');
			out.print("auth = ");
			// Byte arrays have no readable toString, so the value is rendered through
			// ByteArrayFormatter before printing.
			out.print(ByteArrayFormatter.format(auth));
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
