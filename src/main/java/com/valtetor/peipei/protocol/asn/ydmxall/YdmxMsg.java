/*
 * Frames a message as an ASN.1 SEQUENCE of the destid, srcid, ver and seq integers, an auth byte
 * string and a PKTS body. encode and decode handle the fields in that fixed order with the body
 * last, handing the body to PKTS so its choice and explicit tag sit inside this sequence. print
 * and toString give an indented text dump in the same order.
 */
package com.valtetor.peipei.protocol.asn.ydmxall;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class YdmxMsg {
	public BigInteger destid;
	public BigInteger srcid;
	public BigInteger ver;
	public BigInteger seq;
	public byte[] auth;
	/**
	 * Created with the message so decode fills the existing PKTS in place.
	 */
	public PKTS body = new PKTS();

	public YdmxMsg() {}

	/**
	 * The integers are shared because BigInteger is immutable; auth is copied into a new array,
	 * and the body is rebuilt through the PKTS copy constructor, which copies the GoGirlPkt only
	 * when choiceId is GOGIRLPKT_CID.
	 */
	public YdmxMsg(YdmxMsg orig) {
		destid = orig.destid;
		srcid = orig.srcid;
		ver = orig.ver;
		seq = orig.seq;

		auth = new byte[orig.auth.length];
		System.arraycopy(orig.auth, 0, this.auth, 0, orig.auth.length);

		this.body = new PKTS(orig.body);
	}

	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int seq_off = _enc.beginSequence();
		_enc.encodeInteger(destid);
		_enc.encodeInteger(srcid);
		_enc.encodeInteger(ver);
		_enc.encodeInteger(seq);
		_enc.encodeOctetString(auth);
		// The body is written inside this sequence, so the endSequence below closes the message
		// only after the body's own explicit tag has been closed.
		this.body.encode(_enc);

		_enc.endSequence(seq_off);
	}

	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int seq_off = _dec.beginSequence();
		destid = _dec.decodeInteger();
		srcid = _dec.decodeInteger();
		ver = _dec.decodeInteger();
		seq = _dec.decodeInteger();
		auth = _dec.decodeOctetString();
		this.body.decode(_dec);

		_dec.endSequence(seq_off);
	}

	public void print( PrintStream _ps, int _indent ) {
		_ps.println("{ -- SEQUENCE --");
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("destid = ");
		_ps.print(destid.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("srcid = ");
		_ps.print(srcid.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("ver = ");
		_ps.print(ver.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("seq = ");
		_ps.print(seq.toString());
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("auth = ");
		_ps.print(ByteArrayFormatter.format(auth));
		_ps.println(',');
		for (int i = 0; i < _indent + 2; i++ )
			_ps.print(' ');
		_ps.print("body = ");
		// The body prints its own braces at the deeper indent; the println after it ends the line
		// because body is the last field and takes no comma.
		this.body.print(_ps, _indent + 2);
		_ps.println();
		for (int i = 0; i < _indent; i++ )
			_ps.print(' ');
		_ps.print('}');
	}

	public void print( PrintStream _ps ) {
		print(_ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}
}
