/*
 * Same message as the three-field recharge-number request with a fourth integer, isanonymous,
 * appended last. encode writes uid, rechargeid, fromos, isanonymous as one ASN SEQUENCE and decode
 * reads them back in the same order. print and toString render the fields as indented text. The
 * added field changes the element count, so the wire form differs from the three-field one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRechargeNoV2 {
	public BigInteger uid;
	public BigInteger rechargeid;
	public BigInteger fromos;
	public BigInteger isanonymous;
	
	/**
	 * Constructor
	 */
	public ReqGetRechargeNoV2() {
		
	}

	/**
	 * Constructor
	 * @param that
	 */
	public ReqGetRechargeNoV2(ReqGetRechargeNoV2 that) {
		// Four references are copied; since BigInteger is immutable, sharing them does not couple
		// the two objects.
		this.uid = that.uid;
		this.rechargeid = that.rechargeid;
		this.fromos = that.fromos;
		this.isanonymous = that.isanonymous;
	}
	
	/**
	 * Encode the Message
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// The appended isanonymous is written last; inserting it anywhere else would shift the
		// other values on decode.
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(rechargeid);
		_enc.encodeInteger(fromos);
		_enc.encodeInteger(isanonymous);
		_enc.endSequence(_xnstk__);
	}

	/**
	 * Decode the Message
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		// The handle from beginSequence is handed to endSequence, which closes the sequence opened
		// here.
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		rechargeid = _dec.decodeInteger();
		fromos = _dec.decodeInteger();
		isanonymous = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);
	}

	/**
	 * Print the Message
	 * @param _ps, _indent
	 */
	public void print(PrintStream _ps, int _indent) {
		// fromos now ends with a comma, because isanonymous follows it; only the last field ends
		// without one. With indent 2, fields print at four spaces and the brace at two.
		_ps.println("{ -- SEQUENCE --");
		int _i;
		for (_i = 0; _i < _indent+2; _i++)
			_ps.print(' ');
		_ps.print("uid = ");
		_ps.print(uid.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent+2; _i++)
			_ps.print(' ');
		_ps.print("rechargeid = ");
		_ps.print(rechargeid.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent+2; _i++)
			_ps.print(' ');
		_ps.print("fromos = ");
		_ps.print(fromos.toString());
		_ps.println(',');
		for (_i = 0; _i < _indent+2; _i++)
			_ps.print(' ');
		_ps.print("isanonymous = ");
		_ps.print(isanonymous.toString());
		_ps.println();
		for (_i = 0; _i < _indent; _i++)
			_ps.print(' ');
		_ps.print('}');
	}

	/**
	 * Print the Message
	 * @param _ps
	 */
	public void print(PrintStream _ps) {
		this.print(_ps, 0);
	}
	
	/**
	 * Returns the printed form of the message
	 */
	@Override
	public String toString() {
		// Close flushes the PrintStream before the buffered bytes are decoded with the default
		// charset.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
