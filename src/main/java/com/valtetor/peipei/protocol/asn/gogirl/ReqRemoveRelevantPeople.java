/*
 * Carries selfuid, relevantuid and type as one request, encoded as a three-integer sequence in
 * that order. The copy constructor, encode, decode and print each walk the same three fields, so
 * they must be changed together to stay in step.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRemoveRelevantPeople {
	
    public ReqRemoveRelevantPeople() {
    }
    
    public ReqRemoveRelevantPeople (ReqRemoveRelevantPeople that) {
	this.selfuid = that.selfuid;
	this.relevantuid = that.relevantuid;
	this.type = that.type;
    }
	

    public BigInteger selfuid;
    public BigInteger relevantuid;
    public BigInteger type;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(selfuid);
	enc.encodeInteger(relevantuid);
	enc.encodeInteger(type);
	enc.endSequence(bb);
    }

    /**
     * Fields are read in exactly the order encode writes them; decodeInteger takes no field name,
     * so reading them in another order would assign values to the wrong fields.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	selfuid = dec.decodeInteger();
	relevantuid = dec.decodeInteger();
	type = dec.decodeInteger();
	dec.endSequence(be);
    }

    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("selfuid = "); ps.print(selfuid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("relevantuid = "); ps.print(relevantuid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("type = "); ps.print(type.toString());
	ps.println();
	for(int i=0;i<indent;++i) ps.print(' ');
	ps.print('}');
    }

    /**
     * Starts the block at zero indent, so field lines get two leading spaces and the closing brace
     * gets none.
     */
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
