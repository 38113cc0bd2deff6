/*
 * Carries a uid and a type as one request, written to and read from an ASN.1-style codec as a
 * sequence of two integers. encode and decode must list the fields in the same order, uid then
 * type, because decoding is positional; print renders them as an indented text block that toString
 * captures into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRedMinePacketRobotList {
	
    public ReqRedMinePacketRobotList() {
    }
    
    public ReqRedMinePacketRobotList (ReqRedMinePacketRobotList that) {
	
	this.uid = that.uid;
	this.type = that.type;
    }
	

    public BigInteger uid;
    public BigInteger type;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	// The marker returned by beginSequence is passed back to endSequence so that this same
	// sequence is closed.
	int bb = enc.beginSequence();
	enc.encodeInteger(uid);
	enc.encodeInteger(type);
	enc.endSequence(bb);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	uid = dec.decodeInteger();
	type = dec.decodeInteger();
	dec.endSequence(be);
    }

    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("uid = "); ps.print(uid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("type = "); ps.print(type.toString());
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
