/*
 * Encodes and decodes a reply made of ret, retmsg and a nested IlvbShowImageList as one ASN.1
 * SEQUENCE. The list is handled by its own encode and decode calls, so its contents sit inside
 * this sequence's bounds. The default constructor creates the list up front because decode fills
 * the existing instance rather than assigning a new one. print indents the list's text two spaces
 * deeper than this object's own fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

public class RspIlvbShowSeatImageList {
	public java.math.BigInteger ret;
	public byte retmsg[];
	public IlvbShowImageList imageList;
	
	public RspIlvbShowSeatImageList() {
		imageList = new IlvbShowImageList();
	}
	
	/**
	 * Makes a deep copy. The byte array is cloned and the list is rebuilt through its own copy
	 * constructor, so the two objects share no mutable state.
	 */
	public RspIlvbShowSeatImageList(final RspIlvbShowSeatImageList that) {
		this.ret = that.ret;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.imageList = new IlvbShowImageList(that.imageList);
	}
	
	public void encode(final AsnEncoder enc) throws AsnCodecException {
		final int pos = enc.beginSequence();
		enc.encodeInteger(ret);
		enc.encodeOctetString(retmsg);
		imageList.encode(enc);
		enc.endSequence(pos);
	}


	public void decode(final AsnDecoder dec) throws AsnCodecException {
		final int limit = dec.beginSequence();
		ret = dec.decodeInteger();
		retmsg = dec.decodeOctetString();
		imageList.decode(dec);
		dec.endSequence(limit);
	}

	public void print(final java.io.PrintStream ps, final int indentLevel) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("ret = ");
		ps.print(ret.toString());
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(retmsg));
		ps.println(',');
		for (i = 0; i < indentLevel + 2; i++) ps.print(' ');
		ps.print("imageList = ");
		// The nested print stops at its closing brace without a newline, so the println that
		// follows ends that line.
		imageList.print(ps, indentLevel + 2);
		ps.println();
		for (i = 0; i < indentLevel; i++) ps.print(' ');
		ps.print('}');
	}

	public void print(final java.io.PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		final java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}	
}
