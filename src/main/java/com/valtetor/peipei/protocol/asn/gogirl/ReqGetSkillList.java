/*
 * Sends selfuid, uid, start and num as one ASN.1 sequence of integers. encode and decode walk the
 * fields in the same fixed order, so reordering one without the other breaks the round trip.
 * Fields start out null and must be set before encode or print, and toString reuses print through
 * an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetSkillList {
    public BigInteger selfuid;
    public BigInteger uid;
    public BigInteger start;
    public BigInteger num;

    public ReqGetSkillList() {
    }

    /**
     * Shallow copy of the four references; BigInteger is immutable, so both objects can share
     * them.
     */
    public ReqGetSkillList(ReqGetSkillList that) {
        this.selfuid = that.selfuid;
        this.uid = that.uid;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * beginSequence's return value must reach endSequence unchanged to close this sequence.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.selfuid);
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_length);
    }

    /**
     * If decoding fails after selfuid or uid, those fields already hold the new values.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.selfuid = _dec.decodeInteger();
        this.uid = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * For selfuid 7, uid 8, start 0, num 20 at level 0, the output is "{ -- SEQUENCE --", then "
     * selfuid = 7," "  uid = 8," "  start = 0," "  num = 20", then "}" with no trailing newline.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("selfuid = ");
        _out.print(this.selfuid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("start = ");
        _out.print(this.start.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("num = ");
        _out.print(this.num.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // Collects print's output in memory. Closing the PrintStream flushes it before the bytes
        // are turned into a String with the platform default charset.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
