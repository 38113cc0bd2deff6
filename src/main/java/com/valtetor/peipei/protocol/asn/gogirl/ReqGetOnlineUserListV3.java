/*
 * Represents a four-field request, uid, sex, start and num, that encode turns into one ASN
 * SEQUENCE of INTEGERs and decode rebuilds from one, both in that fixed order. print writes the
 * fields as text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetOnlineUserListV3 {
    public BigInteger uid;
    public BigInteger sex;
    public BigInteger start;
    public BigInteger num;

    public ReqGetOnlineUserListV3() {}

    /**
     * Shallow copy; each BigInteger reference is shared, which causes no aliasing trouble since
     * BigInteger is immutable.
     */
    public ReqGetOnlineUserListV3(ReqGetOnlineUserListV3 that) {
        this.uid = that.uid;
        this.sex = that.sex;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * beginSequence and endSequence bracket the four writes through the fence value; a field added
     * here must be added at the same position in decode.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int fence = encoder.beginSequence();
        encoder.encodeInteger(uid);
        encoder.encodeInteger(sex);
        encoder.encodeInteger(start);
        encoder.encodeInteger(num);
        encoder.endSequence(fence);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
      int fence = decoder.beginSequence();
      this.uid = decoder.decodeInteger();
      this.sex = decoder.decodeInteger();
      this.start = decoder.decodeInteger();
      this.num = decoder.decodeInteger();
      decoder.endSequence(fence);
    }

    /**
     * Expects every field to be non-null. The first line is written without padding so the caller
     * can put it after its own text, while field lines get indent + 2 spaces and the closing brace
     * gets indent spaces, with no newline after it.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("uid = ");
        out.print(uid.toString());
        out.println(',');
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("sex = ");
        out.print(sex.toString());
        out.println(',');
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("start = ");
        out.print(start.toString());
        out.println(',');
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("num = ");
        out.print(num.toString());
        out.println();
        for(int __i = 0; __i < indent + 0; ++__i) out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }

}
