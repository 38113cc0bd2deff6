/*
 * Holds a three-field SEQUENCE of integer retcode, octet-string retmsg and a nested
 * MedalDetailList. encode and decode process the fields in that order, and the list handles its
 * own elements. print and toString give an indented dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetMedalDetailV2
{
    public BigInteger retcode;

    public byte[] retmsg;

    public MedalDetailList medalList = new MedalDetailList();

    public RspGetMedalDetailV2 ()
    {
    }

    public RspGetMedalDetailV2 (RspGetMedalDetailV2 value)
    {
        // The copy shares retcode, copies retmsg into a new array and builds a new MedalDetailList
        // from the source's list; a null retmsg in the source throws before the list is copied.
        this.retcode = value.retcode;
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.medalList = new MedalDetailList (value.medalList);
    }

    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        // beginSequence returns a start mark that endSequence needs to close the sequence around
        // the three fields written in between.
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        this.medalList.encode (_enc);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.medalList.decode (_dec);
        _dec.endSequence (_stop);
    }

    public void print (PrintStream _out, int _ilevel)
    {
        // The first line has no leading indent, since the caller prints it after "name = "; the
        // closing "}" is indented by _ilevel and has no newline, leaving the caller to add its
        // comma or newline.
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
        _out.print ("medalList = ");
        this.medalList.print (_out, _ilevel + 2);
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
