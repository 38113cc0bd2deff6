/*
 * Carries one request as seven BigInteger fields and converts it to and from an ASN SEQUENCE:
 * encode writes uid, sex, lo, la, dis, start and num in that order, and decode reads them back in
 * the same order. print and toString render the same fields as indented text, and toString builds
 * on print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetNearbyUserList {
    public BigInteger uid;
    public BigInteger sex;
    public BigInteger lo;
    public BigInteger la;
    public BigInteger dis;
    public BigInteger start;
    public BigInteger num;

    public ReqGetNearbyUserList() {}

    /**
     * Shallow copy: the new object shares each BigInteger reference with that, which BigInteger's
     * immutability makes harmless; a null that throws NullPointerException.
     */
    public ReqGetNearbyUserList(ReqGetNearbyUserList that) {
        this.uid = that.uid;
        this.sex = that.sex;
        this.lo = that.lo;
        this.la = that.la;
        this.dis = that.dis;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * The field order here is the wire layout and must stay identical to decode; the value from
     * beginSequence is handed to endSequence to close the sequence.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int fence = encoder.beginSequence();
        encoder.encodeInteger(uid);
        encoder.encodeInteger(sex);
        encoder.encodeInteger(lo);
        encoder.encodeInteger(la);
        encoder.encodeInteger(dis);
        encoder.encodeInteger(start);
        encoder.encodeInteger(num);
        encoder.endSequence(fence);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
      int fence = decoder.beginSequence();
      this.uid = decoder.decodeInteger();
      this.sex = decoder.decodeInteger();
      this.lo = decoder.decodeInteger();
      this.la = decoder.decodeInteger();
      this.dis = decoder.decodeInteger();
      this.start = decoder.decodeInteger();
      this.num = decoder.decodeInteger();
      decoder.endSequence(fence);
    }

    /**
     * Every field must be non-null because toString is called on each. Field lines get indent + 2
     * spaces and the brace gets indent spaces; with indent 0 and uid 7 the second line is '  uid =
     * 7,'.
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
        out.print("lo = ");
        out.print(lo.toString());
        out.println(',');
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("la = ");
        out.print(la.toString());
        out.println(',');
        for(int __i = 0; __i < indent + 2; ++__i) out.print(' ');
        out.print("dis = ");
        out.print(dis.toString());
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

    /**
     * close flushes the PrintStream so baos holds all of print's output before it becomes a
     * String.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        print(out);
        out.close();
        return baos.toString();
    }

}
