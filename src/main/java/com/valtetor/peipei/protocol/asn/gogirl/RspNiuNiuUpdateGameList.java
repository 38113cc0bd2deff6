/*
 * Encodes and decodes a two-element ASN.1 SEQUENCE, an INTEGER return code followed by an OCTET
 * STRING message, held in public fields. encode writes inside one beginSequence/endSequence pair
 * and decode reads inside another, in the same order. print formats the pair with a given indent
 * for nesting in larger dumps, and toString reuses print.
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
 * ASN.1 sequence RspNiuNiuUpdateGameList.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuUpdateGameList {

    /**
     * BigInteger admits any size of code, so decode never narrows the value read.
     */
    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuUpdateGameList() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuUpdateGameList(RspNiuNiuUpdateGameList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // Everything encoded before the matching endSequence becomes part of this sequence.
        int pos__ = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        // decode replaces the retmsg reference with the array the decoder returns rather than
        // writing into the old one.
        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        // The last field ends its line without a comma, unlike retcode above.
        out.println();

        for (i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
