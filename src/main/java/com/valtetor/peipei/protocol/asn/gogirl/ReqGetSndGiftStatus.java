/*
 * Wraps a single uid in an ASN.1 sequence. encode and decode handle just that one integer, and
 * print and toString render it as a labelled dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetSndGiftStatus {
    public BigInteger uid;

    public ReqGetSndGiftStatus() {
    }

    /**
     * Copies the uid reference; BigInteger is immutable.
     */
    public ReqGetSndGiftStatus(ReqGetSndGiftStatus that) {
        this.uid = that.uid;
    }

    /**
     * Even a single integer is framed by beginSequence and endSequence, and the value from the
     * first is passed to the second.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.endSequence(_length);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * For uid 5 at level 0, the output is "{ -- SEQUENCE --", "  uid = 5", then "}" without a
     * trailing newline. A null uid throws NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // Renders through print into memory, then closes the stream and returns the bytes as a
        // String.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
