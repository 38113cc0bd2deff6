/*
 * Holds five integers sent as one ASN.1 sequence. encode writes selfuid, skilluid, skillid, start
 * and num in that order, and decode reads them back in the same order, so the two methods must
 * keep matching. A new instance has every field null, so set them all before calling encode or
 * print. print renders a labelled, indented dump, and toString returns that dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetSkillInterestUserList {
    public BigInteger selfuid;
    public BigInteger skilluid;
    public BigInteger skillid;
    public BigInteger start;
    public BigInteger num;

    public ReqGetSkillInterestUserList() {
    }

    /**
     * Copies the five references, which is harmless because BigInteger values are immutable.
     */
    public ReqGetSkillInterestUserList(ReqGetSkillInterestUserList that) {
        this.selfuid = that.selfuid;
        this.skilluid = that.skilluid;
        this.skillid = that.skillid;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * The value returned by beginSequence is passed unchanged to endSequence, which closes the
     * sequence after num.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.selfuid);
        _enc.encodeInteger(this.skilluid);
        _enc.encodeInteger(this.skillid);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_length);
    }

    /**
     * Fields are assigned one at a time, so if a decodeInteger call fails partway, the fields read
     * before it stay overwritten.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.selfuid = _dec.decodeInteger();
        this.skilluid = _dec.decodeInteger();
        this.skillid = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * Each field goes on its own line, indented by _indentLevel + 2 spaces, with a comma after
     * every field but num. The closing brace gets _indentLevel spaces and no newline, so an
     * enclosing dump can go on after it. A null field throws NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("selfuid = ");
        _out.print(this.selfuid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("skilluid = ");
        _out.print(this.skilluid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("skillid = ");
        _out.print(this.skillid.toString());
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
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
