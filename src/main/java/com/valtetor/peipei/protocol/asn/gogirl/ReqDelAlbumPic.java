/*
 * Encodes and decodes a three-integer request, uid, albumid and photoid, as one ASN sequence and
 * prints it as nested text. encode, decode and print all use the same field order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqDelAlbumPic
{
	public ReqDelAlbumPic() {
	}

	public ReqDelAlbumPic(ReqDelAlbumPic ls) {
		uid = ls.uid;
		albumid = ls.albumid;
		photoid = ls.photoid;
		
	}
		
	public BigInteger uid;
	public BigInteger albumid;
	public BigInteger photoid;
	
	public void encode(AsnEncoder encoder) throws AsnCodecException {
		int startpos = encoder.beginSequence();
		encoder.encodeInteger(uid);
		encoder.encodeInteger(albumid);
		encoder.encodeInteger(photoid);
		encoder.endSequence(startpos);
	}
	
	/**
	 * Each decodeInteger consumes the next element, so the three reads must match encode's order
	 * before endSequence closes the sequence.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int startpos = decoder.beginSequence();
		uid = decoder.decodeInteger();
		albumid = decoder.decodeInteger();
			photoid = decoder.decodeInteger();
		decoder.endSequence(startpos);
	}

	/**
	 * Only the last field, photoid, has no trailing comma. The closing brace gets no newline, so
	 * anything printed next continues on the same line.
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
		out.println(',');
		for (int i = 0; i < detail + 2; i++) {
			out.print(' ');
		}
		out.print("photoid = ");
		out.print(photoid.toString());
		out.println();
		for (int i = 0; i < detail; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Closing the PrintStream flushes it into the buffer before the bytes are turned into a String
	 * with the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bos);
		print(out);
		out.close();
		return bos.toString();
	}

}
