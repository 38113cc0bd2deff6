/*
 * Represents a paged reply of online users: a return code, a byte message, a total count, a user
 * info list and an isend integer, moved through the ASN codec as one sequence. Encode and decode
 * visit these five fields in exactly that order, with isend placed after the nested list. Printing
 * lists them in the same order as indented text, and toString turns that text into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetOnlineUserList {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    public GoGirlUserInfoList userlist = new GoGirlUserInfoList();
    /**
     * Sits after the list on the wire, so encode and decode handle it only after the nested list
     * has written or read its elements.
     */
    public BigInteger isend;

    public RspGetOnlineUserList() {
    }

    /**
     * Deep-copies retmsg and the user list but shares the immutable BigInteger fields; a null
     * retmsg in the source throws NullPointerException.
     */
    public RspGetOnlineUserList(RspGetOnlineUserList obj) {
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
        total = obj.total;
        userlist = new GoGirlUserInfoList(obj.userlist);
        isend = obj.isend;
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int seqOff = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.encodeInteger(total);
        userlist.encode(encoder);
        encoder.encodeInteger(isend);
        encoder.endSequence(seqOff);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        // The value from beginSequence is returned to endSequence once isend, the last field, has
        // been read.
        int seqLen = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        total = decoder.decodeInteger();
        userlist.decode(decoder);
        isend = decoder.decodeInteger();
        decoder.endSequence(seqLen);
    }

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
        out.print("userlist = ");
        userlist.print(out, indent + 2);
        // A comma follows the list here because isend still comes after it; only the last field
        // line ends without one.
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("isend = ");
        out.print(isend.toString());
        out.println();
        for (i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Buffers the output of print(out), then closes the stream to flush it before converting the
     * bytes with the default charset.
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
