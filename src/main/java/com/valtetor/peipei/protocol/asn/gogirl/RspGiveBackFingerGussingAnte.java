/*
 * Holds a two-field reply, a result code and a byte message, and converts it to and from one ASN
 * SEQUENCE in that order. print renders both fields as indented text, and toString returns that
 * rendering as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGiveBackFingerGussingAnte {
    public BigInteger retcode;
    public byte[] retmsg;

    public RspGiveBackFingerGussingAnte() {
    }

    /**
     * retmsg is copied into a new array so the copy's bytes stay independent; a null source retmsg
     * throws NullPointerException.
     */
    public RspGiveBackFingerGussingAnte(RspGiveBackFingerGussingAnte that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder)
            throws AsnCodecException {
        // Both fields must be written between beginSequence and endSequence, using the marker it
        // returns.
        int varStart = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(varStart);
    }

    public void decode(AsnDecoder decoder)
            throws AsnCodecException {
        int varEnd = decoder.beginSequence();

        // Reads in the same order encode writes, so any change to one method needs the same change
        // in the other.
        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(varEnd);
    }

    public void print(PrintStream _out, int indentLevel) {
        int _i;

        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retcode = ");
        // If retcode is null, as after the default constructor, toString here throws
        // NullPointerException.
        _out.print(this.retcode.toString());
        _out.println(',');

        for (_i = 0; _i < indentLevel + 2; _i++) {
            _out.print(' ');
        }

        _out.print("retmsg = ");
        _out.print(ByteArrayFormatter.format(this.retmsg));
        _out.println();

        for (_i = 0; _i < indentLevel; _i++) {
            _out.print(' ');
        }

        _out.print('}');
    }

    public void print(PrintStream _out) {
        print(_out, 0);
    }

    public String toString() {
        // The text is built in memory with the platform default charset and read back with the
        // same charset after close flushes the stream.
        ByteArrayOutputStream _b = new ByteArrayOutputStream();
        PrintStream _ps = new PrintStream(_b);
        print(_ps);
        _ps.close();

        return _b.toString();
    }
}
