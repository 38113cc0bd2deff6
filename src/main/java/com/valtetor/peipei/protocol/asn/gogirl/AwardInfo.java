/*
 * Maps one ASN.1 SEQUENCE onto public fields and moves it through AsnEncoder and AsnDecoder.
 * encode writes the integers, octet strings and the nested ParticipateInfoList in one fixed order
 * inside a beginSequence/endSequence pair, and decode reads them back in exactly that order, so
 * the two methods and the field layout must change together. The copy constructor gives the copy
 * its own byte arrays and its own nested list. print renders the same fields as indented text,
 * which toString captures into a String. print and the copy constructor dereference every field,
 * so the instance must be filled first, for example by decode.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Mutable holder with no validation of its own. The ASN.1 definition in the block below is the
 * layout that encode and decode follow, component by component. Adding a field means adding it at
 * the same position in encode, decode, print and the copy constructor.
 */
public class AwardInfo{
/*
AwardInfo ::= SEQUENCE --悬赏信息
{
    id INTEGER,
    globalawardid INTEGER,
    onlineawardid INTEGER,
    finishawardid INTEGER,
    uid INTEGER,
    nick OCTET STRING,
    sex INTEGER,
    headpickey OCTET STRING, --头像图标key
    createtime INTEGER, --创建时间
    endtime INTEGER, --结束时间
    awardstatus INTEGER, --悬赏状态
    awardtype INTEGER, --悬赏类型
    isanonymous INTEGER, --是否匿名
    awardtextid INTEGER, --悬赏文字关联Id
    giftid INTEGER, --关联礼物Id
    participatelist ParticipateInfoList, --参与悬赏的人
    maxparticipatenum INTEGER, --最大参与人数
    revint0 INTEGER,
    revint1 INTEGER,
    revint2 INTEGER,
    revint3 INTEGER,
    revint4 INTEGER,
    revint5 INTEGER,
    revint6 INTEGER,
    revint7 INTEGER,
    revint8 INTEGER,
    revstr0 OCTET STRING,
    revstr1 OCTET STRING,
    revstr2 OCTET STRING,
    revstr3 OCTET STRING,
    revstr4 OCTET STRING,
    revstr5 OCTET STRING,
    revstr6 OCTET STRING,
    revstr7 OCTET STRING,
    revstr8 OCTET STRING
}
*/

    public BigInteger id;

    public BigInteger globalawardid;

    public BigInteger onlineawardid;

    public BigInteger finishawardid;

    public BigInteger uid;

    /**
     * Raw octets that stay null until assigned or decoded. print and the copy constructor read
     * this field directly.
     */
    public byte[] nick;

    public BigInteger sex;

    public byte[] headpickey;

    public BigInteger createtime;

    public BigInteger endtime;

    public BigInteger awardstatus;

    public BigInteger awardtype;

    public BigInteger isanonymous;

    public BigInteger awardtextid;

    public BigInteger giftid;

    /**
     * The list is created at construction, unlike every other field, so decode can fill it in
     * place on a fresh instance and print never meets a null list.
     */
    public ParticipateInfoList participateInfoList = new ParticipateInfoList();

    public BigInteger maxparticipatenum;

    public BigInteger revint0;

    public BigInteger revint1;

    public BigInteger revint2;

    public BigInteger revint3;

    public BigInteger revint4;

    public BigInteger revint5;

    public BigInteger revint6;

    public BigInteger revint7;

    public BigInteger revint8;

    /**
     * The revstr fields follow the same null-until-filled rule as nick and are copied and printed
     * the same way.
     */
    public byte[] revstr0;

    public byte[] revstr1;

    public byte[] revstr2;

    public byte[] revstr3;

    public byte[] revstr4;

    public byte[] revstr5;

    public byte[] revstr6;

    public byte[] revstr7;

    public byte[] revstr8;

    /**
     * Leaves every BigInteger and byte array null. Only participateInfoList exists after this
     * constructor, which is enough for decode but not for print.
     */
    public AwardInfo() {
    }

    /**
     * Copies mutable parts deeply. BigInteger is immutable, so its references are shared, while
     * each byte array is copied into a new array and the list goes through ParticipateInfoList's
     * own copy constructor. Every byte array in that must be non-null because its length is read;
     * a null one throws NullPointerException partway through the copy.
     */
    public AwardInfo(AwardInfo that) {
        this.id = that.id;
        this.globalawardid = that.globalawardid;
        this.onlineawardid = that.onlineawardid;
        this.finishawardid = that.finishawardid;
        this.uid = that.uid;
        // A new array of equal length plus arraycopy means later writes into that.nick's bytes do
        // not show through this copy. A zero-length source gives a new zero-length array.
        this.nick = new byte[that.nick.length];
        System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
        this.sex = that.sex;
        this.headpickey = new byte[that.headpickey.length];
        System.arraycopy(that.headpickey, 0, this.headpickey, 0, that.headpickey.length);
        this.createtime = that.createtime;
        this.endtime = that.endtime;
        this.awardstatus = that.awardstatus;
        this.awardtype = that.awardtype;
        this.isanonymous = that.isanonymous;
        this.awardtextid = that.awardtextid;
        this.giftid = that.giftid;
        // Replaces the list made by the field initializer with one built from the source list.
        this.participateInfoList = new ParticipateInfoList(that.participateInfoList);
        this.maxparticipatenum = that.maxparticipatenum;
        this.revint0 = that.revint0;
        this.revint1 = that.revint1;
        this.revint2 = that.revint2;
        this.revint3 = that.revint3;
        this.revint4 = that.revint4;
        this.revint5 = that.revint5;
        this.revint6 = that.revint6;
        this.revint7 = that.revint7;
        this.revint8 = that.revint8;
        // Same copy pattern as nick, repeated for each revstr field.
        this.revstr0 = new byte[that.revstr0.length];
        System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
        this.revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
        this.revstr2 = new byte[that.revstr2.length];
        System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
        this.revstr3 = new byte[that.revstr3.length];
        System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
        this.revstr4 = new byte[that.revstr4.length];
        System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
        this.revstr5 = new byte[that.revstr5.length];
        System.arraycopy(that.revstr5, 0, this.revstr5, 0, that.revstr5.length);
        this.revstr6 = new byte[that.revstr6.length];
        System.arraycopy(that.revstr6, 0, this.revstr6, 0, that.revstr6.length);
        this.revstr7 = new byte[that.revstr7.length];
        System.arraycopy(that.revstr7, 0, this.revstr7, 0, that.revstr7.length);
        this.revstr8 = new byte[that.revstr8.length];
        System.arraycopy(that.revstr8, 0, this.revstr8, 0, that.revstr8.length);
    }

    /**
     * Writes the fields as one SEQUENCE in schema order. The token returned by beginSequence
     * identifies the open sequence and is handed back to endSequence after the last component.
     */
    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        int token = encoder.beginSequence();
        encoder.encodeInteger(this.id);
        encoder.encodeInteger(this.globalawardid);
        encoder.encodeInteger(this.onlineawardid);
        encoder.encodeInteger(this.finishawardid);
        encoder.encodeInteger(this.uid);
        encoder.encodeOctetString(this.nick);
        encoder.encodeInteger(this.sex);
        encoder.encodeOctetString(this.headpickey);
        encoder.encodeInteger(this.createtime);
        encoder.encodeInteger(this.endtime);
        encoder.encodeInteger(this.awardstatus);
        encoder.encodeInteger(this.awardtype);
        encoder.encodeInteger(this.isanonymous);
        encoder.encodeInteger(this.awardtextid);
        encoder.encodeInteger(this.giftid);
        // The nested list writes itself through the same encoder, so its contents land between
        // giftid and maxparticipatenum in the output.
        this.participateInfoList.encode(encoder);
        encoder.encodeInteger(this.maxparticipatenum);
        encoder.encodeInteger(this.revint0);
        encoder.encodeInteger(this.revint1);
        encoder.encodeInteger(this.revint2);
        encoder.encodeInteger(this.revint3);
        encoder.encodeInteger(this.revint4);
        encoder.encodeInteger(this.revint5);
        encoder.encodeInteger(this.revint6);
        encoder.encodeInteger(this.revint7);
        encoder.encodeInteger(this.revint8);
        encoder.encodeOctetString(this.revstr0);
        encoder.encodeOctetString(this.revstr1);
        encoder.encodeOctetString(this.revstr2);
        encoder.encodeOctetString(this.revstr3);
        encoder.encodeOctetString(this.revstr4);
        encoder.encodeOctetString(this.revstr5);
        encoder.encodeOctetString(this.revstr6);
        encoder.encodeOctetString(this.revstr7);
        encoder.encodeOctetString(this.revstr8);
        // Closes the sequence opened with token, after the final component revstr8.
        encoder.endSequence(token);
    }

    /**
     * Reads components in the same order encode writes them and overwrites every field. Reordering
     * either method alone breaks the pairing, so values land in the wrong fields.
     */
    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Opens the enclosing SEQUENCE. The token ties this level to the endSequence call at the
        // end.
        int token = decoder.beginSequence();
        this.id = decoder.decodeInteger();
        this.globalawardid = decoder.decodeInteger();
        this.onlineawardid = decoder.decodeInteger();
        this.finishawardid = decoder.decodeInteger();
        this.uid = decoder.decodeInteger();
        this.nick = decoder.decodeOctetString();
        this.sex = decoder.decodeInteger();
        this.headpickey = decoder.decodeOctetString();
        this.createtime = decoder.decodeInteger();
        this.endtime = decoder.decodeInteger();
        this.awardstatus = decoder.decodeInteger();
        this.awardtype = decoder.decodeInteger();
        this.isanonymous = decoder.decodeInteger();
        this.awardtextid = decoder.decodeInteger();
        this.giftid = decoder.decodeInteger();
        // Decodes into the list object already held in the field rather than creating one. A fresh
        // AwardInfo therefore relies on the field initializer, and a copy made earlier keeps its
        // own separate list.
        this.participateInfoList.decode(decoder);
        this.maxparticipatenum = decoder.decodeInteger();
        this.revint0 = decoder.decodeInteger();
        this.revint1 = decoder.decodeInteger();
        this.revint2 = decoder.decodeInteger();
        this.revint3 = decoder.decodeInteger();
        this.revint4 = decoder.decodeInteger();
        this.revint5 = decoder.decodeInteger();
        this.revint6 = decoder.decodeInteger();
        this.revint7 = decoder.decodeInteger();
        this.revint8 = decoder.decodeInteger();
        this.revstr0 = decoder.decodeOctetString();
        this.revstr1 = decoder.decodeOctetString();
        this.revstr2 = decoder.decodeOctetString();
        this.revstr3 = decoder.decodeOctetString();
        this.revstr4 = decoder.decodeOctetString();
        this.revstr5 = decoder.decodeOctetString();
        this.revstr6 = decoder.decodeOctetString();
        this.revstr7 = decoder.decodeOctetString();
        this.revstr8 = decoder.decodeOctetString();
        // Closes the sequence opened above. The value endSequence returns is not checked here.
        decoder.endSequence(token);
    }

    /**
     * Prints a multi-line text form. It starts with the header line, then prints one field per
     * line indented by indentLevel + 2 spaces and ending in a comma, except the last. It ends with
     * the closing brace at indentLevel spaces and no trailing newline. With indentLevel 0 and id
     * 5, the first field line is two spaces then "id = 5,". Each BigInteger field must be non-null
     * because its toString is called directly.
     */
    public void print(PrintStream ps, int indentLevel)
    {
        // A single loop variable is reused by every indentation loop below.
        int counter;
        {
        // The header has no leading indent because the caller has already placed the cursor, as
        // this method does itself before calling a nested print after "name = ".
        ps.println("{ -- SEQUENCE --");
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("id = ");
        ps.print(this.id.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("globalawardid = ");
        ps.print(this.globalawardid.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("onlineawardid = ");
        ps.print(this.onlineawardid.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("finishawardid = ");
        ps.print(this.finishawardid.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("uid = ");
        ps.print(this.uid.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("nick = ");
        // Byte arrays go through ByteArrayFormatter rather than toString, which on an array gives
        // only its type and identity hash.
        ps.print(ByteArrayFormatter.format(this.nick));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("sex = ");
        ps.print(this.sex.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("headpickey = ");
        ps.print(ByteArrayFormatter.format(this.headpickey));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("createtime = ");
        ps.print(this.createtime.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("endtime = ");
        ps.print(this.endtime.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("awardstatus = ");
        ps.print(this.awardstatus.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("awardtype = ");
        ps.print(this.awardtype.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("isanonymous = ");
        ps.print(this.isanonymous.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("awardtextid = ");
        ps.print(this.awardtextid.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("giftid = ");
        ps.print(this.giftid.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("participateInfoList = ");
        // The nested list gets indentLevel + 2, so its element lines sit deeper than this record's
        // fields. Its opening brace lands on this line after the field name, and its closing brace
        // is followed by the comma printed next.
        participateInfoList.print(ps, indentLevel + 2);
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("maxparticipatenum = ");
        ps.print(this.maxparticipatenum.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint0 = ");
        ps.print(this.revint0.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint1 = ");
        ps.print(this.revint1.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint2 = ");
        ps.print(this.revint2.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint3 = ");
        ps.print(this.revint3.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint4 = ");
        ps.print(this.revint4.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint5 = ");
        ps.print(this.revint5.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint6 = ");
        ps.print(this.revint6.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint7 = ");
        ps.print(this.revint7.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revint8 = ");
        ps.print(this.revint8.toString());
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr0 = ");
        ps.print(ByteArrayFormatter.format(this.revstr0));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr1 = ");
        ps.print(ByteArrayFormatter.format(this.revstr1));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr2 = ");
        ps.print(ByteArrayFormatter.format(this.revstr2));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr3 = ");
        ps.print(ByteArrayFormatter.format(this.revstr3));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr4 = ");
        ps.print(ByteArrayFormatter.format(this.revstr4));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr5 = ");
        ps.print(ByteArrayFormatter.format(this.revstr5));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr6 = ");
        ps.print(ByteArrayFormatter.format(this.revstr6));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr7 = ");
        ps.print(ByteArrayFormatter.format(this.revstr7));
        ps.println(',');
        for (counter = 0; counter < indentLevel + 2; counter++) { 
             ps.print(' ');
        }
        ps.print("revstr8 = ");
        ps.print(ByteArrayFormatter.format(this.revstr8));
        // The last field ends with a bare line break instead of a comma.
        ps.println();
        }
        // The closing brace uses the caller's indentLevel, so a nested record's brace lines up
        // with the field line that introduced it.
        for (counter = 0; counter < indentLevel; counter++) { 
             ps.print(' ');
        }
        // No newline follows the brace, so a caller such as the list printer can append a comma or
        // a line break.
        ps.print('}');
    }

    /**
     * Top-level form, with the fields at two spaces and the closing brace at column zero.
     */
    public void print(PrintStream ps)
    {
        print(ps, 0);
    }

    /**
     * Renders through print into memory and returns the text.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream baos =
            new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        // Closing flushes the PrintStream, so all printed text is in baos before it is read.
        ps.close();
        // Decodes the bytes with the platform default charset, the same one the PrintStream used
        // to produce them.
        return baos.toString();
    }
}
