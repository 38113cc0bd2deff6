/*
 * Converts a record carrying a nested GGTaskInfoList to and from an ASN.1 SEQUENCE and prints it
 * as indented text. The no-argument constructor prepares the list, and decode fills it in place
 * along with the scalar fields. encode writes the same fields back in the same order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetFreshTaskList {

	public RspGetFreshTaskList(){
		tasklist = new GGTaskInfoList();
	};
	
	/**
	 * The copy gets separate retmsg bytes and a separate GGTaskInfoList object. retcode, total and
	 * isend refer to the same immutable BigIntegers as the original.
	 */
	public RspGetFreshTaskList(RspGetFreshTaskList that){
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.total = that.total;
		this.tasklist = new GGTaskInfoList(that.tasklist);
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
			this.tasklist.encode(_ec);
		}
		{
			_ec.encodeInteger(this.isend);
		}
		_ec.endSequence(_mk);
	};
	
	/**
	 * Each decodeInteger or decodeOctetString call consumes the next element, so the statement
	 * order is the wire order and must match encode.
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
			this.total =  _dc.decodeInteger();
		}
		{
			this.tasklist.decode(_dc);
		}
		{
			this.isend =  _dc.decodeInteger();
		}
		_dc.endSequence(_mk);
	};
	
	/**
	 * The nested tasklist receives _mi + 2 as its level. For example, with _il = 4 this record's
	 * fields sit at column 6, and tasklist is told level 6.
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
		_ps.print("tasklist = ");
		this.tasklist.print(_ps, _mi + 2);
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
	public GGTaskInfoList tasklist;
	public BigInteger isend;
}
