/*
 * A raw Vector of IlvbRoomMgrStat elements mapped to an ASN.1 SEQUENCE OF. encode writes each
 * element's own SEQUENCE in list order, decode reads elements until the decoder reports the end,
 * and print lists them separated by commas. Each element must be an IlvbRoomMgrStat, because every
 * method casts to that type and any other object raises ClassCastException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.util.Enumeration;
import java.util.Vector;

public class IlvbRoomMgrStatList extends Vector {
	public IlvbRoomMgrStatList() {
		super();
	}

	// Copies the element references; the stats themselves are shared.
	public IlvbRoomMgrStatList(IlvbRoomMgrStatList src) {
		super();
		for (Enumeration items = src.elements(); items.hasMoreElements(); addElement(
				(IlvbRoomMgrStat) items.nextElement()))
			;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int seqPtr = encoder.beginSequenceOf();
		for (Enumeration items = elements(); items.hasMoreElements();) {
			((IlvbRoomMgrStat) items.nextElement()).encode(encoder);
		}
		encoder.endSequence(seqPtr);
	}

	/**
	 * Decoded elements are appended after any already in the list. An empty SEQUENCE OF adds none.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int seqPtr = decoder.beginSequenceOf();
		// Reads elements until the end of the enclosing SEQUENCE OF is reached.
		while (!decoder.endSequence(seqPtr)) {
			IlvbRoomMgrStat stat = new IlvbRoomMgrStat();
			stat.decode(decoder);
			addElement(stat);
		}
	}

	/**
	 * A comma goes before every element except the first, and a newline follows the last. Two
	 * elements print as the header, a block, a comma and newline, a second block and newline, then
	 * the brace. An empty list prints only the header line and the brace at the caller's indent.
	 */
	public void print(java.io.PrintStream stream, int indent) {
		int i;
		stream.println("{ -- SEQUENCE OF --");
		boolean first = true;
		for (Enumeration items = elements(); items.hasMoreElements();) {
			if (!first)
				stream.println(',');
			for (i = 0; i < indent + 2; ++i)
				stream.print(' ');
			IlvbRoomMgrStat item = (IlvbRoomMgrStat) items.nextElement();
			item.print(stream, indent + 2);
			if (items.hasMoreElements())
				first = false;
			else {
				stream.println();
				first = false;
			}
		}

		for (i = 0; i < indent; ++i)
			stream.print(' ');
		stream.print('}');
	}

	public void print(java.io.PrintStream stream) {
		print(stream, 0);
	}

	@Override
	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
