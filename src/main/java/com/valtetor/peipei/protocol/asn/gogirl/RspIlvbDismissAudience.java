/*
 * Moves a response of an integer ret and a byte string retmsg to and from an ASN.1 SEQUENCE with
 * the supplied AsnEncoder or AsnDecoder, always ret first and retmsg second. print lays the fields
 * out as indented text, and toString returns the same text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbDismissAudience {
	
	public RspIlvbDismissAudience() {
	}
	
	/**
	 * retmsg is duplicated into a new array of the same length, so changes to either object's
	 * bytes stay separate. ret keeps the same immutable BigInteger, and the copy throws
	 * NullPointerException if copyFrom.retmsg is null.
	 */
	public RspIlvbDismissAudience(RspIlvbDismissAudience copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * decode reads positionally, so ret and retmsg must be read in the order encode writes them.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		d.endSequence(bsStartPos);
	}

	public void print(PrintStream out, int indentLevel) {
		int i;
		out.println("{ -- SEQUENCE --");
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("ret");
		out.print(" = ");
		out.print(ret.toString());
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("retmsg");
		out.print(" = ");
		out.print(ByteArrayFormatter.format(retmsg));
		out.println();
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Closing the PrintStream flushes it before the bytes are read back. Both the stream and
	 * bao.toString use the platform default charset.
	 */
	public String toString() {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bao);
		print(out);
		out.close();
		return bao.toString();
	}

}
