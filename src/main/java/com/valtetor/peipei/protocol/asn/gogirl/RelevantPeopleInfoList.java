/*
 * Stores RelevantPeopleInfo elements in a raw Vector and reads or writes them as an ASN.1 SEQUENCE
 * OF, one nested SEQUENCE per element in Vector order. print dumps the elements comma-separated,
 * and toString returns that dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class RelevantPeopleInfoList extends Vector {

    public RelevantPeopleInfoList() {
    }

    /**
     * Adds the same element references, not copies, so both lists share their RelevantPeopleInfo
     * objects. An element of another type throws ClassCastException.
     */
    public RelevantPeopleInfoList(RelevantPeopleInfoList that) {
		Enumeration e = that.elements();
		while (e.hasMoreElements()) {
		    this.addElement((RelevantPeopleInfo) e.nextElement());
		}
    }
    
    public void encode(AsnEncoder encoder) throws AsnCodecException {

	int segment = encoder.beginSequenceOf();
	Enumeration e = elements();
	while (e.hasMoreElements()) {
	    RelevantPeopleInfo o = (RelevantPeopleInfo) e.nextElement();
	    o.encode(encoder);
	}
	encoder.endSequence(segment);
    }

    /**
     * Loops until endSequence reports that the segment is exhausted, so an empty SEQUENCE OF adds
     * nothing. Elements are appended, so decoding into a non-empty list keeps the old entries
     * ahead of the new ones.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
	int segment = decoder.beginSequenceOf();
	// read elements until the end of the SEQUENCE OF is reached
	while (decoder.endSequence(segment) == false) {
	    RelevantPeopleInfo o = new RelevantPeopleInfo();
	    o.decode(decoder);
	    addElement(o);
	}
    }
    
    /**
     * For two elements at level 0, the output is the header line, then each element at 2 spaces
     * joined by ",\n", a newline after the last, then "}". With no elements, only the header line
     * and "}" appear.
     */
    public void print(PrintStream printstream, int verboseLevel) {
		printstream.println('{' + " -- SEQUENCE OF --");

		boolean firstLoop = true;
		Enumeration e = elements();
		while (e.hasMoreElements()) {
		    if(firstLoop == false)
			printstream.println(',');
		    firstLoop = false;
		    for (int i = 0; i < verboseLevel + 2; ++i) {
			printstream.print(' ');
		    }
		    RelevantPeopleInfo o = (RelevantPeopleInfo) e.nextElement();
		    o.print(printstream, verboseLevel + 2);
		    if(!e.hasMoreElements())
			printstream.println();
		}
	    
	    for (int i = 0; i < verboseLevel; ++i) {
		printstream.print(' ');
	    }
	    printstream.print('}');
    }

    public void print(PrintStream printstream) {
	print(printstream, 0);
    }

    @Override
    public String toString() {
	ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
	PrintStream printstream = new PrintStream(bytearrayoutputstream);
	print(printstream);
	printstream.close();
	return bytearrayoutputstream.toString();
    }

}
