/*
 * Carries one SuggestionList message: two leading integers, a nested SuggestionInfoList, two more
 * integers and two octet strings, all inside one ASN.1 SEQUENCE. encode and decode walk these
 * fields in one fixed order, and the nested list writes or reads its own SEQUENCE OF in the
 * middle. Because decode matches fields by position and not by name, any field added must go at
 * the same place in both methods. print and toString render the fields as indented text and pass
 * the nested part to the list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/************************************************************/
/* this class implements the following ASN.1 sequence		*/
/* SuggestionList ::= SEQUENCE {
 *         curid  INTEGER,
 *         total  INTEGER,
 *         suggestionlist SuggestionInfoList,
 *         revint0 INTEGER,
 *         revint1 INTEGER,
 *         revstr0 OCTET STRING,
 *         revstr1 OCTET STRING
 * }																											*/
/************************************************************/
public class SuggestionList{
	public BigInteger curid; //INTEGER
	public BigInteger total; //INTEGER
	public SuggestionInfoList suggestionlist; //SuggestionInfoList
	public BigInteger revint0; //INTEGER
	public BigInteger revint1; //INTEGER
	public byte[] revstr0;
	public byte[] revstr1;

	/**
	 * Only the list is created here. The integer and byte fields stay null until decode runs or
	 * the caller sets them, and print calls methods on every one of them.
	 */
	public SuggestionList() {
		super();
		suggestionlist = new SuggestionInfoList(); 
	}
	
	/**
	 * BigInteger values are immutable, so sharing them is enough. The list is rebuilt, so adding
	 * to one copy does not change the other, although the elements themselves are shared. Both
	 * byte arrays are copied, so neither may be null in that.
	 */
	public SuggestionList(SuggestionList that) {

		super();
		curid = that.curid;
		total = that.total;
		suggestionlist = new SuggestionInfoList(that.suggestionlist);
		revint0 = that.revint0;
		revint1 = that.revint1;
		revstr0  = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, revstr0, 0, that.revstr0.length);
		revstr1  = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, revstr1, 0, that.revstr1.length);
	
	}
	public void encode(AsnEncoder coder) throws AsnCodecException{
		int length = coder.beginSequence();
		coder.encodeInteger(curid);
		coder.encodeInteger(total);
		suggestionlist.encode(coder);
		coder.encodeInteger(revint0);
		coder.encodeInteger(revint1);
		coder.encodeOctetString(revstr0);
		coder.encodeOctetString(revstr1);
		coder.endSequence(length);
	}
	public void decode(AsnDecoder coder) throws AsnCodecException{
		// Reads the fields back in the order encode wrote them. The nested decode appends to the
		// list made by the constructor, so decoding twice into one object keeps the elements from
		// both passes.
		int length = coder.beginSequence();
		curid = coder.decodeInteger(); 
		total = coder.decodeInteger(); 
		suggestionlist.decode(coder); 
		revint0 = coder.decodeInteger(); 
		revint1 = coder.decodeInteger(); 
		revstr0 = coder.decodeOctetString(); 
		revstr1 = coder.decodeOctetString(); 
		coder.endSequence(length);
	}
	public void print(PrintStream ps, int indent){
		ps.println("{ -- SEQUENCE --");
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("curid = ");
		ps.print(curid.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("total = ");
		ps.print(total.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("suggestionlist = ");
		// The nested list starts its output right after the label and ends with its own brace at
		// indent+2. The comma that follows therefore lands after that brace.
		suggestionlist.print(ps, indent+2);
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revint0 = ");
		ps.print(revint0.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revint1 = ");
		ps.print(revint1.toString());
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revstr0 = ");
		ps.print(ByteArrayFormatter.format(revstr0));
		ps.println(',');
		for (int i=0; i<indent+2; i++)
			ps.print(' ');
		ps.print("revstr1 = ");
		ps.print(ByteArrayFormatter.format(revstr1));
		ps.println();
		// Puts the closing brace at the caller's indent, one level left of the field lines.
		for (int i=0; i<indent; i++)
			ps.print(' ');
		ps.print('}');
	}
	public void print(PrintStream ps)
	{
		print(ps, 0);
	}
	public String toString()
	{
		// Prints at indent 0 into an in-memory buffer. Closing the stream flushes it before the
		// bytes are turned into a String with the platform default charset.
		ByteArrayOutputStream ba = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(ba);
		print(ps);
		ps.close();
		return ba.toString();
	}
}
