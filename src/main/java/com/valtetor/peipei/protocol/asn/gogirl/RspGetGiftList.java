/*
 * Converts a four-field record that ends in a nested GiftInfoList to and from an ASN.1 SEQUENCE,
 * and renders it as indented text through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGiftList {

	/**
	 * decode calls giftlist.decode on this object rather than assigning a new list, so the list
	 * must exist first.
	 */
	public RspGetGiftList(){
		giftlist = new GiftInfoList();
	};
	
	public RspGetGiftList(RspGetGiftList that){
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.giftlist = new GiftInfoList(that.giftlist);
	};
	
	/**
	 * Unlike the other list records, no element follows the list. encode and decode both stop at
	 * giftlist, so adding a trailing field needs the same change on both sides.
	 */
	public void encode(AsnEncoder _ec) throws AsnCodecException {
		int _mk = _ec.beginSequence();
		{
			_ec.encodeInteger(this.retcode);
		}
		{
			_ec.encodeOctetString(this.retmsg);
		}
		{
			_ec.encodeInteger(this.total);
		}
		{
			this.giftlist.encode(_ec);
		}
		_ec.endSequence(_mk);
	};
	
	public void decode(AsnDecoder _dc) throws AsnCodecException {
		int _mk = _dc.beginSequence();
		{
			this.retcode =  _dc.decodeInteger();
		}
		{
			this.retmsg =  _dc.decodeOctetString();
		}
		{
			this.total =  _dc.decodeInteger();
		}
		{
			this.giftlist.decode(_dc);
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * giftlist is the final field, so its line ends with println instead of a comma.
	 */
	public void print(PrintStream _ps, int _il) {
		int _i;
		int _mi = _il;
		_ps.println("{ -- SEQUENCE --");
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("retcode = ");
		_ps.print(this.retcode.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("retmsg = ");
		_ps.print(ByteArrayFormatter.format(retmsg));
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("total = ");
		_ps.print(this.total.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("giftlist = ");
		this.giftlist.print(_ps, _mi + 2);
		_ps.println();
		for (_i = 0; _i < _mi; _i++) { _ps.print(' '); }
		_ps.print('}');
	};
	
	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	};
	
	/**
	 * The text is gathered in memory, and close flushes the PrintStream before the bytes are
	 * converted with the platform default charset.
	 */
	@Override
	public String toString(){
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bs);
		this.print(ps);
		ps.close();
		return bs.toString();
	};

	
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger total;
	public GiftInfoList giftlist;
}
