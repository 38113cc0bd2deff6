/*
 * Models a SEQUENCE of retcode, retmsg, total, a nested GoGirlUserInfoList, and isend. encode and
 * decode process exactly these five fields in that order and hand the list to its own codec
 * methods between the total and isend integers. The list instance is created with the object and
 * decode fills it in place, so it must stay non-null. The copy constructor, print and toString
 * follow the same field order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetMainList
{
    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger total;

    public GoGirlUserInfoList userlist = new GoGirlUserInfoList();

    public BigInteger isend;

    public RspGetMainList ()
    {
    }

    public RspGetMainList (RspGetMainList value)
    {
        this.retcode = value.retcode;
        // A null retmsg in the source throws NullPointerException here, before total, userlist or
        // isend are copied.
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.total = value.total;
        this.userlist = new GoGirlUserInfoList (value.userlist);
        this.isend = value.isend;
    }

    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        _enc.encodeInteger (this.total);
        this.userlist.encode (_enc);
        _enc.encodeInteger (this.isend);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.total = _dec.decodeInteger ();
        this.userlist.decode (_dec);
        this.isend = _dec.decodeInteger ();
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
        _out.print ("total = ");
        _out.print (this.total.toString ());
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("userlist = ");
        // The nested list prints at _ilevel + 2, so its closing brace lines up with the other
        // field names; a comma and newline follow it because isend still comes after.
        this.userlist.print (_out, _ilevel + 2);
        _out.println (',');
        for (int _i = 0; _i < _ilevel + 2; ++_i)
            _out.print (' ');
        _out.print ("isend = ");
        _out.print (this.isend.toString ());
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
        // print(_out) starts at level 0, so the captured text begins with "{ -- SEQUENCE --" and
        // ends with an unindented "}" and no trailing newline.
        ByteArrayOutputStream _bs = new ByteArrayOutputStream ();
        PrintStream _out = new PrintStream (_bs);
        this.print (_out);
        _out.close ();
        return _bs.toString ();
    }
}
