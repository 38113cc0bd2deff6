/*
 * Maps a request of two integers, uid then albumid, onto an ASN sequence and back, and renders it
 * as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelAlbum
{
	public ReqDelAlbum() {
	}

	/**
	 * Shares the source's BigInteger references, which is enough because BigInteger values cannot
	 * change.
	 */
	public ReqDelAlbum(ReqDelAlbum ls) {
		uid = ls.uid;
		albumid = ls.albumid;
		
	}
		
	public BigInteger uid;
	public BigInteger albumid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(albumid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * Decoding must follow encode's order, uid first, or the two ids are swapped.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		albumid = decoder.decodeInteger();

		decoder.endSequence(startpos);
	}

	/**
	 * For detail 4, the output is the header line, two field lines indented six spaces, and a
	 * brace indented four spaces. A null field throws NullPointerException.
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
		out.print("albumid = ");
		out.print(albumid.toString());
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
