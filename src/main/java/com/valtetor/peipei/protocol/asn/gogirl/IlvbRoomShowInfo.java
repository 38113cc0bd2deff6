/*
 * Carries eleven integer counters, four nested lists, four integers rsvint0 to rsvint3 and four
 * byte strings rsvstr0 to rsvstr3, and maps them all to one ASN sequence. encode and decode walk
 * the fields in one fixed order and hand the four lists to their own encode and decode, so the two
 * methods must keep the same order for data to round-trip. Both constructors leave the four lists
 * non-null, which decode relies on because it fills them in place. print writes an indented text
 * form, and toString captures it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomShowInfo
{
	public BigInteger roomId;
	public BigInteger showMaxOnlineNum;
	public BigInteger showMaxOnlineMaleNum;
	public BigInteger showMaxOnlineFemaleNum;
	public BigInteger showCurOnlineMaleNum;
	public BigInteger showCurOnlineFemaleNum;
	public BigInteger showStartTime;
	public BigInteger showEndTime;
	public BigInteger showGiftNum;
	public BigInteger showGiftCostGolden;
	public BigInteger showGiftCostSilver;

	/**
	 * The constructors create these lists, and decode fills them in place rather than replacing
	 * them, so they must stay non-null for encode, decode and print.
	 */
	public RoomGiftDeliverInfoList showGiftDeliverInfoList;
	public IlvbRoomAudienceList showAudienceList;
	public IlvbRoomSeatList showSeatList;
	public RankDataList showContributeList;

	public BigInteger rsvint0;
	public BigInteger rsvint1;
	public BigInteger rsvint2;
	public BigInteger rsvint3;
	public byte[] rsvstr0;
	public byte[] rsvstr1;
	public byte[] rsvstr2;
	public byte[] rsvstr3;


	/**
	 * Leaves every BigInteger and byte array null and creates the four lists empty, which is the
	 * state decode expects; print called before the scalar fields are set throws
	 * NullPointerException at roomId.
	 */
	public IlvbRoomShowInfo()
	{
		showGiftDeliverInfoList = new RoomGiftDeliverInfoList();
		showAudienceList = new IlvbRoomAudienceList();
		showSeatList = new IlvbRoomSeatList();
		showContributeList = new RankDataList();
	}

	/**
	 * The BigInteger fields are shared, which is enough because BigInteger values cannot change.
	 * showSeatList becomes a new list holding the same seat objects, while the other three lists
	 * come from their own copy constructors. Each rsvstr array is copied into a new array, so
	 * later writes to that's arrays do not reach this object. A null rsvstr field in that throws
	 * NullPointerException when its length is read.
	 */
	public IlvbRoomShowInfo(IlvbRoomShowInfo that)
	{
		this.roomId = that.roomId;
		this.showMaxOnlineNum = that.showMaxOnlineNum;
		this.showMaxOnlineMaleNum = that.showMaxOnlineMaleNum;
		this.showMaxOnlineFemaleNum = that.showMaxOnlineFemaleNum;
		this.showCurOnlineMaleNum = that.showCurOnlineMaleNum;
		this.showCurOnlineFemaleNum = that.showCurOnlineFemaleNum;
		this.showStartTime = that.showStartTime;
		this.showEndTime = that.showEndTime;
		this.showGiftNum = that.showGiftNum;
		this.showGiftCostGolden = that.showGiftCostGolden;
		this.showGiftCostSilver = that.showGiftCostSilver;
		this.showGiftDeliverInfoList = new RoomGiftDeliverInfoList(that.showGiftDeliverInfoList);
		this.showAudienceList = new IlvbRoomAudienceList(that.showAudienceList);
		this.showSeatList = new IlvbRoomSeatList(that.showSeatList);
		this.showContributeList = new RankDataList(that.showContributeList);
		this.rsvint0 = that.rsvint0;
		this.rsvint1 = that.rsvint1;
		this.rsvint2 = that.rsvint2;
		this.rsvint3 = that.rsvint3;
		this.rsvstr0 = new byte[that.rsvstr0.length];
		System.arraycopy(that.rsvstr0, 0, this.rsvstr0, 0, that.rsvstr0.length);
		this.rsvstr1 = new byte[that.rsvstr1.length];
		System.arraycopy(that.rsvstr1, 0, this.rsvstr1, 0, that.rsvstr1.length);
		this.rsvstr2 = new byte[that.rsvstr2.length];
		System.arraycopy(that.rsvstr2, 0, this.rsvstr2, 0, that.rsvstr2.length);
		this.rsvstr3 = new byte[that.rsvstr3.length];
		System.arraycopy(that.rsvstr3, 0, this.rsvstr3, 0, that.rsvstr3.length);
	}

	/**
	 * Writes 23 components inside one sequence: 11 counters, the four lists as nested sequences,
	 * rsvint0 to rsvint3, then rsvstr0 to rsvstr3. decode reads in exactly this order, so adding,
	 * removing or moving a field means changing both methods together.
	 */
	public void encode(AsnEncoder enc)
		throws AsnCodecException
	{
		int pos = enc.beginSequence();
		enc.encodeInteger(roomId);
		enc.encodeInteger(showMaxOnlineNum);
		enc.encodeInteger(showMaxOnlineMaleNum);
		enc.encodeInteger(showMaxOnlineFemaleNum);
		enc.encodeInteger(showCurOnlineMaleNum);
		enc.encodeInteger(showCurOnlineFemaleNum);
		enc.encodeInteger(showStartTime);
		enc.encodeInteger(showEndTime);
		enc.encodeInteger(showGiftNum);
		enc.encodeInteger(showGiftCostGolden);
		enc.encodeInteger(showGiftCostSilver);
		showGiftDeliverInfoList.encode(enc);
		showAudienceList.encode(enc);
		showSeatList.encode(enc);
		showContributeList.encode(enc);
		enc.encodeInteger(rsvint0);
		enc.encodeInteger(rsvint1);
		enc.encodeInteger(rsvint2);
		enc.encodeInteger(rsvint3);
		enc.encodeOctetString(rsvstr0);
		enc.encodeOctetString(rsvstr1);
		enc.encodeOctetString(rsvstr2);
		enc.encodeOctetString(rsvstr3);
		enc.endSequence(pos);
	}

	/**
	 * Reads the components back in the order encode writes them. The scalar fields are
	 * overwritten, but the lists decode into their existing objects and append to them, so a fresh
	 * instance per message gives lists that hold only that message's elements.
	 */
	public void decode(AsnDecoder dec)
		throws AsnCodecException
	{
		int pos = dec.beginSequence();
		this.roomId = dec.decodeInteger();
		this.showMaxOnlineNum = dec.decodeInteger();
		this.showMaxOnlineMaleNum = dec.decodeInteger();
		this.showMaxOnlineFemaleNum = dec.decodeInteger();
		this.showCurOnlineMaleNum = dec.decodeInteger();
		this.showCurOnlineFemaleNum = dec.decodeInteger();
		this.showStartTime = dec.decodeInteger();
		this.showEndTime = dec.decodeInteger();
		this.showGiftNum = dec.decodeInteger();
		this.showGiftCostGolden = dec.decodeInteger();
		this.showGiftCostSilver = dec.decodeInteger();
		showGiftDeliverInfoList.decode(dec);
		showAudienceList.decode(dec);
		showSeatList.decode(dec);
		showContributeList.decode(dec);
		this.rsvint0 = dec.decodeInteger();
		this.rsvint1 = dec.decodeInteger();
		this.rsvint2 = dec.decodeInteger();
		this.rsvint3 = dec.decodeInteger();
		this.rsvstr0 = dec.decodeOctetString();
		this.rsvstr1 = dec.decodeOctetString();
		this.rsvstr2 = dec.decodeOctetString();
		this.rsvstr3 = dec.decodeOctetString();
		dec.endSequence(pos);
	}

	/**
	 * Prints the header line, then each field as name = value on its own line, indented depth+2
	 * spaces, with a comma after every field except rsvstr3. It ends with depth spaces and a
	 * closing brace without a newline, so a caller can append a comma. At depth 0 the fields start
	 * at column 2, nested list elements at column 4, and each nested list's closing brace at
	 * column 2.
	 */
	public void print(PrintStream out, int depth)
	{
		out.println("{ -- SEQUENCE --");
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("roomId = ");
		out.print(roomId.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showMaxOnlineNum = ");
		out.print(showMaxOnlineNum.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showMaxOnlineMaleNum = ");
		out.print(showMaxOnlineMaleNum.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showMaxOnlineFemaleNum = ");
		out.print(showMaxOnlineFemaleNum.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showCurOnlineMaleNum = ");
		out.print(showCurOnlineMaleNum.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showCurOnlineFemaleNum = ");
		out.print(showCurOnlineFemaleNum.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showStartTime = ");
		out.print(showStartTime.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showEndTime = ");
		out.print(showEndTime.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showGiftNum = ");
		out.print(showGiftNum.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showGiftCostGolden = ");
		out.print(showGiftCostGolden.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showGiftCostSilver = ");
		out.print(showGiftCostSilver.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showGiftDeliverInfoList = ");
		// Nested lists are printed at depth+2, so their closing brace lines up with the field
		// names and the comma follows that brace.
		showGiftDeliverInfoList.print(out, depth+2);
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showAudienceList = ");
		showAudienceList.print(out, depth+2);
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showSeatList = ");
		showSeatList.print(out, depth+2);
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("showContributeList = ");
		showContributeList.print(out, depth+2);
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvint0 = ");
		out.print(rsvint0.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvint1 = ");
		out.print(rsvint1.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvint2 = ");
		out.print(rsvint2.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvint3 = ");
		out.print(rsvint3.toString());
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvstr0 = ");
		out.print(ByteArrayFormatter.format(rsvstr0));
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvstr1 = ");
		out.print(ByteArrayFormatter.format(rsvstr1));
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvstr2 = ");
		out.print(ByteArrayFormatter.format(rsvstr2));
		out.println(',');
		for(int i=0;i<depth+2;i++) out.print(' ');
		out.print("rsvstr3 = ");
		out.print(ByteArrayFormatter.format(rsvstr3));
		out.println();
		for(int i=0;i<depth;i++) out.print(' ');
		out.print('}');
	}

	public void print(PrintStream out)
	{
		print(out, 0);
	}

	/**
	 * Renders at depth 0 into an in-memory buffer. Closing the PrintStream flushes it before the
	 * bytes are turned into a string with the platform default charset.
	 */
	public String toString()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		print(ps);
		ps.close();
		return bos.toString();
	}

}
