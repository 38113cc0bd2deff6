/*
 * Holds a response of return code, message byte string, total, a nested GroupInfoListV2 and an
 * isend integer, and moves it through an ASN codec as one SEQUENCE. encode and decode walk the
 * same field order, and the nested list encodes and decodes itself in place between total and
 * isend. print shows each field on an indented line and delegates the list to its own print;
 * toString collects that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRelevantGroupListv2 {

    public RspGetRelevantGroupListv2() {
    }

    /**
     * Gives the copy its own retmsg array and a grouplist built by GroupInfoListV2's copy
     * constructor, while the immutable BigInteger values are shared. Throws NullPointerException
     * if vt.retmsg is null.
     */
    public RspGetRelevantGroupListv2(RspGetRelevantGroupListv2 vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        total = vt.total;

        grouplist = new GroupInfoListV2(vt.grouplist);

        isend = vt.isend;

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        // Every field sits between beginSequence and endSequence, which receives the value
        // beginSequence returned.
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(total);
        grouplist.encode(coder);
        coder.encodeInteger(isend);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        total = coder.decodeInteger();
        // Fills the list object that already exists from the field initializer, so grouplist must
        // not be null when decode runs.
        grouplist.decode(coder);
        isend = coder.decodeInteger();

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Field lines are indented indent + 2 spaces and '}' indent spaces with no newline after it;
     * for indent 2 the fields start at column 4 and the brace at column 2. A null BigInteger field
     * makes toString throw NullPointerException.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("total = ");
        out.print(total.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("grouplist = ");
        grouplist.print(out, indent + 2);
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("isend = ");
        out.print(isend.toString());
        out.println();

        for (int i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    @Override
    public String toString() {
        // Closing the stream flushes it, so memOut holds the whole printout before it is turned
        // into a String.
        ByteArrayOutputStream memOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(memOut);
        print(out);
        out.close();
        return memOut.toString();
    }

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    /**
     * Initialised eagerly because decode writes into this instance instead of replacing it.
     */
    public GroupInfoListV2 grouplist = new GroupInfoListV2();
    public BigInteger isend;
}
