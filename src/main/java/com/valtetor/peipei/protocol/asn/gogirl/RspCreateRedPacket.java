/*
 * Represents a reply holding a return code, a byte-string message and a nested RedPacketInfo,
 * encoded as a single ASN SEQUENCE. encode writes the three fields in order and lets RedPacketInfo
 * write its own part. decode reads them back in exactly that order into the same objects. print
 * builds an indented text form that toString turns into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspCreateRedPacket {
    public byte[] retmsg;
    public RedPacketInfo redpacket;
    public BigInteger retcode;

    public RspCreateRedPacket() {
        // Pre-creating redpacket lets decode call into it directly; without this, decode would
        // fail on a null field.
        redpacket = new RedPacketInfo();
    }

    public RspCreateRedPacket(RspCreateRedPacket source) {
        this.retcode = source.retcode;
        // A new array keeps the copy's message independent of the source. A source with a null
        // retmsg throws NullPointerException.
        this.retmsg = new byte[source.retmsg.length];
        System.arraycopy(source.retmsg, 0, retmsg, 0, source.retmsg.length);
        this.redpacket = new RedPacketInfo(source.redpacket);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // pos marks where the SEQUENCE starts and must be passed back to endSequence to close it.
        int pos = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        redpacket.encode(encoder);
        encoder.endSequence(pos);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        // Fields are read in the same order encode writes them: retcode, retmsg, then redpacket.
        // Reordering either side would misread the stream.
        int pos = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        redpacket.decode(decoder);
        decoder.endSequence(pos);
    }

    public void print(PrintStream out, int indentLevel) {
        int i;

        out.println("{ -- SEQUENCE --");

        // At indentLevel 0, each field line gets two leading spaces and the closing brace none.
        for (i = 0; i < indentLevel + 2; ++i)
            out.print(' ');
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');

        for (i = 0; i < indentLevel + 2; ++i)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');

        for (i = 0; i < indentLevel + 2; ++i)
            out.print(' ');
        out.print("redpacket = ");
        // The nested value is printed at indentLevel + 2, so its closing brace lines up with this
        // object's field names.
        redpacket.print(out, indentLevel + 2);
        out.println();

        for (i = 0; i < indentLevel; ++i)
            out.print(' ');
        // The brace is left without a newline, so an enclosing print can follow it with a comma or
        // line end.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bo);
        print(ps);
        // Closing flushes the PrintStream so every printed character reaches bo before it is read.
        ps.close();
        return bo.toString();
    }
}
