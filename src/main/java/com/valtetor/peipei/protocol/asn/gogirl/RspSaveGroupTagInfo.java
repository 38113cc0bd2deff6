/*
 * Wraps a result code and a byte message and moves them through an ASN encoder or decoder as a
 * single SEQUENCE. Both codec methods use the order retcode, retmsg, and the print methods and
 * toString turn the current values into indented text. The no-argument constructor leaves both
 * fields null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSaveGroupTagInfo {
    public byte[] retmsg;
    public BigInteger retcode;

    public RspSaveGroupTagInfo() {
    }

    /**
     * Copies the message bytes so the new object owns its own array, while the immutable
     * BigInteger is shared; a null that.retmsg throws NullPointerException.
     */
    public RspSaveGroupTagInfo( RspSaveGroupTagInfo that ) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        int _mark_ = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.endSequence(_mark_);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Reads the fields in the order encode wrote them; retcode and retmsg are replaced, not
        // merged.
        int _mark_ = _decoder.beginSequence();
        retcode = _decoder.decodeInteger();
        retmsg = _decoder.decodeOctetString();
        _decoder.endSequence(_mark_);
    }

    public void print(PrintStream _out_, int _indentNum_) {
        int i;
        _out_.println("{ -- SEQUENCE --");
        for( int _i_ = 0; _i_ < (_indentNum_ + 2); _i_++) {
            _out_.print(' ');
        }
        _out_.print("retcode = ");
        _out_.print(retcode.toString());
        _out_.println(',');
        for( int _i_ = 0; _i_ < (_indentNum_ + 2); _i_++) {
            _out_.print(' ');
        }
        _out_.print("retmsg = ");
        _out_.print(ByteArrayFormatter.format(retmsg));
        _out_.println();
        for( i = 0; i < _indentNum_; i++) {
            _out_.print(' ');
        }
        _out_.print('}');
    }

    public void print(PrintStream _out_) {
        print(_out_, 0);
    }

    /**
     * Closing the PrintStream flushes it before the buffer is read; the buffer's bytes become text
     * in the platform default charset.
     */
    public String toString() {
        PrintStream _out_;
        ByteArrayOutputStream _bao_ = new ByteArrayOutputStream();
        _out_ = new PrintStream(_bao_);
        this.print(_out_);
        _out_.close();
        return _bao_.toString();
    }
}
