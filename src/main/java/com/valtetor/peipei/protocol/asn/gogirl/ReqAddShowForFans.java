/*
 * Holds a uid and a topic id and serializes them as an ASN sequence, uid first; the decoder
 * assigns the values by position, so the two orders must stay in step.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddShowForFans {
	
	public BigInteger uid;
	
	public BigInteger topicid;
	
	
	public ReqAddShowForFans() {
	}
	/**
	 * Copying the BigInteger references is enough, as they are immutable.
	 */
	public ReqAddShowForFans(ReqAddShowForFans val) {
		this.uid = val.uid;
		this.topicid = val.topicid;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(topicid);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		topicid = _dec.decodeInteger();
		_dec.endSequence(_pos);
	}
	/**
	 * With uid 5, topicid 12 and indent 2 the output is the header, '    uid = 5,', '    topicid =
	 * 12', then '  }' without a final newline.
	 */
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("uid");
		_out.print(" = ");
		_out.print(this.uid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("topicid");
		_out.print(" = ");
		_out.print(this.topicid.toString());
		_out.println();
		for (int _i = 0; _i < _indent; ++_i) { _out.print(' '); }
		_out.print('}');
	}
	
	public void print(PrintStream _out) {
		print(_out, 0);
	}
	
	public String toString() {
		ByteArrayOutputStream _baos = new ByteArrayOutputStream();
		PrintStream _out = new PrintStream(_baos);
		print(_out);
		_out.close();
		return _baos.toString();
	}
}
