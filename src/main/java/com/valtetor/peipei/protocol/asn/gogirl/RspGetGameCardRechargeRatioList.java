/*
 * Converts a three-field record that ends in a nested RechargeRatioInfoList to and from an ASN.1
 * SEQUENCE. It also prints the record as indented text, which toString captures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGameCardRechargeRatioList {

	/**
	 * The list is preallocated because decode delegates to rechargeratiolist.decode on the
	 * existing object.
	 */
	public RspGetGameCardRechargeRatioList(){
		rechargeratiolist = new RechargeRatioInfoList();
	};
	
	/**
	 * Only retmsg is copied by hand. The list is copied through RechargeRatioInfoList's own
	 * constructor, and retcode is shared as an immutable BigInteger.
	 */
	public RspGetGameCardRechargeRatioList(RspGetGameCardRechargeRatioList that){
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.rechargeratiolist = new RechargeRatioInfoList(that.rechargeratiolist);
	};
	
	/**
	 * There is no total or isend element here. The sequence holds only retcode, retmsg and the
	 * list, and decode expects exactly that order.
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
			this.rechargeratiolist.encode(_ec);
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
			this.rechargeratiolist.decode(_dc);
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * The list is the last field, so println ends its line without a comma before the closing
	 * brace.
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
		_ps.print("rechargeratiolist = ");
		this.rechargeratiolist.print(_ps, _mi + 2);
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
	public RechargeRatioInfoList rechargeratiolist;
}
