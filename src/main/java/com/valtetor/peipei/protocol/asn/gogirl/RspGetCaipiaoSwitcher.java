/*
 * Holds a reply made of a status code, a byte message and an integer isshow value, and encodes or
 * decodes it as an ASN sequence. Both directions use the order retcode, retmsg, isshow. print
 * shows the three fields as indented text, and toString returns that output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetCaipiaoSwitcher {
    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger isshow;

    public RspGetCaipiaoSwitcher() {
    }

    /**
     * Shares the immutable BigInteger values but copies the message bytes into a new array; a null
     * source retmsg throws NullPointerException.
     */
    public RspGetCaipiaoSwitcher(RspGetCaipiaoSwitcher that) {
        this.retcode = that.retcode;

        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.isshow = that.isshow;
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        // The position returned here must be given to endSequence to close the sequence.
        int _pos = _enc.beginSequence();

        _enc.encodeInteger(retcode);

        _enc.encodeOctetString(retmsg);

        _enc.encodeInteger(isshow);

        _enc.endSequence(_pos);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        // Reads the fields in the same order encode writes them; swapping the order would put the
        // wrong values into retcode and isshow.
        int _pos = _dec.beginSequence();

        retcode = _dec.decodeInteger();

        retmsg = _dec.decodeOctetString();

        isshow = _dec.decodeInteger();

        _dec.endSequence(_pos);
    }

    /**
     * Field lines get _level + 2 spaces and the brace gets _level; for _level 2 that is four and
     * two. A null retcode or isshow throws NullPointerException.
     */
    public void print(PrintStream _ps, int _level) {
        _ps.println("{ -- SEQUENCE --");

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

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("isshow = ");
        _ps.print(isshow.toString());

        _ps.println();
        for (int _i = 0; _i < _level; ++_i) {
            _ps.print(' ');
        }
        // The brace ends without a newline, so a caller can append its own separator.
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_out);

        print(_ps);

        // Flushes by closing before reading the buffer, which is turned into text with the
        // platform default charset.
        _ps.close();
        return _out.toString();
    }

}
