/*
 * Carries selfuid, type and enable as one request, encoded as a sequence of three integers in that
 * fixed order. decode reads them back positionally, so any field that is added or moved must
 * change encode, decode, the copy constructor and print together.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqRedMinePacketRobotSwitch {
	
	public ReqRedMinePacketRobotSwitch(){
		
	}
	
	public ReqRedMinePacketRobotSwitch (ReqRedMinePacketRobotSwitch that) {
	    	// Copying the references is enough because BigInteger values are immutable.
	    	this.selfuid = that.selfuid;
	    	this.type = that.type;
	    	this.enable = that.enable;
	}

	public BigInteger selfuid;
	public BigInteger type;
	public BigInteger enable;
	
    public void encode(AsnEncoder enc) throws AsnCodecException {
	int bb = enc.beginSequence();
	enc.encodeInteger(selfuid);
	enc.encodeInteger(type);
	enc.encodeInteger(enable);
	enc.endSequence(bb);
    }
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
	int be = dec.beginSequence();
	selfuid = dec.decodeInteger();
	type = dec.decodeInteger();
	enable = dec.decodeInteger();
	dec.endSequence(be);
    }

    /**
     * Each field sits on its own line, indented indent+2 spaces, with a trailing comma on all but
     * the last; the closing brace is indented by indent and no newline follows it, so a caller
     * nesting this block can continue the line.
     */
    public void print(PrintStream ps, int indent) {
	ps.println("{ -- SEQUENCE --");
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("selfuid = "); ps.print(selfuid.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("type = "); ps.print(type.toString()); ps.println(',');
	for(int i=0;i<indent+2;++i) ps.print(' ');
	ps.print("enable = "); ps.print(enable.toString());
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
