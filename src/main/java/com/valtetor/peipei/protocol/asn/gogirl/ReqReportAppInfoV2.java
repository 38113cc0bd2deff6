/*
 * Carries uid, osver, phoneos, phonebrand, token, appver and channel as one request, encoded as a
 * seven-element sequence in that order, with channel last. Integers go through encodeInteger and
 * byte arrays through encodeOctetString, and decode mirrors each call in the same order. The copy
 * constructor allocates fresh byte arrays and shares the BigInteger values, while print and
 * toString give a readable dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqReportAppInfoV2 {
	
    public ReqReportAppInfoV2() {
    }
    
    public ReqReportAppInfoV2 (ReqReportAppInfoV2 that) {
	this.uid = that.uid;
	// All four byte-array fields are copied with arraycopy into new arrays, so the copy and the
	// source can be changed independently; each source array must be non-null or reading its
	// length throws NullPointerException.
	this.osver = new byte [that.osver.length];
	System.arraycopy(that.osver, 0, this.osver, 0, that.osver.length);
	this.phoneos = that.phoneos;
	this.phonebrand = new byte [that.phonebrand.length];
	System.arraycopy(that.phonebrand, 0, this.phonebrand, 0, that.phonebrand.length);
	this.token = new byte [that.token.length];
	System.arraycopy(that.token, 0, this.token, 0, that.token.length);
	this.appver = that.appver;
	this.channel = new byte [that.channel.length];
	System.arraycopy(that.channel, 0, this.channel, 0, that.channel.length);
    }
	

    public BigInteger uid;
    public byte[] osver;
    public BigInteger phoneos;
    public byte[] phonebrand;
    public byte[] token;
    public BigInteger appver;
    public byte[] channel;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(uid);
	enc.encodeOctetString(osver);
	enc.encodeInteger(phoneos);
	enc.encodeOctetString(phonebrand);
	enc.encodeOctetString(token);
	enc.encodeInteger(appver);
	enc.encodeOctetString(channel);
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
	// decode assigns whatever arrays the decoder returns to osver, phonebrand, token and channel,
	// replacing any earlier arrays rather than writing into them.
	channel = dec.decodeOctetString();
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
	ps.print("appver = "); ps.print(appver.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	// The last field gets no trailing comma, and print ends on the brace with no newline.
	ps.print("channel = "); ps.print(ByteArrayFormatter.format(channel));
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
