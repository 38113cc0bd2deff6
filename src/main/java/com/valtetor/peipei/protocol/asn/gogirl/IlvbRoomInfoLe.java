/*
 * Holds a shorter room record with the same ASN.1 sequence handling as IlvbRoomInfo: encode,
 * decode, indented print and toString. It carries fields roomId through roomPasswd in
 * IlvbRoomInfo's order, then ends with roomFollowNum. It has no roomExpireTime, so the two
 * encodings diverge right after roomPasswd and cannot be decoded as one another. Nested roomType
 * and roomTagList exist from construction. The BigInteger and byte[] fields stay null until
 * decoded, copied or assigned.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomInfoLe {
	
	public IlvbRoomInfoLe(){		
	}
	
	/**
	 * Every source field must be non-null: each byte array's length is read, and each nested
	 * object goes to its copy constructor. Arrays and nested objects are duplicated, while
	 * BigInteger references are shared because they are immutable.
	 */
	public IlvbRoomInfoLe(IlvbRoomInfoLe ill){		
		this.roomId = ill.roomId;
		this.roomType = new IlvbRoomType(ill.roomType);
		this.roomName = new byte[ill.roomName.length];
		System.arraycopy(ill.roomName, 0, this.roomName, 0, ill.roomName.length);
		this.roomTopic = new byte[ill.roomTopic.length];
		System.arraycopy(ill.roomTopic, 0, this.roomTopic, 0, ill.roomTopic.length);
		this.roomCreator = ill.roomCreator;
		this.roomHost = ill.roomHost;
		this.roomDesc = new byte[ill.roomDesc.length];
		System.arraycopy(ill.roomDesc, 0, this.roomDesc, 0, ill.roomDesc.length);
		this.roomBgMusic = new byte[ill.roomBgMusic.length];
		System.arraycopy(ill.roomBgMusic, 0, this.roomBgMusic, 0, ill.roomBgMusic.length);
		this.roomAttribute = ill.roomAttribute;
		this.roomCreateTime = ill.roomCreateTime;
		this.roomTagList = new TagInfoList(ill.roomTagList);
		this.roomData = new byte[ill.roomData.length];
		System.arraycopy(ill.roomData, 0, this.roomData, 0, ill.roomData.length);
		this.roomPasswd= new byte[ill.roomPasswd.length];
		System.arraycopy(ill.roomPasswd, 0, this.roomPasswd, 0, ill.roomPasswd.length);

		this.roomFollowNum = ill.roomFollowNum;
		
	}

    /**
     * Writes 14 values in the order decode reads them. After roomPasswd, roomFollowNum follows
     * directly. IlvbRoomInfo's decode would read it as roomExpireTime and then fail or misread the
     * values it expects after it.
     */
    public void encode(AsnEncoder e) throws AsnCodecException {
	/* Encoded length is unknown, get marker */
	int marker = e.beginSequence();

    	e.encodeInteger(roomId);
    	roomType.encode(e);
    	e.encodeOctetString(roomName);
    	e.encodeOctetString(roomTopic);
    	e.encodeInteger(roomCreator);
    	e.encodeInteger(roomHost);
    	e.encodeOctetString(roomDesc);
    	e.encodeOctetString(roomBgMusic);
    	e.encodeInteger(roomAttribute);
    	e.encodeInteger(roomCreateTime);
    	roomTagList.encode(e);
    	e.encodeOctetString(roomData);
    	e.encodeOctetString(roomPasswd);
	// roomFollowNum is the final element; endSequence then writes the length for the whole
	// sequence.
	e.encodeInteger(roomFollowNum);

	/* Encode the length */
	e.endSequence(marker);

	return;
    }

    /**
     * Reads the same 14 values in encode's order, assigning scalars and arrays and decoding into
     * the existing nested objects. On an AsnCodecException, the fields already read keep their new
     * values.
     */
    public void decode(AsnDecoder d) throws AsnCodecException {
	int seqlen = d.beginSequence();

	roomId = d.decodeInteger();
	roomType.decode(d);
	roomName = d.decodeOctetString();
	roomTopic = d.decodeOctetString();
	roomCreator = d.decodeInteger();
	roomHost = d.decodeInteger();
	roomDesc = d.decodeOctetString();
	roomBgMusic = d.decodeOctetString();
	roomAttribute = d.decodeInteger();
	roomCreateTime = d.decodeInteger();
	roomTagList.decode(d);
	roomData = d.decodeOctetString();
	roomPasswd = d.decodeOctetString();
	roomFollowNum = d.decodeInteger();

	d.endSequence(seqlen);

	return;
    }

    /**
     * Same layout as IlvbRoomInfo.print, with fields at level + 2 spaces and the brace at level
     * spaces. Here roomFollowNum is the last line and has no trailing comma. Null BigInteger
     * fields throw NullPointerException when printed.
     */
    public void print(PrintStream ps, int level) {
	int i;
	ps.println("{ -- SEQUENCE --");
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomId = ");
	ps.print(roomId.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomType = ");
	roomType.print(ps, level + 2);
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomName = ");
	ps.print(ByteArrayFormatter.format(roomName));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomTopic = ");
	ps.print(ByteArrayFormatter.format(roomTopic));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomCreator = ");
	ps.print(roomCreator.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomHost = ");
	ps.print(roomHost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomDesc = ");
	ps.print(ByteArrayFormatter.format(roomDesc));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomBgMusic = ");
	ps.print(ByteArrayFormatter.format(roomBgMusic));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomAttribute = ");
	ps.print(roomAttribute.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomCreateTime = ");
	ps.print(roomCreateTime.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomTagList = ");
	roomTagList.print(ps, level + 2);
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomData = ");
	ps.print(ByteArrayFormatter.format(roomData));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomPasswd = ");
	ps.print(ByteArrayFormatter.format(roomPasswd));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomFollowNum = ");
	ps.print(roomFollowNum.toString());
	ps.println();
	for (i = 0; i < level; i++)
	    ps.print(' ');
	ps.print('}');
	return;
    }

    public void print(PrintStream ps) {
	print(ps, 0);
	return;
    }

    /**
     * Renders print at level 0 into a memory buffer. It closes the stream so all output is
     * flushed, then returns the bytes as a String in the default charset.
     */
    @Override
    public String toString() {
	ByteArrayOutputStream bos;
	PrintStream ps;

	bos = new ByteArrayOutputStream();
	ps = new PrintStream(bos);

	print(ps);
	ps.close();

	return bos.toString();
    }

    /**
     * Public fields used directly by the codec methods and callers; only encode and decode fix the
     * wire order.
     */
    public BigInteger roomId;
    public IlvbRoomType roomType = new IlvbRoomType();
    public byte[] roomName;
    public byte[] roomTopic;
    public BigInteger roomCreator;
    public BigInteger roomHost;
    public byte[] roomDesc;
    public byte[] roomBgMusic;
    public BigInteger roomAttribute;
    public BigInteger roomCreateTime;
    public TagInfoList roomTagList = new TagInfoList();
    public byte[] roomData;
    public byte[] roomPasswd;
    /**
     * In IlvbRoomInfo, roomExpireTime sits between roomPasswd and this field; here this field
     * follows roomPasswd directly.
     */
    public BigInteger roomFollowNum;

}
