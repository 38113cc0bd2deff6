/*
 * Represents a response holding a return code and a byte-string message, encoded as an ASN
 * sequence of an integer followed by an octet string. decode expects exactly that order, matching
 * encode, and replaces both fields with the decoded values. The print methods produce an indented
 * dump that toString turns into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspModifyAuditInfo {

	public RspModifyAuditInfo() {
	}

	public RspModifyAuditInfo(RspModifyAuditInfo rsp_modify_audit_info) {
		retcode = rsp_modify_audit_info.retcode;
		retmsg = new byte[rsp_modify_audit_info.retmsg.length];
		System.arraycopy(
			rsp_modify_audit_info.retmsg, 0, this.retmsg, 0, rsp_modify_audit_info.retmsg.length);
	}

	public void encode(AsnEncoder asnencoder) throws AsnCodecException {
		int mark = asnencoder.beginSequence();
		asnencoder.encodeInteger(retcode);
		asnencoder.encodeOctetString(retmsg);
		asnencoder.endSequence(mark);
	}

	public void decode(AsnDecoder asndecoder) throws AsnCodecException {
		int mark = asndecoder.beginSequence();
		retcode = asndecoder.decodeInteger();
		retmsg = asndecoder.decodeOctetString();
		asndecoder.endSequence(mark);
	}

	/**
	 * With i = 0, each field line starts two spaces in and the closing brace sits at column 0.
	 * Only the last field ends without a comma. retcode must be set, or calling toString on it
	 * throws NullPointerException.
	 */
	public void print(PrintStream printstream, int i) {
		printstream.println("{ -- SEQUENCE --");
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("retcode = ");
		printstream.print(retcode.toString());
		printstream.println(',');
		for (int k = 0; k < i + 2; k++) {
			printstream.print(' ');
		}

		printstream.print("retmsg = ");
		printstream.print(ByteArrayFormatter.format(retmsg));
		printstream.println();
		for (int k = 0; k < i; k++) {
			printstream.print(' ');
		}

		printstream.print('}');
	}

	public void print(PrintStream printstream) {
		print(printstream, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		PrintStream printstream = new PrintStream(bytearrayoutputstream);
		print(printstream);
		printstream.close();
		return bytearrayoutputstream.toString();
	}

	public BigInteger retcode;

	/**
	 * Null until assigned, decoded or copied; the copy constructor reads this field's length on
	 * its source.
	 */
	public byte retmsg[];
}
