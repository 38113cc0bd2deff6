/*
 * Carries a reply made of a nested RFV record, a result code and a byte message, coded as one ASN
 * SEQUENCE. The wire order is rfv, retcode, retmsg, which differs from the field declaration
 * order, and encode, decode and print all follow it. The nested record is created by the
 * constructor and handles its own coding, so decode fills it in place.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspSendRFV {
    public BigInteger retcode;
    public byte[] retmsg;
    public GoGirlRFV rfv;

    public RspSendRFV() {
        rfv = new GoGirlRFV();
    }

    public RspSendRFV( RspSendRFV that ) {
        // A new GoGirlRFV comes from its copy constructor; the byte message is copied and retcode
        // is shared.
        this.rfv = new GoGirlRFV(that.rfv);
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        int _mark_ = _encoder.beginSequence();
        // rfv must stay first here and in decode; reordering changes the bytes written and breaks
        // reading by any peer that uses this layout.
        rfv.encode(_encoder);
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.endSequence(_mark_);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        int _mark_ = _decoder.beginSequence();
        rfv.decode(_decoder);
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
        _out_.print("rfv = ");
        // The nested record prints at the field indent, and a comma follows it because retcode
        // comes next.
        rfv.print(_out_, (_indentNum_ + 2));
        _out_.println(',');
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

    public String toString() {
        PrintStream _out_;
        ByteArrayOutputStream _bao_ = new ByteArrayOutputStream();
        _out_ = new PrintStream(_bao_);
        this.print(_out_);
        _out_.close();
        return _bao_.toString();
    }
}
