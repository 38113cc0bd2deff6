/*
 * Converts a response of retcode, retmsg, an isend integer and an AwardDetailList to and from one
 * ASN SEQUENCE. encode and decode handle these four fields in the same fixed order, with the
 * nested list last. The list encodes and decodes its own elements through the same encoder or
 * decoder. print gives an indented text view, nesting the list's output, and toString wraps it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardDetailV3 {

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger isend;
    public AwardDetailList awardDetailList = new AwardDetailList();// 中奖列表

    /**
     * Leaves retcode, retmsg and isend null. Only the list exists, so encode or print before
     * assignment throws NullPointerException.
     */
    public RspGetAwardDetailV3() {
    }

    /**
     * that.retmsg must be non-null. Bytes are copied into a new array, BigIntegers are shared as
     * immutable values, and the list is copied by its own constructor.
     */
    public RspGetAwardDetailV3(RspGetAwardDetailV3 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.isend = that.isend;
        this.awardDetailList = new AwardDetailList(that.awardDetailList);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        // isend goes between retmsg and the list, the same slot decode reads it from.
        encoder.encodeInteger(isend);
        awardDetailList.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        isend = decoder.decodeInteger();
        // The existing list object is filled from the decoder before endSequence checks the
        // SEQUENCE's end.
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
        out.print("isend = ");
        out.print(isend.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("awardDetailList = ");
        // The list is printed at indent + 2, the column of its label. With indent 0 that is 2.
        awardDetailList.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // The brace has no trailing newline, which leaves the line ending to the enclosing
        // printer.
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
        // After close flushes the stream, baos converts the collected bytes using the platform
        // default charset.
        ps.close();
        return baos.toString();
    }
}
