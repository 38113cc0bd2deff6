/*
 * Wraps requests in a YdmxMsg whose seq comes from a class-wide counter, encodes and decodes that
 * envelope with the ASN codec, and frames bytes as HTTP/1.1 GET or POST requests. createYdmx
 * without a seq takes the next number under a class lock. decode always returns a YdmxMsg but
 * types it as Object, so callers cast the result.
 */
package com.valtetor.peipei.protocol.asn;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * Base of the request classes: builds the YdmxMsg envelope, encodes and decodes it, and checks
 * the server's return codes.
 */
public class AsnBase {

	private static int nextSeq = 1;

	/**
	 * An envelope with the session bytes, the client version and the next seq.
	 */
	public static YdmxMsg createYdmx(byte[] auth, int ver) {
		int seq;
		synchronized (AsnBase.class) {
			// Taken and incremented under the class lock so two threads never get the same seq;
			// the first envelope built gets 1.
			seq = nextSeq++;
		}
		return createYdmx(auth, ver, seq);
	}

	public static YdmxMsg createYdmx(byte[] auth, int ver, int seq) {
		YdmxMsg msg = new YdmxMsg();
		// Both ids are zero in every envelope built here.
		msg.destid = BigInteger.ZERO;
		msg.srcid = BigInteger.ZERO;
		msg.ver = BigInteger.valueOf(ver);
		msg.seq = BigInteger.valueOf(seq);
		// A null auth is replaced with an empty array, so the envelope always has bytes in this
		// field.
		msg.auth = auth != null ? auth : new byte[0];
		return msg;
	}

	public byte[] encode(YdmxMsg msg) {
		AsnEncoder encoder = new AsnEncoder();
		msg.encode(encoder);
		return encoder.toByteArray();
	}

	public static Object decode(byte[] data) {
		YdmxMsg msg = new YdmxMsg();
		msg.decode(new AsnDecoder(data));
		return msg;
	}

	/**
	 * 0 and the server's own codes (-28000 and below, which callers tell apart) are answers for
	 * the caller; other negative codes (a lost connection, -40) are not.
	 */
	public static boolean checkRetCode(int retcode) {
		// For example, 0 and 5 pass and -28001 passes, while -40 and -27999 do not.
		return retcode >= 0 || retcode <= -28000;
	}

	/**
	 * A GET request for path on host.
	 */
	public static byte[] http_encode(String path, String host) {
		// Connection: close makes the server end the stream after one reply. getBytes encodes the
		// header with the platform's default charset.
		String head = "GET " + path + " HTTP/1.1\r\nHost: " + host + "\r\nConnection: close\r\n\r\n";
		return head.getBytes();
	}

	/**
	 * A POST request for path on host, with body as its content.
	 */
	public static byte[] http_encode_post(String path, String host, byte[] body) {
		// Content-Length is the byte count of body, so a null body throws here. The body follows
		// the blank line unchanged.
		String head = "POST " + path + " HTTP/1.1\r\nHost: " + host + "\r\nConnection: close\r\n"
				+ "Content-Type: application/octet-stream\r\nContent-Length: " + body.length + "\r\n\r\n";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			out.write(head.getBytes());
			out.write(body);
		} catch (IOException e) {
			// not thrown by a ByteArrayOutputStream
		}
		return out.toByteArray();
	}
}
