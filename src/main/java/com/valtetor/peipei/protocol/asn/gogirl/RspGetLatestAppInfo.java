/*
 * Represents a seven-field SEQUENCE of three integers (retcode, latestappver, updatelevel) and
 * four octet strings (retmsg, latestoutsideappver, updatedesc, updateurl), interleaved in a fixed
 * order. encode and decode walk the fields in that same order. No field holds a nested type, so
 * decode replaces every field outright. The copy constructor clones each byte array and shares the
 * immutable BigIntegers, and print and toString produce an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetLatestAppInfo
{
    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger latestappver;

    public byte[] latestoutsideappver;

    public byte[] updatedesc;

    public BigInteger updatelevel;

    public byte[] updateurl;

    public RspGetLatestAppInfo ()
    {
    }

    public RspGetLatestAppInfo (RspGetLatestAppInfo value)
    {
        this.retcode = value.retcode;
        // Each of the four byte arrays gets its own copy, so the new object owns its bytes; if any
        // of them is null in the source, the copy stops with a NullPointerException when its
        // length is read.
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.latestappver = value.latestappver;
        this.latestoutsideappver = new byte[value.latestoutsideappver.length];
        System.arraycopy (value.latestoutsideappver, 0, this.latestoutsideappver, 0, value.latestoutsideappver.length);
        this.updatedesc = new byte[value.updatedesc.length];
        System.arraycopy (value.updatedesc, 0, this.updatedesc, 0, value.updatedesc.length);
        this.updatelevel = value.updatelevel;
        this.updateurl = new byte[value.updateurl.length];
        System.arraycopy (value.updateurl, 0, this.updateurl, 0, value.updateurl.length);
    }

    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        // Field order here is the wire layout: integer, octet string, integer, two octet strings,
        // integer, octet string; decode must read the same order.
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        _enc.encodeInteger (this.latestappver);
        _enc.encodeOctetString (this.latestoutsideappver);
        _enc.encodeOctetString (this.updatedesc);
        _enc.encodeInteger (this.updatelevel);
        _enc.encodeOctetString (this.updateurl);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        // Reads mirror encode one for one; each octet-string field takes whatever array
        // decodeOctetString returns.
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.latestappver = _dec.decodeInteger ();
        this.latestoutsideappver = _dec.decodeOctetString ();
        this.updatedesc = _dec.decodeOctetString ();
        this.updatelevel = _dec.decodeInteger ();
        this.updateurl = _dec.decodeOctetString ();
        _dec.endSequence (_stop);
    }

    public void print (PrintStream _out, int _ilevel)
    {
        // Every field line is indented by _ilevel + 2 spaces and ends with a comma, except
        // updateurl, the last, which ends with a plain newline before the closing brace at _ilevel
        // spaces.
        _out.println ("{ -- SEQUENCE --");
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("retcode = ");
        // toString on a null BigInteger throws NullPointerException, so printing needs every
        // integer field set, either directly or by decode.
        _out.print (this.retcode.toString ());
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("retmsg = ");
        _out.print (ByteArrayFormatter.format (this.retmsg));
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("latestappver = ");
        _out.print (this.latestappver.toString ());
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("latestoutsideappver = ");
        _out.print (ByteArrayFormatter.format (this.latestoutsideappver));
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("updatedesc = ");
        _out.print (ByteArrayFormatter.format (this.updatedesc));
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("updatelevel = ");
        _out.print (this.updatelevel.toString ());
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("updateurl = ");
        _out.print (ByteArrayFormatter.format (this.updateurl));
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
        // Closing the PrintStream flushes it into the buffer before toString reads it; both the
        // stream and ByteArrayOutputStream.toString use the platform default charset.
        ByteArrayOutputStream _bs = new ByteArrayOutputStream ();
        PrintStream _out = new PrintStream (_bs);
        this.print (_out);
        _out.close ();
        return _bs.toString ();
    }
}
