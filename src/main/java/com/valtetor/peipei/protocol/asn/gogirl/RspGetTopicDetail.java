/*
 * Represents a topic-detail reply: a result code, message bytes, a nested TopicInfo, a comment
 * total, a nested CommentInfoList and an isendcomment integer, in that order on the wire. encode
 * and decode interleave scalar values with calls into the nested objects, so a single ASN sequence
 * holds all six fields. The constructor creates both nested objects so that decode can fill them,
 * and print lays the fields out as indented text that toString captures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetTopicDetail {
    public RspGetTopicDetail() {
        topicinfo = new TopicInfo();
        commentlist = new CommentInfoList();
    }
    
    /**
     * The message gets a new array copied from the source, topicinfo and commentlist are copied
     * through their own constructors, and the three BigInteger fields are shared since BigInteger
     * never changes.
     */
    public RspGetTopicDetail(RspGetTopicDetail that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.topicinfo = new TopicInfo(that.topicinfo);
        this.commenttotal = that.commenttotal;
        this.commentlist = new CommentInfoList(that.commentlist);
        this.isendcomment = that.isendcomment;
    }
    
    /**
     * The order retcode, retmsg, topicinfo, commenttotal, commentlist, isendcomment defines the
     * layout inside the sequence. Moving commenttotal after commentlist here without the same
     * change in decode would make decode read list content as an integer.
     */
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        topicinfo.encode(_aectxt);
        _aectxt.encodeInteger(commenttotal);
        commentlist.encode(_aectxt);
        _aectxt.encodeInteger(isendcomment);

        _aectxt.endSequence(_encpos);
    }

    /**
     * commenttotal and isendcomment are replaced with new BigInteger values, while topicinfo and
     * commentlist are updated in place inside the objects the constructor made.
     */
    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        topicinfo.decode(_adctxt);
        commenttotal = _adctxt.decodeInteger();
        commentlist.decode(_adctxt);
        isendcomment = _adctxt.decodeInteger();

        _adctxt.endSequence(_decpos);
    }

    /**
     * Each of the first five fields ends with a comma and isendcomment, the last, ends with a bare
     * newline. topicinfo and commentlist are printed at indent + 2, so at indent 0 their members
     * start at column 4.
     */
    public void print(PrintStream stream, int indent) {
        stream.println("{ -- SEQUENCE --");
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("retcode = ");
        stream.print(retcode.toString());
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("retmsg = ");
        stream.print(ByteArrayFormatter.format(retmsg));
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("topicinfo = ");
        topicinfo.print(stream, indent + 2);
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("commenttotal = ");
        stream.print(commenttotal.toString());
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("commentlist = ");
        commentlist.print(stream, indent + 2);
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("isendcomment = ");
        stream.print(isendcomment.toString());
        stream.println();
        for (int __i = 0; __i < indent; __i++) {
            stream.print(' ');
        }
        stream.print('}');
    }

    public void print(PrintStream stream) {
        print(stream, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream ostr = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(ostr);
        print(stream);
        stream.close();
        return ostr.toString();
    }

    /**
     * print calls toString on retcode, commenttotal and isendcomment, so these must be set, for
     * example by decode, before the object is printed.
     */
    public BigInteger retcode;
    public byte[] retmsg;
    public TopicInfo topicinfo;
    public BigInteger commenttotal;
    public CommentInfoList commentlist;
    public BigInteger isendcomment;

}
