/*
 * Carries the reply to an add-fans request, a result code, a message and a fans id, between its
 * fields and one ASN sequence, and prints it as indented text, which toString captures. encode and
 * decode must list the fields in the same order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 添加粉丝服务响应包
 */
public class RspAddFans {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger fansid;

    public RspAddFans() {
    }

    /**
     * The BigIntegers are immutable and shared; retmsg is copied into a new array, so a null
     * source retmsg throws NullPointerException.
     */
    public RspAddFans(RspAddFans that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.fansid = that.fansid;
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // Writes retcode, retmsg, fansid; endSequence takes the position that beginSequence
        // returned.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.encodeInteger(fansid);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Each field is read in the order encode writes it.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        this.fansid = _decoder.decodeInteger();
        _decoder.endSequence(_pos);
    }

    /**
     * With _npad 2 the field lines are indented four spaces and the brace two; a null retcode or
     * fansid throws NullPointerException.
     */
    public void print(PrintStream ps, int _npad) {
        int i;
        ps.println("{ -- SEQUENCE --");
        for (i = 0; i < _npad + 2; ++i) {
            ps.print(' ');
        }
        ps.print("retcode = ");
        ps.print(retcode.toString());
        ps.println(',');
        for (i = 0; i < _npad + 2; ++i) {
            ps.print(' ');
        }
        ps.print("retmsg = ");
        ps.print(ByteArrayFormatter.format(retmsg));
        ps.println(',');
        for (i = 0; i < _npad + 2; ++i) {
            ps.print(' ');
        }
        ps.print("fansid = ");
        ps.print(fansid.toString());
        ps.println();
        for (i = 0; i < _npad; ++i) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(PrintStream ps) {
        print(ps, 0);
    }

    @Override
    public String toString() {
        // Closing the stream flushes the printed text before it is read back.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
