/*
 * Holds a response with a return code, a message byte string, a total, a nested GroupInfoList and
 * an isend integer, and carries it through an ASN codec as one SEQUENCE. The list encodes and
 * decodes itself at its place in the field order, inside this sequence. print hands the list the
 * same indent as this block's field lines, and toString captures print output in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRelevantGroupList {

    public RspGetRelevantGroupList() {
    }

    /**
     * retmsg is copied into a fresh array and grouplist is rebuilt through GroupInfoList's copy
     * constructor; the BigInteger fields are shared, as they are immutable. vt.retmsg must be
     * non-null.
     */
    public RspGetRelevantGroupList(RspGetRelevantGroupList vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        total = vt.total;

        grouplist = new GroupInfoList(vt.grouplist);

        isend = vt.isend;

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(total);
        // The list is written between total and isend, and decode must read it at that same point.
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
        // Decodes into the existing list object created by the field initializer; if grouplist had
        // been set to null, this call would throw NullPointerException.
        grouplist.decode(coder);
        isend = coder.decodeInteger();

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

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
        // The nested list prints at indent + 2, the indent of this block's field lines, and the
        // comma is added after it returns.
        grouplist.print(out, indent + 2);
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("isend = ");
        out.print(isend.toString());
        // isend is the last field, so its line gets no comma.
        out.println();

        for (int i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    @Override
    public String toString() {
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
     * Created up front so decode always has an instance to fill.
     */
    public GroupInfoList grouplist = new GroupInfoList();
    public BigInteger isend;
}
