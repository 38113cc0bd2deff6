/*
 * Holds one response of nine integer and byte-string fields and moves it to and from an ASN codec
 * as a single SEQUENCE. The fields are a return code, a message byte string, two counters and five
 * further integers. encode writes the fields in declaration order between beginSequence and
 * endSequence, and decode reads them back in that same order, so the two methods must always be
 * changed together. print renders the fields as an indented text block, and toString captures that
 * block in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRelevantCounter {

    public RspGetRelevantCounter() {
    }

    /**
     * BigInteger fields share references with the source, which is enough because BigInteger is
     * immutable. retmsg gets its own array so later edits to either byte buffer stay separate.
     * vt.retmsg must not be null, since reading its length would throw NullPointerException.
     */
    public RspGetRelevantCounter(RspGetRelevantCounter vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        fanscounter = vt.fanscounter;

        visitecounter = vt.visitecounter;

        revint0 = vt.revint0;

        revint1 = vt.revint1;

        revint2 = vt.revint2;

        revint3 = vt.revint3;

        revint4 = vt.revint4;

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        // The value from beginSequence is handed back to endSequence, so the pair must bracket
        // every field written; the call order below is the order on the wire.
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(fanscounter);
        coder.encodeInteger(visitecounter);
        coder.encodeInteger(revint0);
        coder.encodeInteger(revint1);
        coder.encodeInteger(revint2);
        coder.encodeInteger(revint3);
        coder.encodeInteger(revint4);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        // Reads fields in exactly the order encode wrote them; moving any line would read values
        // into the wrong fields.
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        fanscounter = coder.decodeInteger();
        visitecounter = coder.decodeInteger();
        revint0 = coder.decodeInteger();
        revint1 = coder.decodeInteger();
        revint2 = coder.decodeInteger();
        revint3 = coder.decodeInteger();
        revint4 = coder.decodeInteger();

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Writes each field on its own line, indented by indent + 2 spaces, and puts the closing brace
     * at indent spaces with no trailing newline, so a caller can append a comma. For indent 0 the
     * fields start at column 2 and '}' sits at column 0. Every BigInteger field must be non-null
     * here, since toString is called on each.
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
        out.print("fanscounter = ");
        out.print(fanscounter.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("visitecounter = ");
        out.print(visitecounter.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint4 = ");
        out.print(revint4.toString());
        // The last field ends its line without a comma, unlike the fields before it.
        out.println();

        for (int i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    @Override
    public String toString() {
        // Buffers print output in memory; closing the PrintStream flushes it before the bytes
        // become a String in the platform default charset.
        ByteArrayOutputStream memOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(memOut);
        print(out);
        out.close();
        return memOut.toString();
    }

    /**
     * The default constructor leaves these fields null until they are assigned or filled by
     * decode.
     */
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger fanscounter;
    public BigInteger visitecounter;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
}
