/*
 * Keeps PeiSessionInfo records in a raw Vector and codes them as an ASN.1 SEQUENCE OF, handing
 * each element's encoding, decoding and printing to PeiSessionInfo. Elements are cast on encode
 * and print, so any other object added to the Vector throws ClassCastException there.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class PeiSessionInfoList extends Vector{

	public PeiSessionInfoList(){
	}

	/**
	 * Adds the very same element objects, not copies, so an edit to a record shows in both lists.
	 */
	public PeiSessionInfoList(PeiSessionInfoList that){
		for(Enumeration e = that.elements(); e.hasMoreElements();)
			addElement((PeiSessionInfo)e.nextElement());
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException{
		int pos = encoder.beginSequenceOf();
		for(Enumeration e = this.elements(); e.hasMoreElements();)
			((PeiSessionInfo)e.nextElement()).encode(encoder);
		encoder.endSequence(pos);
	}
	
	/**
	 * New records are appended after any elements already present. An empty sequence adds none.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException{
		int pos = dec.beginSequenceOf();
		// read elements until the end of the enclosing sequence
		while(!dec.endSequence(pos)){
			PeiSessionInfo v = new PeiSessionInfo();
			v.decode(dec);
			addElement(v);
		}
	}

	/**
	 * An empty list prints only the header line and the closing brace. Elements after the first
	 * are preceded by a comma and newline, and the last one gets a bare newline, because each
	 * element leaves its own brace unterminated.
	 */
	public void print(PrintStream p, int indent){
		p.println("{ -- SEQUENCE OF --");
		boolean first = true;
		for(Enumeration e = this.elements(); e.hasMoreElements();){
			PeiSessionInfo item = (PeiSessionInfo)e.nextElement();
			if(!first)
				p.println(',');
			else first = false;
			for(int i = 0; i < indent + 2; i++) p.print(' ');
			item.print(p, indent + 2);
			if(!e.hasMoreElements())
				p.println();
		}
		for(int i = 0; i < indent; i++) p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p){
		print(p, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
	
};
