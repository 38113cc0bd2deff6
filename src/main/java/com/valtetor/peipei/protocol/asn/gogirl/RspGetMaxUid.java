/*
 * Holds a three-field SEQUENCE of integer retcode, octet-string retmsg and integer maxuid; encode
 * writes them and decode reads them in that order between beginSequence and endSequence. A copy
 * constructor clones retmsg and shares the BigIntegers, and print and toString render an indented
 * dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetMaxUid
{
    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger maxuid;

    public RspGetMaxUid ()
    {
    }

    public RspGetMaxUid (RspGetMaxUid value)
    {
        this.retcode = value.retcode;
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.maxuid = value.maxuid;
    }

    /**
     * Nothing is checked before writing: encodeInteger and encodeOctetString receive whatever the
     * public fields hold, so all three are set before encode is called.
     */
    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        _enc.encodeInteger (this.maxuid);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.maxuid = _dec.decodeInteger ();
        _dec.endSequence (_stop);
    }

    public void print (PrintStream _out, int _ilevel)
    {
        // At level 0 the output is "{ -- SEQUENCE --", then "retcode = ...,", "retmsg = ...," and
        // "maxuid = ..." each indented two spaces, then "}" at column 0 with no newline after it.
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
        _out.print ("maxuid = ");
        _out.print (this.maxuid.toString ());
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
