/*
 * Maps three integers, uid, groupid and groupop, to and from an encoded sequence in that fixed
 * order, and prints them as indented text. Because every field is an immutable BigInteger, the
 * copy constructor can share references rather than copy values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 修改加群验证设置
 */
public class ReqChangeGroupApplySet {
    public BigInteger uid;
    public BigInteger groupid;
    public BigInteger groupop;

    public ReqChangeGroupApplySet() {
    }

    public ReqChangeGroupApplySet(ReqChangeGroupApplySet that) {
        this.uid = that.uid;
        this.groupid = that.groupid;
        this.groupop = that.groupop;
    }

    /**
     * Writes uid, groupid and groupop in that order. decode depends on this order, since all three
     * go through encodeInteger and only their position tells them apart.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeInteger(groupid);
        enc.encodeInteger(groupop);
        enc.endSequence(num$Pos);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        groupid = dec.decodeInteger();
        groupop = dec.decodeInteger();
        dec.endSequence(num$Pos);
    }

    /**
     * At level 2 the field lines are indented four spaces and the closing brace two. Each of the
     * three toString calls needs a non-null value.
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
        ps.print("groupid = ");
        ps.print(groupid.toString());
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("groupop = ");
        ps.print(groupop.toString());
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
