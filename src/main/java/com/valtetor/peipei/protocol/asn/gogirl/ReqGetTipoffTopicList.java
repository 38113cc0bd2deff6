/*
 * Encodes type, start and num as one ASN.1 sequence of integers, and decode reads them back in the
 * same order. Fields start null and must be set before encode or print. toString reuses print to
 * give a readable form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetTipoffTopicList {
    public BigInteger type;
    public BigInteger start;
    public BigInteger num;

    public ReqGetTipoffTopicList() {
    }

    /**
     * Copies the three references; BigInteger values are immutable, so sharing is harmless.
     */
    public ReqGetTipoffTopicList(ReqGetTipoffTopicList that) {
        this.type = that.type;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * The value from beginSequence is kept and passed to endSequence, which closes the sequence
     * after num.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.type);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_length);
    }

    /**
     * Fields are overwritten in read order, so a failure partway leaves type or start already
     * replaced.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.type = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * For type 1, start 0, num 20 at level 0, this prints "{ -- SEQUENCE --", "  type = 1,", "
     * start = 0,", "  num = 20", then "}" with no trailing newline. A null field throws
     * NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("type = ");
        _out.print(this.type.toString());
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
        // The stream is closed before reading so all printed text is flushed into the buffer.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
