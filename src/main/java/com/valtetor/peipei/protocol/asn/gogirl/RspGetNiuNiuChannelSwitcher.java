/*
 * Models a reply carrying an isopen integer, a return code and a byte message, encoded and decoded
 * as one ASN sequence in that field order. The copy constructor, codec methods and print methods
 * all walk the same three fields, and toString renders the printed form as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetNiuNiuChannelSwitcher {
    public BigInteger isopen;
    public BigInteger retcode;
    public byte[] retmsg;

    public RspGetNiuNiuChannelSwitcher() {
    }

    /**
     * Shares the immutable isopen and retcode values but clones retmsg into a fresh array; a null
     * retmsg in the source throws NullPointerException.
     */
    public RspGetNiuNiuChannelSwitcher(RspGetNiuNiuChannelSwitcher obj) {
        isopen = obj.isopen;
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int seqOff = encoder.beginSequence();
        encoder.encodeInteger(isopen);
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.endSequence(seqOff);
    }

    /**
     * The sequence length from beginSequence goes back to endSequence once all three fields are
     * read, and fields must be read in the order encode wrote them.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int seqLen = decoder.beginSequence();
        isopen = decoder.decodeInteger();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        decoder.endSequence(seqLen);
    }

    /**
     * Each field goes on its own line indented by indent + 2 spaces, with commas after all but the
     * last; isopen, retcode and retmsg must be set first, since the two integers have toString
     * called on them.
     */
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("isopen = ");
        out.print(isopen.toString());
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

    /**
     * Captures print output in a byte buffer; closing the PrintStream flushes it before the bytes
     * are turned into text with the default charset.
     */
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
