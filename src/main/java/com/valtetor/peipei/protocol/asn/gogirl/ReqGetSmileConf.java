/*
 * Carries uid, appver, fromos and confver as one ASN.1 sequence of integers. encode emits them in
 * that order and decode assigns them in the same order, so any change to the field list must touch
 * both. Fields are null after the default constructor. print gives an indented dump that toString
 * captures as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetSmileConf {
    public BigInteger uid;
    public BigInteger appver;
    public BigInteger fromos;
    public BigInteger confver;

    public ReqGetSmileConf() {
    }

    /**
     * Copies the four references, which is harmless because BigInteger cannot change.
     */
    public ReqGetSmileConf(ReqGetSmileConf that) {
        this.uid = that.uid;
        this.appver = that.appver;
        this.fromos = that.fromos;
        this.confver = that.confver;
    }

    /**
     * beginSequence's return value is passed back unchanged to endSequence, which closes the
     * sequence after confver.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.appver);
        _enc.encodeInteger(this.fromos);
        _enc.encodeInteger(this.confver);
        _enc.endSequence(_length);
    }

    /**
     * Each field is overwritten as soon as it is read, so a decode failure leaves the object
     * partly updated.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.appver = _dec.decodeInteger();
        this.fromos = _dec.decodeInteger();
        this.confver = _dec.decodeInteger();
        _dec.endSequence(_length);
    }

    /**
     * Field lines are indented by _indentLevel + 2 spaces and separated by commas, with none after
     * confver. The closing brace is indented by _indentLevel and has no newline, so an enclosing
     * dump can go on after it. Calling this with any field null throws NullPointerException.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("appver = ");
        _out.print(this.appver.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("fromos = ");
        _out.print(this.fromos.toString());
        _out.println(',');
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("confver = ");
        _out.print(this.confver.toString());
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // The stream is closed so its output is flushed before the buffer is read as a String.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
