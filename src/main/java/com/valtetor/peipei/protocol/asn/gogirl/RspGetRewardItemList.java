/*
 * Holds a response of a return code, a message byte string and a nested RewardItemList, and
 * carries it through an ASN codec as one SEQUENCE. encode writes the three fields in order, and
 * decode reads them in that same order, with the list handling its own encoding. print writes an
 * indented text block that toString captures in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRewardItemList {

    public RspGetRewardItemList() {
    }

    /**
     * The copy gets its own retmsg array and a list built by RewardItemList's copy constructor,
     * while retcode keeps the same immutable BigInteger. vt.retmsg must be non-null.
     */
    public RspGetRewardItemList(RspGetRewardItemList vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        rewardItemList = new RewardItemList(vt.rewardItemList);

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        // The list writes itself after the two scalar fields and before the sequence is closed.
        rewardItemList.encode(coder);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        // Decodes into the existing list instance, so rewardItemList must not be null.
        rewardItemList.decode(coder);

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * With indent 0 the field lines start at column 2, the nested list is printed with indent 2,
     * and the closing brace sits at column 0 with no newline after it.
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
        out.print("rewardItemList = ");
        rewardItemList.print(out, indent + 2);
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
    /**
     * Initialised eagerly so decode has an instance to fill.
     */
    public RewardItemList rewardItemList = new RewardItemList();
}
