/*
 * Holds a reply made of an integer return code and a raw byte message, and converts it to and from
 * an ASN sequence with the shared codec encoder and decoder. Encode and decode visit the two
 * fields in the same fixed order, so bytes written by one can be read back by the other. The print
 * methods render the fields as an indented text block, and toString captures that block in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetMsgCode {
    public BigInteger retcode;
    public byte[] retmsg;

    public RspGetMsgCode() {
    }

    /**
     * Shares the immutable BigInteger but gives the copy its own retmsg array, so later writes to
     * either array do not reach the other; a null retmsg in the source throws
     * NullPointerException.
     */
    public RspGetMsgCode(RspGetMsgCode obj) {
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int seqOff = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.endSequence(seqOff);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int seqLen = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        decoder.endSequence(seqLen);
    }

    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println();
        for (i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Prints into an in-memory buffer, closing the PrintStream to flush it before the bytes are
     * turned into text with the platform default charset.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream bs;
        PrintStream out;
        bs = new ByteArrayOutputStream();
        out = new PrintStream(bs);
        print(out);
        out.close();
        return bs.toString();
    }

}
