/*
 * Carries topic content: integers uid and topicid, a byte array data, an integer datainfo and a
 * nested GoGirlDataInfo. encode and decode handle the four plain fields in order and then pass the
 * same encoder or decoder to metadata. The nested value is therefore written and read inside this
 * sequence, before the sequence closes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class ReqUploadTopicContent {
	public BigInteger uid;
	public BigInteger topicid;
	public byte[] data;
	public BigInteger datainfo;
	/**
	 * Created eagerly because decode fills the existing object by calling metadata.decode; if this
	 * field were null, decode would throw NullPointerException.
	 */
	public GoGirlDataInfo metadata = new GoGirlDataInfo();

	public ReqUploadTopicContent() {
	}

	/**
	 * data gets a new array and metadata a new GoGirlDataInfo from its copy constructor, so the
	 * copy does not hold the source's metadata object.
	 */
	public ReqUploadTopicContent(ReqUploadTopicContent that) {
		this.uid = that.uid;
		this.topicid = that.topicid;
		this.data = new byte[that.data.length];
		System.arraycopy(that.data, 0, this.data, 0, that.data.length);
		this.datainfo = that.datainfo;
		this.metadata = new GoGirlDataInfo(that.metadata);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int mark = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(topicid);
		encoder.encodeOctetString(data);
		encoder.encodeInteger(datainfo);
		metadata.encode(encoder);
		encoder.endSequence(mark);
	}

	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int mark = decoder.beginSequence();
		uid = decoder.decodeInteger();
		topicid = decoder.decodeInteger();
		data = decoder.decodeOctetString();
		datainfo = decoder.decodeInteger();
		metadata.decode(decoder);
		decoder.endSequence(mark);
	}

	public void print(java.io.PrintStream out, int indent) {
		int i;
		out.println("{ " + "-- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("topicid = ");
		out.print(topicid.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("data = ");
		out.print(ByteArrayFormatter.format(data));
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("datainfo = ");
		out.print(datainfo.toString());
		out.println(',');
		for (i = 0; i < indent + 2; i++)
			out.print(' ');
		out.print("metadata = ");
		// The nested value prints at indent + 2, so with indent 0 its closing brace sits 2 spaces
		// in, and the println after it ends that brace's line.
		metadata.print(out, indent + 2);
		out.println();
		for (i = 0; i < indent; i++)
			out.print(' ');
		out.print('}');
	}

	public void print(java.io.PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
		java.io.PrintStream stream = new java.io.PrintStream(buffer);
		print(stream);
		stream.close();
		return buffer.toString();
	}
}
