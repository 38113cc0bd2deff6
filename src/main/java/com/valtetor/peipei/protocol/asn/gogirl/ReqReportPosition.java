/*
 * Carries uid, lo and la as one request, encoded as a sequence of three integers in that order.
 * decode reads them back positionally, print shows each value in decimal on its own indented line,
 * and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqReportPosition {
	
    public ReqReportPosition() {
    }
    
    public ReqReportPosition (ReqReportPosition that) {
		
		// The copy shares the three BigInteger references; because BigInteger is immutable,
		// neither object can change the other's values.
		this.uid = that.uid;
		this.lo = that.lo;
		this.la = that.la;
    }
	

    public BigInteger uid;
    public BigInteger lo;
    public BigInteger la;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(uid);
	enc.encodeInteger(lo);
	enc.encodeInteger(la);
	enc.endSequence(bb);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	uid = dec.decodeInteger();
	lo = dec.decodeInteger();
	la = dec.decodeInteger();
	dec.endSequence(be);
    }

    /**
     * With indent 4, each field line gets 6 leading spaces and the closing brace gets 4.
     */
    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("uid = "); ps.print(uid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("lo = "); ps.print(lo.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("la = "); ps.print(la.toString());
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
