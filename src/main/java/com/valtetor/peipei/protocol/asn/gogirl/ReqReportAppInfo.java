/*
 * Carries uid, osver, phoneos, phonebrand, token and appver as one request, encoded as a single
 * sequence that mixes integers and octet strings in a fixed order. decode reads the six fields
 * back in the same order, print shows the byte-array fields through ByteArrayFormatter and the
 * numbers in decimal, and toString captures that output. The copy constructor gives the copy its
 * own byte arrays and shares the immutable BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqReportAppInfo {
	
    public ReqReportAppInfo() {
    }
    
    public ReqReportAppInfo (ReqReportAppInfo that) {
	
	this.uid = that.uid;
	// Each byte array is copied into a new array of the same length, so later writes to the
	// source's arrays do not show up in the copy; a null array in the source makes this throw
	// NullPointerException.
	this.osver = new byte [that.osver.length];
	System.arraycopy(that.osver, 0, this.osver, 0, that.osver.length);
	this.phoneos = that.phoneos;
	this.phonebrand = new byte [that.phonebrand.length];
	System.arraycopy(that.phonebrand, 0, this.phonebrand, 0, that.phonebrand.length);
	this.token = new byte [that.token.length];
	System.arraycopy(that.token, 0, this.token, 0, that.token.length);
	this.appver = that.appver;
    }
	

    public BigInteger uid;
    public byte[] osver;
    public BigInteger phoneos;
    public byte[] phonebrand;
    public byte[] token;
    public BigInteger appver;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(uid);
	// Integer and octet-string fields alternate, so the encoder and decoder calls must match the
	// field types one for one and in the same order.
	enc.encodeOctetString(osver);
	enc.encodeInteger(phoneos);
	enc.encodeOctetString(phonebrand);
	enc.encodeOctetString(token);
	enc.encodeInteger(appver);
	enc.endSequence(bb);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	uid = dec.decodeInteger();
	osver = dec.decodeOctetString();
	phoneos = dec.decodeInteger();
	phonebrand = dec.decodeOctetString();
	token = dec.decodeOctetString();
	appver = dec.decodeInteger();
	dec.endSequence(be);
    }

    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("uid = "); ps.print(uid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("osver = "); ps.print(ByteArrayFormatter.format(osver)); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("phoneos = "); ps.print(phoneos.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("phonebrand = "); ps.print(ByteArrayFormatter.format(phonebrand)); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("token = "); ps.print(ByteArrayFormatter.format(token)); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("appver = "); ps.print(appver.toString());
	ps.println();
	for(int i=0;i<indent;++i) ps.print(' ');
	ps.print('}');
    }

    public void print(PrintStream ps) { print(ps, 0); }

    @Override
    public String toString()
    {
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	PrintStream ps = new PrintStream(baos);
	print(ps);
	ps.close();
	return baos.toString();
    }

}
