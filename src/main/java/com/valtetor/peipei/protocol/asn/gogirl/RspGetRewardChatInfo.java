/*
 * Holds a response of a return code, a message byte string and a nested GoGirlChatDataList, and
 * moves it through an ASN codec as one SEQUENCE. encode and decode walk those three fields in the
 * same order, and the list encodes, decodes and prints itself at its place in that order. toString
 * captures the text that print writes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetRewardChatInfo {

    public RspGetRewardChatInfo() {
    }

    /**
     * retmsg gets a fresh array and data is rebuilt through GoGirlChatDataList's copy constructor;
     * retcode is shared as an immutable BigInteger. vt.retmsg must not be null.
     */
    public RspGetRewardChatInfo(RspGetRewardChatInfo vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        data = new GoGirlChatDataList(vt.data);

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        data.encode(coder);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        // Fills the list created by the field initializer; if data had been set to null, this call
        // would throw NullPointerException.
        data.decode(coder);

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Field lines are indented indent + 2 spaces and the brace indent spaces; the nested list
     * receives indent + 2 as well. retcode must be non-null here.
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
        out.print("data = ");
        data.print(out, indent + 2);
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
     * Created up front so decode has an instance to fill.
     */
    public GoGirlChatDataList data = new GoGirlChatDataList();
}
