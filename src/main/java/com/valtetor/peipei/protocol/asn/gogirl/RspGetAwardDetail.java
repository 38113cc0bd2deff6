/*
 * Represents a response of retcode, retmsg, an isend integer and an AwardDetailList, encoded as
 * one ASN SEQUENCE in that field order. decode reads the fields back in the identical order and
 * fills the list held by the object. print lays the fields out one per line at indent + 2 and
 * delegates the list's text to the list itself. toString returns print's output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardDetail {

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger isend;
    /**
     * Allocated at construction so the list's decode can run on it directly. retcode, retmsg and
     * isend start null.
     */
    public AwardDetailList awardDetailList = new AwardDetailList();

    public RspGetAwardDetail() {
    }

    /**
     * that.retmsg must be non-null. The three BigIntegers are immutable and shared, while the
     * bytes get a new array.
     */
    public RspGetAwardDetail(RspGetAwardDetail that) {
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
        // isend is written between retmsg and the list. decode expects exactly this position.
        encoder.encodeInteger(isend);
        awardDetailList.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        isend = decoder.decodeInteger();
        // The list reads its elements from the same decoder after isend, before the SEQUENCE is
        // closed.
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
        // A NullPointerException is thrown here if isend was never assigned.
        out.print(isend.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("awardDetailList = ");
        // At indent 0 the list is printed at indent 2, the column of its label.
        awardDetailList.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // The closing brace is printed without a newline, so an enclosing printer controls what
        // follows it.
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
        // close flushes the PrintStream, so baos holds the full text before it is converted using
        // the platform default charset.
        ps.close();
        return baos.toString();
    }
}
