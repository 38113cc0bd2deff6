/*
 * Carries one integer, uid, as a one-element ASN SEQUENCE, with a copy constructor, encode and
 * decode that bracket the field with beginSequence and endSequence, and an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqForbidDevice {
    public BigInteger uid;
    
    public ReqForbidDevice () {
    }
    
    public ReqForbidDevice (final ReqForbidDevice that) {
        this.uid = that.uid;
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.uid);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.uid = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * For uid 5 at indent 0 the dump is "{ -- SEQUENCE --", then "  uid = 5", then "}"; a null uid
     * throws NullPointerException.
     */
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("uid = ");
        _ps.print (this.uid.toString ());
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    public void print (final PrintStream _ps) {
        this.print (_ps, 0);
    }
    
    /**
     * The buffer is turned into a String with the platform default charset after close flushes the
     * PrintStream.
     */
    public String toString () {
        final ByteArrayOutputStream _s = new ByteArrayOutputStream ();
        final PrintStream _p = new PrintStream (_s);
        this.print (_p);
        _p.close ();
        return _s.toString ();
    }
}
