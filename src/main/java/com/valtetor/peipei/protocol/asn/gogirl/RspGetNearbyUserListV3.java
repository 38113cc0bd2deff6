/*
 * Represents a paged nearby-user reply whose list pairs user data with skill data: a return code,
 * a byte message, nextdis, nextstart and a combined info list, sent as one ASN sequence. Encode
 * and decode step through these fields in the same order, and the nested list writes or reads its
 * own contents inside the outer sequence. The print methods lay the fields out as indented text,
 * and toString routes that output into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetNearbyUserListV3 {
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger nextdis;
    public BigInteger nextstart;
    /**
     * Built at construction so decode can fill it in place; the scalar fields stay null until
     * decoded or assigned.
     */
    public UserInfoAndSkillInfoList userInfoAndSkillInfoList = new UserInfoAndSkillInfoList();

    public RspGetNearbyUserListV3() {
    }

    /**
     * Clones the retmsg array and copies the nested list through its own copy constructor, so the
     * new object shares only the immutable BigInteger values; a null retmsg in the source throws
     * NullPointerException.
     */
    public RspGetNearbyUserListV3(RspGetNearbyUserListV3 obj) {
        retcode = obj.retcode;
        retmsg = new byte[obj.retmsg.length];
        System.arraycopy(obj.retmsg, 0, retmsg, 0, obj.retmsg.length);
        nextdis = obj.nextdis;
        nextstart = obj.nextstart;
        userInfoAndSkillInfoList = new UserInfoAndSkillInfoList(obj.userInfoAndSkillInfoList);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int seqOff = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        encoder.encodeInteger(nextdis);
        encoder.encodeInteger(nextstart);
        userInfoAndSkillInfoList.encode(encoder);
        encoder.endSequence(seqOff);
    }

    /**
     * Reads fields in the order encode writes them; any change to one method's field order must be
     * mirrored in the other.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int seqLen = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        nextdis = decoder.decodeInteger();
        nextstart = decoder.decodeInteger();
        userInfoAndSkillInfoList.decode(decoder);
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
        out.print("userInfoAndSkillInfoList = ");
        // The nested list prints at indent + 2 so its lines sit one level deeper than this
        // object's fields.
        userInfoAndSkillInfoList.print(out, indent + 2);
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
