/*
 * Carries the reply to an add-blacklist request, a result code and a message, between its fields
 * and an ASN sequence, and renders it as indented text through print and toString. encode and
 * decode must walk the fields in the same order.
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
 * 添加黑名单服务响应包
 */
public class RspAddBlacklist {
    public BigInteger retcode;
    public byte[] retmsg;

    public RspAddBlacklist() {
    }

    /**
     * BigInteger is immutable, so retcode is shared, while retmsg is copied into a new array; a
     * null source retmsg throws NullPointerException.
     */
    public RspAddBlacklist(RspAddBlacklist that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // The position returned by beginSequence is handed back to endSequence to close this
        // sequence.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Reads retcode then retmsg, the order encode writes them, replacing any current values.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        _decoder.endSequence(_pos);
    }

    /**
     * A comma follows every field except the last, and the closing brace gets no newline.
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
        // Closing the PrintStream flushes it before the buffered bytes become a String in the
        // platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
