/*
 * Models a reply that pairs a result code and message bytes with one nested TopicInfo and one
 * nested CommentInfo, serialised as a single ASN sequence. Both nested objects are created up
 * front so that decode can fill them in place. Field order in encode and decode must stay
 * identical, and print shows them in the same order for debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetTopicComment {
    public RspGetTopicComment() {
        topicinfo = new TopicInfo();
        commentinfo = new CommentInfo();
    }
    
    /**
     * Deep-copies the message bytes into a new array. Each nested object is copied through its own
     * copy constructor, and retcode is shared because BigInteger values cannot change.
     */
    public RspGetTopicComment(RspGetTopicComment that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.topicinfo = new TopicInfo(that.topicinfo);
        this.commentinfo = new CommentInfo(that.commentinfo);
    }
    
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        topicinfo.encode(_aectxt);
        commentinfo.encode(_aectxt);

        _aectxt.endSequence(_encpos);
    }

    /**
     * Reads retcode, then retmsg, then delegates to topicinfo and commentinfo in turn. Each of
     * these consumes its part of the stream inside this sequence before endSequence closes it at
     * the saved position.
     */
    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        topicinfo.decode(_adctxt);
        commentinfo.decode(_adctxt);

        _adctxt.endSequence(_decpos);
    }

    /**
     * topicinfo is followed by a comma because commentinfo comes after it, while commentinfo, the
     * last field, ends with a plain newline. Both nested objects are printed at indent + 2, so at
     * indent 0 their inner fields start at column 4.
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
        stream.print("commentinfo = ");
        commentinfo.print(stream, indent + 2);
        stream.println();
        for (int __i = 0; __i < indent; __i++) {
            stream.print(' ');
        }
        stream.print('}');
    }

    /**
     * Starts the dump at indent 0, so the top-level fields are indented by two spaces and the
     * closing brace is flush left.
     */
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

    public BigInteger retcode;
    public byte[] retmsg;
    public TopicInfo topicinfo;
    public CommentInfo commentinfo;

}
