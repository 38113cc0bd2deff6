/*
 * Carries three integers, the requesting user's id, a target uid and a group id, and moves them to
 * and from one encoded sequence in that order. print and toString show them as an indented block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class ReqGroupTrick {

    public BigInteger   selfuid;
    public BigInteger   trickuid;      // 需要捣乱的UID
    public BigInteger   groupid;       // 群ID

    public ReqGroupTrick() {
    }

    /**
     * Sharing the references gives an independent copy because BigInteger is immutable.
     */
    public ReqGroupTrick(ReqGroupTrick ori) {
        this.selfuid = ori.selfuid;
        this.trickuid = ori.trickuid;
        this.groupid = ori.groupid;
    }

    /**
     * selfuid, trickuid, groupid is the wire order, and decode must read them in the same order.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int sequence = _enc.beginSequence();
        _enc.encodeInteger(selfuid);
        _enc.encodeInteger(trickuid);
        _enc.encodeInteger(groupid);
        _enc.endSequence(sequence);
    }

    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int sequence = _dec.beginSequence();
        this.selfuid = _dec.decodeInteger();
        this.trickuid = _dec.decodeInteger();
        this.groupid = _dec.decodeInteger();
        _dec.endSequence(sequence);
    }

    /**
     * Prints three field lines at _indent + 2 spaces, the last without a comma. A null field
     * throws NullPointerException at its toString call.
     */
    public void print(java.io.PrintStream _out, int _indent) {
        _out.println("{ -- SEQUENCE --");
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("selfuid = ");
        _out.print(this.selfuid.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("trickuid = ");
        _out.print(this.trickuid.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("groupid = ");
        _out.print(this.groupid.toString());
        _out.println();
        for(int i = 0; i < _indent; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(java.io.PrintStream _out) {
        print(_out, 0);
    }

    /**
     * Prints at indent 0 into a buffer and returns it as a string in the platform default charset.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        java.io.PrintStream printStream = new java.io.PrintStream(buffer);
        print(printStream);
        printStream.close();
        return buffer.toString();
    }

}
