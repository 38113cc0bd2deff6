/*
 * Carries a reply with a result code, a byte message, an end flag, a total and a nested topic
 * list, and converts it to and from one ASN SEQUENCE. Here isend comes before total, and encode,
 * decode, print and the copy constructor all keep that order, so the wire layout puts the end flag
 * third and the list last. print renders the fields as indented text, and toString returns that
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserTopicList {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger isend;
    public BigInteger total;
    /**
     * Created up front so that decode, which fills this list in place, has an object to read into.
     */
    public TopicInfoList topiclist = new TopicInfoList();

    public RspGetUserTopicList() {
    }

    /**
     * retmsg is duplicated into its own array; a source whose retmsg is null makes this throw
     * NullPointerException.
     */
    public RspGetUserTopicList(RspGetUserTopicList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.isend = that.isend;
        this.total = that.total;
        this.topiclist = new TopicInfoList(that.topiclist);
    }

    public void encode(AsnEncoder encoder)
            throws AsnCodecException {
        // Each value from here to endSequence becomes a member of this sequence, with the topic
        // list written last.
        int varStart = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.isend);
        encoder.encodeInteger(this.total);
        this.topiclist.encode(encoder);

        encoder.endSequence(varStart);
    }

    public void decode(AsnDecoder decoder)
            throws AsnCodecException {
        // The order of reads must match encode exactly; reading total before isend would put each
        // wire value in the other field.
        int varEnd = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.isend = decoder.decodeInteger();
        this.total = decoder.decodeInteger();
        this.topiclist.decode(decoder);

        decoder.endSequence(varEnd);
    }

    public void print(PrintStream _out, int indentLevel) {
        int _i;

        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retcode = ");
        _out.print(this.retcode.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retmsg = ");
        _out.print(ByteArrayFormatter.format(this.retmsg));
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("isend = ");
        // isend and total are printed with toString, so either one still null after the default
        // constructor throws NullPointerException.
        _out.print(this.isend.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("total = ");
        _out.print(this.total.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("topiclist = ");
        // The nested list is printed at indentLevel + 2, so at top level its contents sit one step
        // deeper than the 2-space field lines.
        this.topiclist.print(_out, indentLevel + 2);
        // The last member gets a plain line break instead of the comma used after the others.
        _out.println();

        for (_i = 0; _i < indentLevel; _i++) {
            _out.print(' ');
        }

        _out.print('}');
    }

    public void print(PrintStream _out) {
        print(_out, 0);
    }

    public String toString() {
        ByteArrayOutputStream _b = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_b);
        print(_ps);
        _ps.close();

        return _b.toString();
    }
}
