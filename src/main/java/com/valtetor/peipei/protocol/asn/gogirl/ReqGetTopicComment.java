/*
 * Carries topicuid, topicid and commentid as one ASN.1 sequence of integers. encode and decode
 * share that field order, and print and toString show the same three values as an indented dump.
 * Fields are null until set, so encode or print on a fresh instance needs them filled first.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetTopicComment {
    public BigInteger topicuid;
    public BigInteger topicid;
    public BigInteger commentid;

    public ReqGetTopicComment() {
    }

    /**
     * Copies the three references; BigInteger is immutable.
     */
    public ReqGetTopicComment(ReqGetTopicComment that) {
        this.topicuid = that.topicuid;
        this.topicid = that.topicid;
        this.commentid = that.commentid;
    }

    /**
     * beginSequence's return value is passed back to endSequence to close the sequence after
     * commentid.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.topicuid);
        _enc.encodeInteger(this.topicid);
        _enc.encodeInteger(this.commentid);
        _enc.endSequence(_length);
    }

    /**
     * Must read in the same order encode writes. Earlier fields stay assigned if a later read
     * fails.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.topicuid = _dec.decodeInteger();
        this.topicid = _dec.decodeInteger();
        this.commentid = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * Field lines get _indentLevel + 2 spaces and a trailing comma, except commentid. The closing
     * brace gets _indentLevel spaces and no newline, so a parent dump can go on after it. A null
     * field throws NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("topicuid = ");
        _out.print(this.topicuid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("topicid = ");
        _out.print(this.topicid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("commentid = ");
        _out.print(this.commentid.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // print's output goes to memory, the stream is closed to flush it, and the bytes come back
        // as a String.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
