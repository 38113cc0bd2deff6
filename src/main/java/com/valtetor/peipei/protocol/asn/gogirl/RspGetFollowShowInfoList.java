/*
 * Converts a record with a nested RetFollowShowInfoList to and from an ASN.1 SEQUENCE and prints
 * it as indented text. encode and decode handle the same fields in the same order, each inside a
 * beginSequence/endSequence pair whose marker ties the end to its start. toString reuses print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetFollowShowInfoList {

	/**
	 * decode calls followshowlist.decode rather than replacing the field, so the list must exist
	 * before decode runs. Without this line decode would throw NullPointerException.
	 */
	public RspGetFollowShowInfoList(){
		followshowlist = new RetFollowShowInfoList();
	};
	
	public RspGetFollowShowInfoList(RspGetFollowShowInfoList that){
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		// The nested list goes through its own copy constructor, so how deep that copy goes is
		// decided by RetFollowShowInfoList.
		this.followshowlist = new RetFollowShowInfoList(that.followshowlist);
		this.isend = that.isend;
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
			_ec.encodeInteger(this.total);
		}
		{
			this.followshowlist.encode(_ec);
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
			this.total =  _dc.decodeInteger();
		}
		{
			this.followshowlist.decode(_dc);
		}
		{
			this.isend =  _dc.decodeInteger();
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * With _il = 0 the output opens with the SEQUENCE header, lists the fields at two spaces and
	 * ends with '}' at column 0, without a trailing newline. A caller that nests this output
	 * therefore adds its own separator after it, as this method does after the nested list.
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
		_ps.print("followshowlist = ");
		this.followshowlist.print(_ps, _mi + 2);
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
	public BigInteger total;
	public RetFollowShowInfoList followshowlist;
	public BigInteger isend;
}
