/*
 * Holds an ordered run of FollowShowInfo records and maps it to an ASN.1 SEQUENCE OF. encode
 * writes each element in Vector order, and decode appends elements until the decoder reports the
 * end. print nests each element's dump two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class FollowShowInfoList extends Vector
{
  public FollowShowInfoList()
  {
  }

  /**
   * The new list holds the same FollowShowInfo objects, not copies, so a change to an element
   * shows through both lists.
   */
  public FollowShowInfoList(FollowShowInfoList otherValue)
  {
    Enumeration e = otherValue.elements();
    while (e.hasMoreElements())
      addElement((FollowShowInfo)e.nextElement());
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException
  {
    // An empty list still writes an opening and a closing, giving an empty SEQUENCE OF.
    int i = encoder.beginSequenceOf();

    Enumeration e = elements();
    while (e.hasMoreElements()) {
      ((FollowShowInfo)e.nextElement()).encode(encoder);
    }

    encoder.endSequence(i);
  }

  /**
   * Appends to whatever the list already holds and does not clear it first, so call it on an empty
   * list to get only the decoded elements.
   */
  public void decode(AsnDecoder decoder) throws AsnCodecException
  {
    int i = decoder.beginSequenceOf();
    // read elements until the end of the SEQUENCE OF is reached
    while (!decoder.endSequence(i)) {
      FollowShowInfo dstItem = new FollowShowInfo();
      dstItem.decode(decoder);
      addElement(dstItem);
    }
  }

  /**
   * An empty list prints "{ -- SEQUENCE OF --", a newline and the closing brace. For two elements
   * at indent 0, each element line starts with two spaces, a ",\n" separates the elements, and a
   * newline follows the last one before "}".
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
      ((FollowShowInfo)e.nextElement()).print(output, indent + 2);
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
