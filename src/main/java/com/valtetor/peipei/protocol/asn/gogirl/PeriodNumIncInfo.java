/*
 * Holds one record of integers, a nested change-log list and two byte strings, and converts it to
 * and from an ASN.1 SEQUENCE through the codec's encoder and decoder. encode and decode walk the
 * fields in one fixed order, which is the wire layout, so the two must change together. print
 * writes an indented text form that nests the list's own print, and toString captures that text in
 * memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class PeriodNumIncInfo {
	public BigInteger	span;
	public BigInteger	type;
	public BigInteger	createtime;
	public NumChangeLogInfoList	numchangeloglist;
	public BigInteger	revint0;
	public BigInteger	revint1;
	public byte[]	revstr0;
	public byte[]	revstr1;

    public PeriodNumIncInfo()
    {
    	// The list is built here because decode calls numchangeloglist.decode on the existing
    	// object instead of assigning a new one, so a default-built record can be decoded
    	// directly.
    	numchangeloglist = new NumChangeLogInfoList();
    }

    /**
     * BigInteger is immutable, so sharing those references is enough, while the list and both byte
     * arrays get new storage; both arrays in that must be non-null, since reading their length
     * otherwise throws NullPointerException.
     */
    public PeriodNumIncInfo(PeriodNumIncInfo that)
    {
		this.span = that.span;
		this.type = that.type;
		this.createtime = that.createtime;
    	this.numchangeloglist = new NumChangeLogInfoList(that.numchangeloglist);
		this.revint0 = that.revint0;
		this.revint1 = that.revint1;
    	this.revstr0 = new byte[that.revstr0.length];
        System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
    	this.revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
    }

    public void encode(AsnEncoder encoder)
        throws AsnCodecException
    {
        // The marker returned by beginSequence must be handed to endSequence to close the
        // sequence; each call in between adds one component in this order.
        int expected_end_of_code = encoder.beginSequence();
        {
            encoder.encodeInteger(span);
            encoder.encodeInteger(type);
            encoder.encodeInteger(createtime);
            numchangeloglist.encode(encoder);
            encoder.encodeInteger(revint0);
            encoder.encodeInteger(revint1);
            encoder.encodeOctetString(revstr0);
            encoder.encodeOctetString(revstr1);
        }
        encoder.endSequence(expected_end_of_code);
    }

    public void decode(AsnDecoder decoder)
        throws AsnCodecException
    {
        // Components are taken by position with no field names, so these calls must mirror encode
        // exactly or values land in the wrong fields.
        int end_of_code = decoder.beginSequence();
        {
            span = decoder.decodeInteger();
            type = decoder.decodeInteger();
            createtime = decoder.decodeInteger();
            numchangeloglist.decode(decoder);
            revint0 = decoder.decodeInteger();
            revint1 = decoder.decodeInteger();
            revstr0 = decoder.decodeOctetString();
            revstr1 = decoder.decodeOctetString();
        }
        decoder.endSequence(end_of_code);
    }

    /**
     * Writes the header line, then each field on its own line indented level + 2 spaces with a
     * trailing comma on all but the last, then the closing brace at level spaces with no newline
     * so a caller can append a comma. At level 0 the output starts "{ -- SEQUENCE --" then "  span
     * = 5,". A null BigInteger field throws NullPointerException at its toString call.
     */
    public void print(PrintStream stream, int level)
    {
        stream.println("{ -- SEQUENCE --");
        {
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("span = ");
	    stream.print(span.toString());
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
	    stream.print("createtime = ");
	    stream.print(createtime.toString());
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("numchangeloglist = ");
	    // The nested list prints at level + 2, so its items and closing brace line up under this
	    // field; the comma follows its closing brace.
	    numchangeloglist.print(stream, level + 2);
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
	    stream.print("revstr0 = ");
	    stream.print(ByteArrayFormatter.format(revstr0));
	    stream.println(',');
	    for (int i = 0; i < level + 2; i++)
	    {
	        stream.print(' ');
	    }
	    stream.print("revstr1 = ");
	    stream.print(ByteArrayFormatter.format(revstr1));
	    stream.println();
        }
        for (int i = 0; i < level; i++)
        {
            stream.print(' ');
        }
        stream.print('}');
    }

    public void print(PrintStream stream) {
        print(stream, 0);
    }

    public String toString()
    {
        // Closing the PrintStream flushes everything into the byte buffer before it is read; the
        // text uses the platform default charset.
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        PrintStream printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        return bytearrayoutputstream.toString();
    }
}
