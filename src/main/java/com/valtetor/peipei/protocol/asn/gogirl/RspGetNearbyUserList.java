/*
 * Represents a paged reply of nearby users: a return code and byte message, two integers nextdis
 * and nextstart, and a user info list, carried together as one ASN sequence. Encode and decode
 * visit the five fields in exactly this order, with the nested list handling its own elements
 * between the outer sequence markers. The print methods produce an indented, comma-separated text
 * view that toString captures as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetNearbyUserList {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger nextdis;
    public BigInteger nextstart;
    /**
     * Pre-built so decode can read straight into it; a default-constructed response has this list
     * object but null scalar fields until decode or the caller sets them.
     */
    public GoGirlUserInfoList userlist = new GoGirlUserInfoList();

    public RspGetNearbyUserList() {
    }

    public RspGetNearbyUserList(RspGetNearbyUserList obj) {
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
        nextdis = obj.nextdis;
        nextstart = obj.nextstart;
        userlist = new GoGirlUserInfoList(obj.userlist);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        // All five fields must be encoded between opening the sequence and passing its offset to
        // endSequence, in the same order decode reads them.
        int seqOff = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.encodeInteger(nextdis);
        encoder.encodeInteger(nextstart);
        userlist.encode(encoder);
        encoder.endSequence(seqOff);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        // The value returned here must be handed back to endSequence.
        int seqLen = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        nextdis = decoder.decodeInteger();
        nextstart = decoder.decodeInteger();
        userlist.decode(decoder);
        decoder.endSequence(seqLen);
    }

    /**
     * Writes a header line, then each field on its own line indented by indent + 2 spaces, a comma
     * after every field but the last, and finally the closing brace at indent spaces with no
     * newline; at indent 0 each field line starts with two spaces. Each scalar field must be
     * non-null, since toString is called on it.
     */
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
        out.print("nextdis = ");
        out.print(nextdis.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("nextstart = ");
        out.print(nextstart.toString());
        out.println(',');
        for (i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("userlist = ");
        userlist.print(out, indent + 2);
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
