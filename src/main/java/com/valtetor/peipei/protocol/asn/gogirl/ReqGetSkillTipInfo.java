/*
 * Packs type, uid and inviteduid into one ASN.1 sequence of integers, written by encode and read
 * by decode in that same order. The default constructor leaves all three null, so callers fill
 * them before encoding or printing. print and toString give a readable form of the same three
 * values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetSkillTipInfo {
    public BigInteger type;
    public BigInteger uid;
    public BigInteger inviteduid;

    public ReqGetSkillTipInfo() {
    }

    /**
     * Copies the three references; BigInteger immutability makes sharing them harmless.
     */
    public ReqGetSkillTipInfo(ReqGetSkillTipInfo that) {
        this.type = that.type;
        this.uid = that.uid;
        this.inviteduid = that.inviteduid;
    }

    /**
     * The sequence opened here is closed by passing beginSequence's result back to endSequence.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.type);
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.inviteduid);
        _enc.endSequence(_length);
    }

    /**
     * The read order must mirror encode. A failure midway leaves earlier fields updated.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.type = _dec.decodeInteger();
        this.uid = _dec.decodeInteger();
        this.inviteduid = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * With type 1, uid 2, inviteduid 3 at level 0, this prints "{ -- SEQUENCE --", "  type = 1,",
     * "  uid = 2,", "  inviteduid = 3" and a final "}" with no newline. A null field throws
     * NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("type = ");
        _out.print(this.type.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("inviteduid = ");
        _out.print(this.inviteduid.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // print's output is buffered in memory and closed before it is read back as a String.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
