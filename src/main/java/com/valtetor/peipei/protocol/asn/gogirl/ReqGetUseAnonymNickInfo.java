/*
 * Carries two ASN.1 INTEGER values in one SEQUENCE, with id first and uid second, which is the
 * reverse of ReqGetUpdateUsedAnonmyInfo. encode, decode and print all follow the id-then-uid
 * order, and the other side of the exchange must use it too. Both fields must be non-null before
 * print or toString is used.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUseAnonymNickInfo {
    public BigInteger id;
    public BigInteger uid;

    public ReqGetUseAnonymNickInfo() {
    }

    public ReqGetUseAnonymNickInfo(final ReqGetUseAnonymNickInfo that) {
        this.id = that.id;
        this.uid = that.uid;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // The value from beginSequence is passed back to endSequence through _len.
        _len += _enc.beginSequence();
        // id is written first. Swapping these lines would exchange the two values on the receiving
        // side, and no error would be raised.
        _enc.encodeInteger(this.id);
        _enc.encodeInteger(this.uid);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        this.id = _dec.decodeInteger();
        this.uid = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * For _indentLevel 4, id 3 and uid 8 the output is "{ -- SEQUENCE --", "      id = 3,", "
     * uid = 8" and "    }", with six spaces before each field and four before the brace.
     */
    public void print(final PrintStream _out, final int _indentLevel) {
        int _i = 0;
        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("id = ");
        _out.print(this.id.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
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
        // Closes, and so flushes, the stream before the buffer is read.
        _out.close();
        return _baos.toString();
    }
}
