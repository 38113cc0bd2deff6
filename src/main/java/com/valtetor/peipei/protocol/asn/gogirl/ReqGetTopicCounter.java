/*
 * Sends topicuid, topicid and isgetcommentnum as one ASN.1 sequence of integers. encode writes
 * them in that order and decode reads them back in the same order. All fields are null after the
 * default constructor and must be filled before encoding or printing. print gives a labelled dump
 * that toString returns as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetTopicCounter {
    public BigInteger topicuid;
    public BigInteger topicid;
    public BigInteger isgetcommentnum;

    public ReqGetTopicCounter() {
    }

    /**
     * Copies the three references, which is harmless because BigInteger cannot change.
     */
    public ReqGetTopicCounter(ReqGetTopicCounter that) {
        this.topicuid = that.topicuid;
        this.topicid = that.topicid;
        this.isgetcommentnum = that.isgetcommentnum;
    }

    /**
     * The value beginSequence returns is passed to endSequence, which closes the sequence after
     * isgetcommentnum.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.topicuid);
        _enc.encodeInteger(this.topicid);
        _enc.encodeInteger(this.isgetcommentnum);
        _enc.endSequence(_length);
    }

    /**
     * Fields are set in read order, so a failed read leaves the fields before it already
     * overwritten.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.topicuid = _dec.decodeInteger();
        this.topicid = _dec.decodeInteger();
        this.isgetcommentnum = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * With topicuid 3, topicid 11, isgetcommentnum 1 at level 0, the output is "{ -- SEQUENCE --",
     * "  topicuid = 3,", "  topicid = 11,", "  isgetcommentnum = 1", then "}". A null field throws
     * NullPointerException.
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
        _out.print("isgetcommentnum = ");
        _out.print(this.isgetcommentnum.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // Closing the PrintStream flushes it before the buffer is turned into a String.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
