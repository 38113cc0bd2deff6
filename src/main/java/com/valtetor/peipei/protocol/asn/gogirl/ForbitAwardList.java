/*
 * Keeps an ordered run of ForbitAward records and maps it to an ASN.1 SEQUENCE OF. encode writes
 * each element in Vector order, and decode appends elements until the decoder reports the end.
 * print nests each element two spaces deeper. ForbitAwardData holds one of these as its third
 * field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class ForbitAwardList extends Vector
{
  public ForbitAwardList()
  {
  }

  /**
   * Copies element references only: both lists then hold the same ForbitAward objects.
   */
  public ForbitAwardList(ForbitAwardList otherValue)
  {
    Enumeration e = otherValue.elements();
    while (e.hasMoreElements())
      addElement((ForbitAward)e.nextElement());
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException
  {
    // With no elements, only the opening and closing are written, giving an empty SEQUENCE OF.
    int i = encoder.beginSequenceOf();

    Enumeration e = elements();
    while (e.hasMoreElements()) {
      ((ForbitAward)e.nextElement()).encode(encoder);
    }

    encoder.endSequence(i);
  }

  /**
   * New elements are added after any already present, and the list is not cleared first.
   */
  public void decode(AsnDecoder decoder) throws AsnCodecException
  {
    int i = decoder.beginSequenceOf();
    // read elements until the end of the SEQUENCE OF is reached
    while (!decoder.endSequence(i)) {
      ForbitAward dstItem = new ForbitAward();
      dstItem.decode(decoder);
      addElement(dstItem);
    }
  }

  /**
   * An empty list prints "{ -- SEQUENCE OF --", a newline, then "}" after indent spaces. Between
   * elements it prints ",\n", and after the last one a plain newline.
   */
  public void print(PrintStream output, int indent)
  {
    boolean firstPrint = true;

    output.println("{ -- SEQUENCE OF --");
    Enumeration e = elements();
    while (e.hasMoreElements())
    {
      if (!firstPrint) {
        output.println(',');
      }
      firstPrint = false;

      for (int i = 0; i < indent + 2; i++) {
        output.print(' ');
      }
      ((ForbitAward)e.nextElement()).print(output, indent + 2);
      if (!e.hasMoreElements()) {
        output.println();
      }
    }
    for (int i = 0; i < indent; i++)
      output.print(' ');
    output.print('}');
  }

  public void print(PrintStream output)
  {
    print(output, 0);
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream ba = new ByteArrayOutputStream();
    PrintStream output = new PrintStream(ba);
    print(output);
    output.close();
    return ba.toString();
  }
}
