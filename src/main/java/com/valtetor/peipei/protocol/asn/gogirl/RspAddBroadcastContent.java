/*
 * Carries the reply to a broadcast publish, a result code, a message and the new broadcast id, to
 * and from one ASN sequence, and renders it as indented text for print and toString. encode and
 * decode list the three fields in the same order, so a change to one needs the same change to the
 * other.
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
 * 发布喇叭服务响应包
 */
public class RspAddBroadcastContent {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger broadcastid;

    public RspAddBroadcastContent() {
    }

    /**
     * The two BigInteger fields are immutable and simply shared; only retmsg is copied into a
     * fresh array, and a null source retmsg throws NullPointerException.
     */
    public RspAddBroadcastContent(RspAddBroadcastContent that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.broadcastid = that.broadcastid;
    }

    public void encode(AsnEncoder _encoder) throws AsnCodecException {
        // Writes retcode, retmsg, then broadcastid; endSequence takes the position returned by
        // beginSequence.
        int _pos = _encoder.beginSequence();
        _encoder.encodeInteger(retcode);
        _encoder.encodeOctetString(retmsg);
        _encoder.encodeInteger(broadcastid);
        _encoder.endSequence(_pos);
    }

    public void decode(AsnDecoder _decoder) throws AsnCodecException {
        // Each field is read in the order encode writes it.
        int _pos = _decoder.beginSequence();
        this.retcode = _decoder.decodeInteger();
        this.retmsg = _decoder.decodeOctetString();
        this.broadcastid = _decoder.decodeInteger();
        _decoder.endSequence(_pos);
    }

    /**
     * With _npad 0 the body lines get two spaces and the brace none; a null retcode or broadcastid
     * throws NullPointerException from toString.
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
        ps.print("broadcastid = ");
        ps.print(broadcastid.toString());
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
        // Closing the stream flushes print output into the buffer before it is read back as a
        // String.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
