/*
 * Carries three integers as one ASN.1 SEQUENCE, written by encode and read back by decode in the
 * fixed order type, selfuid, redpacketid. print gives an indented text dump, and toString returns
 * it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAcceptRedPacketMineSweep {
	    public BigInteger type;
	    public BigInteger selfuid;
	    public BigInteger redpacketid;
    public ReqAcceptRedPacketMineSweep() {
    }

   /**
    * BigInteger is immutable, so copying the references yields an independent copy.
    */
   public ReqAcceptRedPacketMineSweep(ReqAcceptRedPacketMineSweep that) {
	this.type = that.type;
	this.selfuid = that.selfuid;
	this.redpacketid = that.redpacketid;
   }

    /**
     * These three calls define the wire layout; decode must read them in the same order.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
	int segment0 = encoder.beginSequence();
	encoder.encodeInteger(type);
	encoder.encodeInteger(selfuid);
	encoder.encodeInteger(redpacketid);
	encoder.endSequence(segment0);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
	int segment0 = decoder.beginSequence();
	this.type = decoder.decodeInteger();
	this.selfuid = decoder.decodeInteger();
	this.redpacketid = decoder.decodeInteger();
	decoder.endSequence(segment0);
    }
    
    /**
     * All three fields must be non-null because each is printed through toString. redpacketid, the
     * last, ends its line without a comma, and the closing brace has no newline after it.
     */
    public void print(PrintStream printstream, int verboseLevel) {

	printstream.println('{' + " -- SEQUENCE --");

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("type = ");
	printstream.print(type.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("selfuid = ");
	printstream.print(selfuid.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("redpacketid = ");
	printstream.print(redpacketid.toString());
	printstream.println();

	for (int i = 0; i < verboseLevel; ++i) {
	    printstream.print(' ');
	}
	printstream.print('}');
    }

    public void print(PrintStream printstream) {
	print(printstream, 0);
    }

    /**
     * Buffers the level-0 dump in memory; closing the stream flushes it before conversion with the
     * platform default charset.
     */
    @Override
    public String toString() {
	ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
	PrintStream printstream = new PrintStream(bytearrayoutputstream);
	print(printstream);
	printstream.close();
	return bytearrayoutputstream.toString();
    }

}
