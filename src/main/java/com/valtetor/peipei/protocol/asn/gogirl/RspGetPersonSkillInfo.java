/*
 * Holds a response of return code, message bytes and a SkillTextInfoList, and reads or writes it
 * as one ASN sequence whose field order is fixed and shared by encode and decode. The print
 * methods render a nested, indented text view, and toString captures that view as a String. A
 * freshly constructed object has null retcode and retmsg, so it must be filled or decoded before
 * printing, encoding or copying.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetPersonSkillInfo {

    public RspGetPersonSkillInfo() {
    }

    public RspGetPersonSkillInfo(final RspGetPersonSkillInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];

        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);

        this.skillTextInfoList = new SkillTextInfoList(that.skillTextInfoList);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
         final int sequencemark = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        this.skillTextInfoList.encode(encoder);

        encoder.endSequence(sequencemark);
    }

    /**
     * Reads in the same order encode writes, because a mismatch would hand the wrong element to
     * each decoder call; the list is decoded into the instance made at field initialisation.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
         final int sequencemark = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.skillTextInfoList.decode(decoder);

        decoder.endSequence(sequencemark);
    }

    public void print(PrintStream out, int indent) {
        int charCount = 0;

        out.println("{ -- SEQUENCE --");
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        out.println(',');
        charCount = indent + 2;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print("skillTextInfoList = ");
        // Passes indent + 2 so the nested block's own fields sit two spaces deeper than this
        // one's, and its closing brace lines up with the field name skillTextInfoList.
        skillTextInfoList.print(out, indent + 2);
        out.println();
        charCount = indent;
        while (0 < charCount--) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
        java.io.PrintStream oo = new java.io.PrintStream(o);
        print(oo);
        oo.close();
        return o.toString();
    }

    public BigInteger retcode;

    public byte[] retmsg;

    public SkillTextInfoList skillTextInfoList = new SkillTextInfoList();
}
