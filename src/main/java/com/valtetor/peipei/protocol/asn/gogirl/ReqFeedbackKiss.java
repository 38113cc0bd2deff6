/*
 * Carries three integers, fromuid, touid and giftdealid, as an ASN SEQUENCE. encode writes them in
 * declaration order and decode reads them back in that same order, so changing the order in one
 * method alone would put values in the wrong fields. print builds an indented, labelled dump, and
 * toString captures that dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqFeedbackKiss {
    public BigInteger fromuid;
    public BigInteger touid;
    public BigInteger giftdealid;
    
    public ReqFeedbackKiss () {
    }
    
    /**
     * Sharing the BigInteger references is enough for a copy because BigInteger is immutable.
     */
    public ReqFeedbackKiss (final ReqFeedbackKiss that) {
        this.fromuid = that.fromuid;
        this.touid = that.touid;
        this.giftdealid = that.giftdealid;
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.fromuid);
        _enc.encodeInteger (this.touid);
        _enc.encodeInteger (this.giftdealid);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.fromuid = _dec.decodeInteger ();
        this.touid = _dec.decodeInteger ();
        this.giftdealid = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * Each field line is indented _n + 2 spaces and ends in a comma except the last; a null field
     * throws NullPointerException at its toString call.
     */
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("fromuid = ");
        _ps.print (this.fromuid.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("touid = ");
        _ps.print (this.touid.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("giftdealid = ");
        _ps.print (this.giftdealid.toString ());
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    public void print (final PrintStream _ps) {
        this.print (_ps, 0);
    }
    
    /**
     * Closing the PrintStream flushes it before the buffered bytes become a String in the platform
     * default charset.
     */
    public String toString () {
        final ByteArrayOutputStream _s = new ByteArrayOutputStream ();
        final PrintStream _p = new PrintStream (_s);
        this.print (_p);
        _p.close ();
        return _s.toString ();
    }
}
