/*
 * Carries two ASN.1 INTEGER values, uid then id, as one SEQUENCE: encode writes them in that
 * order, decode reads them back the same way, and print and toString show them as indented text.
 * Both fields must be non-null before print or toString is called.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUpdateUsedAnonmyInfo {
    public BigInteger uid;
    public BigInteger id;

    public ReqGetUpdateUsedAnonmyInfo() {
    }

    public ReqGetUpdateUsedAnonmyInfo(final ReqGetUpdateUsedAnonmyInfo that) {
        this.uid = that.uid;
        this.id = that.id;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // beginSequence's result travels through _len to endSequence so the sequence is closed
        // with the value it was opened with.
        _len += _enc.beginSequence();
        // uid comes before id on the wire, and decode depends on that order.
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.id);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.id = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * With _indentLevel 0, uid 9 and id 4 this prints "{ -- SEQUENCE --", "  uid = 9,", "  id = 4"
     * and then "}" without a trailing newline.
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
        _out.print("id = ");
        _out.print(this.id.toString());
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
        // Closing flushes the buffered text so that _baos holds all of it.
        _out.close();
        return _baos.toString();
    }
}
