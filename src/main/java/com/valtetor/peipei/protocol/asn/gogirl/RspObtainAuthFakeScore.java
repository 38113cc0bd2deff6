/*
 * Carries a return code, a byte message, a numeric uid and a nested property structure, in that
 * order, as one ASN.1 SEQUENCE. encode writes the three plain fields and then lets the property
 * object encode itself; decode reads the same four in the same order and fills the existing
 * property object in place. The copy constructor duplicates the byte array and the property. print
 * lists all four fields with nesting, and toString captures the dump as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * ASN.1 sequence RspObtainAuthFakeScore.
 *
 * 参数：
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING,
 *   uid 	INTEGER,
 *   property 	UserPropertyInfo
 */
public class RspObtainAuthFakeScore {

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger uid;
    /**
     * Allocated at construction because encode, decode and print call it directly, and decode
     * refills this instance instead of replacing it.
     */
    public UserPropertyInfo property = new UserPropertyInfo();

    public RspObtainAuthFakeScore() {
    }

    /**
     * Copy constructor.
     */
    public RspObtainAuthFakeScore(RspObtainAuthFakeScore that) {
        this.retcode = that.retcode;
        // A separate array keeps the copy's message independent of the source; retcode and uid can
        // be shared because they are immutable BigIntegers.
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.uid = that.uid;
        // The property is rebuilt with its own copy constructor instead of shared by reference.
        this.property = new UserPropertyInfo(that.property);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        // Write order is retcode, retmsg, uid, property; decode reads in exactly this order.
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.uid);
        this.property.encode(encoder);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();
        this.uid = decoder.decodeInteger();
        this.property.decode(decoder);

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(this.retcode.toString());
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(this.retmsg));
        // Unlike the two-field replies, retmsg ends with a comma here because uid and property
        // follow.
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println(',');

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("property = ");
        // The nested dump starts at indent + 2; its fields sit four spaces past this object's
        // indent.
        this.property.print(out, indent + 2);
        // property is the last field, so its closing brace is followed by a bare line break
        // instead of a comma.
        out.println();

        for (i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
