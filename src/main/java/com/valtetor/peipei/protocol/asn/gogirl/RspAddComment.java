/*
 * Carries the reply to an add-comment request, a result code, a message and the new comment id,
 * between its public fields and one ASN sequence, and prints it as indented text, which toString
 * captures. encode and decode list the fields in the same order and must stay matched.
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
 * 评论信息服务响应包
 */
public class RspAddComment {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger commentid;

    public RspAddComment() {
    }

    /**
     * retcode and commentid are immutable BigIntegers and are shared; retmsg is copied into a new
     * array, so a null source retmsg throws NullPointerException.
     */
    public RspAddComment(RspAddComment that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.commentid = that.commentid;
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // The position returned by beginSequence is handed back to endSequence to close this
        // sequence.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.encodeInteger(commentid);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Reads retcode, retmsg, commentid, the order encode writes them.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        this.commentid = _decoder.decodeInteger();
        _decoder.endSequence(_pos);
    }

    /**
     * With _npad 4 each field line is indented six spaces and the closing brace four; every field
     * but commentid ends with a comma.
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
        ps.print("commentid = ");
        ps.print(commentid.toString());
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
        // Closing the PrintStream flushes the printed text before it becomes a String.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
