/*
 * A growable list of SaveGroupTagInfo records that is encoded as an ASN.1 SEQUENCE OF. Each
 * element writes and reads its own SEQUENCE through the same encoder or decoder. print lists the
 * elements separated by commas at a deeper indent, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class SaveGroupTagInfoList
  extends Vector
{
  public SaveGroupTagInfoList(){}
  
  /**
   * Copies only the references: both lists then hold the same SaveGroupTagInfo objects, so
   * changing a field on an element shows up through either list.
   */
  public SaveGroupTagInfoList(SaveGroupTagInfoList that)
  {
    for (Enumeration el = that.elements(); el.hasMoreElements();) {
      addElement((SaveGroupTagInfo)el.nextElement());
    }
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The pos from beginSequenceOf is passed to endSequence after the elements, which closes the
    // SEQUENCE OF around them; an empty list yields an empty SEQUENCE OF.
    int pos = encoder.beginSequenceOf();
    for (Enumeration el = elements(); el.hasMoreElements();) {
      ((SaveGroupTagInfo)el.nextElement()).encode(encoder);
    }
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequenceOf();
    // Keeps decoding new elements until endSequence reports that the content opened at pos is used
    // up. Elements are appended, so decoding into a list that already has entries keeps them.
    while (!decoder.endSequence(pos))
    {
      SaveGroupTagInfo element = new SaveGroupTagInfo();
      element.decode(decoder);
      addElement(element);
    }
  }
  
  /**
   * An empty list prints just the header line and the closing brace. Otherwise each element after
   * the first is preceded by ",\n", and a newline follows the last one.
   */
  public void print(PrintStream stream, int level)
  {
    boolean first = true;
    stream.println("{ -- SEQUENCE OF --");
    for (Enumeration el = elements(); el.hasMoreElements();)
    {
      if (!first) {
        stream.println(',');
      }
      first = false;
      for (int i = 0; i < level + 2; i++) {
        stream.print(' ');
      }
      ((SaveGroupTagInfo)el.nextElement()).print(stream, level + 2);
      if (!el.hasMoreElements()) {
        stream.println();
      }
    }
    for (int j = 0; j < level; j++) {
      stream.print(' ');
    }
    stream.print('}');
  }
  
  public void print(PrintStream stream)
  {
    print(stream, 0);
  }
  
  @Override
  public String toString()
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(os);
    print(ps);
    ps.close();
    return os.toString();
  }
}
