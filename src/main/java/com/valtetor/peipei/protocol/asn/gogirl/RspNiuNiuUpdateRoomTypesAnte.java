/*
 * Represents a reply whose only content is an integer return code and an octet-string message,
 * encoded as one ASN.1 SEQUENCE. encode and decode visit retcode then retmsg between a begin and
 * an end call on the codec. print emits a brace-delimited, indented listing, and toString returns
 * that listing as a String.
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
 * ASN.1 sequence RspNiuNiuUpdateRoomTypesAnte.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuUpdateRoomTypesAnte {

    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuUpdateRoomTypesAnte() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuUpdateRoomTypesAnte(RspNiuNiuUpdateRoomTypesAnte that) {
        // retcode is shared, which is harmless for an immutable BigInteger. retmsg gets a separate
        // array of equal length.
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // pos__ must reach endSequence unchanged so the codec closes the sequence it opened here.
        int pos__ = encoder.beginSequence();

        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        // Each field line is prefixed by indent + 2 spaces; with indent 0 that is two spaces.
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
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        // print writes into an in-memory buffer instead of a console, so the dump can be returned;
        // the result ends at "}" with no trailing newline.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
