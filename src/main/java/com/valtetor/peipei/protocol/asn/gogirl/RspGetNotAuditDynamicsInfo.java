/*
 * Holds a reply listing dynamics entries not yet audited: a return code, a byte message, a total
 * count and a nested dynamics info list, moved through the ASN codec as one sequence. The wire
 * order is retcode, retmsg, total, then the list, which differs from the order of the field
 * declarations. Encode, decode and print all follow the wire order, and toString captures the
 * printed form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetNotAuditDynamicsInfo {
    /**
     * Declared before retcode and retmsg, but encoded, decoded and printed after them, so this
     * declaration order has no effect on the wire format.
     */
    public BigInteger total;
    public DynamicsInfoList dynamicsinfolist = new DynamicsInfoList();
    public BigInteger retcode;
    public byte[] retmsg;

    public RspGetNotAuditDynamicsInfo() {
    }

    /**
     * Clones retmsg and builds a new dynamics list from the source's list, sharing only the
     * immutable BigInteger values; a null retmsg in the source throws NullPointerException.
     */
    public RspGetNotAuditDynamicsInfo(RspGetNotAuditDynamicsInfo obj) {
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
        total = obj.total;
        dynamicsinfolist = new DynamicsInfoList(obj.dynamicsinfolist);
    }

    /**
     * Writes the four fields between opening the sequence and passing its offset to endSequence,
     * in the same order decode reads them.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int seqOff = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.encodeInteger(total);
        dynamicsinfolist.encode(encoder);
        encoder.endSequence(seqOff);
    }

    /**
     * The list is decoded into the instance created at construction, after total, so the total
     * count and the list arrive as separate fields.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int seqLen = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        total = decoder.decodeInteger();
        dynamicsinfolist.decode(decoder);
        decoder.endSequence(seqLen);
    }

    /**
     * Prints fields in wire order, each on a line indented by indent + 2 spaces, and passes indent
     * + 2 to the nested list so its lines sit one level deeper.
     */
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
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("total = ");
        out.print(total.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("dynamicsinfolist = ");
        dynamicsinfolist.print(out, indent + 2);
        out.println();
        for (i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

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
