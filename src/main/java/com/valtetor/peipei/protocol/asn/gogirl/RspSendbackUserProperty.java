/*
 * Holds a reply made of a code, a byte message, a uid and a nested UserPropertyInfo, and encodes
 * or decodes all four inside one ASN SEQUENCE. The nested value writes and reads its own content
 * between uid and the closing endSequence, so its encoding sits inside this sequence. print hands
 * the nested value an indent two columns deeper, so its lines fall under the outer field names.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSendbackUserProperty {
	public BigInteger retcode;
	public byte[] retmsg;
	public BigInteger uid;
	/**
	 * Built up front because decode fills this object in place rather than assigning a new one; if
	 * it were set to null, encode, decode and print would throw NullPointerException.
	 */
	public UserPropertyInfo property = new UserPropertyInfo();

	public RspSendbackUserProperty() {
	}

	public RspSendbackUserProperty(RspSendbackUserProperty that) {
		this.retcode = that.retcode;
		this.retmsg = new byte[that.retmsg.length];
		System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
		this.uid = that.uid;
		this.property = new UserPropertyInfo(that.property);
	}

	public void encode(AsnEncoder aE) throws AsnCodecException {
		// All four fields must be written between beginSequence and endSequence, in the same order
		// decode reads them; the value from beginSequence is handed back to endSequence.
		int _size = aE.beginSequence();
		aE.encodeInteger(this.retcode);
		aE.encodeOctetString(this.retmsg);
		aE.encodeInteger(this.uid);
		this.property.encode(aE);
		aE.endSequence(_size);
	}

	public void decode(AsnDecoder aD) throws AsnCodecException {
		int _size = aD.beginSequence();
		this.retcode = aD.decodeInteger();
		this.retmsg = aD.decodeOctetString();
		this.uid = aD.decodeInteger();
		this.property.decode(aD);
		aD.endSequence(_size);
	}

	public void print(PrintStream ps, int indent) {
		int i;
		ps.println("{ -- SEQUENCE --");
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retcode = ");
		ps.print(this.retcode.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("retmsg = ");
		ps.print(ByteArrayFormatter.format(this.retmsg));
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("uid = ");
		ps.print(this.uid.toString());
		ps.println(',');
		for (i = 0; i < indent + 2; i++)
			ps.print(' ');
		ps.print("property = ");
		this.property.print(ps, indent + 2);
		ps.println();
		for (i = 0; i < indent; i++)
			ps.print(' ');
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bo);
		print(ps);
		ps.close();
		return bo.toString();
	}
}
