/*
 * Holds four ASN.1 INTEGER values, uid, type, start and num, that encode and decode move as one
 * SEQUENCE in exactly this order, with print and toString rendering them as indented text. The two
 * methods must stay in step field for field, since every element is an integer and a mismatch is
 * not detected. All four fields must be non-null before printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserDynamicsInfo {
    public BigInteger uid;
    public BigInteger type;
    public BigInteger start;
    public BigInteger num;

    public ReqGetUserDynamicsInfo() {
    }

    /**
     * Copies the four references. BigInteger is immutable, so the copy and the original share no
     * state that can change.
     */
    public ReqGetUserDynamicsInfo(final ReqGetUserDynamicsInfo that) {
        this.uid = that.uid;
        this.type = that.type;
        this.start = that.start;
        this.num = that.num;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // _len passes beginSequence's result to endSequence, which brackets the four integers.
        _len += _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.type);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        // The order is the same as in encode, and reordering only one of the two methods would mix
        // up the values.
        this.uid = _dec.decodeInteger();
        this.type = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * With _indentLevel 0, uid 5, type 1, start 0 and num 10 the output is "{ -- SEQUENCE --", "
     * uid = 5,", "  type = 1,", "  start = 0,", "  num = 10", then "}" without a trailing newline.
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
        _out.print("type = ");
        _out.print(this.type.toString());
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
        // The last field line gets no comma.
        _out.println();

        for (_i = 0; _i < _indentLevel; _i++) {
            _out.print(' ');
        }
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
        // Closing flushes the stream before the buffer is converted to a String.
        _out.close();
        return _baos.toString();
    }
}
