/*
 * Holds an ordered sequence of DareInfo values and moves it to and from an ASN SEQUENCE OF through
 * the given encoder or decoder, and hands each element to that element's own encode, decode or
 * print. The copy constructor and decode both add through addElement, so element order is kept as
 * given or as read. toString captures the same indented text that print writes.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class DareInfoList
  extends Vector
{

  public DareInfoList()
  {
  }

  /**
   * Copies references only: the new list holds the same DareInfo objects as fromlist, so changing
   * an element through one list shows in the other.
   */
  public DareInfoList(DareInfoList fromlist)
  {
    Enumeration enumeration = fromlist.elements();
    do
    {
      if(!enumeration.hasMoreElements())
      {
        return;
      }
      addElement((DareInfo)enumeration.nextElement());
    }while(true);
  }

  public void encode(AsnEncoder asnencoder)
    throws AsnCodecException
  {
    // The handle returned here is passed back to endSequence after the last element, closing this
    // same SEQUENCE OF; an empty list still opens and closes it with nothing in between.
    int i = asnencoder.beginSequenceOf();
    Enumeration enumeration = elements();
    do
    {
      if(!enumeration.hasMoreElements())
      {
        asnencoder.endSequence(i);
        return;
      }
      ((DareInfo)enumeration.nextElement()).encode(asnencoder);
    }while(true);
  }

  /**
   * Decoded elements are appended after whatever the list already holds, so decoding into a
   * non-empty list keeps the old entries ahead of the new ones.
   */
  public void decode(AsnDecoder asndecoder)
    throws AsnCodecException
  {
    int i = asndecoder.beginSequenceOf();
    do
    {
      // stop once the decoder has consumed the whole sequence
      if(asndecoder.endSequence(i))
      {
        return;
      }
      DareInfo dareinfo = new DareInfo();
      dareinfo.decode(asndecoder);
      addElement(dareinfo);
    }while(true);
  }

  public void print(PrintStream printstream)
  {
    print(printstream, 0);
  }

  public void print(PrintStream printstream, int i)
  {
    boolean first = true;
    printstream.println("{ -- SEQUENCE OF --");
    Enumeration enumeration = elements();
    int j;
    while(enumeration.hasMoreElements())
    {
      if(!first)
      {
        printstream.println(',');
      }
      for(j = 0; j < i + 2; j++)
      {
        printstream.print(' ');
      }

      ((DareInfo)enumeration.nextElement()).print(printstream, i + 2);
      if(!enumeration.hasMoreElements())
      {
        printstream.println();
      }
      first = false;
    }
    for(j = 0; j < i; j++)
    {
      printstream.print(' ');
    }

    printstream.print('}');
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
    PrintStream printstream = new PrintStream(bytearrayoutputstream);
    print(printstream);
    printstream.close();
    return bytearrayoutputstream.toString();
  }
}
