/*
 * Carries three integers, uid, rechargeid and fromos, as an ASN SEQUENCE. encode and decode move
 * them in that fixed order through the codec, and the order is what matches values to fields.
 * print writes an indented dump, and toString returns it as a String. There is no validation, so
 * whatever values are set are written as they are.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetRechargeNo {
	public BigInteger uid;
	public BigInteger rechargeid;
	public BigInteger fromos;
	
	/**
	 * Constructor
	 */
	public ReqGetRechargeNo() {
		
	}

	/**
	 * Constructor
	 * @param that
	 */
	public ReqGetRechargeNo(ReqGetRechargeNo that) {
		// Field references are shared with the source; BigInteger is immutable, so neither
		// instance can change the other's values.
		this.uid = that.uid;
		this.rechargeid = that.rechargeid;
		this.fromos = that.fromos;
	}
	
	/**
	 * Encode the Message
	 */
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		// beginSequence returns a handle that endSequence needs in order to close this SEQUENCE.
		// The three INTEGERs must stay in this order to match decode.
		int _xnstk__ = _enc.beginSequence();
		_enc.encodeInteger(uid);
		_enc.encodeInteger(rechargeid);
		_enc.encodeInteger(fromos);
		_enc.endSequence(_xnstk__);
	}

	/**
	 * Decode the Message
	 */
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		// Reads in encode's order and overwrites this instance's fields. A failure midway leaves a
		// mix of new and old values.
		int _xnstk__ = _dec.beginSequence();
		uid = _dec.decodeInteger();
		rechargeid = _dec.decodeInteger();
		fromos = _dec.decodeInteger();
		_dec.endSequence(_xnstk__);
	}

	/**
	 * Print the Message
	 * @param _ps, _indent
	 */
	public void print(PrintStream _ps, int _indent) {
		// Example: indent 0, uid 8, rechargeid 3, fromos 1 prints "{ -- SEQUENCE --", "  uid =
		// 8,", "  rechargeid = 3,", "  fromos = 1", "}". Any null field throws
		// NullPointerException.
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
		// Starts the nested format at column zero.
		this.print(_ps, 0);
	}
	
	/**
	 * Returns the printed form of the message
	 */
	@Override
	public String toString() {
		// Prints into a byte buffer; closing flushes it before the platform default charset turns
		// the bytes into text.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}

}
