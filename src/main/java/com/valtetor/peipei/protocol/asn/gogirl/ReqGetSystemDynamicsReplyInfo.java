/*
 * Carries uid, type, topicid, start and num as one ASN.1 sequence of integers. encode writes them
 * in that order and decode reads them back in the same order, so peers and both methods depend on
 * that exact order. Every field is null after the default constructor and must be set before
 * encode or print. print produces a readable dump, which toString returns as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetSystemDynamicsReplyInfo {
    public BigInteger uid;
    public BigInteger type;
    public BigInteger topicid;
    public BigInteger start;
    public BigInteger num;

    public ReqGetSystemDynamicsReplyInfo() {
    }

    /**
     * Copies the five references; sharing is harmless because BigInteger is immutable.
     */
    public ReqGetSystemDynamicsReplyInfo(ReqGetSystemDynamicsReplyInfo that) {
        this.uid = that.uid;
        this.type = that.type;
        this.topicid = that.topicid;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * beginSequence's return value is held and passed to endSequence, which closes the sequence
     * after num.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.type);
        _enc.encodeInteger(this.topicid);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_length);
    }

    /**
     * The read order mirrors encode. If a read fails after some fields are assigned, they keep
     * their new values.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.type = _dec.decodeInteger();
        this.topicid = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * With uid 9, type 2, topicid 40, start 0, num 10 at level 0, the output is "{ -- SEQUENCE
     * --", five indented lines with commas after all but "  num = 10", then "}". Any null field
     * throws NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("type = ");
        _out.print(this.type.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("topicid = ");
        _out.print(this.topicid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("start = ");
        _out.print(this.start.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("num = ");
        _out.print(this.num.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // Captures print's output in memory. Closing the PrintStream flushes it before the buffer
        // becomes a String in the platform default charset.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
