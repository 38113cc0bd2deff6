/*
 * Carries the reply to an add-follow request, a result code, a message and a follow id, to and
 * from one ASN sequence, and renders it as indented text for print and toString. encode and decode
 * share one field order, so a change to one needs the same change to the other.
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
 * 添加关注服务响应包
 */
public class RspAddFollow {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger followid;

    public RspAddFollow() {
    }

    /**
     * retcode and followid are immutable BigIntegers and are shared; only retmsg is copied, and a
     * null source retmsg throws NullPointerException.
     */
    public RspAddFollow(RspAddFollow that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.followid = that.followid;
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // The position returned by beginSequence is handed back to endSequence to close this
        // sequence.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.encodeInteger(followid);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Reads retcode, retmsg, followid, the order encode writes them.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        this.followid = _decoder.decodeInteger();
        _decoder.endSequence(_pos);
    }

    /**
     * A comma follows every field but followid, and the closing brace is left without a newline.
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
        ps.print("followid = ");
        ps.print(followid.toString());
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
        // Closing the PrintStream flushes it before the buffered bytes become a String.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
