/*
 * Holds a reply of an isopen integer, a status code and a byte message, and moves it to and from
 * an ASN sequence. Unlike replies that lead with retcode, isopen is the first element on the wire,
 * followed by retcode and then retmsg. decode reads the fields back in that same order. print
 * renders the fields as indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetChannelSwitcher {
    public BigInteger isopen;

    public BigInteger retcode;

    public byte[] retmsg;

    public RspGetChannelSwitcher() {
    }

    /**
     * Shares the immutable BigIntegers and duplicates the message bytes; a null source retmsg
     * throws NullPointerException.
     */
    public RspGetChannelSwitcher(RspGetChannelSwitcher that) {
        this.isopen = that.isopen;

        this.retcode = that.retcode;

        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        // The start position is handed back to endSequence once the three fields are written.
        int _pos = _enc.beginSequence();

        _enc.encodeInteger(isopen);

        _enc.encodeInteger(retcode);

        _enc.encodeOctetString(retmsg);

        _enc.endSequence(_pos);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        // Must read isopen first to match encode; reading retcode first would swap the two
        // integers without any error.
        int _pos = _dec.beginSequence();

        isopen = _dec.decodeInteger();

        retcode = _dec.decodeInteger();

        retmsg = _dec.decodeOctetString();

        _dec.endSequence(_pos);
    }

    /**
     * Each field line is indented _level + 2 spaces and the brace _level spaces; a null isopen or
     * retcode throws NullPointerException.
     */
    public void print(PrintStream _ps, int _level) {
        _ps.println("{ -- SEQUENCE --");

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("isopen = ");
        _ps.print(isopen.toString());

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("retcode = ");
        _ps.print(retcode.toString());

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("retmsg = ");
        _ps.print(ByteArrayFormatter.format(retmsg));

        _ps.println();
        for (int _i = 0; _i < _level; ++_i) {
            _ps.print(' ');
        }
        // Left without a newline so a caller can follow the brace with its own separator.
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_out);

        print(_ps);

        // Closing flushes the stream, and the buffer is then decoded with the platform default
        // charset.
        _ps.close();
        return _out.toString();
    }

}
