/*
 * Carries two integers, type and status, around a byte string, auditInfoList. They are encoded in
 * the order type, auditInfoList, status and decoded in that same order. The byte string is handled
 * as opaque octets; nothing in the class parses it into a list. print renders the three fields as
 * indented text, and toString captures it.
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
 * 修改动态审核状态
 */
public class ReqChangeDynamicsAuditStatus {

    public BigInteger type;
    public byte[] auditInfoList;
    public BigInteger status;

    public ReqChangeDynamicsAuditStatus() {
    }

    /**
     * type and status are shared because BigInteger is immutable. auditInfoList is copied into a
     * new array and must be non-null in that.
     */
    public ReqChangeDynamicsAuditStatus(ReqChangeDynamicsAuditStatus that) {
        this.type = that.type;
        this.auditInfoList = new byte[that.auditInfoList.length];
        System.arraycopy(that.auditInfoList, 0, this.auditInfoList, 0, that.auditInfoList.length);
        this.status = that.status;
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(type);
        enc.encodeOctetString(auditInfoList);
        enc.encodeInteger(status);
        enc.endSequence(num$Pos);
    }

    /**
     * The read order must match encode exactly: type and status are both plain integers, so
     * swapping their reads would silently exchange them.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        type = dec.decodeInteger();
        auditInfoList = dec.decodeOctetString();
        status = dec.decodeInteger();
        dec.endSequence(num$Pos);
    }

    public void print(PrintStream ps, int level) {
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("type = ");
        ps.print(type.toString());
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("auditInfoList = ");
        ps.print(ByteArrayFormatter.format(auditInfoList)); // ByteString
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("status = ");
        ps.print(status.toString());
        ps.println();
        // The closing brace is indented level spaces, two fewer than the field lines.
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
