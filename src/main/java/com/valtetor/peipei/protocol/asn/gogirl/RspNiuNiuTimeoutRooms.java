/*
 * Carries a reply made of an integer return code and a raw byte message, and converts it to and
 * from an ASN.1 SEQUENCE. encode writes retcode and then retmsg between beginSequence and
 * endSequence. decode reads them back in that same order into the fields, so the two methods must
 * change together. print renders the fields as indented text, and toString sends that text into a
 * String.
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
 * ASN.1 sequence RspNiuNiuTimeoutRooms.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuTimeoutRooms {

    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuTimeoutRooms() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuTimeoutRooms(RspNiuNiuTimeoutRooms that) {
        this.retcode = that.retcode;
        // A fresh array is filled here, so later edits to either object's retmsg stay separate.
        // retcode can be shared because BigInteger is immutable.
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        // Reads follow the exact write order of encode; swapping them would pair each decoder call
        // with the wrong element.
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
        out.println();

        for (i = 0; i < indent; i++) {
            out.print(' ');
        }
        // The closing brace gets no newline, so an enclosing printer can append a comma or a line
        // break after it.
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
