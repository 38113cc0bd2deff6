/*
 * Holds one room record and converts it to and from an ASN.1 SEQUENCE. encode writes the fields in
 * one fixed order. decode reads them back in that same order. print and toString render the record
 * as indented text. The nested members roomType, roomTagList, curshow and contributeList are
 * created with the object and are decoded in place. The BigInteger and byte-array fields start
 * null and are only set by decode, by the copy constructor or by a caller. Those fields must
 * therefore be filled before encode, print or toString is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomInfo {
	
	/**
	 * Leaves every BigInteger and byte[] field null; only the four nested objects exist, from
	 * their field initializers. Call decode or assign the fields before encoding or printing.
	 */
	public IlvbRoomInfo(){		
	}
	
	/**
	 * Reads the length of every byte array and hands each nested object to its own copy
	 * constructor, so every field of the source must be non-null. A null field throws
	 * NullPointerException. BigInteger values are shared, which is harmless because BigInteger is
	 * immutable.
	 */
	public IlvbRoomInfo(IlvbRoomInfo ill){		
		this.roomId = ill.roomId;
		this.roomType = new IlvbRoomType(ill.roomType);
		// Each byte array is copied into a fresh array of equal length. Later writes into the
		// source's bytes do not show up in the copy, and the reverse holds too.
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
		this.roomExpireTime = ill.roomExpireTime;
		this.roomFollowNum = ill.roomFollowNum;
		this.roomListId = ill.roomListId;
		this.curshow = new IlvbRoomShowInfo(ill.curshow);
		this.showTotalTimes = ill.showTotalTimes;
		this.showTotalSeconds = ill.showTotalSeconds;
		this.showTotalGiftNum = ill.showTotalGiftNum;
		this.showTotalCost = ill.showTotalCost;
		this.showTotalGoldenCost = ill.showTotalGoldenCost;
		this.showTotalSilverCost = ill.showTotalSilverCost;
		this.showTotalOnlineNum = ill.showTotalOnlineNum;
		this.showMaxSeconds = ill.showMaxSeconds;
		this.showMaxGiftNum = ill.showMaxGiftNum;
		this.showMaxCost = ill.showMaxCost;
		this.showMaxGoldenCost = ill.showMaxGoldenCost;
		this.showMaxSilverCost = ill.showMaxSilverCost;
		this.showMaxOnlineNum = ill.showMaxOnlineNum;
		this.showActiveNum1 = ill.showActiveNum1;
		this.showActiveNum2 = ill.showActiveNum2;
		this.showActiveNum3 = ill.showActiveNum3;
		this.contributeList = new RankDataList(ill.contributeList);
		this.revint0 = ill.revint0;
		this.revint1 = ill.revint1;
		this.revint2 = ill.revint2;
		this.revint3 = ill.revint3;
		this.revstr0 = new byte[ill.revstr0.length];
		System.arraycopy(ill.revstr0, 0, this.revstr0, 0, ill.revstr0.length);
		this.revstr1 = new byte[ill.revstr1.length];
		System.arraycopy(ill.revstr1, 0, this.revstr1, 0, ill.revstr1.length);
		this.revstr2 = new byte[ill.revstr2.length];
		System.arraycopy(ill.revstr2, 0, this.revstr2, 0, ill.revstr2.length);
		this.revstr3 = new byte[ill.revstr3.length];
		System.arraycopy(ill.revstr3, 0, this.revstr3, 0, ill.revstr3.length);
		
	}

    /**
     * Field order here must match decode exactly, because decode assigns values purely by
     * position. Moving, adding or dropping a field on one side shifts every later value on the
     * other. For example, removing roomHost would make decode put roomDesc's octet string where an
     * integer is expected.
     */
    public void encode(AsnEncoder e) throws AsnCodecException {
	/* Encoded length is unknown, get marker */
	int marker = e.beginSequence();

	e.encodeInteger(roomId);
	// The nested object writes its own encoding into the same encoder, inside this sequence,
	// between roomId and roomName.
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
	e.encodeInteger(roomExpireTime);
	e.encodeInteger(roomFollowNum);
	e.encodeInteger(roomListId);
	// curshow encodes as a nested value at this point. Its contents travel inside this record's
	// sequence and count toward this record's length.
	curshow.encode(e);
	e.encodeInteger(showTotalTimes);
	e.encodeInteger(showTotalSeconds);
	e.encodeInteger(showTotalGiftNum);
	e.encodeInteger(showTotalCost);
	e.encodeInteger(showTotalGoldenCost);
	e.encodeInteger(showTotalSilverCost);
	e.encodeInteger(showTotalOnlineNum);
	e.encodeInteger(showMaxSeconds);
	e.encodeInteger(showMaxGiftNum);
	e.encodeInteger(showMaxCost);
	e.encodeInteger(showMaxGoldenCost);
	e.encodeInteger(showMaxSilverCost);
	e.encodeInteger(showMaxOnlineNum);
	e.encodeInteger(showActiveNum1);
	e.encodeInteger(showActiveNum2);
	e.encodeInteger(showActiveNum3);
	// contributeList is written between showActiveNum3 and revint0, and decode reads it back at
	// the same position.
	contributeList.encode(e);
	e.encodeInteger(revint0);
	e.encodeInteger(revint1);
	e.encodeInteger(revint2);
	e.encodeInteger(revint3);
	e.encodeOctetString(revstr0);
	e.encodeOctetString(revstr1);
	e.encodeOctetString(revstr2);
	e.encodeOctetString(revstr3);

	/* Encode the length */
	e.endSequence(marker);

	return;
    }

    /**
     * Replaces the BigInteger and byte[] fields with values read in encode's order, and decodes
     * the nested members into the objects already held. A copy made with the copy constructor can
     * therefore be decoded without touching its source's nested objects. If the decoder throws
     * AsnCodecException partway through, the fields read before the failure keep their new values
     * and the later ones keep their old ones.
     */
    public void decode(AsnDecoder d) throws AsnCodecException {
	// The value from beginSequence is handed back to endSequence at the end, pairing the two
	// sequence boundaries.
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
	roomExpireTime = d.decodeInteger();
	roomFollowNum = d.decodeInteger();
	roomListId = d.decodeInteger();
	curshow.decode(d);
	showTotalTimes = d.decodeInteger();
	showTotalSeconds = d.decodeInteger();
	showTotalGiftNum = d.decodeInteger();
	showTotalCost = d.decodeInteger();
	showTotalGoldenCost = d.decodeInteger();
	showTotalSilverCost = d.decodeInteger();
	showTotalOnlineNum = d.decodeInteger();
	showMaxSeconds = d.decodeInteger();
	showMaxGiftNum = d.decodeInteger();
	showMaxCost = d.decodeInteger();
	showMaxGoldenCost = d.decodeInteger();
	showMaxSilverCost = d.decodeInteger();
	showMaxOnlineNum = d.decodeInteger();
	showActiveNum1 = d.decodeInteger();
	showActiveNum2 = d.decodeInteger();
	showActiveNum3 = d.decodeInteger();
	contributeList.decode(d);
	revint0 = d.decodeInteger();
	revint1 = d.decodeInteger();
	revint2 = d.decodeInteger();
	revint3 = d.decodeInteger();
	revstr0 = d.decodeOctetString();
	revstr1 = d.decodeOctetString();
	revstr2 = d.decodeOctetString();
	revstr3 = d.decodeOctetString();

	d.endSequence(seqlen);

	return;
    }

    /**
     * Writes "{ -- SEQUENCE --", then one line per field, each indented level + 2 spaces as "name
     * = value". Every field line but the last ends with a comma. The closing brace is indented
     * level spaces. With level 0, fields get 2 spaces, and a nested value printed at level + 2
     * puts its own fields at 4. BigInteger fields are printed with toString, so a null one throws
     * NullPointerException. Byte arrays go through ByteArrayFormatter.format.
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
	// The nested print starts on this line after the label and ends at its own closing brace, so
	// the comma printed next lands right after that brace.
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
	ps.print("roomExpireTime = ");
	ps.print(roomExpireTime.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomFollowNum = ");
	ps.print(roomFollowNum.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("roomListId = ");
	ps.print(roomListId.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("curshow = ");
	curshow.print(ps, level + 2);
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalTimes = ");
	ps.print(showTotalTimes.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalSeconds = ");
	ps.print(showTotalSeconds.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalGiftNum = ");
	ps.print(showTotalGiftNum.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalCost = ");
	ps.print(showTotalCost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalGoldenCost = ");
	ps.print(showTotalGoldenCost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalSilverCost = ");
	ps.print(showTotalSilverCost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showTotalOnlineNum = ");
	ps.print(showTotalOnlineNum.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showMaxSeconds = ");
	ps.print(showMaxSeconds.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showMaxGiftNum = ");
	ps.print(showMaxGiftNum.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showMaxCost = ");
	ps.print(showMaxCost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showMaxGoldenCost = ");
	ps.print(showMaxGoldenCost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showMaxSilverCost = ");
	ps.print(showMaxSilverCost.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showMaxOnlineNum = ");
	ps.print(showMaxOnlineNum.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showActiveNum1 = ");
	ps.print(showActiveNum1.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showActiveNum2 = ");
	ps.print(showActiveNum2.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("showActiveNum3 = ");
	ps.print(showActiveNum3.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("contributeList = ");
	contributeList.print(ps, level + 2);
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revint0 = ");
	ps.print(revint0.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revint1 = ");
	ps.print(revint1.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revint2 = ");
	ps.print(revint2.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revint3 = ");
	ps.print(revint3.toString());
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revstr0 = ");
	ps.print(ByteArrayFormatter.format(revstr0));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revstr1 = ");
	ps.print(ByteArrayFormatter.format(revstr1));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revstr2 = ");
	ps.print(ByteArrayFormatter.format(revstr2));
	ps.println(',');
	for (i = 0; i < level + 2; i++)
	    ps.print(' ');
	ps.print("revstr3 = ");
	ps.print(ByteArrayFormatter.format(revstr3));
	// The last field ends with a bare newline rather than a comma.
	ps.println();
	for (i = 0; i < level; i++)
	    ps.print(' ');
	// The brace is printed without a newline so a caller printing this as a nested value can
	// append its comma on the same line.
	ps.print('}');
	return;
    }

    /**
     * Top-level form of print: indentation starts at level 0.
     */
    public void print(PrintStream ps) {
	print(ps, 0);
	return;
    }

    /**
     * Captures print's output in memory. Closing the PrintStream flushes it before the buffer is
     * read, and the bytes become a String in the platform default charset. It throws
     * NullPointerException under the same conditions as print.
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
     * Fields are public and read and written directly. Their declaration order has no effect on
     * the wire; only the order in encode and decode does.
     */
    public BigInteger roomId;
    /**
     * The nested members are created eagerly because decode calls decode on the existing instance
     * rather than assigning a new one.
     */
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
    public BigInteger roomExpireTime;
    public BigInteger roomFollowNum;
    public BigInteger roomListId;
    public IlvbRoomShowInfo curshow = new IlvbRoomShowInfo();
    public BigInteger showTotalTimes;
    public BigInteger showTotalSeconds;
    public BigInteger showTotalGiftNum;
    public BigInteger showTotalCost;
    public BigInteger showTotalGoldenCost;
    public BigInteger showTotalSilverCost;
    public BigInteger showTotalOnlineNum;
    public BigInteger showMaxSeconds;
    public BigInteger showMaxGiftNum;
    public BigInteger showMaxCost;
    public BigInteger showMaxGoldenCost;
    public BigInteger showMaxSilverCost;
    public BigInteger showMaxOnlineNum;
    public BigInteger showActiveNum1;
    public BigInteger showActiveNum2;
    public BigInteger showActiveNum3;
    /**
     * Like the other nested members, this must stay non-null for encode, decode, print and the
     * copy constructor to work.
     */
    public RankDataList contributeList = new RankDataList();
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
}
