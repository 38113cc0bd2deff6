/*
 * Holds a single octet-string field and moves it through an ASN codec as a one-element SEQUENCE,
 * plus a copy constructor and an indented text dump. encode and decode each open the sequence,
 * handle rule, and close it by handing back the int that beginSequence returned, so the two calls
 * must stay paired.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqExportRedPacketMineSweepPondRule {
    public byte[] rule;
    
    public ReqExportRedPacketMineSweepPondRule () {
    }
    
    /**
     * Copies the bytes into a new array of the same length, so later writes to either object's
     * array do not reach the other; a null that.rule throws NullPointerException.
     */
    public ReqExportRedPacketMineSweepPondRule (final ReqExportRedPacketMineSweepPondRule that) {
        this.rule = new byte[that.rule.length];
        System.arraycopy (that.rule, 0, this.rule, 0, that.rule.length);
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeOctetString (this.rule);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.rule = _dec.decodeOctetString ();
        _dec.endSequence (_begin);
    }
    
    public void print (final PrintStream _ps, final int _n) {
        _ps.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _n + 2; ++_i)
            _ps.print (' ');
        _ps.print ("rule = ");
        _ps.print (ByteArrayFormatter.format (this.rule));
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
