/*
 * Holds one feed entry as a positional ASN.1 SEQUENCE and moves it to and from an
 * AsnEncoder/AsnDecoder stream. The entry holds two integers, then a nested TopicInfo, CommentInfo
 * and GoGirlUserInfo, then seven integer slots and seven octet-string slots. encode and decode
 * visit the fields in the same order, and each nested object encodes or decodes itself at its
 * place inside the enclosing sequence, so the wire layout comes only from that order. print
 * renders the same fields as an indented text tree, and toString captures that text. The copy
 * constructor builds new nested objects and new byte arrays but shares the BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.math.BigInteger;

public class TopicFeedInfo {

    /**
     * The no-argument constructor leaves these integers null; print calls toString on each of
     * them, so every one must be set by decode or by direct assignment before printing.
     */
    public BigInteger createtime;
    public BigInteger type;
    /**
     * The nested objects are allocated here because decode fills the existing instances in place
     * and never creates them; with a null here, encode, decode and print would throw
     * NullPointerException on the nested call.
     */
    public TopicInfo topicinfo = new TopicInfo();
    public CommentInfo commentinfo = new CommentInfo();
    public GoGirlUserInfo actuserinfo = new GoGirlUserInfo();
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
    public BigInteger revint6;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;

    /**
     * Sharing each BigInteger is harmless because BigInteger is immutable. Nested objects are
     * rebuilt through their own copy constructors. Each byte array is copied into a new array of
     * the same length, so later writes to one array do not show in the other. Every byte array in
     * that must be non-null, or reading its length throws NullPointerException.
     */
    public TopicFeedInfo(TopicFeedInfo that) {
        this.createtime = that.createtime;
        this.type = that.type;
        this.topicinfo = new TopicInfo(that.topicinfo);
        this.commentinfo = new CommentInfo(that.commentinfo);
        this.actuserinfo = new GoGirlUserInfo(that.actuserinfo);
        this.revint0 = that.revint0;
        this.revint1 = that.revint1;
        this.revint2 = that.revint2;
        this.revint3 = that.revint3;
        this.revint4 = that.revint4;
        this.revint5 = that.revint5;
        this.revint6 = that.revint6;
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
    }

    /**
     * Leaves the integers and byte arrays null and the nested objects freshly allocated, so an
     * instance built this way must be filled by decode or by hand before print is called.
     */
    public TopicFeedInfo() {
    }

    public 
    void encode(AsnEncoder _enc)
        throws AsnCodecException
    {
        // The handle from beginSequence is passed back to endSequence, which closes this same
        // sequence; nested encode calls open and close their own sequences between the two.
        int home = _enc.beginSequence();
        _enc.encodeInteger(createtime);
        _enc.encodeInteger(type);
        // Nested structures are written inline at this position; moving any line in this method
        // changes the wire layout and must be mirrored line for line in decode.
        topicinfo.encode(_enc);
        commentinfo.encode(_enc);
        actuserinfo.encode(_enc);
        _enc.encodeInteger(revint0);
        _enc.encodeInteger(revint1);
        _enc.encodeInteger(revint2);
        _enc.encodeInteger(revint3);
        _enc.encodeInteger(revint4);
        _enc.encodeInteger(revint5);
        _enc.encodeInteger(revint6);
        _enc.encodeOctetString(revstr0);
        _enc.encodeOctetString(revstr1);
        _enc.encodeOctetString(revstr2);
        _enc.encodeOctetString(revstr3);
        _enc.encodeOctetString(revstr4);
        _enc.encodeOctetString(revstr5);
        _enc.encodeOctetString(revstr6);
        _enc.endSequence(home);
    }

    public 
    void decode(AsnDecoder _dec)
        throws AsnCodecException
    {
        // Reads follow encode's order exactly, since nothing but position tells one integer or
        // octet string from the next.
        int home = _dec.beginSequence();
        createtime = _dec.decodeInteger();
        type = _dec.decodeInteger();
        // Decodes into the instances created at field initialisation, so these nested objects keep
        // their identity and only their contents are overwritten.
        topicinfo.decode(_dec);
        commentinfo.decode(_dec);
        actuserinfo.decode(_dec);
        revint0 = _dec.decodeInteger();
        revint1 = _dec.decodeInteger();
        revint2 = _dec.decodeInteger();
        revint3 = _dec.decodeInteger();
        revint4 = _dec.decodeInteger();
        revint5 = _dec.decodeInteger();
        revint6 = _dec.decodeInteger();
        revstr0 = _dec.decodeOctetString();
        revstr1 = _dec.decodeOctetString();
        revstr2 = _dec.decodeOctetString();
        revstr3 = _dec.decodeOctetString();
        revstr4 = _dec.decodeOctetString();
        revstr5 = _dec.decodeOctetString();
        revstr6 = _dec.decodeOctetString();
        _dec.endSequence(home);
    }


    /**
     * Prints the header on the caller's current line, then each field on its own line indented
     * _level + 2 spaces, with a comma after every field except the last. The closing brace is
     * indented _level spaces with no newline after it, so an enclosing print can add its comma.
     * Nested objects print at _level + 2: at level 0 a topicinfo field sits 4 spaces in, and
     * topicinfo's closing brace sits 2 spaces in, followed by this object's comma.
     */
    public
    void print(java.io.PrintStream _stream, int _level)
    {
        int _i;
        _stream.println("{ -- SEQUENCE --");
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("createtime = ");
        // Throws NullPointerException if createtime is null; the same holds for each BigInteger
        // printed below.
        _stream.print(createtime.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("type = ");
        _stream.print(type.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("topicinfo = ");
        // The nested header goes on the same line as "topicinfo = ", because the nested print
        // starts with println of its header and does no indenting first.
        topicinfo.print(_stream, _level + 2);
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("commentinfo = ");
        commentinfo.print(_stream, _level + 2);
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("actuserinfo = ");
        actuserinfo.print(_stream, _level + 2);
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
        _stream.print("revint5 = ");
        _stream.print(revint5.toString());
        _stream.println(',');
        for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
        _stream.print("revint6 = ");
        _stream.print(revint6.toString());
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
        // The last field ends its line without a comma.
        _stream.println();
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
