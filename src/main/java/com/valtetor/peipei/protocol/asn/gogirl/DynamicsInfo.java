/*
 * Holds one record of numeric and byte-string fields plus a nested GoGirlDataInfoList, and moves
 * it to and from ASN.1 as a single SEQUENCE. encode writes the fields in a fixed order, and decode
 * reads them back in exactly that order. The field declarations, encode, decode and print all
 * follow the same sequence, so a field added or moved in one must be changed in all four. The
 * no-arg constructor creates only the nested list. decode fills that existing list instead of
 * replacing it. print and toString render the record as indented text, and every field must be
 * non-null before printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

//梦想信息
public class DynamicsInfo{
	/**
	 * Only the nested list is created here; every BigInteger and byte[] field stays null until
	 * decode or the caller assigns it. print calls toString on the BigIntegers, so a fresh
	 * instance throws NullPointerException if printed before it is filled.
	 */
	public DynamicsInfo() {
		this.dynamicscontentlist = new GoGirlDataInfoList();	// DynamicsInfo::dynamicscontentlist
	}

	/**
	 * BigInteger fields go on the wire as ASN.1 INTEGER and byte[] fields as OCTET STRING. Their
	 * declaration order is the same as the wire order in encode and decode.
	 */
	public BigInteger id;//梦想id
	public BigInteger topicid;//话题id
	public BigInteger relativetopic;// 相关话题Id
	public BigInteger globalid;	//工种界别id 
	public BigInteger uid;//用户ID
	/**
	 * Kept as raw bytes with no character set applied here; print passes them to
	 * ByteArrayFormatter instead of building a String.
	 */
	public byte[] nick;//昵称
	public BigInteger sex;// 性别
	public byte[] headpickey;//头像
	public BigInteger createtime;//梦想创建时间
	public BigInteger approvetime;//梦想审核通过时间
	public BigInteger dynamicsstatus; //梦想审核状态
	public byte[] province;// 省
	public byte[] city;//市
	public byte[] imei;// IMEI
	/**
	 * The only field that decode does not reassign: it decodes into this instance, so it must
	 * never be null when decode runs. On the wire it sits between imei and isanonymous.
	 */
	public GoGirlDataInfoList dynamicscontentlist;//具体梦想的内容数组
	public BigInteger isanonymous;//是否匿名
	public BigInteger fonttype;//字体样式
	public BigInteger dynamicstype;//梦想类型
	public BigInteger replynum;//梦想的评论数量
	public BigInteger upvotenum;//梦想的点赞数量
	public BigInteger srcpic;//原图
	/**
	 * The reserved integers and strings are still written and read in every encode and decode, so
	 * they hold wire positions and must be set before encoding.
	 */
	public BigInteger revint0;//预留字段
	public BigInteger revint1;//预留字段
	public BigInteger revint2;//预留字段
	public BigInteger revint3;//预留字段
	public BigInteger revint4;//预留字段
	public BigInteger revint5;//预留字段
	public BigInteger revint6;//预留字段
	public byte[] revstr0;//预留字段
	public byte[] revstr1;//预留字段
	public byte[] revstr2;//预留字段
	public byte[] revstr3;//预留字段
	public byte[] revstr4;//预留字段
	public byte[] revstr5;//预留字段
	public byte[] revstr6;//预留字段

	/**
	 * Copies another record. BigInteger is immutable, so those references are shared as they are.
	 * Each byte[] gets a new array, so changing bytes in the copy leaves the source alone. Every
	 * byte[] field and the list of the source must be non-null, because their lengths are read.
	 */
	public DynamicsInfo(DynamicsInfo that) {
		this.id = that.id;	// DynamicsInfo::id
		this.topicid = that.topicid;	// DynamicsInfo::topicid
		this.relativetopic = that.relativetopic;	// DynamicsInfo::relativetopic
		this.globalid = that.globalid;	// DynamicsInfo::globalid
		this.uid = that.uid;	// DynamicsInfo::uid
		// Allocates an array of the same length and fills it with arraycopy; a zero-length source
		// gives a zero-length copy.
		this.nick = new byte[that.nick.length];	// DynamicsInfo::nick
		System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
		this.sex = that.sex;	// DynamicsInfo::sex
		this.headpickey = new byte[that.headpickey.length];	// DynamicsInfo::headpickey
		System.arraycopy(that.headpickey, 0, this.headpickey, 0, that.headpickey.length);
		this.createtime = that.createtime;	// DynamicsInfo::createtime
		this.approvetime = that.approvetime;	// DynamicsInfo::approvetime
		this.dynamicsstatus = that.dynamicsstatus;	// DynamicsInfo::dynamicsstatus
		this.province = new byte[that.province.length];	// DynamicsInfo::province
		System.arraycopy(that.province, 0, this.province, 0, that.province.length);
		this.city = new byte[that.city.length];	// DynamicsInfo::city
		System.arraycopy(that.city, 0, this.city, 0, that.city.length);
		this.imei = new byte[that.imei.length];	// DynamicsInfo::imei
		System.arraycopy(that.imei, 0, this.imei, 0, that.imei.length);
		// How deep this list copy goes is decided by GoGirlDataInfoList's own copy constructor.
		this.dynamicscontentlist = new GoGirlDataInfoList(that.dynamicscontentlist);	// DynamicsInfo::dynamicscontentlist
		this.isanonymous = that.isanonymous;	// DynamicsInfo::isanonymous
		this.fonttype = that.fonttype;	// DynamicsInfo::fonttype
		this.dynamicstype = that.dynamicstype;	// DynamicsInfo::dynamicstype
		this.replynum = that.replynum;	// DynamicsInfo::replynum
		this.upvotenum = that.upvotenum;	// DynamicsInfo::upvotenum
		this.srcpic = that.srcpic;	// DynamicsInfo::srcpic
		this.revint0 = that.revint0;	// DynamicsInfo::revint0
		this.revint1 = that.revint1;	// DynamicsInfo::revint1
		this.revint2 = that.revint2;	// DynamicsInfo::revint2
		this.revint3 = that.revint3;	// DynamicsInfo::revint3
		this.revint4 = that.revint4;	// DynamicsInfo::revint4
		this.revint5 = that.revint5;	// DynamicsInfo::revint5
		this.revint6 = that.revint6;	// DynamicsInfo::revint6
		this.revstr0 = new byte[that.revstr0.length];	// DynamicsInfo::revstr0
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		this.revstr1 = new byte[that.revstr1.length];	// DynamicsInfo::revstr1
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		this.revstr2 = new byte[that.revstr2.length];	// DynamicsInfo::revstr2
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		this.revstr3 = new byte[that.revstr3.length];	// DynamicsInfo::revstr3
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
		this.revstr4 = new byte[that.revstr4.length];	// DynamicsInfo::revstr4
		System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
		this.revstr5 = new byte[that.revstr5.length];	// DynamicsInfo::revstr5
		System.arraycopy(that.revstr5, 0, this.revstr5, 0, that.revstr5.length);
		this.revstr6 = new byte[that.revstr6.length];	// DynamicsInfo::revstr6
		System.arraycopy(that.revstr6, 0, this.revstr6, 0, that.revstr6.length);
	}

	/**
	 * Writes the record as one SEQUENCE. The position returned by beginSequence is handed back to
	 * endSequence at the end to close the same sequence. The nested list opens and closes its own
	 * sequence in between.
	 */
	public void encode(AsnEncoder enc) throws AsnCodecException {
		int sequence_start_pos = enc.beginSequence();

		enc.encodeInteger(this.id);	// DynamicsInfo::id

		enc.encodeInteger(this.topicid);	// DynamicsInfo::topicid

		enc.encodeInteger(this.relativetopic);	// DynamicsInfo::relativetopic

		enc.encodeInteger(this.globalid);	// DynamicsInfo::globalid

		enc.encodeInteger(this.uid);	// DynamicsInfo::uid

		enc.encodeOctetString(this.nick);	// DynamicsInfo::nick

		enc.encodeInteger(this.sex);	// DynamicsInfo::sex

		enc.encodeOctetString(this.headpickey);	// DynamicsInfo::headpickey

		enc.encodeInteger(this.createtime);	// DynamicsInfo::createtime

		enc.encodeInteger(this.approvetime);	// DynamicsInfo::approvetime

		enc.encodeInteger(this.dynamicsstatus);	// DynamicsInfo::dynamicsstatus

		enc.encodeOctetString(this.province);	// DynamicsInfo::province

		enc.encodeOctetString(this.city);	// DynamicsInfo::city

		enc.encodeOctetString(this.imei);	// DynamicsInfo::imei

		// The nested list is encoded in place as its own SEQUENCE OF, so it must stay at this
		// position to match the read in decode.
		this.dynamicscontentlist.encode(enc);

		enc.encodeInteger(this.isanonymous);	// DynamicsInfo::isanonymous

		enc.encodeInteger(this.fonttype);	// DynamicsInfo::fonttype

		enc.encodeInteger(this.dynamicstype);	// DynamicsInfo::dynamicstype

		enc.encodeInteger(this.replynum);	// DynamicsInfo::replynum

		enc.encodeInteger(this.upvotenum);	// DynamicsInfo::upvotenum

		enc.encodeInteger(this.srcpic);	// DynamicsInfo::srcpic

		// The reserved fields are encoded even when unused, because decode expects all seven
		// integers and seven strings.
		enc.encodeInteger(this.revint0);	// DynamicsInfo::revint0

		enc.encodeInteger(this.revint1);	// DynamicsInfo::revint1

		enc.encodeInteger(this.revint2);	// DynamicsInfo::revint2

		enc.encodeInteger(this.revint3);	// DynamicsInfo::revint3

		enc.encodeInteger(this.revint4);	// DynamicsInfo::revint4

		enc.encodeInteger(this.revint5);	// DynamicsInfo::revint5

		enc.encodeInteger(this.revint6);	// DynamicsInfo::revint6

		enc.encodeOctetString(this.revstr0);	// DynamicsInfo::revstr0

		enc.encodeOctetString(this.revstr1);	// DynamicsInfo::revstr1

		enc.encodeOctetString(this.revstr2);	// DynamicsInfo::revstr2

		enc.encodeOctetString(this.revstr3);	// DynamicsInfo::revstr3

		enc.encodeOctetString(this.revstr4);	// DynamicsInfo::revstr4

		enc.encodeOctetString(this.revstr5);	// DynamicsInfo::revstr5

		enc.encodeOctetString(this.revstr6);	// DynamicsInfo::revstr6

		// Closes the sequence opened at the start, using the saved start position.
		enc.endSequence(sequence_start_pos);
	}

	/**
	 * Reads the fields back in exactly the order encode wrote them: INTEGER, OCTET STRING and the
	 * nested list each at their fixed place. A reorder in encode must be mirrored here.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		// The value returned here is the sequence's end position; it is kept for the endSequence
		// call after the last field.
		int sequence_end_pos = dec.beginSequence();

		this.id = dec.decodeInteger();	// DynamicsInfo::id

		this.topicid = dec.decodeInteger();	// DynamicsInfo::topicid

		this.relativetopic = dec.decodeInteger();	// DynamicsInfo::relativetopic

		this.globalid = dec.decodeInteger();	// DynamicsInfo::globalid

		this.uid = dec.decodeInteger();	// DynamicsInfo::uid

		this.nick = dec.decodeOctetString();	// DynamicsInfo::nick

		this.sex = dec.decodeInteger();	// DynamicsInfo::sex

		this.headpickey = dec.decodeOctetString();	// DynamicsInfo::headpickey

		this.createtime = dec.decodeInteger();	// DynamicsInfo::createtime

		this.approvetime = dec.decodeInteger();	// DynamicsInfo::approvetime

		this.dynamicsstatus = dec.decodeInteger();	// DynamicsInfo::dynamicsstatus

		this.province = dec.decodeOctetString();	// DynamicsInfo::province

		this.city = dec.decodeOctetString();	// DynamicsInfo::city

		this.imei = dec.decodeOctetString();	// DynamicsInfo::imei

		// Decodes into the list object created by a constructor instead of assigning a new one,
		// which is why the list must already exist.
		this.dynamicscontentlist.decode(dec);

		this.isanonymous = dec.decodeInteger();	// DynamicsInfo::isanonymous

		this.fonttype = dec.decodeInteger();	// DynamicsInfo::fonttype

		this.dynamicstype = dec.decodeInteger();	// DynamicsInfo::dynamicstype

		this.replynum = dec.decodeInteger();	// DynamicsInfo::replynum

		this.upvotenum = dec.decodeInteger();	// DynamicsInfo::upvotenum

		this.srcpic = dec.decodeInteger();	// DynamicsInfo::srcpic

		this.revint0 = dec.decodeInteger();	// DynamicsInfo::revint0

		this.revint1 = dec.decodeInteger();	// DynamicsInfo::revint1

		this.revint2 = dec.decodeInteger();	// DynamicsInfo::revint2

		this.revint3 = dec.decodeInteger();	// DynamicsInfo::revint3

		this.revint4 = dec.decodeInteger();	// DynamicsInfo::revint4

		this.revint5 = dec.decodeInteger();	// DynamicsInfo::revint5

		this.revint6 = dec.decodeInteger();	// DynamicsInfo::revint6

		this.revstr0 = dec.decodeOctetString();	// DynamicsInfo::revstr0

		this.revstr1 = dec.decodeOctetString();	// DynamicsInfo::revstr1

		this.revstr2 = dec.decodeOctetString();	// DynamicsInfo::revstr2

		this.revstr3 = dec.decodeOctetString();	// DynamicsInfo::revstr3

		this.revstr4 = dec.decodeOctetString();	// DynamicsInfo::revstr4

		this.revstr5 = dec.decodeOctetString();	// DynamicsInfo::revstr5

		this.revstr6 = dec.decodeOctetString();	// DynamicsInfo::revstr6

		// Closes the sequence with the end position taken at the start; the boolean result is not
		// consulted here.
		dec.endSequence(sequence_end_pos);
	}

	/**
	 * Prints a header line, then one line per field indented by lvl + 2 spaces with a trailing
	 * comma, except after the last field. It ends with a closing brace indented by lvl and no
	 * newline, so the caller adds whatever follows. For example, at lvl 0 the lines run "  id =
	 * 7," through "  revstr6 = ..." and then "}".
	 */
	public void print(PrintStream out, int lvl) {
		out.println("{ -- SEQUENCE --");

		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("id = ");
			// BigInteger.toString gives the decimal form; a null field throws NullPointerException
			// here.
			out.print(this.id.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("topicid = ");
			out.print(this.topicid.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("relativetopic = ");
			out.print(this.relativetopic.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("globalid = ");
			out.print(this.globalid.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("uid = ");
			out.print(this.uid.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("nick = ");
			// Byte fields are rendered by ByteArrayFormatter instead of as decoded text.
			out.print(ByteArrayFormatter.format(this.nick));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("sex = ");
			out.print(this.sex.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("headpickey = ");
			out.print(ByteArrayFormatter.format(this.headpickey));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("createtime = ");
			out.print(this.createtime.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("approvetime = ");
			out.print(this.approvetime.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("dynamicsstatus = ");
			out.print(this.dynamicsstatus.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("province = ");
			out.print(ByteArrayFormatter.format(this.province));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("city = ");
			out.print(ByteArrayFormatter.format(this.city));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("imei = ");
			out.print(ByteArrayFormatter.format(this.imei));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("dynamicscontentlist = ");
		// The nested list prints itself with lvl + 2, so its closing brace lines up with the field
		// names, and the comma after it is added here.
		this.dynamicscontentlist.print(out, lvl + 2);
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("isanonymous = ");
			out.print(this.isanonymous.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("fonttype = ");
			out.print(this.fonttype.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("dynamicstype = ");
			out.print(this.dynamicstype.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("replynum = ");
			out.print(this.replynum.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("upvotenum = ");
			out.print(this.upvotenum.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("srcpic = ");
			out.print(this.srcpic.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint0 = ");
			out.print(this.revint0.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint1 = ");
			out.print(this.revint1.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint2 = ");
			out.print(this.revint2.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint3 = ");
			out.print(this.revint3.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint4 = ");
			out.print(this.revint4.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint5 = ");
			out.print(this.revint5.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revint6 = ");
			out.print(this.revint6.toString());
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr0 = ");
			out.print(ByteArrayFormatter.format(this.revstr0));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr1 = ");
			out.print(ByteArrayFormatter.format(this.revstr1));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr2 = ");
			out.print(ByteArrayFormatter.format(this.revstr2));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr3 = ");
			out.print(ByteArrayFormatter.format(this.revstr3));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr4 = ");
			out.print(ByteArrayFormatter.format(this.revstr4));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr5 = ");
			out.print(ByteArrayFormatter.format(this.revstr5));
		out.println(',');
		for (int i = 0; i < lvl + 2; i++) out.print(' ');
		out.print("revstr6 = ");
			out.print(ByteArrayFormatter.format(this.revstr6));
		// The last field ends with a bare newline and no comma.
		out.println();

		// The closing brace is indented to lvl, the same column as the caller's opening text.
		for (int i = 0; i < lvl; i++) out.print(' ');
		out.print('}');
	}

	/**
	 * Prints at the top level, with fields indented two spaces and the closing brace at column
	 * zero.
	 */
	public void print(PrintStream out) {
		print(out, 0);
	}

	/**
	 * Renders print's output into memory. The PrintStream is closed, which flushes it, before the
	 * bytes are read back. Both the writing and the conversion back to a String use the platform
	 * default charset.
	 */
	@Override
	public String toString() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream pout = new PrintStream(out);
		print(pout);
		pout.close();
		return out.toString();
	}
}
