/*
 * Holds a SEQUENCE of an integer retcode, an octet-string retmsg and a nested ImeiLogInfo. encode
 * writes these fields to an AsnEncoder and decode reads them from an AsnDecoder, both in that same
 * order. The nested value is created with the object and decode fills it in place, so one instance
 * can be decoded into more than once. print renders an indented text dump, and toString captures
 * that dump as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetImeiUser
{
    public BigInteger retcode;

    public byte[] retmsg;

    /**
     * Starts non-null because encode, decode and print call into it without a check; setting it to
     * null makes each of them throw NullPointerException.
     */
    public ImeiLogInfo imeiuserinfo = new ImeiLogInfo();

    public RspGetImeiUser ()
    {
    }

    public RspGetImeiUser (RspGetImeiUser value)
    {
        this.retcode = value.retcode;
        // Gives the copy its own retmsg array, so later edits to one object's bytes don't show in
        // the other; a null retmsg in the source throws NullPointerException here. retcode can be
        // shared because BigInteger is immutable.
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.imeiuserinfo = new ImeiLogInfo (value.imeiuserinfo);
    }

    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        this.imeiuserinfo.encode (_enc);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.imeiuserinfo.decode (_dec);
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
        _out.print ("imeiuserinfo = ");
        this.imeiuserinfo.print (_out, _ilevel + 2);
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
