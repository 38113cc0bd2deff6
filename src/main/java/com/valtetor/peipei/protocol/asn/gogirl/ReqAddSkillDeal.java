/*
 * Carries four integer ids, selfuid, participateuid, skilluid and skillid, as one ASN sequence in
 * that order. Because all four share a type, changing the order in encode alone would still yield
 * four integers on decode but put each value in the wrong field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddSkillDeal {
	
	public BigInteger selfuid;
	
	public BigInteger participateuid;
	
	public BigInteger skilluid;
	
	public BigInteger skillid;
	
	
	public ReqAddSkillDeal() {
	}
	/**
	 * Shares all four BigInteger references, which is enough since BigInteger is immutable.
	 */
	public ReqAddSkillDeal(ReqAddSkillDeal val) {
		this.selfuid = val.selfuid;
		this.participateuid = val.participateuid;
		this.skilluid = val.skilluid;
		this.skillid = val.skillid;
	}
	public void encode(AsnEncoder _enc) throws AsnCodecException {
		int _pos = _enc.beginSequence();
		_enc.encodeInteger(selfuid);
		_enc.encodeInteger(participateuid);
		_enc.encodeInteger(skilluid);
		_enc.encodeInteger(skillid);
		_enc.endSequence(_pos);
	}
	public void decode(AsnDecoder _dec) throws AsnCodecException {
		int _pos = _dec.beginSequence();
		selfuid = _dec.decodeInteger();
		participateuid = _dec.decodeInteger();
		skilluid = _dec.decodeInteger();
		skillid = _dec.decodeInteger();
		_dec.endSequence(_pos);
	}
	/**
	 * Each field line is indented by _indent + 2; for indent 0 and skillid 4 the last field line
	 * is '  skillid = 4', followed by a newline and '}'.
	 */
	public void print(PrintStream _out, int _indent) {
		_out.println("{ -- SEQUENCE --");
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("selfuid");
		_out.print(" = ");
		_out.print(this.selfuid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("participateuid");
		_out.print(" = ");
		_out.print(this.participateuid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("skilluid");
		_out.print(" = ");
		_out.print(this.skilluid.toString());
		_out.println(',');
		for (int _i = 0; _i < _indent + 2; ++_i) { _out.print(' '); }
		_out.print("skillid");
		_out.print(" = ");
		_out.print(this.skillid.toString());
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
		// Closing the PrintStream flushes it, so the buffer holds all printed text before it is
		// turned into a string with the platform's default charset.
		print(_out);
		_out.close();
		return _baos.toString();
	}
}
