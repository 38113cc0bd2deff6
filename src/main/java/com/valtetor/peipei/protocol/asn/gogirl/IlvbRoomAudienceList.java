/*
 * Holds IlvbRoomAudience entries and maps them to and from an ASN.1 SEQUENCE OF. Each entry is
 * encoded and decoded by its own methods inside the outer sequence. print nests each entry's dump
 * two spaces deeper, and toString captures that dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class IlvbRoomAudienceList extends Vector
{
  public IlvbRoomAudienceList()
  {
  }

  /**
   * Copies element references only, so the new list and that share the same IlvbRoomAudience
   * objects. Changing a field through one list shows in the other.
   */
  public IlvbRoomAudienceList(IlvbRoomAudienceList that)
  {
    Enumeration elements = that.elements();
    while (elements.hasMoreElements()) {
      addElement((IlvbRoomAudience)elements.nextElement());
    }
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int mark = encoder.beginSequenceOf();
    Enumeration enumeration = elements();
    while (enumeration.hasMoreElements()) {
      IlvbRoomAudience thisElement;
      thisElement = (IlvbRoomAudience)enumeration.nextElement();
      thisElement.encode(encoder);
    }
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    IlvbRoomAudience p;
    int mark = decoder.beginSequenceOf();
    // read elements until the end of the SEQUENCE OF
    while (!decoder.endSequence(mark)) {
      // A fresh IlvbRoomAudience is built per element, and decoded entries are appended after any
      // already in the list.
      p = new IlvbRoomAudience();
      p.decode(decoder);
      addElement(p);
    }
  }

  public void print(PrintStream out, int indent)
  {
    // A comma goes before each entry but the first and a newline after the last. An empty list
    // prints just the header line and '}'.
    boolean first = true;
    out.println("{ -- SEQUENCE OF --");
    Enumeration enumeration = elements();
    while (enumeration.hasMoreElements()) {
      if (!first)
        out.println(',');
      for (int i = 0; i < indent + 2; ++i)
        out.print(' ');
      ((IlvbRoomAudience)enumeration.nextElement()).print(out, indent + 2);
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
