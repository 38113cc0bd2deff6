/*
 * A Vector of NiuNiuGameInfo elements that encodes as an ASN.1 SEQUENCE OF, with each element
 * written and read through its own encode and decode.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class NiuNiuGameInfoList extends java.util.Vector {
    
	public NiuNiuGameInfoList() {
	}

	/**
	 * Adds the same element references from v, so both lists share the NiuNiuGameInfo objects. The
	 * cast throws ClassCastException if v holds any other type.
	 */
	public NiuNiuGameInfoList(NiuNiuGameInfoList v) {
		java.util.Enumeration vEnum = v.elements();
		while (vEnum.hasMoreElements()) {
			this.addElement((NiuNiuGameInfo) vEnum.nextElement());
		}
	}

	public void encode(AsnEncoder __a) throws AsnCodecException {
		int seqOfEnd = __a.beginSequenceOf();
		java.util.Enumeration vEnum = elements();
		while (vEnum.hasMoreElements()) {
			((NiuNiuGameInfo) vEnum.nextElement()).encode(__a);
		}
		__a.endSequence(seqOfEnd);
	}

	public void decode(AsnDecoder __a) throws AsnCodecException {
		int seqOfEnd = __a.beginSequenceOf();
		// Decodes one element per pass until endSequence reports the end marker from
		// beginSequenceOf. An empty SEQUENCE OF adds nothing. Elements already in the list are
		// kept, because it is not cleared first.
		while (!__a.endSequence(seqOfEnd)) {
			NiuNiuGameInfo v = new NiuNiuGameInfo();
			v.decode(__a);
			this.addElement(v);
		}
	}

	/**
	 * Separates elements with a comma and newline and ends the last element with a newline. An
	 * empty list prints '{ -- SEQUENCE OF --' with '}' on the next line, indented by __i.
	 */
	public void print(java.io.PrintStream __s, int __i) {
		__s.println("{ -- SEQUENCE OF --");
		java.util.Enumeration vEnum = elements();
		boolean first = true;
		while (vEnum.hasMoreElements()) {
			if (!first) {
				__s.println(',');
			} else {
				first = false;
			}
			for (int __j = 0; __j < __i + 2; __j += 1) {
				__s.print(' ');
			}
			((NiuNiuGameInfo) vEnum.nextElement()).print(__s, __i + 2);
			if (!vEnum.hasMoreElements()) {
				__s.println();
			}
		}
		for (int __j = 0; __j < __i; __j += 1) {
			__s.print(' ');
		}
		__s.print('}');
	}

	public void print(java.io.PrintStream __s) {
		this.print(__s, 0);
	}

	public String toString() {
		ByteArrayOutputStream __bs = new ByteArrayOutputStream();
		PrintStream __ps = new PrintStream(__bs);
		this.print(__ps);
		__ps.close();
		return __bs.toString();
	}
}
