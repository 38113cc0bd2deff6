/*
 * Holds a reply made of a result code, a byte message, a total and one nested topic record, and
 * moves it to and from an ASN SEQUENCE. encode writes and decode reads the four fields in the
 * order retcode, retmsg, total, topic, so both methods must change together. print gives an
 * indented text view, and toString returns that view as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUserTopic {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    /**
     * Kept non-null from construction because decode reads into this instance instead of replacing
     * it.
     */
    public TopicInfo topic = new TopicInfo();

    public RspGetUserTopic() {
    }

    public RspGetUserTopic(RspGetUserTopic that) {
        // Copies each field; retmsg alone needs a new array because byte arrays are mutable, and a
        // null source retmsg throws NullPointerException here.
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.topic = new TopicInfo(that.topic);
    }

    public void encode(AsnEncoder encoder)
            throws AsnCodecException {
        int varStart = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.total);
        this.topic.encode(encoder);

        encoder.endSequence(varStart);
    }

    public void decode(AsnDecoder decoder)
            throws AsnCodecException {
        // The marker from beginSequence must reach endSequence after all four fields have been
        // read.
        int varEnd = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.total = decoder.decodeInteger();
        this.topic.decode(decoder);

        decoder.endSequence(varEnd);
    }

    public void print(PrintStream _out, int indentLevel) {
        int _i;

        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retcode = ");
        // Throws NullPointerException if retcode was never set, since toString is called on it
        // directly.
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

        _out.print("total = ");
        _out.print(this.total.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("topic = ");
        this.topic.print(_out, indentLevel + 2);
        // As the final member, topic is followed by a line break only, not a comma.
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
