/*
 * Maps a Vector of RewardCostInfo to an ASN.1 SEQUENCE OF. encode writes every element in list
 * order inside one SEQUENCE OF, and decode reads elements until the decoder reports the end. print
 * shows the elements as indented blocks separated by commas.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RewardCostInfoList extends Vector<RewardCostInfo> {

	public RewardCostInfoList() {
		
	}
	
	/**
	 * Copies only the list. The new list holds the same RewardCostInfo objects as that, so a
	 * change to an element made through one list is seen through the other.
	 */
	public RewardCostInfoList(final RewardCostInfoList that) {
		Enumeration elements = that.elements();
		while (elements.hasMoreElements()) {
			this.addElement((RewardCostInfo)elements.nextElement());
		}
	}
	
	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		int sum = encoder.beginSequenceOf();
		Enumeration elements = this.elements();
		while (elements.hasMoreElements()) {
			((RewardCostInfo)elements.nextElement()).encode(encoder);
		}
		encoder.endSequence(sum);
	}

	/**
	 * Appends to whatever the list already holds. endSequence(sum) is checked before each element,
	 * and a true result stops the loop, so an empty SEQUENCE OF adds nothing.
	 */
	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		int sum = decoder.beginSequenceOf();
		while (!decoder.endSequence(sum)) {
			RewardCostInfo info = new RewardCostInfo();
			info.decode(decoder);
			this.addElement(info);
		}
	}

	public void print(final PrintStream stream, int indent) {
		// first suppresses the comma before the first element. An empty list prints only the
		// header line and the closing brace.
		boolean first = true;
		stream.println("{ -- SEQUENCE OF --");
		Enumeration elements = this.elements();
		while (elements.hasMoreElements()) {
			if (!first) stream.println(',');
			for (int idx = 0; idx < indent + 2; idx++) stream.print(' ');
			((RewardCostInfo)elements.nextElement()).print(stream, indent + 2);
			if (!elements.hasMoreElements()) {
				stream.println();
			}
			first = false;
		}
		for (int idx = 0; idx < indent; idx++) stream.print(' ');
		stream.print('}');
	}

	public void print(final PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream stream = new PrintStream(bytes);
		print(stream);
		stream.close();
		return bytes.toString();
	}
}
