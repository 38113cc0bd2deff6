/*
 * Encodes and decodes a request holding a uid plus old and new password verify strings as one
 * sequence. Both directions use the order uid, oldpwdverifystr, newpwdverifystr. It has the same
 * fields in the same order as ReqChangePasswd. print renders the fields as indented text, and
 * toString returns that text.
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
 * 客户端发送修改绑定手机密码请求包
 */
public class ReqChangePhonePasswd {
    public BigInteger uid;
    public byte[] oldpwdverifystr;
    public byte[] newpwdverifystr;

    public ReqChangePhonePasswd() {
    }

    /**
     * uid is shared, since BigInteger is immutable. Both byte arrays are duplicated into fresh
     * arrays, so that must have non-null arrays, or the length read throws NullPointerException.
     */
    public ReqChangePhonePasswd(ReqChangePhonePasswd that) {
        this.uid = that.uid;
        this.oldpwdverifystr = new byte[that.oldpwdverifystr.length];
        System.arraycopy(that.oldpwdverifystr, 0, this.oldpwdverifystr, 0, that.oldpwdverifystr.length);
        this.newpwdverifystr = new byte[that.newpwdverifystr.length];
        System.arraycopy(that.newpwdverifystr, 0, this.newpwdverifystr, 0, that.newpwdverifystr.length);
    }

    /**
     * The start position returned by beginSequence is handed back to endSequence, and the three
     * fields must be written between those two calls.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeOctetString(oldpwdverifystr);
        enc.encodeOctetString(newpwdverifystr);
        enc.endSequence(num$Pos);
    }

    /**
     * If any read throws AsnCodecException, the fields assigned before it already hold the new
     * values and the later ones keep their old values.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        oldpwdverifystr = dec.decodeOctetString();
        newpwdverifystr = dec.decodeOctetString();
        dec.endSequence(num$Pos);
    }

    /**
     * At level 2 each field line starts with four spaces and the closing brace with two;
     * newpwdverifystr is the only field with no trailing comma.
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
        ps.print("oldpwdverifystr = ");
        ps.print(ByteArrayFormatter.format(oldpwdverifystr)); // ByteString
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("newpwdverifystr = ");
        ps.print(ByteArrayFormatter.format(newpwdverifystr)); // ByteString
        ps.println();
        for (int i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(PrintStream ps) {
        print(ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buffer);
        this.print(ps);
        ps.close();
        return buffer.toString();
    }

}
