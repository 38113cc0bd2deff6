/*
 * Carries five integers and one octet string, reason, as a six-element ASN SEQUENCE. encode writes
 * uid, type, op, forbitpublictiontime, forbitparticipatetime and then reason, and decode reads
 * them in exactly that order, so any change to one list must be mirrored in the other. The copy
 * constructor shares the immutable BigIntegers but copies reason into a new array, and print
 * renders all six fields as indented, labelled lines.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqForbitAward {
    public BigInteger uid;
    public BigInteger type;
    public BigInteger op;
    public BigInteger forbitpublictiontime;
    public BigInteger forbitparticipatetime;
    public byte[] reason;
    
    public ReqForbitAward () {
    }
    
    /**
     * A null reason in the source throws NullPointerException at that.reason.length, after the
     * five integer fields have already been copied.
     */
    public ReqForbitAward (final ReqForbitAward that) {
        this.uid = that.uid;
        this.type = that.type;
        this.op = that.op;
        this.forbitpublictiontime = that.forbitpublictiontime;
        this.forbitparticipatetime = that.forbitparticipatetime;
        // A new array keeps later writes to either object's reason from showing in the other.
        this.reason = new byte[that.reason.length];
        System.arraycopy (that.reason, 0, this.reason, 0, that.reason.length);
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.uid);
        _enc.encodeInteger (this.type);
        _enc.encodeInteger (this.op);
        _enc.encodeInteger (this.forbitpublictiontime);
        _enc.encodeInteger (this.forbitparticipatetime);
        _enc.encodeOctetString (this.reason);
        _enc.endSequence (_begin);
    }
    
    /**
     * reason takes the array the decoder returns for the octet string, replacing any earlier array
     * rather than filling it.
     */
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.uid = _dec.decodeInteger ();
        this.type = _dec.decodeInteger ();
        this.op = _dec.decodeInteger ();
        this.forbitpublictiontime = _dec.decodeInteger ();
        this.forbitparticipatetime = _dec.decodeInteger ();
        this.reason = _dec.decodeOctetString ();
        _dec.endSequence (_begin);
    }
    
    /**
     * Five field lines end with a comma and the reason line ends with a plain newline; the
     * integers go through BigInteger.toString in base ten while reason is rendered by
     * ByteArrayFormatter.format.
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
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("op = ");
        _ps.print (this.op.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("forbitpublictiontime = ");
        _ps.print (this.forbitpublictiontime.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("forbitparticipatetime = ");
        _ps.print (this.forbitparticipatetime.toString ());
        _ps.println (',');
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("reason = ");
        _ps.print (ByteArrayFormatter.format (this.reason));
        _ps.println ();
        for (int _i = 0; _i < _n; ++_i)
            _ps.print (' ');
        _ps.print ('}');
    }
    
    public void print (final PrintStream _ps) {
        this.print (_ps, 0);
    }
    
    /**
     * Captures print at indent 0 in memory; closing the PrintStream flushes it before conversion
     * with the default charset.
     */
    public String toString () {
        final ByteArrayOutputStream _s = new ByteArrayOutputStream ();
        final PrintStream _p = new PrintStream (_s);
        this.print (_p);
        _p.close ();
        return _s.toString ();
    }
}
