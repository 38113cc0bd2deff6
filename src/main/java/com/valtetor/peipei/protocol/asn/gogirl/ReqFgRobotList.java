/*
 * Carries a uid and a type as a two-integer ASN SEQUENCE, written and read in that order between
 * beginSequence and endSequence, with a copy constructor and a text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqFgRobotList {
    public BigInteger uid;
    public BigInteger type;
    
    public ReqFgRobotList () {
    }
    
    public ReqFgRobotList (final ReqFgRobotList that) {
        this.uid = that.uid;
        this.type = that.type;
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.uid);
        _enc.encodeInteger (this.type);
        _enc.endSequence (_begin);
    }
    
    /**
     * decode overwrites both fields with fresh values from the decoder.
     */
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.uid = _dec.decodeInteger ();
        this.type = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * With uid 7, type 2 and _n 0 the output is four lines: the header, two spaces then "uid =
     * 7,", two spaces then "type = 2", and a closing brace with no newline after it, which a
     * caller nesting this object supplies.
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
        _ps.print ("type = ");
        _ps.print (this.type.toString ());
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    /**
     * Top-level form, starting with zero extra indent.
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
