/*
 * Carries a SEQUENCE of retcode, retmsg, total, a nested RetRelevantPeopleInfoList named
 * blacklist, and isend, and encodes and decodes these five fields in exactly that order. The list
 * object exists from construction, and decode fills it in place rather than replacing it. The copy
 * constructor, print and toString walk the same five fields, so a field added to one of them has
 * to be added to the others and to both codec methods to keep the wire layout and the dumps
 * matching.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetInviteUserList
{
    public BigInteger retcode;

    public byte[] retmsg;

    public BigInteger total;

    public RetRelevantPeopleInfoList blacklist = new RetRelevantPeopleInfoList();

    public BigInteger isend;

    public RspGetInviteUserList ()
    {
    }

    public RspGetInviteUserList (RspGetInviteUserList value)
    {
        this.retcode = value.retcode;
        this.retmsg = new byte[value.retmsg.length];
        System.arraycopy (value.retmsg, 0, this.retmsg, 0, value.retmsg.length);
        this.total = value.total;
        // The list is copied through its own copy constructor rather than shared, so
        // RetRelevantPeopleInfoList decides how deep that copy goes.
        this.blacklist = new RetRelevantPeopleInfoList (value.blacklist);
        this.isend = value.isend;
    }

    public void encode (AsnEncoder _enc) throws AsnCodecException
    {
        int _start = _enc.beginSequence ();
        _enc.encodeInteger (this.retcode);
        _enc.encodeOctetString (this.retmsg);
        _enc.encodeInteger (this.total);
        this.blacklist.encode (_enc);
        _enc.encodeInteger (this.isend);
        _enc.endSequence (_start);
    }

    public void decode (AsnDecoder _dec) throws AsnCodecException
    {
        // _stop from beginSequence is handed back to endSequence once all five fields are read;
        // the reads follow encode's order exactly, because each call consumes the next element of
        // the sequence.
        int _stop = _dec.beginSequence ();
        this.retcode = _dec.decodeInteger ();
        this.retmsg = _dec.decodeOctetString ();
        this.total = _dec.decodeInteger ();
        this.blacklist.decode (_dec);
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
        _out.print ("blacklist = ");
        this.blacklist.print (_out, _ilevel + 2);
        // The nested list is followed by a comma like the other fields; only isend, the last
        // field, ends with a bare newline.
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
        ByteArrayOutputStream _bs = new ByteArrayOutputStream ();
        PrintStream _out = new PrintStream (_bs);
        this.print (_out);
        _out.close ();
        return _bs.toString ();
    }
}
