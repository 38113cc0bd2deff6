/*
 * Keeps an ordered list of NiuNiuRoomType values, writes it as an ASN SEQUENCE OF, reads one back
 * and prints an indented text dump. encode and decode visit the elements in Vector order, and each
 * element writes or reads its own fields between the list's begin and end markers. print, the
 * one-argument print and toString all produce the same layout, and a parent passes a larger level
 * to nest it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

@SuppressWarnings("serial")
public  class NiuNiuRoomTypeList extends Vector {
  
  public NiuNiuRoomTypeList() {
    super();
  }
  
  /**
   * Copies references only, so both lists then hold the same NiuNiuRoomType objects. Because
   * Vector is raw, an element of another type in that makes the cast throw ClassCastException.
   */
  public NiuNiuRoomTypeList(NiuNiuRoomTypeList that) {
    super();
    Enumeration myEnum = that.elements();
    while (myEnum.hasMoreElements()) {
      this.addElement((NiuNiuRoomType) myEnum.nextElement());
    }
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    // idx is the handle that endSequence needs to close this sequence once every element has
    // written itself.
    int idx = enc.beginSequenceOf();
    Enumeration myEnum = this.elements();
    while (myEnum.hasMoreElements()) {
      NiuNiuRoomType elem  = (NiuNiuRoomType) myEnum.nextElement();
      elem.encode(enc);
    }
    enc.endSequence(idx);
  }

  /**
   * Decoded elements are appended after any existing contents, so reuse an empty list to get only
   * the decoded ones.
   */
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int idx = dec.beginSequenceOf();
    // endSequence(idx) is the loop test and reports the end of the sequence, so an empty sequence
    // adds nothing.
    while (!dec.endSequence(idx)) {
      NiuNiuRoomType elem = new NiuNiuRoomType();
      elem.decode(dec);
      this.addElement(elem);
    }
  }

  public void print(PrintStream out, int level) {
    out.println("{ -- SEQUENCE OF --");
    Enumeration myEnum = this.elements();
    // first is set false after every element, so a comma only separates elements. The last element
    // gets a newline instead.
    boolean first = true;
    while (myEnum.hasMoreElements()) {
      if (!first) {
        out.println(',');
      }
      for (int i = 0; i < level + 2; i++) {
        out.print(' ');
      }
      NiuNiuRoomType elem = (NiuNiuRoomType) myEnum.nextElement();
      elem.print(out, level + 2);
      if (!myEnum.hasMoreElements()) {
        out.println();
        first = false;
      }
      else {
        first = false;
      }
    }
    // With no elements, only the header line and this brace print. Example at level 0 with two
    // elements: the header, then two-space-indented a with a trailing comma, then b, then } at
    // column zero.
    for (int i = 0; i < level; i++) {
      out.print(' ');
    }
    out.print('}');
  }

  public void print(PrintStream out) {
    print(out, 0);
  }

  public String toString() {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    PrintStream s = new PrintStream(o);
    print(s);
    s.close();
    return o.toString();
  }
  
}
