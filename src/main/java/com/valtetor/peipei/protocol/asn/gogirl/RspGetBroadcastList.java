/*
 * Holds a reply made of a status code, a byte message, a count, a nested broadcast list and an end
 * flag, and moves it to and from an ASN sequence. encode and decode handle the fields in one fixed
 * order: retcode, retmsg, total, broadcastlist, isend. That order differs from the declaration
 * order, so the two methods have to change together. print renders the same fields as an indented
 * text tree, and toString captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetBroadcastList {
    /**
     * Created up front so that decode can fill it in place without a null check; the copy
     * constructor swaps it for a separate instance built from the source's list.
     */
    public BroadcastInfoList broadcastlist = new BroadcastInfoList();

    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger total;

    public BigInteger isend;

    public RspGetBroadcastList() {
    }

    /**
     * Shares the BigInteger values, which is harmless because BigInteger is immutable, but gives
     * the copy its own message array so writes to one object's bytes don't show in the other; a
     * source with a null retmsg throws NullPointerException here.
     */
    public RspGetBroadcastList(RspGetBroadcastList that) {
        this.retcode = that.retcode;

        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.total = that.total;

        this.broadcastlist = new BroadcastInfoList(that.broadcastlist);

        this.isend = that.isend;
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        // The returned position marks where the sequence starts and must be passed back to
        // endSequence once every field has been written.
        int _pos = _enc.beginSequence();

        _enc.encodeInteger(retcode);

        _enc.encodeOctetString(retmsg);

        _enc.encodeInteger(total);

        // The nested list writes its own encoding inline here, between total and isend.
        broadcastlist.encode(_enc);

        _enc.encodeInteger(isend);

        _enc.endSequence(_pos);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        // Reads the fields in exactly the order encode writes them; reading them in another order
        // would assign values to the wrong fields.
        int _pos = _dec.beginSequence();

        retcode = _dec.decodeInteger();

        retmsg = _dec.decodeOctetString();

        total = _dec.decodeInteger();

        broadcastlist.decode(_dec);

        isend = _dec.decodeInteger();

        _dec.endSequence(_pos);
    }

    /**
     * Field lines are indented by _level + 2 spaces and the closing brace by _level; at _level 0
     * the fields sit at two spaces, and the nested list, printed at level 2, indents its own
     * fields to four. A null BigInteger field throws NullPointerException at its toString call.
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

        _ps.print("total = ");
        _ps.print(total.toString());

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("broadcastlist = ");
        broadcastlist.print(_ps, _level + 2);

        _ps.println(',');

        for (int _i = 0; _i < _level + 2; ++_i) {
            _ps.print(' ');
        }

        _ps.print("isend = ");
        _ps.print(isend.toString());

        _ps.println();
        for (int _i = 0; _i < _level; ++_i) {
            _ps.print(' ');
        }
        // No newline follows the brace, so an enclosing printer can put its comma straight after
        // it.
        _ps.print('}');
    }

    public void print(PrintStream _ps) {
        print(_ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_out);

        print(_ps);

        // Closing flushes the PrintStream before the buffer is read;
        // ByteArrayOutputStream.toString() turns the bytes into text using the platform default
        // charset.
        _ps.close();
        return _out.toString();
    }

}
