/*
 * Carries a response made of an integer return code and a byte-string message, and converts it to
 * and from one ASN.1 SEQUENCE. encode writes retcode and then retmsg, and decode reads them in
 * that same order, so the two methods must change together. print renders the fields as indented
 * text, and toString collects that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspTimeOutDareInfo {

    public BigInteger retcode;
    public byte retmsg[];

    /**
     * Copies the message bytes into a new array so the two objects never share it, while retcode
     * can be shared because BigInteger is immutable. that.retmsg must be non-null because its
     * length is read.
     */
    public RspTimeOutDareInfo(final RspTimeOutDareInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public RspTimeOutDareInfo() {
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        // The value returned by beginSequence goes back to endSequence so that the same SEQUENCE
        // is closed.
        int _enc_location = _enc.beginSequence();
        _enc.encodeInteger(this.retcode);
        _enc.encodeOctetString(this.retmsg);
        _enc.endSequence(_enc_location);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _dec_location = _dec.beginSequence();
        this.retcode = _dec.decodeInteger();
        this.retmsg = _dec.decodeOctetString();
        _dec.endSequence(_dec_location);
    }

    /**
     * Fields are printed after indent + 2 spaces and '}' after indent spaces, with no newline
     * after it, so an indent of 4 gives 6 and 4 spaces. retcode must be non-null.
     */
    public void print(final PrintStream _out, final int _indent) {
        _out.println("{ -- SEQUENCE --");
        {
            int _i = 0;
            while (_i < (_indent + 2)) {
                _out.print(' ');
                _i++;
            }
        }
        _out.print("retcode = ");
        _out.print(this.retcode.toString());
        _out.println(',');
        {
            {
                int _i = 0;
                while (_i < (_indent + 2)) {
                    _out.print(' ');
                    _i++;
                }
            }
            _out.print("retmsg = ");
            _out.print(ByteArrayFormatter.format(this.retmsg));
            _out.println();
            {
                int _i = 0;
                while (_i < _indent) {
                    _out.print(' ');
                    _i++;
                }
            }
            _out.print('}');
        }
    }

    public void print(final PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream _p = new PrintStream(buffer);
        this.print(_p);
        _p.close();
        return buffer.toString();
    }
}
