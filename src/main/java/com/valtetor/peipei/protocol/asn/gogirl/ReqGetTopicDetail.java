/*
 * Holds six ASN.1 INTEGER values as public BigInteger fields and moves them through an AsnEncoder
 * or AsnDecoder as one SEQUENCE, with print and toString giving a readable dump. encode writes
 * uid, topicuid, topicid, isgettopic, start and num in that order, and decode reads them back in
 * the same order, so both methods and the other side of the exchange must agree on it. print, and
 * toString through it, calls toString() on every field, so all six must be non-null before either
 * is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetTopicDetail {
    public BigInteger uid;
    public BigInteger topicuid;
    public BigInteger topicid;
    public BigInteger isgettopic;
    public BigInteger start;
    public BigInteger num;

    public ReqGetTopicDetail() {
    }

    /**
     * Copies the six references. BigInteger is immutable, so no value change can pass between the
     * copy and the original, though each keeps its own fields. A null argument throws
     * NullPointerException.
     */
    public ReqGetTopicDetail(final ReqGetTopicDetail that) {
        this.uid = that.uid;
        this.topicuid = that.topicuid;
        this.topicid = that.topicid;
        this.isgettopic = that.isgettopic;
        this.start = that.start;
        this.num = that.num;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // The value returned by beginSequence is kept in _len and handed unchanged to endSequence,
        // which pairs the two calls; every field must be encoded between them.
        _len += _enc.beginSequence();
        // This order is the wire order. Moving, adding or removing a line here without the same
        // change in decode makes the two disagree.
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.topicuid);
        _enc.encodeInteger(this.topicid);
        _enc.encodeInteger(this.isgettopic);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        // Mirrors encode field for field. Reading in any other order would store each integer in
        // the wrong field without an error, because all six have the same type.
        _len += _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.topicuid = _dec.decodeInteger();
        this.topicid = _dec.decodeInteger();
        this.isgettopic = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * Prints the header line, then one line per field indented by _indentLevel+2 spaces, then the
     * closing brace indented by _indentLevel spaces. For example, with _indentLevel 0, uid 7 and
     * num 10 the output starts with "{ -- SEQUENCE --" and "  uid = 7,", ends with "  num = 10"
     * and "}", and has no newline after the brace.
     */
    public void print(final PrintStream _out, final int _indentLevel) {
        int _i = 0;
        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("topicuid = ");
        _out.print(this.topicuid.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("topicid = ");
        _out.print(this.topicid.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("isgettopic = ");
        _out.print(this.isgettopic.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("start = ");
        _out.print(this.start.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("num = ");
        _out.print(this.num.toString());
        // The last field ends without a comma, so a new field added after num must also move this
        // line ending.
        _out.println();

        for (_i = 0; _i < _indentLevel; _i++) {
            _out.print(' ');
        }
        // No newline follows the brace, so whatever is printed next continues on this line.
        _out.print('}');
    }

    public void print(final PrintStream _out) {
        print(_out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream _baos = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_baos);
        print(_out);
        // Closing flushes the PrintStream into the buffer before it is read. The bytes are then
        // turned into a String with the platform default charset.
        _out.close();
        return _baos.toString();
    }
}
