/*
 * Converts a flat record of integers and two byte strings to and from an ASN.1 SEQUENCE, with no
 * nested list. encode and decode handle the seven fields in one fixed order, and print and
 * toString render them as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetForbitAwardStatus {

	/**
	 * Nothing is preallocated, because decode assigns every field directly. An instance made here
	 * holds only nulls until it is decoded or filled, and printing it before then throws
	 * NullPointerException.
	 */
	public RspGetForbitAwardStatus(){
	};
	
	public RspGetForbitAwardStatus(RspGetForbitAwardStatus that){
		this.retcode = that.retcode;
		// Both byte arrays, retmsg and status, are copied into new arrays, so the copy owns its
		// bytes. that.retmsg and that.status must be non-null.
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.status = new byte[that.status.length];
		System.arraycopy(that.status, 0, this.status, 0, that.status.length);
		// The four time-named values are immutable BigIntegers, so copying the reference is
		// enough.
		this.forbitpublictionvalidtime = that.forbitpublictionvalidtime;
		this.forbitpublictiontime = that.forbitpublictiontime;
		this.forbitparticipatevalidtime = that.forbitparticipatevalidtime;
		this.forbitparticipatetime = that.forbitparticipatetime;
	};
	
	/**
	 * Seven elements go out in exactly this order. Inserting or reordering one here without the
	 * same change in decode makes every later field decode into the wrong member.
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
			_ec.encodeOctetString(this.status);
		}
		{
			_ec.encodeInteger(this.forbitpublictionvalidtime);
		}
		{
			_ec.encodeInteger(this.forbitpublictiontime);
		}
		{
			_ec.encodeInteger(this.forbitparticipatevalidtime);
		}
		{
			_ec.encodeInteger(this.forbitparticipatetime);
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
			this.status =  _dc.decodeOctetString();
		}
		{
			this.forbitpublictionvalidtime =  _dc.decodeInteger();
		}
		{
			this.forbitpublictiontime =  _dc.decodeInteger();
		}
		{
			this.forbitparticipatevalidtime =  _dc.decodeInteger();
		}
		{
			this.forbitparticipatetime =  _dc.decodeInteger();
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * status is printed through ByteArrayFormatter like retmsg, while the four BigIntegers use
	 * toString. Only forbitparticipatetime, the last line, has no trailing comma.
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
		_ps.print("status = ");
		_ps.print(ByteArrayFormatter.format(status));
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("forbitpublictionvalidtime = ");
		_ps.print(this.forbitpublictionvalidtime.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("forbitpublictiontime = ");
		_ps.print(this.forbitpublictiontime.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("forbitparticipatevalidtime = ");
		_ps.print(this.forbitparticipatevalidtime.toString());
		_ps.println(',');
		for (_i = 0; _i < _mi + 2; _i++) { _ps.print(' '); }
		_ps.print("forbitparticipatetime = ");
		_ps.print(this.forbitparticipatetime.toString());
		_ps.println();
		for (_i = 0; _i < _mi; _i++) { _ps.print(' '); }
		_ps.print('}');
	};
	
	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	};
	
	/**
	 * Closing the PrintStream flushes it before bs.toString converts the bytes with the platform
	 * default charset.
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
	public byte[] status;
	public BigInteger forbitpublictionvalidtime;
	public BigInteger forbitpublictiontime;
	public BigInteger forbitparticipatevalidtime;
	public BigInteger forbitparticipatetime;
}
