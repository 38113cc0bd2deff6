/*
 * Builds a nine-field request, including byte arrays and a nested TagInfoList, and maps it to and
 * from one ASN sequence. encode and decode walk the fields in one fixed order and hand the tag
 * list to its own encode and decode, so its contents nest inside this sequence. print renders the
 * fields with indentation and passes a deeper level to the tag list. toString captures that
 * printed output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqIlvbCreateRoom
{
	// -- TAG --> [0] 用户id  integer
	public BigInteger selfUid;
	
	// -- TAG --> [1] 房间类型id  integer
	public BigInteger roomTypeId;
	
	// -- TAG --> [2] 房间名称  octetstring
	public byte[] roomName;
	
	// -- TAG --> [3] 房间描述  octetstring
	public byte[] roomDesc;
	
	// -- TAG --> [4] 主题  octetstring
	public byte[] roomTopic;
	
	// -- TAG --> [5] 主播id  integer
	public BigInteger hostUid;
	
	// -- TAG --> [6] 房间密码  octetstring
	public byte[] roomPasswd;
	
	// -- TAG --> [7] 房间标签列表
	public TagInfoList roomTaglist = new TagInfoList();
	
	// -- TAG --> [8] 扩展字段  octetstring
	public byte[] roomData;

	public ReqIlvbCreateRoom()
	{
	}
	
	/**
	 * The integers are shared because they are immutable. Each of the five byte arrays gets its
	 * own copy, and the tag list is rebuilt through TagInfoList's copy constructor. Every array
	 * field of input, and roomTaglist, must be non-null.
	 */
	public ReqIlvbCreateRoom(ReqIlvbCreateRoom input)
	{
		this.selfUid = input.selfUid;
		this.roomTypeId = input.roomTypeId;
		this.roomName = new byte[input.roomName.length];
		System.arraycopy(input.roomName, 0, this.roomName, 0, input.roomName.length);
		this.roomDesc = new byte[input.roomDesc.length];
		System.arraycopy(input.roomDesc, 0, this.roomDesc, 0, input.roomDesc.length);
		this.roomTopic = new byte[input.roomTopic.length];
		System.arraycopy(input.roomTopic, 0, this.roomTopic, 0, input.roomTopic.length);
		this.hostUid = input.hostUid;
		this.roomPasswd = new byte[input.roomPasswd.length];
		System.arraycopy(input.roomPasswd, 0, this.roomPasswd, 0, input.roomPasswd.length);
		this.roomTaglist = new TagInfoList(input.roomTaglist);
		this.roomData = new byte[input.roomData.length];
		System.arraycopy(input.roomData, 0, this.roomData, 0, input.roomData.length);
	}

	public void encode(AsnEncoder a_Encoder)
	throws AsnCodecException
	{
		// The write order here is the wire order, and decode reads in the same order. Adding a
		// field means changing both methods together, with the tag list staying between roomPasswd
		// and roomData.
		int initialPosition = a_Encoder.beginSequence();
		a_Encoder.encodeInteger(selfUid);
		a_Encoder.encodeInteger(roomTypeId);
		a_Encoder.encodeOctetString(roomName);
		a_Encoder.encodeOctetString(roomDesc);
		a_Encoder.encodeOctetString(roomTopic);
		a_Encoder.encodeInteger(hostUid);
		a_Encoder.encodeOctetString(roomPasswd);
		// The nested list writes itself into the still-open sequence, so it must come before
		// endSequence closes it.
		roomTaglist.encode(a_Encoder);
		a_Encoder.encodeOctetString(roomData);
		a_Encoder.endSequence(initialPosition);
	}

	public void decode(AsnDecoder a_Decoder)
	throws AsnCodecException
	{
		int initialPosition = a_Decoder.beginSequence();
		selfUid = a_Decoder.decodeInteger();
		roomTypeId = a_Decoder.decodeInteger();
		roomName = a_Decoder.decodeOctetString();
		roomDesc = a_Decoder.decodeOctetString();
		roomTopic = a_Decoder.decodeOctetString();
		hostUid = a_Decoder.decodeInteger();
		roomPasswd = a_Decoder.decodeOctetString();
		// This decodes into the existing list object rather than replacing it, and it sits between
		// roomPasswd and roomData in the stream.
		roomTaglist.decode(a_Decoder);
		roomData = a_Decoder.decodeOctetString();
		// Passing back the position from beginSequence lets the decoder close the same sequence it
		// opened.
		a_Decoder.endSequence(initialPosition);
	}


	public void print(PrintStream out, int level)
	{
		int k;
		out.println("{ -- SEQUENCE --");

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("selfUid = ");
		out.print(selfUid.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomTypeId = ");
		out.print(roomTypeId.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomName = ");
		out.print(ByteArrayFormatter.format(roomName));
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomDesc = ");
		out.print(ByteArrayFormatter.format(roomDesc));
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomTopic = ");
		out.print(ByteArrayFormatter.format(roomTopic));
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("hostUid = ");
		out.print(hostUid.toString());
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomPasswd = ");
		out.print(ByteArrayFormatter.format(roomPasswd));
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomTaglist = ");
		// The list receives level + 2, so its indentation is measured from this request's field
		// column. For example, at level 0 the field names sit at column 2 and the list is printed
		// with level 2.
		roomTaglist.print(out, level + 2);
		out.println(',');

		for (k=0; k < level + 2; k++) { out.print(' '); }
		out.print("roomData = ");
		out.print(ByteArrayFormatter.format(roomData));
		out.println();

		for (k=0; k < level; k++) { out.print(' '); }
		// The final brace gets no newline, so an enclosing printer can append a comma or line
		// break.
		out.print('}');
	}

	public void print(PrintStream out)
	{
		this.print(out, 0);
	}

	@Override
	public String toString()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		this.print(ps);
		ps.close();

		return bos.toString();
	}
}
