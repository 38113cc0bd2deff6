/*
 * Carries the reply to a reply on a dynamics entry, a result code, a message and the new reply id,
 * to and from one ASN sequence, and renders it as indented text for print and toString. encode and
 * decode walk the fields in the same order, so they change together.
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
 * 回复动态信息服务响应包
 */
public class RspAddDynamicsReply {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger replyid;

    public RspAddDynamicsReply() {
    }

    /**
     * retcode and replyid are immutable and shared, while retmsg is copied into a fresh array; a
     * null source retmsg throws NullPointerException.
     */
    public RspAddDynamicsReply(RspAddDynamicsReply that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.replyid = that.replyid;
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // endSequence closes the sequence opened here by taking the position that beginSequence
        // returned.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.encodeInteger(replyid);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Reads retcode, retmsg, replyid, the order encode writes them.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        this.replyid = _decoder.decodeInteger();
        _decoder.endSequence(_pos);
    }

    /**
     * Every field but replyid ends with a comma, and the closing brace gets no trailing newline.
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
        ps.print("replyid = ");
        ps.print(replyid.toString());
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
        // Print output is buffered in memory; closing flushes it before conversion to a String.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
