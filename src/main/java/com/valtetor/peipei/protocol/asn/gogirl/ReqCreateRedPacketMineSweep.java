/*
 * Carries a request of four integers and the tailnumbercollection byte array, serialised as one
 * ASN sequence. encode and decode share the order type, uid, cfgid, tailnumbercollection,
 * togroupid. The byte array sits between integers, so its position must stay the same in both
 * methods for the integers around it to line up. print lists the same fields, using
 * ByteArrayFormatter for the bytes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqCreateRedPacketMineSweep {

	public BigInteger type;

	public BigInteger uid;

	public BigInteger cfgid;

	public byte[] tailnumbercollection;

	public BigInteger togroupid;

	public ReqCreateRedPacketMineSweep() {
	}

	/**
	 * tailnumbercollection is copied into a new array of the same length. The integer fields are
	 * shared immutable BigIntegers, so no mutable state is shared with the source.
	 */
	public ReqCreateRedPacketMineSweep(final ReqCreateRedPacketMineSweep that) {
		this.type = that.type;
		this.uid = that.uid;
		this.cfgid = that.cfgid;
		this.tailnumbercollection = new byte[that.tailnumbercollection.length];
		System.arraycopy(that.tailnumbercollection, 0, this.tailnumbercollection, 0, that.tailnumbercollection.length);
		this.togroupid = that.togroupid;
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		final int position = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(uid);
		encoder.encodeInteger(cfgid);
		encoder.encodeOctetString(tailnumbercollection);
		encoder.encodeInteger(togroupid);
		encoder.endSequence(position);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		final int position = decoder.beginSequence();
		type = decoder.decodeInteger();
		uid = decoder.decodeInteger();
		cfgid = decoder.decodeInteger();
		tailnumbercollection = decoder.decodeOctetString();
		togroupid = decoder.decodeInteger();
		decoder.endSequence(position);
	}

	public void print(PrintStream out, int level) {
		out.println("{ -- SEQUENCE --");
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("type = ");
		
		out.print(type.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("uid = ");
		
		out.print(uid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("cfgid = ");
		
		out.print(cfgid.toString());
		out.println(',');
		
		for (int i = 0; i < level + 2; ++i) {
			out.print(' ');
		}
		
		out.print("tailnumbercollection = ");
		
		{
			// tailnumbercollection is not the last field, so its block prints the comma and the
			// next line's indentation itself. togroupid therefore follows without an indent loop
			// of its own.
			out.print(ByteArrayFormatter.format(tailnumbercollection));
			out.println(',');
			
			for (int i = 0; i < level + 2; ++i) {
				out.print(' ');
			}

		}
		
		out.print("togroupid = ");
		
		out.print(togroupid.toString());
		out.println();
		
		for (int i = 0; i < level; ++i) {
			out.print(' ');
		}
		
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	@Override
	public String toString() {
		// The buffer is local, so each call builds a new string from the current field values.
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final PrintStream out = new PrintStream(byteArrayOutputStream);
		print(out);
		out.close();
		return byteArrayOutputStream.toString();
	}

}
