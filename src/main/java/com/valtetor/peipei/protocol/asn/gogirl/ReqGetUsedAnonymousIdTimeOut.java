/*
 * Represents a SEQUENCE with no elements. encode and decode only open and close it, print writes
 * just the header and the closing brace, and there is no state to copy or check.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetUsedAnonymousIdTimeOut {

    public ReqGetUsedAnonymousIdTimeOut() {
    }

    /**
     * There are no fields, so the copy constructor does nothing with that.
     */
    public ReqGetUsedAnonymousIdTimeOut(final ReqGetUsedAnonymousIdTimeOut that) {
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // The sequence is opened and closed with nothing in between, so only the empty SEQUENCE
        // itself goes on the wire.
        _len += _enc.beginSequence();
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        _dec.endSequence(_len);
    }

    /**
     * With no fields, _indentLevel affects only the brace. At level 0 the output is "{ -- SEQUENCE
     * --" followed by "}" on the next line.
     */
    public void print(final PrintStream _out, final int _indentLevel) {
        int _i = 0;
        _out.println("{ -- SEQUENCE --");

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
        _out.close();
        return _baos.toString();
    }
}
