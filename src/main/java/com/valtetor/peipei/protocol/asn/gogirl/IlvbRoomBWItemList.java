/*
 * Holds IlvbRoomBWItem entries and maps them to and from an ASN.1 SEQUENCE OF, handing each entry
 * to its own encode, decode and print. decode keeps reading entries until the decoder reports the
 * end of the sequence. toString captures the printed dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbRoomBWItemList extends Vector
{
  public IlvbRoomBWItemList()
  {
  }

  /**
   * Shares the item objects with that rather than copying them, so edits to an item show through
   * both lists.
   */
  public IlvbRoomBWItemList(IlvbRoomBWItemList that)
  {
    Enumeration elements = that.elements();
    while (elements.hasMoreElements()) {
      addElement((IlvbRoomBWItem)elements.nextElement());
    }
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int mark = encoder.beginSequenceOf();
    Enumeration enumeration = elements();
    while (enumeration.hasMoreElements()) {
      IlvbRoomBWItem thisElement;
      thisElement = (IlvbRoomBWItem)enumeration.nextElement();
      thisElement.encode(encoder);
    }
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    IlvbRoomBWItem p;
    int mark = decoder.beginSequenceOf();
    // read elements until the end of the SEQUENCE OF
    while (!decoder.endSequence(mark)) {
      // The loop runs while endSequence(mark) returns false, so an empty SEQUENCE OF leaves the
      // list unchanged. Each new item is appended after any existing ones.
      p = new IlvbRoomBWItem();
      p.decode(decoder);
      addElement(p);
    }
  }

  public void print(PrintStream out, int indent)
  {
    boolean first = true;
    out.println("{ -- SEQUENCE OF --");
    Enumeration enumeration = elements();
    while (enumeration.hasMoreElements()) {
      if (!first)
        out.println(',');
      // Each item prints at indent + 2, matching the spaces written just before it. As a result,
      // the item's inner fields sit two spaces deeper than its opening brace.
      for (int i = 0; i < indent + 2; ++i)
        out.print(' ');
      ((IlvbRoomBWItem)enumeration.nextElement()).print(out, indent + 2);
      if (!enumeration.hasMoreElements())
        out.println();
      first = false;
    }
    for (int j = 0; j < indent; ++j)
      out.print(' ');
    out.print('}');
  }

  public void print(PrintStream out)
  {
    print(out, 0);
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printStream = new PrintStream(buffer);
    print(printStream);
    printStream.close();
    return buffer.toString();
  }
}
