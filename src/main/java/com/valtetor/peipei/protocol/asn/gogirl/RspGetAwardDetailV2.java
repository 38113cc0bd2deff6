/*
 * Moves retcode, retmsg, total and an AwardDetailList to and from one ASN SEQUENCE. encode writes
 * the three scalars and then hands the encoder to the list. decode reads them back in the same
 * order into this object's fields and its existing list. print walks the same fields at indent +
 * 2, and toString returns that output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 获取中奖列表响应
 */
public class RspGetAwardDetailV2 {

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;// 总记录数
    public AwardDetailList awardDetailList = new AwardDetailList();// 中奖列表

    public RspGetAwardDetailV2() {
    }

    /**
     * that.retmsg must be non-null, since its length is read. The bytes are copied into a new
     * array, the immutable BigIntegers are shared, and the list goes through its own copy
     * constructor.
     */
    public RspGetAwardDetailV2(RspGetAwardDetailV2 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.awardDetailList = new AwardDetailList(that.awardDetailList);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        // total comes right after retmsg and before the list. Moving it in encode without doing
        // the same in decode would misread every later field.
        encoder.encodeInteger(total);
        awardDetailList.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        total = decoder.decodeInteger();
        // The list is decoded in place on the object created with this response.
        awardDetailList.decode(decoder);
        decoder.endSequence(begin);
    }

    public void print(PrintStream out, int indent) {
        out.println('{' + " -- " + "SEQUENCE" + " --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("total = ");
        // Throws NullPointerException if total was never set or decoded.
        out.print(total.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("awardDetailList = ");
        // The list receives indent + 2, so at indent 0 it is printed at indent 2, level with its
        // label.
        awardDetailList.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // No trailing newline is written after the brace, so a caller can add its own separator.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        // close flushes the stream so baos holds all of print's output before it is decoded with
        // the platform default charset.
        ps.close();
        return baos.toString();
    }
}
