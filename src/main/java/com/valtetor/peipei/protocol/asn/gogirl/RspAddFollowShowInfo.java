/*
 * Carries the reply to a request that adds a followed show, a result code, a message and a show
 * id, between its fields and one ASN sequence, and prints it as indented text, which toString
 * captures. encode and decode must keep the same field order.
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
 * 添加关注秀场信息服务响应包
 */
public class RspAddFollowShowInfo {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger showid;

    public RspAddFollowShowInfo() {
    }

    /**
     * The immutable BigIntegers are shared, while retmsg is copied into a fresh array; a null
     * source retmsg throws NullPointerException.
     */
    public RspAddFollowShowInfo(RspAddFollowShowInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.showid = that.showid;
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // Writes retcode, retmsg, showid; endSequence takes the position that beginSequence
        // returned.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.encodeInteger(showid);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Fields are read in the order encode writes them, replacing any current values.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        this.showid = _decoder.decodeInteger();
        _decoder.endSequence(_pos);
    }

    /**
     * With _npad 0 the fields are indented two spaces; a null retcode or showid throws
     * NullPointerException.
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
        ps.print("showid = ");
        ps.print(showid.toString());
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
        // Closing the stream flushes print output into the buffer before it is read.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
