/*
 * Holds an ASN.1 SEQUENCE of an integer, a nested UserSimpleInfoList, three more integers and
 * three octet strings. encode and decode move it to and from the wire in one shared member order.
 * print dumps it as indented text that nests the list's own print, and toString returns that dump.
 * The copy constructor shares the BigInteger values, copies each byte array and builds a new list
 * through UserSimpleInfoList's copy constructor.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RelevantPeopleInfo {
	    public BigInteger type;
	    /**
	     * Built at declaration because decode fills this object in place, and encode and print
	     * call it directly.
	     */
	    public UserSimpleInfoList relevantusers = new UserSimpleInfoList();//相关者信息
	    public BigInteger total;   //总人数
	    public BigInteger revint1;   //预留
        public BigInteger revint2;   //预留
	    public byte[] revstr0;  //预留
        public byte[] revstr1;  //预留
        public byte[] revstr2;  //预留
      
    public RelevantPeopleInfo() {
    }

   /**
    * Each of revstr0 to revstr2 in that must be non-null, since its length is read before copying.
    * The fresh arrays keep the two objects' bytes independent.
    */
   public RelevantPeopleInfo(RelevantPeopleInfo that) {
	this.type=that.type;
	this.relevantusers=new UserSimpleInfoList(that.relevantusers);
	this.total=that.total;
	this.revint1=that.revint1;
	this.revint2=that.revint2;
	
	this.revstr0 = new byte[that.revstr0.length];
	System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
	this.revstr1 = new byte[that.revstr1.length];
	System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
	this.revstr2 = new byte[that.revstr2.length];
	System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
   }

    /**
     * Member order here is the wire layout and must match decode: type, the nested list, total,
     * revint1, revint2, then the three octet strings.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {

	int segment0 = encoder.beginSequence();
	encoder.encodeInteger(type);
	relevantusers.encode(encoder);
	encoder.encodeInteger(total);
	encoder.encodeInteger(revint1);
	encoder.encodeInteger(revint2);
	encoder.encodeOctetString(revstr0);
	encoder.encodeOctetString(revstr1);
	encoder.encodeOctetString(revstr2);
	encoder.endSequence(segment0);
    }

    /**
     * Reads in the same order encode writes. The scalar fields are overwritten, and relevantusers
     * is decoded into the existing list object.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
	int segment0 = decoder.beginSequence();
    this.type=decoder.decodeInteger();
    this.relevantusers.decode(decoder);
    this.total=decoder.decodeInteger();
    this.revint1=decoder.decodeInteger();
    this.revint2=decoder.decodeInteger();
    this.revstr0=decoder.decodeOctetString();
    this.revstr1=decoder.decodeOctetString();
    this.revstr2=decoder.decodeOctetString();
	decoder.endSequence(segment0);
    }
    
    /**
     * Same layout as the other print methods. Members sit at verboseLevel + 2 spaces with commas
     * after all but revstr2, and the closing brace sits at verboseLevel spaces with no trailing
     * newline. Every BigInteger field must be non-null.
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
	printstream.print("relevantusers = ");
	// Passing verboseLevel + 2 indents the nested list's elements one step deeper than this
	// object's members.
	relevantusers.print(printstream, verboseLevel + 2);
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("total = ");
	printstream.print(total.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revint1 = ");
	printstream.print(revint1.toString());
	printstream.println(',');
	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revint2 = ");
	printstream.print(revint2.toString());
	printstream.println(',');
	
	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr0 = ");
	printstream.print(ByteArrayFormatter.format(revstr0));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr1 = ");
	printstream.print(ByteArrayFormatter.format(revstr1));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr2 = ");
	printstream.print(ByteArrayFormatter.format(revstr2));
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
     * Renders print at indentation 0 into memory and returns it decoded with the platform default
     * charset.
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
