/*
 * Pairs a word, kept as a byte array, with an integer act, packed as one ASN sequence. encode
 * writes word then act, and decode reads them in that same order, so changing either order breaks
 * round-tripping. print lists both fields as indented text, with the bytes shown through
 * ByteArrayFormatter, and toString captures that text. Both fields start out null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqOpBlackWords {
    
    public byte[] word;
    public BigInteger act;
    
    public ReqOpBlackWords() {
    }
    
    /**
     * word is copied into a fresh array of equal length, so the two objects do not share byte
     * contents. act is shared, since BigInteger is immutable. A null word in the source throws a
     * NullPointerException.
     */
    public ReqOpBlackWords(final ReqOpBlackWords that) {
        System.arraycopy(that.word, 0, this.word = new byte[that.word.length], 0, that.word.length);
        this.act = that.act;
    }
    
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        start = _enc.beginSequence();
        _enc.encodeOctetString(this.word);
        _enc.encodeInteger(this.act);
        _enc.endSequence(start);
    }
    
    /**
     * The decoded octet string becomes the new word array directly. If decoding act fails, word
     * has already been replaced.
     */
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.word = _dec.decodeOctetString();
        this.act = _dec.decodeInteger();
        _dec.endSequence(start);
    }
    
    /**
     * word's line ends in a comma and act's line, being last, does not. The closing brace is
     * indented by indent spaces with no newline after it.
     */
    public void print(final PrintStream _out, final int indent) {
        int i = 0;
        _out.println("{ -- SEQUENCE --");
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("word = ");
        _out.print(ByteArrayFormatter.format(this.word));
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("act = ");
        _out.print(this.act.toString());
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
