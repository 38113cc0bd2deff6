/*
 * Carries opuid, uid and forbidseconds as three integers in one ASN SEQUENCE. encode writes and
 * decode reads them in declaration order inside a beginSequence and endSequence pair, so the two
 * methods must list the fields identically. The print overloads and toString render the same
 * values as indented, labelled text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqForbidHallSpeak {
    public BigInteger opuid;
    public BigInteger uid;
    public BigInteger forbidseconds;
    
    public ReqForbidHallSpeak () {
    }
    
    /**
     * Copies by sharing the BigInteger references, which is sound because BigInteger values are
     * immutable.
     */
    public ReqForbidHallSpeak (final ReqForbidHallSpeak that) {
        this.opuid = that.opuid;
        this.uid = that.uid;
        this.forbidseconds = that.forbidseconds;
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.opuid);
        _enc.encodeInteger (this.uid);
        _enc.encodeInteger (this.forbidseconds);
        _enc.endSequence (_begin);
    }
    
    /**
     * Each decoded value replaces the field outright; if the decoder throws midway, fields read
     * before the failure keep their new values.
     */
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.opuid = _dec.decodeInteger ();
        this.uid = _dec.decodeInteger ();
        this.forbidseconds = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * Field lines sit _n + 2 spaces in, the header has no indent, and the closing brace is left
     * without a newline for the caller to finish.
     */
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("opuid = ");
        _ps.print (this.opuid.toString ());
        _ps.println (',');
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
