/*
 * Converts a six-field record with a nested GiftDealInfoList to and from an ASN.1 SEQUENCE. encode
 * and decode traverse the fields in one shared order, and print and toString render the same
 * fields as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGiftDealList {

	/**
	 * Only giftdeallist is built, since decode fills it in place. uid and the other BigIntegers
	 * stay null until they are decoded or set.
	 */
	public RspGetGiftDealList(){
		giftdeallist = new GiftDealInfoList();
	};
	
	/**
	 * retmsg is duplicated with System.arraycopy so the copy owns its bytes. uid, total and the
	 * other BigIntegers are shared, which is fine because BigInteger is immutable.
	 */
	public RspGetGiftDealList(RspGetGiftDealList that){
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
		this.total = that.total;
		this.giftdeallist = new GiftDealInfoList(that.giftdeallist);
		this.isend = that.isend;
	};
	
	/**
	 * uid sits between retmsg and total here, unlike the other list records in these files. decode
	 * reads it at the same position, so both sides must change together if it moves.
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
			_ec.encodeInteger(this.uid);
		}
		{
			_ec.encodeInteger(this.total);
		}
		{
			this.giftdeallist.encode(_ec);
		}
		{
			_ec.encodeInteger(this.isend);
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
			this.uid =  _dc.decodeInteger();
		}
		{
			this.total =  _dc.decodeInteger();
		}
		{
			this.giftdeallist.decode(_dc);
		}
		{
			this.isend =  _dc.decodeInteger();
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * Every line except the last ends with a comma, and the nested list gets _mi + 2 as its level.
	 * Any BigInteger still null makes its toString call throw NullPointerException.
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
		_ps.print("uid = ");
		_ps.print(this.uid.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("total = ");
		_ps.print(this.total.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("giftdeallist = ");
		this.giftdeallist.print(_ps, _mi + 2);
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("isend = ");
		_ps.print(this.isend.toString());
		_ps.println();
		for (_i = 0; _i < _mi; _i++) { _ps.print(' '); }
		_ps.print('}');
	};
	
	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	};
	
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
	public BigInteger uid;
	public BigInteger total;
	public GiftDealInfoList giftdeallist;
	public BigInteger isend;
}
