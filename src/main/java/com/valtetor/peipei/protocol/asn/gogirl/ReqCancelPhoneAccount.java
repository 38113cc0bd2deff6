/*
 * Maps the uid and phone number of the request to and from an encoded sequence, uid first and the
 * phone bytes second; decode reads in the same order that encode writes. print shows both fields
 * as indented text, and toString captures that text.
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
 * 客户端发送取消绑定手机账号请求包
 */
public class ReqCancelPhoneAccount {
    public BigInteger uid;
    public byte[] phoneno;

    public ReqCancelPhoneAccount() {
    }

    /**
     * The phone bytes are copied into a fresh array so the copy does not share them; that.phoneno
     * must be non-null.
     */
    public ReqCancelPhoneAccount(ReqCancelPhoneAccount that) {
        this.uid = that.uid;
        this.phoneno = new byte[that.phoneno.length];
        System.arraycopy(that.phoneno, 0, this.phoneno, 0, that.phoneno.length);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeOctetString(phoneno);
        enc.endSequence(num$Pos);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        phoneno = dec.decodeOctetString();
        dec.endSequence(num$Pos);
    }

    /**
     * uid is printed with a comma after it, and phoneno, the last field, without one; the closing
     * brace sits level spaces in.
     */
    public void print(PrintStream ps, int level) {
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("uid = ");
        ps.print(uid.toString());
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("phoneno = ");
        ps.print(ByteArrayFormatter.format(phoneno)); // ByteString
        ps.println();
        for (int i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(PrintStream ps) {
        print(ps, 0);
    }

    /**
     * The PrintStream is closed, which flushes it, before the buffer is read with the default
     * charset.
     */
    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buffer);
        this.print(ps);
        ps.close();
        return buffer.toString();
    }
}
