/*
 * Bundles a nested user structure with a return code and a byte message into one ASN.1 SEQUENCE.
 * encode lets the user object write itself first, then appends retcode and retmsg. decode reads in
 * that same order and refills the existing user object rather than creating one. print shows the
 * user's own dump nested two spaces deeper, and toString returns the full text.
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
 * ASN.1 sequence RspNiuNiuUpdateUserInfo.
 *
 * 参数：
 *   user 	NiuNiuUserInfo,
 *   retcode 	INTEGER,
 *   retmsg 	OCTET STRING
 */
public class RspNiuNiuUpdateUserInfo {

    /**
     * Allocated up front because decode calls user.decode on this instance and never assigns a new
     * one.
     */
    public NiuNiuUserInfo user = new NiuNiuUserInfo();
    public BigInteger retcode;
    public byte[] retmsg;

    public RspNiuNiuUpdateUserInfo() {
    }

    /**
     * Copy constructor.
     */
    public RspNiuNiuUpdateUserInfo(RspNiuNiuUpdateUserInfo that) {
        // user is rebuilt with its own copy constructor and retmsg with a new array, so the copy
        // does not share either object.
        this.user = new NiuNiuUserInfo(that.user);
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int pos__ = encoder.beginSequence();

        this.user.encode(encoder);
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);

        encoder.endSequence(pos__);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int pos__ = decoder.beginSequence();

        // The nested user must be read first, matching the write order in encode, before the
        // integer and the octet string.
        this.user.decode(decoder);
        this.retcode = decoder.decodeInteger();
        this.retmsg = decoder.decodeOctetString();

        decoder.endSequence(pos__);
    }

    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        for (i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("user = ");
        // The nested dump is indented from indent + 2, and the comma printed after it lands right
        // after its closing brace.
        this.user.print(out, indent + 2);
        out.println(',');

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
