/*
 * Holds an ordered list of BigInteger values and moves it to and from an ASN.1 SEQUENCE OF
 * INTEGER; print writes one value per indented line, and toString returns that text at indent 0.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

public class GGIntList extends Vector
{
  public GGIntList()
  {
  }

  /**
   * The copy shares the BigInteger objects, which cannot change, and is a separate Vector, so
   * adding to or removing from one list leaves the other alone; a non-BigInteger element throws
   * ClassCastException.
   */
  public GGIntList(GGIntList source_)
  {
      Enumeration e1;

      for (e1=source_.elements(); e1.hasMoreElements(); ) {
	  this.addElement(
	    (BigInteger) e1.nextElement()
	    );
      }
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException {
      int mark = encoder.beginSequenceOf();
          
      Enumeration e1;

      for (e1=this.elements(); e1.hasMoreElements(); ) {
	  encoder.encodeInteger(
	    (BigInteger) e1.nextElement()
	    );
      }

      encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException {
      int mark = decoder.beginSequenceOf();
      
      // Reads integers until endSequence reports that the mark is reached, appending to any values
      // already held; an empty sequence leaves the list unchanged.
      while (decoder.endSequence(mark) == false) {
	  BigInteger e1 = decoder.decodeInteger();
	  this.addElement(e1);
      }
  }

  public void print(PrintStream out, int indent) {
      int i;
      boolean isFirst;
      Enumeration e1;

      isFirst = true;

      out.println("{ -- SEQUENCE OF --");

      // For the two values 5 and 7 at indent 0, the output is the header line, then "  5," and "
      // 7", then "}" with no trailing newline.
      for (e1=this.elements(); e1.hasMoreElements(); ) {
	  if (isFirst==false) {
	      out.println(',');
	  }

	  for (i=0; i<(indent+2); ++i) {
	      out.print(' ');
	  }

	  out.print(((BigInteger) e1.nextElement()).toString());

	  if (e1.hasMoreElements()==false) {
	      out.println();
	  }

	  isFirst = false;
      }

      for (i=0; i<indent; ++i) {
	  out.print(' ');
      }

      out.print('}');
  }

  public void print(PrintStream ps) { print(ps,0); }
  @Override
  public String toString()          { ByteArrayOutputStream os = new ByteArrayOutputStream();
                                      PrintStream ps = new PrintStream(os);
                                      print(ps);
                                      ps.close();
                                      return os.toString(); }

}
