/*
 * Carries uid and forbidseconds as a two-integer ASN SEQUENCE, read and written in that order,
 * plus a copy constructor and an indented dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqForbidSpeak {
    public BigInteger uid;
    public BigInteger forbidseconds;
    
    public ReqForbidSpeak () {
    }
    
    /**
     * Shares both BigInteger references; being immutable, they need no deep copy.
     */
    public ReqForbidSpeak (final ReqForbidSpeak that) {
        this.uid = that.uid;
        this.forbidseconds = that.forbidseconds;
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.uid);
        _enc.encodeInteger (this.forbidseconds);
        _enc.endSequence (_begin);
    }
    
    /**
     * Reads in the order encode writes; if the second read fails, uid has already been replaced.
     */
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.uid = _dec.decodeInteger ();
        this.forbidseconds = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * With uid 3, forbidseconds 60 and _n 0 the lines are the header, "  uid = 3,", "
     * forbidseconds = 60" and "}" with no trailing newline.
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
        _ps.print ("forbidseconds = ");
        _ps.print (this.forbidseconds.toString ());
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    /**
     * Prints at indent 0, the form toString captures.
     */
    public void print (final PrintStream _ps) {
        this.print (_ps, 0);
    }
    
    public String toString () {
        final ByteArrayOutputStream _s = new ByteArrayOutputStream ();
        final PrintStream _p = new PrintStream (_s);
        this.print (_p);
        _p.close ();
        return _s.toString ();
    }
}
