/*
 * Holds a growable list of CommentInfo values and moves it to and from an ASN SEQUENCE OF, handing
 * each element to CommentInfo.encode or decode in list order. The print and toString methods
 * render the same elements as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

public class CommentInfoList extends java.util.Vector {

  public CommentInfoList() {
    super();
  }

  /**
   * Makes a shallow copy: the new list holds the same CommentInfo objects as list, and an element
   * of any other type throws ClassCastException.
   */
  public CommentInfoList(CommentInfoList list) {
    super();
    java.util.Enumeration e = list.elements();
    while (e.hasMoreElements()) {
      addElement((CommentInfo) e.nextElement());
    }
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException {
    int initialLength = encoder.beginSequenceOf();
    java.util.Enumeration e = elements();
    while (e.hasMoreElements()) {
      ((CommentInfo) e.nextElement()).encode(encoder);
    }
    encoder.endSequence(initialLength);
  }

  /**
   * Appends to whatever the list already holds instead of replacing it, and an empty sequence adds
   * nothing.
   */
  public void decode(AsnDecoder decoder) throws AsnCodecException {
    int len = decoder.beginSequenceOf();
    while(!decoder.endSequence(len)) {
      CommentInfo e = new CommentInfo();
      e.decode(decoder);
      addElement(e);
    }
  }

  public void print(java.io.PrintStream stream, int indent) {
    boolean first = true;

    stream.println("{ -- SEQUENCE OF --");
    java.util.Enumeration e = elements();
    while (e.hasMoreElements()) {
      if (!first) {
        stream.println(',');
      }

      for (int i=0; i<(indent+2); i++) stream.print(' ');
      ((CommentInfo) e.nextElement()).print(stream, indent+2);

      // Only the last element gets a newline here, so the closing brace starts a fresh line; an
      // empty list prints just the header line and then the brace.
      if (!e.hasMoreElements()) {
        stream.println();
      }
      first = false;
    }

    for (int i=0; i<indent; i++) stream.print(' ');
    stream.print('}');

  }

  public void print(java.io.PrintStream stream) {
    print(stream, 0);
  }

  public String toString() {
    java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream();
    java.io.PrintStream ps = new java.io.PrintStream(os);
    this.print(ps);
    ps.close();
    return os.toString();
  }
}
