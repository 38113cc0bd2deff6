/*
 * Carries a reply made of four integer ids, two byte strings for province and city, and a
 * GoGirlDataInfoList of content, all as one ASN sequence in that field order. The integers and
 * octet strings go through the encoder directly, while the list encodes and decodes itself within
 * the same sequence. decode relies on replycontentlist already existing, which the no-argument
 * constructor ensures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddReply {
	
	public BigInteger uid;
	
	public BigInteger topicuid;
	
	public BigInteger topicid;
	
	public BigInteger commentid;
	
	public byte[] province;
	
	public byte[] city;
	
	/**
	 * Never reassigned by decode, so it must be non-null before decode runs.
	 */
	public GoGirlDataInfoList replycontentlist;
	
	
	/**
	 * Only the list needs creating up front; the scalar and byte fields are assigned by decode.
	 */
	public ReqAddReply() {
		this.replycontentlist = new GoGirlDataInfoList();
	}
	/**
	 * Integers are shared since BigInteger is immutable; province and city get fresh arrays and
	 * the list goes through its own copy constructor, so the copy shares no byte array with val.
	 * Both arrays must be non-null.
	 */
	public ReqAddReply(ReqAddReply val) {
		this.uid = val.uid;
		this.topicuid = val.topicuid;
		this.topicid = val.topicid;
		this.commentid = val.commentid;
		this.province = new byte[val.province.length];
		System.arraycopy(val.province, 0, this.province, 0, val.province.length);
		this.city = new byte[val.city.length];
		System.arraycopy(val.city, 0, this.city, 0, val.city.length);
		this.replycontentlist = new GoGirlDataInfoList(val.replycontentlist);
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(topicuid);
		_enc.encodeInteger(topicid);
		_enc.encodeInteger(commentid);
		// province comes before city; both are octet strings, so swapping these two lines without
		// changing decode would exchange the values rather than fail to decode.
		_enc.encodeOctetString(province);
		_enc.encodeOctetString(city);
		this.replycontentlist.encode(_enc);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		uid = _dec.decodeInteger();
		topicuid = _dec.decodeInteger();
		topicid = _dec.decodeInteger();
		commentid = _dec.decodeInteger();
		province = _dec.decodeOctetString();
		city = _dec.decodeOctetString();
		this.replycontentlist.decode(_dec);
		_dec.endSequence(_pos);
	}
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("uid");
		_out.print(" = ");
		_out.print(this.uid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("topicuid");
		_out.print(" = ");
		_out.print(this.topicuid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("topicid");
		_out.print(" = ");
		_out.print(this.topicid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("commentid");
		_out.print(" = ");
		_out.print(this.commentid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("province");
		_out.print(" = ");
		_out.print(ByteArrayFormatter.format(this.province));
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("city");
		_out.print(" = ");
		_out.print(ByteArrayFormatter.format(this.city));
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("replycontentlist");
		_out.print(" = ");
		// The list prints itself at _indent + 2 and the outer brace follows on the next line at
		// _indent.
		this.replycontentlist.print(_out, _indent + 2);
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
