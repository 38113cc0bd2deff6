/*
 * Carries one ASN.1 INTEGER, uid, as a single-element SEQUENCE that encode writes and decode
 * reads, with print and toString giving a text dump. uid must be non-null before printing, because
 * print calls uid.toString().
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUserAndSkillInfo {
    public BigInteger uid;

    public ReqGetUserAndSkillInfo() {
    }

    public ReqGetUserAndSkillInfo(final ReqGetUserAndSkillInfo that) {
        this.uid = that.uid;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // The value returned by beginSequence passes through _len to endSequence to close the same
        // sequence.
        _len += _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * With _indentLevel 0 and uid 42 this prints "{ -- SEQUENCE --", then "  uid = 42", then "}"
     * with no trailing newline.
     */
    public void print(final PrintStream _out, final int _indentLevel) {
        int _i = 0;
        _out.println("{ -- SEQUENCE --");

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
        // Close flushes the PrintStream, and the text is then read from _baos with the platform
        // default charset.
        _out.close();
        return _baos.toString();
    }
}
