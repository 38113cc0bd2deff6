/*
 * Converts a record of an integer, a byte string and a nested GoGirlGiftInfoCfgList to and from an
 * ASN.1 SEQUENCE, and prints it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetGiftConf {

	/**
	 * decode writes into giftcfglist instead of replacing it, so the list must exist before decode
	 * is called.
	 */
	public RspGetGiftConf(){
		giftcfglist = new GoGirlGiftInfoCfgList();
	};
	
	/**
	 * that.retmsg must be non-null. Its bytes go into a fresh array of equal length, so the two
	 * objects do not share it.
	 */
	public RspGetGiftConf(RspGetGiftConf that){
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.giftcfglist = new GoGirlGiftInfoCfgList(that.giftcfglist);
	};
	
	public void encode(AsnEncoder _ec) throws AsnCodecException {
		int _mk = _ec.beginSequence();
		{
			_ec.encodeInteger(this.retcode);
		}
		{
			_ec.encodeOctetString(this.retmsg);
		}
		{
			this.giftcfglist.encode(_ec);
		}
		_ec.endSequence(_mk);
	};
	
	/**
	 * The marker from beginSequence is passed back to endSequence to close the sequence that was
	 * opened.
	 */
	public void decode(AsnDecoder _dc) throws AsnCodecException {
		int _mk = _dc.beginSequence();
		{
			this.retcode =  _dc.decodeInteger();
		}
		{
			this.retmsg =  _dc.decodeOctetString();
		}
		{
			this.giftcfglist.decode(_dc);
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * With _il = 2 the field names start at column 4 and the closing brace sits at column 2.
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
		_ps.print("giftcfglist = ");
		this.giftcfglist.print(_ps, _mi + 2);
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
	public GoGirlGiftInfoCfgList giftcfglist;
}
