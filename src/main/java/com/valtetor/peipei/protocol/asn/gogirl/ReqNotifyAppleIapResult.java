/*
 * Carries one request of six fields as an ASN sequence: uid, status and quantity are integers, and
 * transactionid, urlencodereceipt and productid are octet strings held as byte arrays. encode and
 * decode handle the fields in the declared order, integers and octet strings interleaved, and a
 * message only round-trips while the two orders match. print lays the fields out as indented text,
 * showing byte arrays through ByteArrayFormatter, and toString reuses print to build a string.
 * Every field starts out null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNotifyAppleIapResult {
    
    public BigInteger uid;
    public BigInteger status;
    public byte[] transactionid;
    public byte[] urlencodereceipt;
    public byte[] productid;
    public BigInteger quantity;
    
    public ReqNotifyAppleIapResult() {
    }
    
    /**
     * Each byte array is copied into a new array of the same length, so later changes to the
     * source arrays do not reach this copy. The integers are shared references, which is harmless
     * because BigInteger is immutable. If any of the three source arrays is null, reading its
     * length throws a NullPointerException before the copy finishes.
     */
    public ReqNotifyAppleIapResult(final ReqNotifyAppleIapResult that) {
        this.uid = that.uid;
        this.status = that.status;
        System.arraycopy(that.transactionid, 0, this.transactionid = new byte[that.transactionid.length], 0, that.transactionid.length);
        System.arraycopy(that.urlencodereceipt, 0, this.urlencodereceipt = new byte[that.urlencodereceipt.length], 0, that.urlencodereceipt.length);
        System.arraycopy(that.productid, 0, this.productid = new byte[that.productid.length], 0, that.productid.length);
        this.quantity = that.quantity;
    }
    
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        // endSequence needs the start value from this call to close the enclosing sequence around
        // the six encoded fields.
        start = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.status);
        _enc.encodeOctetString(this.transactionid);
        _enc.encodeOctetString(this.urlencodereceipt);
        _enc.encodeOctetString(this.productid);
        _enc.encodeInteger(this.quantity);
        _enc.endSequence(start);
    }
    
    /**
     * The arrays returned by decodeOctetString replace the fields outright; any earlier arrays are
     * not reused. A failure midway leaves the fields read so far already replaced.
     */
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.status = _dec.decodeInteger();
        this.transactionid = _dec.decodeOctetString();
        this.urlencodereceipt = _dec.decodeOctetString();
        this.productid = _dec.decodeOctetString();
        this.quantity = _dec.decodeInteger();
        _dec.endSequence(start);
    }
    
    /**
     * Integers are printed with toString and byte arrays through ByteArrayFormatter.format. A null
     * integer field throws a NullPointerException here. quantity comes last, so it is the only
     * field line without a trailing comma.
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
        _out.print("status = ");
        _out.print(this.status.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("transactionid = ");
        _out.print(ByteArrayFormatter.format(this.transactionid));
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("urlencodereceipt = ");
        _out.print(ByteArrayFormatter.format(this.urlencodereceipt));
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("productid = ");
        _out.print(ByteArrayFormatter.format(this.productid));
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("quantity = ");
        _out.print(this.quantity.toString());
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
