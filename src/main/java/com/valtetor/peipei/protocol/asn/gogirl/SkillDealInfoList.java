/*
 * Holds SkillDealInfo records in a raw Vector and converts the whole list to and from one ASN
 * SEQUENCE OF, with each element encoding and decoding itself in list order. print and toString
 * render the elements as an indented, comma-separated block.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class SkillDealInfoList
	extends Vector
{
	public SkillDealInfoList()
	{
		
	}
	
	/**
	 * Adds the same SkillDealInfo objects the_copy holds, not copies, so a field changed on an
	 * element shows through both lists. The cast throws ClassCastException if the_copy holds
	 * anything else.
	 */
	public SkillDealInfoList(SkillDealInfoList the_copy)
	{
      
		Enumeration enumeration;
      
		enumeration = the_copy.elements();
		while (enumeration.hasMoreElements())
			this.addElement((SkillDealInfo)enumeration.nextElement());
	}
	
	public void encode(AsnEncoder encoder)
	throws AsnCodecException
	{
		int          len;
		Enumeration  e;
      
		len = encoder.beginSequenceOf();
      
		e = this.elements();
		while (e.hasMoreElements())
			((SkillDealInfo)e.nextElement()).encode(encoder);
      
		encoder.endSequence(len);
	}
   
	/**
	 * Appends decoded elements after any already present, looping while endSequence(len) returns
	 * false. An empty SEQUENCE OF adds nothing.
	 */
	public void decode(AsnDecoder decoder)
	throws AsnCodecException
	{
		int len;
      
		len = decoder.beginSequenceOf();
      
		while (!decoder.endSequence(len))
        {
           SkillDealInfo seq = new SkillDealInfo();
           
           seq.decode(decoder);
           
           this.addElement(seq);
        }
	}
   
	public void print(PrintStream ps,
                     int         indent)
	{
		Enumeration e;
		int         i;
		boolean     first = true;
      
		ps.println("{ -- SEQUENCE OF --");
		e = this.elements();
		while (e.hasMoreElements())
        {
           if (!first)
              ps.println(',');
           
           for (i = 0; i < indent + 2; i++)
              ps.print(' ');
           ((SkillDealInfo)e.nextElement()).print(ps, indent + 2);
           // The last element gets a newline instead of a comma, so the closing brace starts its
           // own line. An empty list prints only the header and the brace.
           if (!e.hasMoreElements())
              ps.println();
           
           first = false;
        }
		for (i = 0; i < indent; i++)
           ps.print(' ');
		ps.print('}');
	}
   
	public void print(PrintStream ps)
	{
		this.print(ps, 0);
	}
   
	public String toString()
	{
		ByteArrayOutputStream baos;
		PrintStream           ps;
      
		baos = new ByteArrayOutputStream();
		ps = new PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
}
