/*
 * Represents a four-integer request, uid, topicuid, topicid and commentid, that is packed into and
 * unpacked from one ASN sequence. The same field order runs through encode, decode and print, so
 * any field change must be made in all three.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelComment
{
	public ReqDelComment() {
	}

	/**
	 * The BigInteger fields are immutable, so sharing them with the source is in effect a full
	 * copy.
	 */
	public ReqDelComment(ReqDelComment ls) {
		uid = ls.uid;
		topicuid = ls.topicuid;
		topicid = ls.topicid;
		commentid = ls.commentid;
		
	}
		
	public BigInteger uid;
	public BigInteger topicuid;
	public BigInteger topicid;
	public BigInteger commentid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(topicuid);
		encoder.encodeInteger(topicid);
		encoder.encodeInteger(commentid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * Reads four integers in a row. Because they all have the same type, a reordered read would
	 * not fail; it would silently put ids in the wrong fields.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		topicuid = decoder.decodeInteger();
		topicid = decoder.decodeInteger();
		commentid = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * Commas follow the first three field lines but not commentid. With detail 0, the dump ends in
	 * an unindented brace with no newline.
	 */
	public void print(PrintStream out, int detail) {
		out.println("{ -- SEQUENCE --");
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("uid = ");
		out.print(uid.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("topicuid = ");
		out.print(topicuid.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("topicid = ");
		out.print(topicid.toString());
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("commentid = ");
		out.print(commentid.toString());
		out.println();
		for (int i = 0; i < detail; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bos);
		print(out);
		out.close();
		return bos.toString();
	}

}
