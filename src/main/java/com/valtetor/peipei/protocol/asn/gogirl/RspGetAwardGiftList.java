/*
 * Holds retcode, retmsg and an AwardGiftInfoList and converts them to and from one ASN SEQUENCE.
 * encode writes the integer and octet string and then lets the list encode itself inside the same
 * SEQUENCE. decode reads back in that order into the fields and the existing list. print produces
 * indented text that nests the list's output, and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardGiftList {

    public BigInteger retcode;
    public byte[] retmsg;
    /**
     * Created eagerly so decode can call the list's decode on it without a null check.
     */
    public AwardGiftInfoList awardgiftlist = new AwardGiftInfoList();

    public RspGetAwardGiftList() {
    }

    /**
     * that.retmsg must be non-null, since its length is read. Its bytes go into a new array, and
     * the list is copied via its own copy constructor.
     */
    public RspGetAwardGiftList(RspGetAwardGiftList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.awardgiftlist = new AwardGiftInfoList(that.awardgiftlist);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        // The list's encoding is placed before endSequence, so it sits inside this SEQUENCE.
        awardgiftlist.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        // The list reads its elements in place from the same decoder after retmsg.
        awardgiftlist.decode(decoder);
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
        out.print("awardgiftlist = ");
        // With indent 0 the list is printed at indent 2, level with its label's column.
        awardgiftlist.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // The brace is printed without a newline so the caller decides what follows.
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
        // close flushes the PrintStream so baos holds the complete text, which is then decoded
        // with the platform default charset.
        ps.close();
        return baos.toString();
    }
}
