/*
 * Keeps an ordered list of AwardGiftInfo records and moves it to and from an ASN sequence-of by
 * handing each element to the record's own encode, decode and print.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class AwardGiftInfoList extends Vector{

	public AwardGiftInfoList(){
	}
	
	/**
	 * Makes a shallow copy: the new list holds the same AwardGiftInfo objects as that, not copies
	 * of them.
	 */
	public AwardGiftInfoList(AwardGiftInfoList that){
		Enumeration eGoodsInfo = that.elements();
		while(eGoodsInfo.hasMoreElements())
			this.addElement((AwardGiftInfo)eGoodsInfo.nextElement());
	}
	
	/**
	 * Elements are written in list order. Any element that is not an AwardGiftInfo fails the cast
	 * with ClassCastException.
	 */
	public void encode(AsnEncoder asnEncoder)throws AsnCodecException{
		int pos = asnEncoder.beginSequenceOf();
		Enumeration eGoodsInfo = this.elements();
		while(eGoodsInfo.hasMoreElements())
			((AwardGiftInfo)eGoodsInfo.nextElement()).encode(asnEncoder);
		asnEncoder.endSequence(pos);
	}
	
	/**
	 * Appends to whatever the list already holds. The loop stops once endSequence returns true, so
	 * an empty SEQUENCE OF adds nothing.
	 */
	public void decode(AsnDecoder asnDecoder)throws AsnCodecException{
		int pos = asnDecoder.beginSequenceOf();
		while(!asnDecoder.endSequence(pos)){
			AwardGiftInfo member = new AwardGiftInfo();
			member.decode(asnDecoder);
			this.addElement(member);
		}
	}
	
	/**
	 * Each element is indented by indent + 2 spaces and printed at that level. A comma line
	 * separates elements, and a newline follows only the last one, so an empty list prints just
	 * the two braces.
	 */
	public void print(PrintStream out,int indent){
		out.println("{ -- SEQUENCE OF --");
		Enumeration eGoodsInfo = this.elements();
		boolean bfirst = true;
		while(eGoodsInfo.hasMoreElements()){
			if(!bfirst){
				out.println(',');
			}
			else
				bfirst = false;
			for(int i = 0; i < indent + 2; i++) out.print(' ');
			((AwardGiftInfo)eGoodsInfo.nextElement()).print(out, indent+2);
			if(!eGoodsInfo.hasMoreElements())
				out.println();
		}
		for(int i = 0; i < indent; i++) out.print(' ');
		out.print('}');
	}
	
	public void print(PrintStream out){
		print(out, 0);
	}
	
	public String toString(){
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes);
		print(out);
		out.close();
		return bytes.toString();
	}
}
