/*
 * Holds an ordered list of GGGradeInfo values and moves it to and from an ASN.1 SEQUENCE OF,
 * handing each element's encoding, decoding and printing to GGGradeInfo itself. encode and decode
 * both wrap the elements with a mark from the codec. print writes a nested, indented text form,
 * and toString returns that text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class GGGradeInfoList extends Vector
{
  public GGGradeInfoList()
  {
  }

  /**
   * Copies element references only, so both lists share the same GGGradeInfo objects; any element
   * that is not a GGGradeInfo throws ClassCastException here.
   */
  public GGGradeInfoList(GGGradeInfoList source_)
  {
      Enumeration e1;

      for (e1=source_.elements(); e1.hasMoreElements(); ) {
	  this.addElement(
	    (GGGradeInfo) e1.nextElement()
	    );
      }
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException {
      int mark = encoder.beginSequenceOf();
          
      Enumeration e1;

      for (e1=this.elements(); e1.hasMoreElements(); ) {
	  ((GGGradeInfo) e1.nextElement()).encode(encoder);
      }

      encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException {
      int mark = decoder.beginSequenceOf();
      
      // The codec reports the end of the SEQUENCE OF through endSequence, so an empty sequence
      // adds nothing; decoded elements are appended after any the list already holds.
      while (decoder.endSequence(mark) == false) {
	  GGGradeInfo e1 = new GGGradeInfo();
	  e1.decode(decoder);
	  this.addElement(e1);
      }
  }

  public void print(PrintStream out, int indent) {
      int i;
      boolean isFirst;
      Enumeration e1;

      isFirst = true;

      out.println("{ -- SEQUENCE OF --");

      for (e1=this.elements(); e1.hasMoreElements(); ) {
	  if (isFirst==false) {
	      out.println(',');
	  }

	  for (i=0; i<(indent+2); ++i) {
	      out.print(' ');
	  }

	  ((GGGradeInfo) e1.nextElement()).print(out,(indent+2));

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
