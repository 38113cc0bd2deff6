/*
 * Encodes and decodes a response holding ret, retmsg, a nested IlvbRoomInfoOnShowList and an
 * integer endFlag as a single ASN.1 SEQUENCE. encode and decode keep that field order, and the
 * list writes and reads its own part with the same encoder or decoder. print renders the fields
 * with nested indentation, and toString collects that output into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetRoomOnShowList {
	
	/**
	 * The list exists from construction because decode only fills it and never assigns a new one.
	 */
	public RspIlvbGetRoomOnShowList() {
		roomShowInfoList = new IlvbRoomInfoOnShowList();
	}
	
	/**
	 * This is a deep copy of retmsg and, through IlvbRoomInfoOnShowList's copy constructor, of the
	 * list. ret and endFlag share immutable BigInteger values.
	 */
	public RspIlvbGetRoomOnShowList(RspIlvbGetRoomOnShowList copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		roomShowInfoList = new IlvbRoomInfoOnShowList(copyFrom.roomShowInfoList);
		endFlag = copyFrom.endFlag;
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbRoomInfoOnShowList roomShowInfoList;
	
	public BigInteger endFlag;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		roomShowInfoList.encode(e);
		
		e.encodeInteger(endFlag);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * The order must mirror encode: ret, retmsg, the list, then endFlag. Otherwise each value
	 * would be read from the wrong element.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		roomShowInfoList.decode(d);
		
		endFlag = d.decodeInteger();
		
		d.endSequence(bsStartPos);
	}

	/**
	 * For example, with indentLevel 0 and ret 0 the output opens with "{ -- SEQUENCE --" then "
	 * ret = 0,". Later field lines use two spaces, and it closes with an unindented "}" and no
	 * trailing newline.
	 */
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
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("roomShowInfoList");
		out.print(" = ");
		roomShowInfoList.print(out, indentLevel + 2);
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("endFlag");
		out.print(" = ");
		// endFlag must be non-null or this throws NullPointerException.
		out.print(endFlag.toString());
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
