/*
 * Holds an ordered run of SuggestionInfo elements and moves it to and from an ASN.1 SEQUENCE OF
 * with the asn codec, one element at a time in vector order. The print methods render that same
 * order as indented text, and toString uses them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class SuggestionInfoList extends Vector {

	public SuggestionInfoList(){
		super();
	}
	
	/**
	 * Builds a new list that holds the same SuggestionInfo references as that, in the same order,
	 * without cloning the elements; the cast throws ClassCastException if that holds any other
	 * type.
	 */
	public SuggestionInfoList(SuggestionInfoList that) {
		super();
		Enumeration list = that.elements();
		while(list.hasMoreElements())
		{
			this.addElement((SuggestionInfo)list.nextElement());
		}
		
	}

	public void encode(AsnEncoder coder) throws AsnCodecException {
		int length = coder.beginSequenceOf();
		for(Enumeration e = this.elements(); e.hasMoreElements();) {
			SuggestionInfo element = (SuggestionInfo) e.nextElement();
			element.encode(coder);
		}
		coder.endSequence(length);

	}

	public void decode(AsnDecoder coder) throws AsnCodecException {
		int length = coder.beginSequenceOf();
		// Reads elements until endSequence reports the end of the SEQUENCE OF opened above. Each
		// element is appended after any already held, and an empty SEQUENCE OF leaves the list
		// unchanged.
		while(!coder.endSequence(length)) {
			SuggestionInfo element = new SuggestionInfo();
			element.decode(coder);
			this.addElement(element);
		}

	}
	/**
	 * Two elements at indent 0 print as the header line, then two spaces, the first element and a
	 * comma on its line, then two spaces, the second element and a newline, then "}". An empty
	 * list prints only the header line and "}".
	 */
	public void print(PrintStream ps, int indent){
		boolean first = true;
		ps.println("{ -- SEQUENCE OF --");
	for(Enumeration e = this.elements(); e.hasMoreElements();){ 
		if (first)
			first = false;
			else
			ps.println(','); 
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
			((SuggestionInfo) e.nextElement()).print(ps, indent+2);
			if (!e.hasMoreElements()){
				ps.println();
			first = false; 
			}
			else
			first = false;
			}
	for (int i=0; i<indent; i++)
		ps.print(' '); 
		
		ps.print('}');
			
		}
		public void print(PrintStream ps){
		print(ps, 0);
		}
		public String toString(){
		ByteArrayOutputStream ba = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(ba);
		print(ps);
		ps.close();
		return ba.toString();
	}
	
}
