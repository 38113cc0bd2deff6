/*
 * Carries an octet-string key, a nested BroadcastInfo and an integer as one ASN.1 SEQUENCE,
 * encoded and decoded in that order through a shared codec. print writes an indented dump that
 * nests BroadcastInfo's own print, and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

 public class ReqAddBroadcastContent {
    public byte[] key;
    /**
     * Created at declaration because decode fills this object in place, and encode and print call
     * it directly.
     */
    public BroadcastInfo broadcast = new BroadcastInfo();
    public BigInteger maxbroadcastnum;
    public ReqAddBroadcastContent() {
    }

   /**
    * that.key must be non-null since its length is read. The copy gets its own key bytes and a
    * BroadcastInfo built by that class's copy constructor, while the BigInteger is shared.
    */
   public ReqAddBroadcastContent(ReqAddBroadcastContent that) {
	this.key = new byte[that.key.length];
    System.arraycopy(that.key, 0, this.key, 0, that.key.length);
    this.broadcast = new BroadcastInfo(that.broadcast);
    this.maxbroadcastnum = that.maxbroadcastnum;
   }

    /**
     * The nested broadcast is written between key and maxbroadcastnum inside this sequence, and
     * decode must follow the same order.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
	int segment0 = encoder.beginSequence();
	encoder.encodeOctetString(key);
	broadcast.encode(encoder);
	encoder.encodeInteger(maxbroadcastnum);
	encoder.endSequence(segment0);
    }

    /**
     * The key is replaced by a freshly decoded array, while broadcast keeps its object identity
     * and has its contents decoded into it.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
	int segment0 = decoder.beginSequence();
	this.key = decoder.decodeOctetString();
	this.broadcast.decode(decoder);
	this.maxbroadcastnum = decoder.decodeInteger();
	decoder.endSequence(segment0);
    }
    
    /**
     * Key bytes go through ByteArrayFormatter. The nested broadcast is printed at verboseLevel + 2
     * so that its closing brace aligns with its name, and maxbroadcastnum must be non-null.
     */
    public void print(PrintStream printstream, int verboseLevel) {
	printstream.println('{' + " -- SEQUENCE --");
	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("key = ");
	printstream.print(ByteArrayFormatter.format(key));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("broadcast = ");
	broadcast.print(printstream, verboseLevel + 2);
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("maxbroadcastnum = ");
	printstream.print(maxbroadcastnum.toString());
	printstream.println();

	for (int i = 0; i < verboseLevel; ++i) {
	    printstream.print(' ');
	}
	printstream.print('}');
    }

    public void print(PrintStream printstream) {
	print(printstream, 0);
    }

    @Override
    public String toString() {
	ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
	PrintStream printstream = new PrintStream(bytearrayoutputstream);
	print(printstream);
	printstream.close();
	return bytearrayoutputstream.toString();
    }

}
