/*
 * Carries uid and shareto as a two-integer ASN SEQUENCE, encoded and decoded in that order between
 * a matching beginSequence and endSequence, with a copy constructor and an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqFinishShareTask {
    public BigInteger uid;
    public BigInteger shareto;
    
    public ReqFinishShareTask () {
    }
    
    public ReqFinishShareTask (final ReqFinishShareTask that) {
        this.uid = that.uid;
        this.shareto = that.shareto;
    }
    
    /**
     * The int returned by beginSequence is passed unchanged to endSequence; the two calls bracket
     * the fields and must stay paired.
     */
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.uid);
        _enc.encodeInteger (this.shareto);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.uid = _dec.decodeInteger ();
        this.shareto = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * With _n 4, field lines get six leading spaces and the closing brace four, while the header
     * line gets none because a caller has already written the label before it.
     */
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("uid = ");
        _ps.print (this.uid.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("shareto = ");
        _ps.print (this.shareto.toString ());
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    public void print (final PrintStream _ps) {
        this.print (_ps, 0);
    }
    
    /**
     * Returns the same text print would write at indent 0.
     */
    public String toString () {
        final ByteArrayOutputStream _s = new ByteArrayOutputStream ();
        final PrintStream _p = new PrintStream (_s);
        this.print (_p);
        _p.close ();
        return _s.toString ();
    }
}
