/*
 * Carries two integers as one ASN.1 SEQUENCE, selfuid then blackuid, encoded and decoded in that
 * order, with an indented text dump through print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqAddBlacklist {
    public BigInteger selfuid; //自己的UID
    public BigInteger blackuid; //要加入黑名单的UID
    public ReqAddBlacklist() {
    }

   /**
    * Shares both BigInteger references, which is enough because BigInteger is immutable.
    */
   public ReqAddBlacklist(ReqAddBlacklist that) {
	this.selfuid = that.selfuid;
	this.blackuid = that.blackuid;
   }

    /**
     * decode reads by position only, so writing blackuid before selfuid would swap them on the
     * receiving side.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
	int segment0 = encoder.beginSequence();
	encoder.encodeInteger(selfuid);
	encoder.encodeInteger(blackuid);
	encoder.endSequence(segment0);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
	int segment0 = decoder.beginSequence();
	this.selfuid = decoder.decodeInteger();
	this.blackuid =decoder.decodeInteger();
	decoder.endSequence(segment0);
    }
    
    /**
     * Both fields must be non-null since they are printed through toString. blackuid ends with a
     * bare newline, and the closing brace has no newline after it.
     */
    public void print(PrintStream printstream, int verboseLevel) {

	printstream.println('{' + " -- SEQUENCE --");

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("selfuid = ");
	printstream.print(selfuid.toString());
	printstream.println(',');
	
	for (int i = 0; i < verboseLevel + 2; ++i) {
		printstream.print(' ');
	    }
	    printstream.print("blackuid = ");
	    printstream.print(blackuid.toString());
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
     * Returns the level-0 dump, buffered in memory and decoded with the platform default charset.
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
