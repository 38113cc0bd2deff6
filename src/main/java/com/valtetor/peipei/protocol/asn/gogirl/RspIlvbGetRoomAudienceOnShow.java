/*
 * Represents a response holding ret, retmsg, a nested IlvbRoomAudienceList and an integer endFlag,
 * encoded as one ASN.1 SEQUENCE. encode and decode walk the four fields in one fixed order. The
 * list encodes and decodes itself inside this sequence with the same encoder or decoder. print and
 * toString give an indented text form in which each field except endFlag is followed by a comma.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspIlvbGetRoomAudienceOnShow {
	
	/**
	 * decode reads the list into this existing instance, so it must exist before decode runs.
	 */
	public RspIlvbGetRoomAudienceOnShow() {
		roomAudienceList = new IlvbRoomAudienceList();
	}
	
	/**
	 * retmsg is copied into a new array and the list through IlvbRoomAudienceList's copy
	 * constructor. ret and endFlag are shared, which is harmless because BigInteger is immutable.
	 */
	public RspIlvbGetRoomAudienceOnShow(RspIlvbGetRoomAudienceOnShow copyFrom) {
		ret = copyFrom.ret;
		retmsg = new byte[copyFrom.retmsg.length];
		System.arraycopy(copyFrom.retmsg, 0, retmsg, 0, copyFrom.retmsg.length);
		roomAudienceList = new IlvbRoomAudienceList(copyFrom.roomAudienceList);
		endFlag = copyFrom.endFlag;
	}
	
	public BigInteger ret;
	
	public byte[] retmsg;
	
	public IlvbRoomAudienceList roomAudienceList;
	
	public BigInteger endFlag;

	public void encode(AsnEncoder e) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = e.beginSequence();
		
		e.encodeInteger(ret);
		
		e.encodeOctetString(retmsg);
		
		roomAudienceList.encode(e);
		
		e.encodeInteger(endFlag);
		
		e.endSequence(bsStartPos);
	}

	/**
	 * Fields are read in the order encode wrote them: ret, retmsg, the list, then endFlag.
	 * Reordering either method breaks the match between the two.
	 */
	public void decode(AsnDecoder d) throws AsnCodecException {
		int bsStartPos;
		bsStartPos = d.beginSequence();
		
		ret = d.decodeInteger();
		
		retmsg = d.decodeOctetString();
		
		roomAudienceList.decode(d);
		
		endFlag = d.decodeInteger();
		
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
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("roomAudienceList");
		out.print(" = ");
		// The nested list is printed at indentLevel + 2, and a comma follows it because endFlag
		// comes after.
		roomAudienceList.print(out, indentLevel + 2);
		out.println(',');
		for (i = 0; i < indentLevel + 2; i++) {
			out.print(' ');
		}
		out.print("endFlag");
		out.print(" = ");
		// endFlag must be non-null here, as must ret above.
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
