/*
 * Nests a list of content items and a list of replies in one ASN.1 SEQUENCE, with the content
 * written before the replies in both encode and decode. encode, decode, copy and print each
 * delegate to the two list types, so any change in their layout changes this SEQUENCE too. The
 * copy constructor builds new lists instead of sharing the source's.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * A comment on a topic: its content and the replies to it, each itself a CommentInfo.
 */
public class CommentInfo {
	/**
	 * Both lists start empty, never null, so a fresh CommentInfo can be copied, encoded or printed
	 * without setup.
	 */
	public GoGirlDataInfoList commentcontentlist = new GoGirlDataInfoList();
	public CommentInfoList replylist = new CommentInfoList();

	public CommentInfo() {
	}

	public CommentInfo(final CommentInfo val) {
		this.commentcontentlist = new GoGirlDataInfoList(val.commentcontentlist);
		this.replylist = new CommentInfoList(val.replylist);
	}

	public void encode(final AsnEncoder encoder) throws AsnCodecException {
		final int len = encoder.beginSequence();
		this.commentcontentlist.encode(encoder);
		this.replylist.encode(encoder);
		encoder.endSequence(len);
	}

	public void decode(final AsnDecoder decoder) throws AsnCodecException {
		final int len = decoder.beginSequence();
		// New lists replace the old ones before decoding, so nothing this object held before the
		// call survives it.
		this.commentcontentlist = new GoGirlDataInfoList();
		this.commentcontentlist.decode(decoder);
		this.replylist = new CommentInfoList();
		this.replylist.decode(decoder);
		decoder.endSequence(len);
	}

	/**
	 * Prints both lists at indent + 2, with a comma only after commentcontentlist, then the
	 * closing brace at indent with no newline.
	 */
	public void print(final PrintStream ps, final int indent) {
		ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("commentcontentlist = ");
		commentcontentlist.print(ps, indent + 2);
		ps.println(',');
		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("replylist = ");
		replylist.print(ps, indent + 2);
		ps.println();
		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(final PrintStream ps) {
		this.print(ps, 0);
	}

	@Override
	public String toString() {
		final ByteArrayOutputStream bs = new ByteArrayOutputStream();
		final PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	}
}
