/*
 * Holds a list of BigInteger values and maps it to and from an ASN.1 SEQUENCE OF INTEGER through
 * the com.asn codec, with an indented text dump on top. encode writes each element in Vector order
 * between beginSequenceOf and endSequence. decode reads integers until the decoder reports the end
 * and appends them. print and toString render the same elements.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Vector;

public class IdList extends Vector
{
  public IdList() {
  }

  /**
   * Copies element references in order; sharing them is harmless because BigInteger is immutable.
   */
  public IdList(IdList that) {
    Enumeration elements = that.elements();
    while (elements.hasMoreElements()) {
      addElement((BigInteger)elements.nextElement());
    }
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int mark = encoder.beginSequenceOf();
    Enumeration enumeration = elements();
    while (enumeration.hasMoreElements()) {
      encoder.encodeInteger((BigInteger)enumeration.nextElement());
    }
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    // Decoded values are appended after any elements already present, so decoding into a non-empty
    // list keeps the old ones in front.
    int mark = decoder.beginSequenceOf();
    // read elements until the end of the SEQUENCE OF
    while (!decoder.endSequence(mark))
      addElement(decoder.decodeInteger());
  }

  public void print(PrintStream out, int indent)
  {
    // A comma goes before every element but the first, and a newline after the last. For elements
    // 1 and 2 at indent 0, the output is the header line, '  1,', '  2', then '}' with no newline,
    // so the caller adds its own separator.
    boolean first = true;
    out.println("{ -- SEQUENCE OF --");
    Enumeration enumeration = elements();
    while (enumeration.hasMoreElements()) {
      if (!first)
        out.println(',');
      for (int i = 0; i < indent + 2; ++i)
        out.print(' ');
      out.print(((BigInteger)enumeration.nextElement()).toString());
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
