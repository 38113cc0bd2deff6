/*
 * Carries a single ASN.1 INTEGER, type, which is encoded and decoded as a one-element SEQUENCE and
 * can be dumped as text through print or toString. type must be non-null before printing, because
 * print calls its toString().
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetTopicInfo {
    public BigInteger type;

    public ReqGetTopicInfo() {
    }

    public ReqGetTopicInfo(final ReqGetTopicInfo that) {
        this.type = that.type;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // _len holds what beginSequence returns and is passed back to endSequence, so the close
        // matches the open.
        _len += _enc.beginSequence();
        _enc.encodeInteger(this.type);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        this.type = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * With _indentLevel 2 and type 5 this prints "{ -- SEQUENCE --", then "    type = 5" with four
     * leading spaces, then "  }" with no final newline.
     */
    public void print(final PrintStream _out, final int _indentLevel) {
        int _i = 0;
        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("type = ");
        _out.print(this.type.toString());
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
        // Flushes the output into _baos before it is converted to a String.
        _out.close();
        return _baos.toString();
    }
}
