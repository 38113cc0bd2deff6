/*
 * Carries rewardid, opUid, toUid and result as one request, encoded as a sequence of four integers
 * in that fixed order. decode reads them back positionally into the same fields, print renders
 * them as an indented block, and toString captures that block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRewardResultAction {
	
    public ReqRewardResultAction() {
    }
    
    /**
     * Copies the references field by field; because BigInteger is immutable, the two objects stay
     * independent.
     */
    public ReqRewardResultAction (ReqRewardResultAction that) {
		this.rewardid = that.rewardid;
		this.opUid = that.opUid;
		this.toUid = that.toUid;
		this.result = that.result;
    }
	

    public BigInteger rewardid;
    public BigInteger opUid;
    public BigInteger toUid;
    public BigInteger result;

    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(rewardid);
	enc.encodeInteger(opUid);
	enc.encodeInteger(toUid);
	enc.encodeInteger(result);
	enc.endSequence(bb);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	rewardid = dec.decodeInteger();
	opUid = dec.decodeInteger();
	toUid = dec.decodeInteger();
	result = dec.decodeInteger();
	dec.endSequence(be);
    }

    /**
     * For indent 0 the output is the opening line, then four field lines indented two spaces with
     * commas after all but result, then a closing brace with no newline after it.
     */
    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("rewardid = "); ps.print(rewardid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("opUid = "); ps.print(opUid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("toUid = "); ps.print(toUid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("result = "); ps.print(result.toString());
	ps.println();
	for(int i=0;i<indent;++i) ps.print(' ');
	ps.print('}');
    }

    public void print(PrintStream ps) { print(ps, 0); }

    @Override
    public String toString()
    {
	// The buffered bytes are decoded with the platform default charset, the same one the
	// PrintStream used to write them.
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	PrintStream ps = new PrintStream(baos);
	print(ps);
	ps.close();
	return baos.toString();
    }

}
