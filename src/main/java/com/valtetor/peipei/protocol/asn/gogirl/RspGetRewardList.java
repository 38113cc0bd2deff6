/*
 * Holds a response of a return code, a message byte string, an isend integer and a nested
 * RewardList, and moves it through an ASN codec as one SEQUENCE. Here isend comes before the list,
 * and encode, decode and print all follow that order. The list encodes, decodes and prints itself
 * in place, and toString captures print output in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRewardList {

    public RspGetRewardList() {
    }

    /**
     * retmsg is copied into a new array and rewardList is rebuilt through RewardList's copy
     * constructor, while the BigInteger fields are shared because they are immutable. Throws
     * NullPointerException if vt.retmsg is null.
     */
    public RspGetRewardList(RspGetRewardList vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        isend = vt.isend;

        rewardList = new RewardList(vt.rewardList);

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        // Every field is written between beginSequence and endSequence, which receives the value
        // beginSequence returned.
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(isend);
        rewardList.encode(coder);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        // isend is read before the list, matching encode; reading it after the list would misalign
        // decoding.
        isend = coder.decodeInteger();
        // Fills the list created by the field initializer instead of replacing it.
        rewardList.decode(coder);

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Field lines are indented indent + 2 spaces and the closing brace indent spaces, with no
     * trailing newline. retcode and isend must be non-null, since toString is called on them.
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
        out.print("isend = ");
        out.print(isend.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("rewardList = ");
        rewardList.print(out, indent + 2);
        // The list is the last field, so its line ends without a comma.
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
    public BigInteger isend;
    /**
     * Created eagerly so decode has an object to fill.
     */
    public RewardList rewardList = new RewardList();
}
