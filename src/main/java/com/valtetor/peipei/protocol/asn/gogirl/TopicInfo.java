/*
 * Holds one topic record as a positional ASN.1 SEQUENCE of integers and octet strings with a
 * nested GoGirlDataInfoList, and moves it to and from an AsnEncoder/AsnDecoder stream. encode and
 * decode visit the fields in the same order, so only position identifies a field on the wire. Any
 * field that is added, removed or reordered must be changed in both methods together. print turns
 * the same fields into an indented text tree that includes the content list's own rendering, and
 * toString captures that text. The copy constructor makes new byte arrays and a rebuilt content
 * list, but shares the immutable BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

/**
 * Fields are public and unguarded; encode, decode and print read and write them directly, and
 * nothing checks them between calls.
 */
public class TopicInfo {

    /**
     * The no-argument constructor leaves the integer fields null; print calls toString on each, so
     * all of them must be set before printing.
     */
    public BigInteger id;
    public BigInteger topicid;
    public BigInteger globalid;
    public BigInteger uid;
    /**
     * The octet-string fields are kept as raw bytes; this class applies no character encoding, so
     * whoever fills them decides how text maps to bytes.
     */
    public byte[] nick;
    public BigInteger sex;
    public BigInteger createtime;
    public BigInteger approvetime;
    public BigInteger topicstatus;
    /**
     * The list is allocated here because decode fills this existing instance and never creates
     * one; with a null here, encode, decode and print would throw NullPointerException.
     */
    public GoGirlDataInfoList topiccontentlist = new GoGirlDataInfoList();
    public byte[] imei;
    public byte[] province;
    public byte[] city;
    public byte[] detailaddr;
    public BigInteger picver;
    public byte[] pichw;
    public byte[] blacklist;
    public byte[] followcont;
    public BigInteger lo;
    public BigInteger la;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;
    public byte[] revstr7;
    public byte[] revstr8;
    public byte[] revstr9;

    /**
     * BigInteger fields are shared, which is harmless because BigInteger is immutable. Every byte
     * array is copied into a new array of equal length, so the copy and the source never share
     * bytes. Each byte array in that must be non-null, or reading its length throws
     * NullPointerException and the half-built copy is discarded.
     */
    public TopicInfo(TopicInfo that) {
        this.id = that.id;
        this.topicid = that.topicid;
        this.globalid = that.globalid;
        this.uid = that.uid;
        // The array is sized from the source length first, then filled in full by arraycopy; a
        // zero-length nick gives a new empty array.
        this.nick = new byte[that.nick.length];
        System.arraycopy(that.nick, 0, this.nick, 0, that.nick.length);
        this.sex = that.sex;
        this.createtime = that.createtime;
        this.approvetime = that.approvetime;
        this.topicstatus = that.topicstatus;
        // The content list is rebuilt through GoGirlDataInfoList's own copy constructor, which
        // alone decides how deep that copy goes.
        this.topiccontentlist = new GoGirlDataInfoList(that.topiccontentlist);
        this.imei = new byte[that.imei.length];
        System.arraycopy(that.imei, 0, this.imei, 0, that.imei.length);
        this.province = new byte[that.province.length];
        System.arraycopy(that.province, 0, this.province, 0, that.province.length);
        this.city = new byte[that.city.length];
        System.arraycopy(that.city, 0, this.city, 0, that.city.length);
        this.detailaddr = new byte[that.detailaddr.length];
        System.arraycopy(that.detailaddr, 0, this.detailaddr, 0, that.detailaddr.length);
        // picver is an integer among the octet-string fields, so it is shared like the other
        // BigIntegers rather than copied.
        this.picver = that.picver;
        this.pichw = new byte[that.pichw.length];
        System.arraycopy(that.pichw, 0, this.pichw, 0, that.pichw.length);
        this.blacklist = new byte[that.blacklist.length];
        System.arraycopy(that.blacklist, 0, this.blacklist, 0, that.blacklist.length);
        this.followcont = new byte[that.followcont.length];
        System.arraycopy(that.followcont, 0, this.followcont, 0, that.followcont.length);
        this.lo = that.lo;
        this.la = that.la;
        this.revint0 = that.revint0;
        this.revint1 = that.revint1;
        this.revint2 = that.revint2;
        this.revint3 = that.revint3;
        this.revint4 = that.revint4;
        // The spare string slots follow the same copy rule as the named ones and need non-null
        // sources too.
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
        this.revstr9 = new byte[that.revstr9.length];
        System.arraycopy(that.revstr9, 0, this.revstr9, 0, that.revstr9.length);
    }

    /**
     * Leaves the integers and byte arrays null and the content list empty, so an instance built
     * this way must be filled by decode or by hand before print is called.
     */
    public TopicInfo() {
    }

    public 
    void encode(AsnEncoder _enc)
        throws AsnCodecException
    {
        // The handle from beginSequence is passed back to endSequence, which closes this sequence;
        // the nested content list opens and closes its own sequence between them.
        int home = _enc.beginSequence();
        _enc.encodeInteger(id);
        _enc.encodeInteger(topicid);
        _enc.encodeInteger(globalid);
        _enc.encodeInteger(uid);
        // Written as an octet string between uid and sex; decode reads it back at the same
        // position.
        _enc.encodeOctetString(nick);
        _enc.encodeInteger(sex);
        _enc.encodeInteger(createtime);
        _enc.encodeInteger(approvetime);
        _enc.encodeInteger(topicstatus);
        // The content list is written inline as its own nested structure between topicstatus and
        // imei; decode must read it at exactly this position.
        topiccontentlist.encode(_enc);
        _enc.encodeOctetString(imei);
        _enc.encodeOctetString(province);
        _enc.encodeOctetString(city);
        _enc.encodeOctetString(detailaddr);
        // picver sits between two octet strings; its place in this sequence is what decode relies
        // on, not its type.
        _enc.encodeInteger(picver);
        _enc.encodeOctetString(pichw);
        _enc.encodeOctetString(blacklist);
        _enc.encodeOctetString(followcont);
        _enc.encodeInteger(lo);
        _enc.encodeInteger(la);
        // The spare integer slots follow the named fields and come before all the spare string
        // slots; the order is part of the wire layout.
        _enc.encodeInteger(revint0);
        _enc.encodeInteger(revint1);
        _enc.encodeInteger(revint2);
        _enc.encodeInteger(revint3);
        _enc.encodeInteger(revint4);
        _enc.encodeOctetString(revstr0);
        _enc.encodeOctetString(revstr1);
        _enc.encodeOctetString(revstr2);
        _enc.encodeOctetString(revstr3);
        _enc.encodeOctetString(revstr4);
        _enc.encodeOctetString(revstr5);
        _enc.encodeOctetString(revstr6);
        _enc.encodeOctetString(revstr7);
        _enc.encodeOctetString(revstr8);
        _enc.encodeOctetString(revstr9);
        _enc.endSequence(home);
    }

    public 
    void decode(AsnDecoder _dec)
        throws AsnCodecException
    {
        // Reads must follow encode's order exactly, since a swapped pair of octet strings would
        // decode without complaint into the wrong fields.
        int home = _dec.beginSequence();
        id = _dec.decodeInteger();
        topicid = _dec.decodeInteger();
        globalid = _dec.decodeInteger();
        uid = _dec.decodeInteger();
        // The decoded byte array replaces the field instead of being copied into the old array, so
        // an alias to the previous nick array still holds the old bytes.
        nick = _dec.decodeOctetString();
        sex = _dec.decodeInteger();
        createtime = _dec.decodeInteger();
        approvetime = _dec.decodeInteger();
        topicstatus = _dec.decodeInteger();
        // Decodes into the list created at field initialisation; GoGirlDataInfoList.decode decides
        // whether elements already in it are kept, which matters when a TopicInfo is decoded
        // twice.
        topiccontentlist.decode(_dec);
        imei = _dec.decodeOctetString();
        province = _dec.decodeOctetString();
        city = _dec.decodeOctetString();
        detailaddr = _dec.decodeOctetString();
        picver = _dec.decodeInteger();
        pichw = _dec.decodeOctetString();
        blacklist = _dec.decodeOctetString();
        followcont = _dec.decodeOctetString();
        lo = _dec.decodeInteger();
        la = _dec.decodeInteger();
        revint0 = _dec.decodeInteger();
        revint1 = _dec.decodeInteger();
        revint2 = _dec.decodeInteger();
        revint3 = _dec.decodeInteger();
        revint4 = _dec.decodeInteger();
        revstr0 = _dec.decodeOctetString();
        revstr1 = _dec.decodeOctetString();
        revstr2 = _dec.decodeOctetString();
        revstr3 = _dec.decodeOctetString();
        revstr4 = _dec.decodeOctetString();
        revstr5 = _dec.decodeOctetString();
        revstr6 = _dec.decodeOctetString();
        revstr7 = _dec.decodeOctetString();
        revstr8 = _dec.decodeOctetString();
        revstr9 = _dec.decodeOctetString();
        // Closes the sequence opened at the start; its boolean result is not needed, since the
        // number of fields is fixed.
        _dec.endSequence(home);
    }


    /**
     * Prints the header on the caller's current line, then each field indented _level + 2 spaces,
     * with a comma after all but the last. The closing brace is indented _level spaces and has no
     * trailing newline. At level 0 each field starts in column 2.
     */
    public
    void print(java.io.PrintStream _stream, int _level)
    {
        int _i;
        _stream.println("{ -- SEQUENCE --");
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("id = ");
        _stream.print(id.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("topicid = ");
        _stream.print(topicid.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("globalid = ");
        _stream.print(globalid.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("uid = ");
        _stream.print(uid.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("nick = ");
        // Octet strings are shown through ByteArrayFormatter, not as decoded text.
        _stream.print(ByteArrayFormatter.format(nick));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("sex = ");
        _stream.print(sex.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("createtime = ");
        _stream.print(createtime.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("approvetime = ");
        _stream.print(approvetime.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("topicstatus = ");
        _stream.print(topicstatus.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("topiccontentlist = ");
        // The nested list prints at _level + 2, so its header stays on this line, its entries sit
        // two spaces deeper than this record's fields, and its closing brace lines up with them
        // before this comma.
        topiccontentlist.print(_stream, _level + 2);
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("imei = ");
        _stream.print(ByteArrayFormatter.format(imei));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("province = ");
        _stream.print(ByteArrayFormatter.format(province));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("city = ");
        _stream.print(ByteArrayFormatter.format(city));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("detailaddr = ");
        _stream.print(ByteArrayFormatter.format(detailaddr));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("picver = ");
        _stream.print(picver.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("pichw = ");
        _stream.print(ByteArrayFormatter.format(pichw));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("blacklist = ");
        _stream.print(ByteArrayFormatter.format(blacklist));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("followcont = ");
        _stream.print(ByteArrayFormatter.format(followcont));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("lo = ");
        _stream.print(lo.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("la = ");
        _stream.print(la.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revint0 = ");
        _stream.print(revint0.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revint1 = ");
        _stream.print(revint1.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revint2 = ");
        _stream.print(revint2.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revint3 = ");
        _stream.print(revint3.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revint4 = ");
        _stream.print(revint4.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr0 = ");
        _stream.print(ByteArrayFormatter.format(revstr0));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr1 = ");
        _stream.print(ByteArrayFormatter.format(revstr1));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr2 = ");
        _stream.print(ByteArrayFormatter.format(revstr2));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr3 = ");
        _stream.print(ByteArrayFormatter.format(revstr3));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr4 = ");
        _stream.print(ByteArrayFormatter.format(revstr4));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr5 = ");
        _stream.print(ByteArrayFormatter.format(revstr5));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr6 = ");
        _stream.print(ByteArrayFormatter.format(revstr6));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr7 = ");
        _stream.print(ByteArrayFormatter.format(revstr7));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr8 = ");
        _stream.print(ByteArrayFormatter.format(revstr8));
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revstr9 = ");
        _stream.print(ByteArrayFormatter.format(revstr9));
        // The last field ends its line without a comma.
        _stream.println();
        // The closing brace is indented by _level alone, so it lines up with the field label in an
        // enclosing print.
        for(_i = 0; _i < _level; _i++) _stream.print(' ');
        _stream.print('}');
    }

    public
    void print(java.io.PrintStream _stream)
    {
        // Starts at level 0, so fields are indented 2 spaces and the closing brace sits in column
        // 0.
        print(_stream, 0);
    }

    @Override
    public
    String toString()
    {
        // Renders through print into an in-memory buffer; closing the PrintStream flushes it
        // before the bytes become a String in the platform default charset.
        java.io.ByteArrayOutputStream _buffer = new java.io.ByteArrayOutputStream();
        java.io.PrintStream _stream = new java.io.PrintStream(_buffer);
        print(_stream);
        _stream.close();
        return _buffer.toString();
    }

}
