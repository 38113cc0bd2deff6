/*
 * Carries selfuid, type and enable as three integers in one ASN SEQUENCE. encode and decode walk
 * the fields in the same fixed order inside a beginSequence and endSequence pair, and print and
 * toString give a labelled, indented dump of the values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqFgRobotSwitch {
    public BigInteger selfuid;
    public BigInteger type;
    public BigInteger enable;
    
    public ReqFgRobotSwitch () {
    }
    
    /**
     * The copy shares each BigInteger, which cannot change after creation, so the two objects stay
     * independent.
     */
    public ReqFgRobotSwitch (final ReqFgRobotSwitch that) {
        this.selfuid = that.selfuid;
        this.type = that.type;
        this.enable = that.enable;
    }
    
    /**
     * The order selfuid, type, enable is the order decode reads, so both methods change together.
     */
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.selfuid);
        _enc.encodeInteger (this.type);
        _enc.encodeInteger (this.enable);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.selfuid = _dec.decodeInteger ();
        this.type = _dec.decodeInteger ();
        this.enable = _dec.decodeInteger ();
        _dec.endSequence (_begin);
    }
    
    /**
     * Each of the first two field lines ends in a comma written by println(','), and the last ends
     * with a bare newline, so adding a field means moving the comma rule as well.
     */
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("selfuid = ");
        _ps.print (this.selfuid.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("type = ");
        _ps.print (this.type.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("enable = ");
        _ps.print (this.enable.toString ());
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
