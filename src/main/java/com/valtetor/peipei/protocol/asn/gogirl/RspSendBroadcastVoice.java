/*
 * Carries a reply made of a result code, a byte message and a nested broadcast record, and moves
 * it through an ASN codec as one SEQUENCE in the order retcode, retmsg, broadcast. The nested
 * record is built in the constructor and encodes, decodes and prints itself, so this class only
 * frames it. The copy constructor and toString give a separate copy and a text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSendBroadcastVoice {
    public byte[] retmsg;
    public BigInteger retcode;
    public BroadcastInfo broadcast;

    /**
     * decode fills the existing broadcast in place, so it must be created here rather than left
     * null.
     */
    public RspSendBroadcastVoice() {
        broadcast = new BroadcastInfo();
    }

    public RspSendBroadcastVoice( RspSendBroadcastVoice that ) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        // Builds a new record through BroadcastInfo's copy constructor instead of sharing the
        // reference.
        this.broadcast = new BroadcastInfo(that.broadcast);
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        int _mark_ = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        broadcast.encode(_encoder);
        _encoder.endSequence(_mark_);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        int _mark_ = _decoder.beginSequence();
        retcode = _decoder.decodeInteger();
        retmsg = _decoder.decodeOctetString();
        broadcast.decode(_decoder);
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
        _out_.println(',');
        for( int _i_ = 0; _i_ < (_indentNum_ + 2); _i_++) {
            _out_.print(' ');
        }
        _out_.print("broadcast = ");
        // The nested record is given indent+2, the same indent used for this object's field lines.
        broadcast.print(_out_, (_indentNum_ + 2));
        _out_.println();
        for( i = 0; i < _indentNum_; i++) {
            _out_.print(' ');
        }
        _out_.print('}');
    }

    public void print(PrintStream _out_) {
        print(_out_, 0);
    }

    public String toString() {
        PrintStream _out_;
        ByteArrayOutputStream _bao_ = new ByteArrayOutputStream();
        _out_ = new PrintStream(_bao_);
        this.print(_out_);
        _out_.close();
        return _bao_.toString();
    }
}
