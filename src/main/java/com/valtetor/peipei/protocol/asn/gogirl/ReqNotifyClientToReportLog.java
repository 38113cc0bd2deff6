/*
 * Carries uid and date as integers and imei and desc as byte arrays, packed as a single ASN
 * sequence. encode writes uid, date, imei, desc in that order, and decode must read them back in
 * the same order for the message to round-trip. print produces an indented text listing, and
 * toString returns that listing as a string. All fields start out null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNotifyClientToReportLog {
    
    public BigInteger uid;
    public BigInteger date;
    public byte[] imei;
    public byte[] desc;
    
    public ReqNotifyClientToReportLog() {
    }
    
    /**
     * uid and date are shared, since BigInteger is immutable. imei and desc get fresh arrays of
     * equal length, so the copy does not track later edits to the source. A null imei or desc in
     * the source throws a NullPointerException.
     */
    public ReqNotifyClientToReportLog(final ReqNotifyClientToReportLog that) {
        this.uid = that.uid;
        this.date = that.date;
        System.arraycopy(that.imei, 0, this.imei = new byte[that.imei.length], 0, that.imei.length);
        System.arraycopy(that.desc, 0, this.desc = new byte[that.desc.length], 0, that.desc.length);
    }
    
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        // The start value links beginSequence to endSequence, so the four fields end up inside one
        // enclosing sequence.
        start = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.date);
        _enc.encodeOctetString(this.imei);
        _enc.encodeOctetString(this.desc);
        _enc.endSequence(start);
    }
    
    /**
     * uid and date are read before imei and desc, matching encode. The octet strings come back as
     * new arrays assigned straight to the fields.
     */
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.date = _dec.decodeInteger();
        this.imei = _dec.decodeOctetString();
        this.desc = _dec.decodeOctetString();
        _dec.endSequence(start);
    }
    
    /**
     * desc is the last field, so its line ends without a comma. With indent 2 each field line
     * starts with 4 spaces and the brace with 2.
     */
    public void print(final PrintStream _out, final int indent) {
        int i = 0;
        _out.println("{ -- SEQUENCE --");
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("date = ");
        _out.print(this.date.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("imei = ");
        _out.print(ByteArrayFormatter.format(this.imei));
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("desc = ");
        _out.print(ByteArrayFormatter.format(this.desc));
        _out.println();
        i = 0;
        while (i < indent) {
            _out.print(' ');
            ++i;
        }
        _out.print('}');
    }
    
    public void print(final PrintStream _out) {
        this.print(_out, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final PrintStream pout = new PrintStream(bout);
        this.print(pout);
        pout.close();
        return bout.toString();
    }
}
