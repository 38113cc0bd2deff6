/*
 * Maps a request of uid, password bytes and roomId to and from an encoded sequence, in the order
 * uid, passwd, roomId for both encode and decode. print lays the fields out as indented text and
 * toString returns that text, so the password bytes appear in it as formatted by
 * ByteArrayFormatter.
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
 * 请求后台修改房间密码
 */
public class ReqChangeIlvbRoomPasswd {

    public BigInteger uid;
    public byte[] passwd;
    public BigInteger roomId;

    public ReqChangeIlvbRoomPasswd() {
    }

    /**
     * uid and roomId are shared immutable BigIntegers. passwd is copied into a new array and must
     * be non-null in that.
     */
    public ReqChangeIlvbRoomPasswd(ReqChangeIlvbRoomPasswd that) {
        this.uid = that.uid;
        this.passwd = new byte[that.passwd.length];
        System.arraycopy(that.passwd, 0, this.passwd, 0, that.passwd.length);
        this.roomId = that.roomId;
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeOctetString(passwd);
        enc.encodeInteger(roomId);
        enc.endSequence(num$Pos);
    }

    /**
     * Reads the fields in the same order encode writes them. Both integers decode the same way, so
     * only position separates uid from roomId.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        passwd = dec.decodeOctetString();
        roomId = dec.decodeInteger();
        dec.endSequence(num$Pos);
    }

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
        ps.print("passwd = ");
        ps.print(ByteArrayFormatter.format(passwd));
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("roomId = ");
        ps.print(roomId.toString());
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
     * Uses level 0, so the text starts with the brace line and ends with a bare "}" and no
     * newline.
     */
    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buffer);
        this.print(ps);
        ps.close();
        return buffer.toString();
    }

}
