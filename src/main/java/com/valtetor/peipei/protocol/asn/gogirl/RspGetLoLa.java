/*
 * Holds a SEQUENCE of four fields: integer retcode, octet-string retmsg, and integers lo and la.
 * encode and decode convert it to and from the codec, visiting the fields in that order. The
 * integers are BigInteger, so any size the codec hands back fits without overflow. A copy
 * constructor, an indented print and a toString built on print complete the type.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetLoLa
{
    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger lo;

    public BigInteger la;

    public RspGetLoLa ()
    {
    }

    public RspGetLoLa (RspGetLoLa value)
    {
        // retcode, lo and la are copied by reference, which leaves the two objects independent
        // because a BigInteger cannot change; only retmsg needs a fresh array.
        this.retcode = value.retcode;
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.lo = value.lo;
        this.la = value.la;
    }

    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        _enc.encodeInteger (this.lo);
        _enc.encodeInteger (this.la);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        // Fields are assigned as they are read. If a call throws AsnCodecException partway, the
        // earlier fields already hold new values and the later ones keep their old ones.
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.lo = _dec.decodeInteger ();
        this.la = _dec.decodeInteger ();
        _dec.endSequence (_stop);
    }

    public void print (PrintStream _out, int _ilevel)
    {
        _out.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("retcode = ");
        _out.print (this.retcode.toString ());
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("retmsg = ");
        _out.print (ByteArrayFormatter.format (this.retmsg));
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("lo = ");
        _out.print (this.lo.toString ());
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("la = ");
        _out.print (this.la.toString ());
        _out.println ();
        for (int _i = 0; _i < _ilevel; ++_i)
            _out.print (' ');
        _out.print ('}');
    }

    public void print (PrintStream _out)
    {
        this.print (_out, 0);
    }

    @Override
    public String toString ()
    {
        ByteArrayOutputStream _bs = new ByteArrayOutputStream ();
        PrintStream _out = new PrintStream (_bs);
        this.print (_out);
        _out.close ();
        return _bs.toString ();
    }
}
