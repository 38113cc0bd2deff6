/*
 * Carries selfuid and blackuid as one request, encoded as a two-integer sequence with selfuid
 * first. decode reads them back in the same order, print lays the pair out as an indented block,
 * and toString returns that block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRemoveBlacklist {
	
    public ReqRemoveBlacklist() {
    }
    
    public ReqRemoveBlacklist (ReqRemoveBlacklist that) {
	
	this.selfuid = that.selfuid;
	this.blackuid = that.blackuid;
    }
	

    public BigInteger selfuid;
    public BigInteger blackuid;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(selfuid);
	enc.encodeInteger(blackuid);
	enc.endSequence(bb);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	selfuid = dec.decodeInteger();
	blackuid = dec.decodeInteger();
	dec.endSequence(be);
    }

    /**
     * print calls toString on every field, so both fields must be set, for instance by decode,
     * before printing; on a freshly constructed instance this throws NullPointerException.
     */
    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("selfuid = "); ps.print(selfuid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("blackuid = "); ps.print(blackuid.toString());
	ps.println();
	for(int i=0;i<indent;++i) ps.print(' ');
	ps.print('}');
    }

    public void print(PrintStream ps) { print(ps, 0); }

    @Override
    public String toString()
    {
	// baos.toString turns the printed bytes back into text with the platform default charset,
	// which is the same charset this PrintStream used to write them.
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	PrintStream ps = new PrintStream(baos);
	print(ps);
	ps.close();
	return baos.toString();
    }

}
