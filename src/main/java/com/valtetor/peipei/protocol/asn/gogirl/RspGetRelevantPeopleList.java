/*
 * Holds a response made of a return code, a message byte string, type and total integers, a nested
 * UserSimpleInfoList and an isend integer, and moves it through an ASN codec as one SEQUENCE.
 * encode writes the six fields in declaration order and decode reads them in the same order. The
 * list handles its own encoding, decoding and printing at its position in that order. print
 * produces an indented text block that toString captures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRelevantPeopleList {

    public RspGetRelevantPeopleList() {
    }

    /**
     * retmsg is copied into a new array and relevantpeoplelist is rebuilt through
     * UserSimpleInfoList's copy constructor. The BigInteger fields keep the same references, which
     * is enough since BigInteger is immutable. vt.retmsg must be non-null, or reading its length
     * throws NullPointerException.
     */
    public RspGetRelevantPeopleList(RspGetRelevantPeopleList vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        type = vt.type;

        total = vt.total;

        relevantpeoplelist = new UserSimpleInfoList(vt.relevantpeoplelist);

        isend = vt.isend;

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        // Fields are written in this exact order between beginSequence and endSequence; decode
        // depends on it.
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(type);
        coder.encodeInteger(total);
        relevantpeoplelist.encode(coder);
        coder.encodeInteger(isend);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        // type and total are read in the same order encode wrote them, before the list, so
        // swapping them would assign each the other's value.
        type = coder.decodeInteger();
        total = coder.decodeInteger();
        // Decodes into the list instance from the field initializer rather than a new object.
        relevantpeoplelist.decode(coder);
        isend = coder.decodeInteger();

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Each field line is indented indent + 2 spaces and the closing brace indent spaces, with no
     * trailing newline; at indent 0 the fields sit at column 2. Every BigInteger field must be set
     * before calling.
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
        out.print("type = ");
        out.print(type.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("total = ");
        out.print(total.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("relevantpeoplelist = ");
        // The nested list prints at indent + 2, matching this block's field lines.
        relevantpeoplelist.print(out, indent + 2);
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
        ByteArrayOutputStream memOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(memOut);
        print(out);
        out.close();
        return memOut.toString();
    }

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger type;
    public BigInteger total;
    /**
     * Created eagerly so decode has an object to fill.
     */
    public UserSimpleInfoList relevantpeoplelist = new UserSimpleInfoList();
    public BigInteger isend;
}
