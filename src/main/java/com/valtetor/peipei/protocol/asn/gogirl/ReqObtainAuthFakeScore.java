/*
 * Wraps a single uid integer in an ASN sequence. encode writes it inside one sequence and decode
 * reads it back, and print and toString give a text form of the same single field. uid starts out
 * null and must be set before encoding or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqObtainAuthFakeScore {
    
    public BigInteger uid;
    
    public ReqObtainAuthFakeScore() {
    }
    
    public ReqObtainAuthFakeScore(final ReqObtainAuthFakeScore that) {
        this.uid = that.uid;
    }
    
    /**
     * Even with only one field, the uid is wrapped in a sequence rather than written on its own,
     * so decode must open a sequence before reading it.
     */
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        start = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.endSequence(start);
    }
    
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        _dec.endSequence(start);
    }
    
    /**
     * With indent 4 and uid 7, this writes "{ -- SEQUENCE --", then "      uid = 7" with 6 spaces
     * and no comma, then "    }" with no newline.
     */
    public void print(final PrintStream _out, final int indent) {
        int i = 0;
        _out.println("{ -- SEQUENCE --");
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println();
        i = 0;
        while (i < indent) {
            _out.print(' ');
            ++i;
        }
        _out.print('}');
    }
    
    public void print(final PrintStream _out) {
        this.print(_out, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final PrintStream pout = new PrintStream(bout);
        this.print(pout);
        pout.close();
        return bout.toString();
    }
}
