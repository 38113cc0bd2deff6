/*
 * Holds one sign-in summary, made of a date, two counts and a nested list of day records plus four
 * extra fields, and converts it to and from an ASN sequence and indented text. encode and decode
 * walk the same ten items in the same order. The sixth item is handed to GoGirlSigDayList, so its
 * sequence-of sits inside this record's sequence. print nests that list two spaces deeper, and
 * toString captures print at level zero.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

/**
 * 签到信息
 */
public class GoGirlSigInfo {
    public java.math.BigInteger  year; //年份
    public java.math.BigInteger  month; //月份
    public java.math.BigInteger  day;//日期
    public java.math.BigInteger  sigcnt; //共签到天数
    public java.math.BigInteger  supsigcnt; //共超级签到天数
    public GoGirlSigDayList  goGirlSigDayList; //签到日信息列表
    public java.math.BigInteger  revint0;
    public java.math.BigInteger  revint1;
    public byte[] revstr0;
    public byte[] revstr1;

    public GoGirlSigInfo() {
        // Only the list is created here. The other fields stay null until set or decoded, yet
        // encode, print and the copy constructor all read them.
        goGirlSigDayList = new GoGirlSigDayList ();
    }

    public GoGirlSigInfo(GoGirlSigInfo  that) {
        this.year = that.year;
        this.month = that.month;
        this.day = that.day;
        this.sigcnt = that.sigcnt;
        this.supsigcnt = that.supsigcnt;
        // The list object is new, but its elements are the very GoGirlSigDay objects of the
        // source, so editing a day record affects both summaries.
        this.goGirlSigDayList = new GoGirlSigDayList (that.goGirlSigDayList);
        this.revint0 = that.revint0;
        this.revint1 = that.revint1;
        // The two byte arrays are copied, so they must be non-null in the source.
        this.revstr0 = new byte[that.revstr0.length];
        System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
        this.revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);

    }

    public void encode(AsnEncoder  enc) throws AsnCodecException {
        int mark = enc.beginSequence();

        enc.encodeInteger(year);
        enc.encodeInteger(month);
        enc.encodeInteger(day);
        enc.encodeInteger(sigcnt);
        enc.encodeInteger(supsigcnt);
        // Placing the list between supsigcnt and revint0 fixes its position on the wire. decode
        // reads it at the same point, so moving one call means moving the other.
        goGirlSigDayList.encode(enc);
        enc.encodeInteger(revint0);
        enc.encodeInteger(revint1);
        enc.encodeOctetString(revstr0);
        enc.encodeOctetString(revstr1);

        enc.endSequence(mark);
    }

    public void decode(AsnDecoder  dec) throws AsnCodecException {
        int end = dec.beginSequence();
        year = dec.decodeInteger();
        month = dec.decodeInteger();
        day = dec.decodeInteger();
        sigcnt = dec.decodeInteger();
        supsigcnt = dec.decodeInteger();
        // The list decodes into the instance made by the constructor and appends to it. Decoding
        // into a fresh GoGirlSigInfo therefore yields just the decoded days.
        goGirlSigDayList.decode(dec);
        revint0 = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revstr0 = dec.decodeOctetString();
        revstr1 = dec.decodeOctetString();
        
        // The record is closed with the value from beginSequence only after all ten items,
        // including the whole day list, are read.
        dec.endSequence(end);
    }

    /**
     * Fields sit at level plus two spaces. The day list is printed at level plus two, so its
     * records appear at level plus four and its brace at level plus two, under its field name,
     * followed by a comma line before the remaining fields. The BigInteger fields must be
     * non-null.
     */
    public void print(java.io.PrintStream ps, int  level) {
        // begin sequence
        int i;
        ps.println("{ -- SEQUENCE --");
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("year = ");
        ps.print(year.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("month = ");
        ps.print(month.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("day = ");
        ps.print(day.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("sigcnt = ");
        ps.print(sigcnt.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("supsigcnt = ");
        ps.print(supsigcnt.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("goGirlSigDayList = ");
        goGirlSigDayList.print(ps, level + 2);
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint0 = ");
        ps.print(revint0.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint1 = ");
        ps.print(revint1.toString());
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr0 = ");
        ps.print(ByteArrayFormatter.format(revstr0));
        ps.println(',');
        for (i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr1 = ");
        ps.print(ByteArrayFormatter.format(revstr1));
        ps.println();
        // end sequence
        for (i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(java.io.PrintStream ps) {
        print(ps, 0);
    }

    @Override
    public String toString() {
        // Prints at level 0 into a buffer and closes the stream to flush it. The bytes are then
        // read as a String with the default charset.
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(bos);
        print(ps);
        ps.close();
        return  bos.toString();
    }
}
