/*
 * Carries a response of ret, retmsg and a nested IlvbUserSigInfo, and converts it to and from an
 * ASN.1 SEQUENCE. encode and decode go through the fields in a fixed order, ret, retmsg, then
 * siginfo, and siginfo writes or reads its own part with the same encoder or decoder. print writes
 * the outer fields itself and hands siginfo a deeper indent.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGet3rdUserSig {
	
	/**
	 * siginfo is created up front because decode fills the existing object in place instead of
	 * assigning a new one. Setting siginfo to null would make decode throw NullPointerException.
	 */
	public RspIlvbGet3rdUserSig() {
		siginfo = new IlvbUserSigInfo();
	}
	
	/**
	 * Builds its own retmsg array and passes copyFrom.siginfo to IlvbUserSigInfo's copy
	 * constructor. ret is shared as an immutable BigInteger.
	 */
	public RspIlvbGet3rdUserSig(RspIlvbGet3rdUserSig copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		siginfo = new IlvbUserSigInfo(copyFrom.siginfo);
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbUserSigInfo siginfo;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		siginfo.encode(e);
		
		e.endSequence(bsStartPos);
	}

	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		siginfo.decode(d);
		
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
		// Every field line except the last ends with a comma.
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("siginfo");
		out.print(" = ");
		// The nested value is printed at indentLevel + 2 so it nests under this object.
		siginfo.print(out, indentLevel + 2);
		out.println();
		for (i = 0; i < indentLevel; i++) {
			out.print(' ');
		}
		out.print('}');
	}

	public void print(PrintStream out) {
		print(out, 0);
	}

	public String toString() {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bao);
		print(out);
		out.close();
		return bao.toString();
	}

}
