/*
 * Carries an integer uid and an octet string key as a two-element ASN SEQUENCE, encoded and
 * decoded in that order, with a copy constructor and an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGet77StatusGeneral {
    public BigInteger uid;
    public byte[] key;
    
    public ReqGet77StatusGeneral () {
    }
    
    /**
     * uid is shared as an immutable BigInteger while key is copied into a new array; a null key
     * throws NullPointerException after uid is set.
     */
    public ReqGet77StatusGeneral (final ReqGet77StatusGeneral that) {
        this.uid = that.uid;
        this.key = new byte[that.key.length];
        System.arraycopy (that.key, 0, this.key, 0, that.key.length);
    }
    
    public void encode (final AsnEncoder _enc) throws AsnCodecException {
        final int _begin = _enc.beginSequence ();
        _enc.encodeInteger (this.uid);
        _enc.encodeOctetString (this.key);
        _enc.endSequence (_begin);
    }
    
    public void decode (final AsnDecoder _dec) throws AsnCodecException {
        final int _begin = _dec.beginSequence ();
        this.uid = _dec.decodeInteger ();
        // key becomes whatever array the decoder returns, not a copy into the old one.
        this.key = _dec.decodeOctetString ();
        _dec.endSequence (_begin);
    }
    
    /**
     * The uid line ends with a comma and the key line, rendered by ByteArrayFormatter.format, ends
     * with a plain newline before the closing brace at indent _n.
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
        _ps.print ("key = ");
        _ps.print (ByteArrayFormatter.format (this.key));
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
