/*
 * Carries a reply with a status code and two byte fields, a message and a tip, and moves it to and
 * from an ASN sequence. encode writes retcode, retmsg and tip in that order, and decode reads them
 * back in the same order. print renders the three fields as indented text, and toString returns
 * that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBroadcastRedPacketInfo {
    public BigInteger retcode;

    public byte[] retmsg;

    public byte[] tip;

    public RspGetBroadcastRedPacketInfo() {
    }

    /**
     * Both byte arrays are duplicated so the copy owns its bytes; the BigInteger is shared since
     * it is immutable. A null retmsg or tip in the source throws NullPointerException.
     */
    public RspGetBroadcastRedPacketInfo(RspGetBroadcastRedPacketInfo that) {
        this.retcode = that.retcode;

        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.tip = new byte[that.tip.length];
        System.arraycopy(that.tip, 0, this.tip, 0, that.tip.length);
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        // The start position is passed back to endSequence after the last field.
        int _pos = _enc.beginSequence();

        _enc.encodeInteger(retcode);

        _enc.encodeOctetString(retmsg);

        // tip is the final element, so it is written after retmsg and read after it in decode.
        _enc.encodeOctetString(tip);

        _enc.endSequence(_pos);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        // Reads the fields in the same order encode writes them.
        int _pos = _dec.beginSequence();

        retcode = _dec.decodeInteger();

        retmsg = _dec.decodeOctetString();

        tip = _dec.decodeOctetString();

        _dec.endSequence(_pos);
    }

    /**
     * At _level 0 each of the three field lines is indented two spaces and the closing brace gets
     * none; a null retcode throws NullPointerException.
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

        _ps.print("tip = ");
        _ps.print(ByteArrayFormatter.format(tip));

        _ps.println();
        for (int _i = 0; _i < _level; ++_i) {
            _ps.print(' ');
        }
        // No newline after the brace, so an enclosing printer can continue on the same line.
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_out);

        print(_ps);

        // Closing flushes the stream; the buffered bytes are then decoded with the platform
        // default charset.
        _ps.close();
        return _out.toString();
    }

}
