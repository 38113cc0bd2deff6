/*
 * Holds one ASN.1 SEQUENCE of twenty members (ten integers, a nested gift-deal list and ten octet
 * strings) and converts it to and from the wire through a shared AsnEncoder or AsnDecoder. encode
 * and decode walk the members in the same fixed order, so that order is the wire layout and peers
 * depend on it. print writes an indented text dump that nests the list's own print, and toString
 * captures that dump as a String. The copy constructor gives the copy its own byte arrays and its
 * own list object, while the immutable BigInteger values are shared.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 
 * 结构体定义
 * 0   uid1;
     1   uid2;
     2   loyalty; //忠诚度
     3   isfocus; //是否关注
	 4  giftdeallist;  //交易列表
	 5   isfocus1; //是否关注
     6   isfocus2;
     7   revint2;
     8   revint3;
     9   revint4;
     10  revstr0;
     11  revstr1;
     12  revstr2;
     13  revstr3;
     14  revstr4;
     15  revstr5;
     16  revstr6;
     17  revstr7;
     18  revstr8;
     19  revstr9;
 *
 */
 public class RelationshipInfo {
    /**
     * Fields are public and are set directly by callers or by decode. The default constructor
     * leaves every BigInteger and byte array null, so they must be filled, for example by decode,
     * before print or the copy constructor is used.
     */
    public BigInteger uid1;
	    public BigInteger uid2;
    public BigInteger loyalty;
    //忠诚度
    public BigInteger isfocus;
    //是否关注
    public GiftDealInfoList giftdeallist = new GiftDealInfoList();
    //交易列表
	    public BigInteger isfocus1;
    //是否关注
    public BigInteger isfocus2;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;
    public byte[] revstr7;
    public byte[] revstr8;
    public byte[] revstr9;

    /**
     * Leaves every field except giftdeallist null, so callers populate it by decode or by direct
     * assignment before encoding or printing.
     */
    public RelationshipInfo() {
    }

   /**
    * BigInteger values are immutable, so sharing the references is enough. Each revstr array is
    * reallocated and copied, so later writes to one object's bytes do not show in the other. Every
    * revstr field of that must be non-null because its length is read first. The list is handed to
    * GiftDealInfoList's own copy constructor.
    */
   public RelationshipInfo(RelationshipInfo that) {
	this.uid1 = that.uid1;
	this.uid2 = that.uid2;
	this.loyalty = that.loyalty;
	this.isfocus = that.isfocus;
	this.giftdeallist = new GiftDealInfoList(that.giftdeallist);
	this.isfocus1 = that.isfocus1;
	this.isfocus2 = that.isfocus2;
	this.revint2 = that.revint2;
	this.revint3 = that.revint3;
	this.revint4 = that.revint4;
	this.revstr0 = new byte[that.revstr0.length];
	System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
	this.revstr1 = new byte[that.revstr1.length];
	System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
	this.revstr2 = new byte[that.revstr2.length];
	System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
	this.revstr3 = new byte[that.revstr3.length];
	System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	this.revstr4 = new byte[that.revstr4.length];
	System.arraycopy(that.revstr4, 0, this.revstr4, 0, that.revstr4.length);
	this.revstr5 = new byte[that.revstr5.length];
	System.arraycopy(that.revstr5, 0, this.revstr5, 0, that.revstr5.length);
	this.revstr6 = new byte[that.revstr6.length];
	System.arraycopy(that.revstr6, 0, this.revstr6, 0, that.revstr6.length);
	this.revstr7 = new byte[that.revstr7.length];
	System.arraycopy(that.revstr7, 0, this.revstr7, 0, that.revstr7.length);
	this.revstr8 = new byte[that.revstr8.length];
	System.arraycopy(that.revstr8, 0, this.revstr8, 0, that.revstr8.length);
	this.revstr9 = new byte[that.revstr9.length];
	System.arraycopy(that.revstr9, 0, this.revstr9, 0, that.revstr9.length);
   }

    /**
     * Opens a SEQUENCE and writes the members in the numbered order of the class comment: integers
     * 0 to 3, the list as 4, integers 5 to 9, then octet strings 10 to 19. It closes the sequence
     * with the handle beginSequence returned. Adding, removing or reordering a call changes the
     * wire format and must be mirrored in decode.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {

	int segment0 = encoder.beginSequence();
	encoder.encodeInteger(uid1);
	encoder.encodeInteger(uid2);
	encoder.encodeInteger(loyalty);
	encoder.encodeInteger(isfocus);
	// The list writes its own nested structure through the same encoder, so it lands inside this
	// sequence between isfocus and isfocus1.
	giftdeallist.encode(encoder);
	encoder.encodeInteger(isfocus1);
	encoder.encodeInteger(isfocus2);
	encoder.encodeInteger(revint2);
	encoder.encodeInteger(revint3);
	encoder.encodeInteger(revint4);
	encoder.encodeOctetString(revstr0);
	encoder.encodeOctetString(revstr1);
	encoder.encodeOctetString(revstr2);
	encoder.encodeOctetString(revstr3);
	encoder.encodeOctetString(revstr4);
	encoder.encodeOctetString(revstr5);
	encoder.encodeOctetString(revstr6);
	encoder.encodeOctetString(revstr7);
	encoder.encodeOctetString(revstr8);
	encoder.encodeOctetString(revstr9);
	encoder.endSequence(segment0);
    }

    /**
     * Reads the members in exactly the order encode writes them; one mismatch shifts every later
     * value. Scalar and array fields are overwritten, while giftdeallist is decoded into the
     * existing object. A codec error propagates as AsnCodecException after the earlier fields have
     * already been assigned.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
	int segment0 = decoder.beginSequence();
	this.uid1 = decoder.decodeInteger();
	this.uid2 = decoder.decodeInteger();
	this.loyalty = decoder.decodeInteger();
	this.isfocus = decoder.decodeInteger();
	this.giftdeallist.decode(decoder);
	this.isfocus1 = decoder.decodeInteger();
	this.isfocus2 = decoder.decodeInteger();
	this.revint2 = decoder.decodeInteger();
	this.revint3 = decoder.decodeInteger();
	this.revint4 = decoder.decodeInteger();
	this.revstr0 = decoder.decodeOctetString();
	this.revstr1 = decoder.decodeOctetString();
	this.revstr2 = decoder.decodeOctetString();
	this.revstr3 = decoder.decodeOctetString();
	this.revstr4 = decoder.decodeOctetString();
	this.revstr5 = decoder.decodeOctetString();
	this.revstr6 = decoder.decodeOctetString();
	this.revstr7 = decoder.decodeOctetString();
	this.revstr8 = decoder.decodeOctetString();
	this.revstr9 = decoder.decodeOctetString();
	// Closes the sequence opened above with its handle. Its boolean result is not checked here,
	// unlike the list decoders that loop on it.
	decoder.endSequence(segment0);
    }
    
    /**
     * Writes the opening line, then one line per member indented verboseLevel + 2 spaces with a
     * comma after every member but the last. It ends with the closing brace indented verboseLevel
     * spaces and no newline, so the caller decides what follows. At verboseLevel 0 the members
     * start at column 2 and giftdeallist's members at column 4. BigInteger fields are printed
     * through toString, so none may be null.
     */
    public void print(PrintStream printstream, int verboseLevel) {

	// '{' + " -- SEQUENCE --" is char-plus-String concatenation, giving the text "{ -- SEQUENCE
	// --" rather than a numeric sum.
	printstream.println('{' + " -- SEQUENCE --");

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("uid1 = ");
	printstream.print(uid1.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("uid2 = ");
	printstream.print(uid2.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("loyalty = ");
	printstream.print(loyalty.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("isfocus = ");
	printstream.print(isfocus.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("giftdeallist = ");
	// The nested print receives verboseLevel + 2 so that its closing brace lines up with this
	// member's name. It ends without a newline, which the following println(',') supplies.
	giftdeallist.print(printstream, verboseLevel + 2);
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("isfocus1 = ");
	printstream.print(isfocus1.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("isfocus2 = ");
	printstream.print(isfocus2.toString());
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
	printstream.print("revint3 = ");
	printstream.print(revint3.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revint4 = ");
	printstream.print(revint4.toString());
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr0 = ");
	// Octet strings are rendered through ByteArrayFormatter rather than printed as raw bytes.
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
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr3 = ");
	printstream.print(ByteArrayFormatter.format(revstr3));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr4 = ");
	printstream.print(ByteArrayFormatter.format(revstr4));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr5 = ");
	printstream.print(ByteArrayFormatter.format(revstr5));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr6 = ");
	printstream.print(ByteArrayFormatter.format(revstr6));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr7 = ");
	printstream.print(ByteArrayFormatter.format(revstr7));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr8 = ");
	printstream.print(ByteArrayFormatter.format(revstr8));
	printstream.println(',');

	for (int i = 0; i < verboseLevel + 2; ++i) {
	    printstream.print(' ');
	}
	printstream.print("revstr9 = ");
	printstream.print(ByteArrayFormatter.format(revstr9));
	// Last member, so it gets a bare newline and no comma.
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
     * Captures print's output in memory. Closing the PrintStream flushes it before the bytes are
     * read, and the bytes become a String in the platform default charset.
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
