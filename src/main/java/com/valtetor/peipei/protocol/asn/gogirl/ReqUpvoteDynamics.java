/*
 * Carries nine integers in one ASN sequence, and print and toString list them as indented text.
 * encode and decode name the fields in the same order, and decode assigns each value purely by its
 * position. A change to the order in one method must therefore be repeated in the other, or values
 * end up in the wrong fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.math.BigInteger;

public class ReqUpvoteDynamics {
	public BigInteger type;
	public BigInteger fromuid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger systemtopicid;
	public BigInteger appreciateinc;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;

	public ReqUpvoteDynamics() {
	}

	/**
	 * All nine fields are copied by reference; BigInteger is immutable, so the copy and the source
	 * cannot change each other's values, and unlike the upload requests there is no array to
	 * duplicate.
	 */
	public ReqUpvoteDynamics(ReqUpvoteDynamics that) {
		this.type = that.type;
		this.fromuid = that.fromuid;
		this.topicuid = that.topicuid;
		this.topicid = that.topicid;
		this.systemtopicid = that.systemtopicid;
		this.appreciateinc = that.appreciateinc;
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
	}

	/**
	 * The mark from beginSequence is passed back to endSequence to close this sequence after the
	 * ninth integer.
	 */
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(type);
		encoder.encodeInteger(fromuid);
		encoder.encodeInteger(topicuid);
		encoder.encodeInteger(topicid);
		encoder.encodeInteger(systemtopicid);
		encoder.encodeInteger(appreciateinc);
		encoder.encodeInteger(revint0);
		encoder.encodeInteger(revint1);
		encoder.encodeInteger(revint2);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		type = decoder.decodeInteger();
		fromuid = decoder.decodeInteger();
		topicuid = decoder.decodeInteger();
		topicid = decoder.decodeInteger();
		systemtopicid = decoder.decodeInteger();
		appreciateinc = decoder.decodeInteger();
		revint0 = decoder.decodeInteger();
		revint1 = decoder.decodeInteger();
		revint2 = decoder.decodeInteger();
		decoder.endSequence(mark);
	}

	/**
	 * Every field is dereferenced with toString, so all nine must be non-null; the first eight
	 * lines end with a comma and the last ends plainly, e.g. with indent 0 and revint2 equal to 0
	 * the output ends with "  revint2 = 0" and "}".
	 */
	public void print(java.io.PrintStream out, int indent) {
		int i;
		out.println("{ " + "-- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("type = ");
		out.print(type.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("fromuid = ");
		out.print(fromuid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("topicuid = ");
		out.print(topicuid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("topicid = ");
		out.print(topicid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("systemtopicid = ");
		out.print(systemtopicid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("appreciateinc = ");
		out.print(appreciateinc.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint0 = ");
		out.print(revint0.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint1 = ");
		out.print(revint1.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("revint2 = ");
		out.print(revint2.toString());
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(java.io.PrintStream out) {
		print(out, 0);
	}

	/**
	 * The PrintStream is closed so that its content is flushed into the buffer before the buffer
	 * is converted with the platform default charset.
	 */
	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
