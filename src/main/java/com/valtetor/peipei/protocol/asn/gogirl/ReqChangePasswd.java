/*
 * Maps a request of a uid and two byte strings, the old and new password verify strings, to and
 * from an encoded sequence. encode writes uid, old, new in that order, and decode reads them back
 * in that same order, so the two byte strings are told apart only by position. print shows the
 * fields as indented text, and toString captures that text.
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
 * 客户端发送修改登陆密码请求包
 */
public class ReqChangePasswd {
    public BigInteger uid;
    public byte[] oldpwdverifystr;
    public byte[] newpwdverifystr;

    public ReqChangePasswd() {
    }

    /**
     * Each byte array is copied into its own new array, so changing one in the copy leaves the
     * source alone. Both arrays of that must be non-null.
     */
    public ReqChangePasswd(ReqChangePasswd that) {
        this.uid = that.uid;
        this.oldpwdverifystr = new byte[that.oldpwdverifystr.length];
        System.arraycopy(that.oldpwdverifystr, 0, this.oldpwdverifystr, 0, that.oldpwdverifystr.length);
        this.newpwdverifystr = new byte[that.newpwdverifystr.length];
        System.arraycopy(that.newpwdverifystr, 0, this.newpwdverifystr, 0, that.newpwdverifystr.length);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeOctetString(oldpwdverifystr);
        enc.encodeOctetString(newpwdverifystr);
        enc.endSequence(num$Pos);
    }

    /**
     * Fields are replaced one by one, so if a read throws AsnCodecException, the fields read
     * before it keep their new values.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        oldpwdverifystr = dec.decodeOctetString();
        newpwdverifystr = dec.decodeOctetString();
        dec.endSequence(num$Pos);
    }

    /**
     * With level 0 the field lines are indented two spaces, with a comma after uid and
     * oldpwdverifystr but none after the last field.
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
