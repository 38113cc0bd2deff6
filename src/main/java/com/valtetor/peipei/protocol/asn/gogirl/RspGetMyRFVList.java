/*
 * Carries a reply holding a nested RFV list followed by a return code and a byte message, and
 * moves it through the ASN codec as one sequence. Encode and decode visit rfvlist first, then
 * retcode, then retmsg; the nested list encodes or decodes itself inside the outer sequence
 * markers, so both methods must keep this order to stay compatible. Printing hands the list to its
 * own print method at a deeper indent.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetMyRFVList {
    /**
     * Created up front because decode fills this instance in place rather than assigning a new
     * one.
     */
    public GoGirlRFVList rfvlist = new GoGirlRFVList();
    public BigInteger retcode;
    public byte[] retmsg;

    public RspGetMyRFVList() {
    }

    /**
     * Copies the nested list through its copy constructor and clones the retmsg array, sharing
     * only the immutable retcode; a null retmsg in the source throws NullPointerException.
     */
    public RspGetMyRFVList(RspGetMyRFVList obj) {
        rfvlist = new GoGirlRFVList(obj.rfvlist);
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // The offset from beginSequence is handed to endSequence after the last field, so every
        // field must be written between these two calls.
        int seqOff = encoder.beginSequence();
        rfvlist.encode(encoder);
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.endSequence(seqOff);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int seqLen = decoder.beginSequence();
        rfvlist.decode(decoder);
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        decoder.endSequence(seqLen);
    }

    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("rfvlist = ");
        rfvlist.print(out, indent + 2);
        out.println(',');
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
