/*
 * Holds one photo record of integer and byte-string fields and converts it to and from an ASN.1
 * SEQUENCE with the codec's encoder and decoder. encode and decode visit all eighteen fields in
 * the same fixed order, which defines the wire layout, so both must stay aligned with the field
 * declarations. print writes an indented text form and traps any exception raised while doing so;
 * toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class PhotoInfo {
	public BigInteger	id;
	public byte[]	key;
	public byte[]	title;
	public byte[]	photodesc;
	public BigInteger	createtime;
	public BigInteger	type;
	public BigInteger	attr;
	public byte[]	picset;
	public BigInteger	photostatus;
	public BigInteger	revint0;
	public BigInteger	revint1;
	public BigInteger	revint2;
	public BigInteger	revint3;
	public byte[]	revstr0;
	public byte[]	revstr1;
	public byte[]	revstr2;
	public byte[]	revstr3;
	public byte[]	revstr4;

    /**
     * Leaves every field null; decode assigns all of them, while print before that fails at the
     * first field and only reports the exception.
     */
    public PhotoInfo() { }

    /**
     * Integer fields share references, which suffices because BigInteger is immutable; each of the
     * nine byte arrays is copied into new storage so later edits to one object's bytes do not
     * reach the other. Every array in that must be non-null, as its length is read.
     */
    public PhotoInfo(PhotoInfo that)
    {
		this.id = that.id;
    	this.key = new byte[that.key.length];
        System.arraycopy(that.key, 0, this.key, 0, that.key.length);
    	this.title = new byte[that.title.length];
        System.arraycopy(that.title, 0, this.title, 0, that.title.length);
    	this.photodesc = new byte[that.photodesc.length];
        System.arraycopy(that.photodesc, 0, this.photodesc, 0, that.photodesc.length);
		this.createtime = that.createtime;
		this.type = that.type;
		this.attr = that.attr;
    	this.picset = new byte[that.picset.length];
        System.arraycopy(that.picset, 0, this.picset, 0, that.picset.length);
		this.photostatus = that.photostatus;
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
		this.revint2 = that.revint2;
		this.revint3 = that.revint3;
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
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // Components are written in declaration order, integers and octet strings as each field's
        // type requires; the marker from beginSequence closes the sequence at endSequence.
        int expected_end_of_code = encoder.beginSequence();
        {
            encoder.encodeInteger(id);
            encoder.encodeOctetString(key);
            encoder.encodeOctetString(title);
            encoder.encodeOctetString(photodesc);
            encoder.encodeInteger(createtime);
            encoder.encodeInteger(type);
            encoder.encodeInteger(attr);
            encoder.encodeOctetString(picset);
            encoder.encodeInteger(photostatus);
            encoder.encodeInteger(revint0);
            encoder.encodeInteger(revint1);
            encoder.encodeInteger(revint2);
            encoder.encodeInteger(revint3);
            encoder.encodeOctetString(revstr0);
            encoder.encodeOctetString(revstr1);
            encoder.encodeOctetString(revstr2);
            encoder.encodeOctetString(revstr3);
            encoder.encodeOctetString(revstr4);
        }
        encoder.endSequence(expected_end_of_code);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Each call reads the next component by position, so this run of decodeInteger and
        // decodeOctetString calls must mirror encode exactly; the decoded arrays replace the
        // fields rather than being copied into them.
        int end_of_code = decoder.beginSequence();
        {
            id = decoder.decodeInteger();
            key = decoder.decodeOctetString();
            title = decoder.decodeOctetString();
            photodesc = decoder.decodeOctetString();
            createtime = decoder.decodeInteger();
            type = decoder.decodeInteger();
            attr = decoder.decodeInteger();
            picset = decoder.decodeOctetString();
            photostatus = decoder.decodeInteger();
            revint0 = decoder.decodeInteger();
            revint1 = decoder.decodeInteger();
            revint2 = decoder.decodeInteger();
            revint3 = decoder.decodeInteger();
            revstr0 = decoder.decodeOctetString();
            revstr1 = decoder.decodeOctetString();
            revstr2 = decoder.decodeOctetString();
            revstr3 = decoder.decodeOctetString();
            revstr4 = decoder.decodeOctetString();
        }
        decoder.endSequence(end_of_code);
    }

    public void print(PrintStream stream, int level)
    {
     // The rendering is wrapped in a try so that a failure, such as NullPointerException from
     // toString on a null integer field, prints a stack trace to standard error instead of
     // reaching the caller; text already written stays in the stream and the closing brace is not
     // written.
     try{   
        stream.println("{ -- SEQUENCE --");
        {
	    // Each field line is indented level + 2 spaces and ends with a comma except the last;
	    // printed inside a list at level 2, the line reads "    id = 7," with four spaces.
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("id = ");
	    stream.print(id.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("key = ");
	    // Byte fields are rendered as text by ByteArrayFormatter.format rather than written as raw
	    // bytes.
	    stream.print(ByteArrayFormatter.format(key));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("title = ");
	    stream.print(ByteArrayFormatter.format(title));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("photodesc = ");
	    stream.print(ByteArrayFormatter.format(photodesc));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("createtime = ");
	    stream.print(createtime.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("type = ");
	    stream.print(type.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("attr = ");
	    stream.print(attr.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("picset = ");
	    stream.print(ByteArrayFormatter.format(picset));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("photostatus = ");
	    stream.print(photostatus.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revint0 = ");
	    stream.print(revint0.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revint1 = ");
	    stream.print(revint1.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revint2 = ");
	    stream.print(revint2.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revint3 = ");
	    stream.print(revint3.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revstr0 = ");
	    stream.print(ByteArrayFormatter.format(revstr0));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revstr1 = ");
	    stream.print(ByteArrayFormatter.format(revstr1));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revstr2 = ");
	    stream.print(ByteArrayFormatter.format(revstr2));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revstr3 = ");
	    stream.print(ByteArrayFormatter.format(revstr3));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revstr4 = ");
	    stream.print(ByteArrayFormatter.format(revstr4));
	    // The last field ends with a bare newline and no comma, ready for the closing brace.
	    stream.println();
           }
     // The closing brace sits at level spaces with no trailing newline, so an enclosing list can
     // follow it with a comma or a newline.
     for (int i = 0; i < level; i++)
        {
            stream.print(' ');
        }
     stream.print('}');
    }   catch(Exception e) {e.printStackTrace();}
    }

    public void print(PrintStream stream) {
    try
    {
        print(stream, 0);
    }
    catch(Exception e)
    {
          e.printStackTrace();
    }
    }

    public String toString()
    {
        // Returns whatever print wrote, including a partial rendering if a field was null, because
        // print reports exceptions instead of throwing; closing the stream first flushes it into
        // the buffer.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
