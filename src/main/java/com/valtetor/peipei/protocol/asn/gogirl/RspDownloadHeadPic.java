/*
 * Carries a five-field reply: a code, a message, a user number, a picture and a key. The two
 * integers are held as BigInteger and the other three as raw bytes. encode writes them as one
 * ASN.1 sequence in declaration order, and decode reads them back in that same order. In both, the
 * int token from beginSequence goes to endSequence. print gives an indented dump that toString
 * collects into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspDownloadHeadPic {

	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger uid;
	public byte[] pic;
	public byte[] key;

	public RspDownloadHeadPic() {
	}

	/**
	 * Each of the three byte arrays gets its own new copy, while retcode and uid are shared
	 * because BigInteger cannot change. Any null array in other raises NullPointerException before
	 * the copy finishes.
	 */
	public RspDownloadHeadPic(RspDownloadHeadPic other) {
		this.retcode = other.retcode;
		this.retmsg = new byte[other.retmsg.length];
		System.arraycopy(other.retmsg, 0, this.retmsg, 0, other.retmsg.length);
		this.uid = other.uid;
		this.pic = new byte[other.pic.length];
		System.arraycopy(other.pic, 0, this.pic, 0, other.pic.length);
		this.key = new byte[other.key.length];
		System.arraycopy(other.key, 0, this.key, 0, other.key.length);
	}

	public void encode(AsnEncoder encoder) throws AsnCodecException {
		// Moving any of these calls changes the encoded layout, and decode, which reads in this
		// exact order, would then misread the fields.
		int saved=encoder.beginSequence();
		encoder.encodeInteger(this.retcode);
		encoder.encodeOctetString(this.retmsg);
		encoder.encodeInteger(this.uid);
		encoder.encodeOctetString(this.pic);
		encoder.encodeOctetString(this.key);
		encoder.endSequence(saved);
	}

	/**
	 * Each field is overwritten as soon as it is read. If a later call throws AsnCodecException,
	 * the fields read before it keep their new values.
	 */
	public void decode(AsnDecoder decoder) throws AsnCodecException {
		int saved=decoder.beginSequence();
		this.retcode = decoder.decodeInteger();
		this.retmsg = decoder.decodeOctetString();
		this.uid = decoder.decodeInteger();
		this.pic = decoder.decodeOctetString();
		this.key = decoder.decodeOctetString();
		decoder.endSequence(saved);
	}

	/**
	 * All field lines except the last end with a comma. For example, indent 0 prints "  uid = 5,"
	 * and later closes with "}" at column zero and no trailing newline.
	 */
	public void print(PrintStream p, int indent) {
		p.println("{ -- SEQUENCE --");
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retcode = ");
		p.print(this.retcode.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("retmsg = ");
		p.print(ByteArrayFormatter.format(this.retmsg));
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("uid = ");
		p.print(this.uid.toString());
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("pic = ");
		p.print(ByteArrayFormatter.format(this.pic));
		p.println(',');
		for (int i = 0; i < indent + 2; i++)p.print(' ');p.print("key = ");
		p.print(ByteArrayFormatter.format(this.key));
		p.println();
		for (int i = 0; i < indent; i++)p.print(' ');
		p.print('}');
	}

	public void print(PrintStream p) {
		print(p, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(os);
		print(p);
		p.close();
		return os.toString();
	}
}
