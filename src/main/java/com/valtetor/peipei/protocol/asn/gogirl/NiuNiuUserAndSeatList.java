/*
 * Keeps an ordered list of NiuNiuUserAndSeat records, encodes it as an ASN SEQUENCE OF, decodes
 * one back and prints an indented dump. Each element writes or reads its own nested SEQUENCE
 * inside the list's markers, so the order on the wire is the Vector's order.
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
public  class NiuNiuUserAndSeatList extends Vector {
  
  public NiuNiuUserAndSeatList() {
    super();
  }
  
  /**
   * A shallow copy: the new list refers to the same NiuNiuUserAndSeat objects. An element of
   * another type makes the cast throw ClassCastException.
   */
  public NiuNiuUserAndSeatList(NiuNiuUserAndSeatList that) {
    super();
    Enumeration myEnum = that.elements();
    while (myEnum.hasMoreElements()) {
      this.addElement((NiuNiuUserAndSeat) myEnum.nextElement());
    }
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    // idx must be handed back to endSequence to close this sequence after the loop.
    int idx = enc.beginSequenceOf();
    Enumeration myEnum = this.elements();
    while (myEnum.hasMoreElements()) {
      NiuNiuUserAndSeat elem  = (NiuNiuUserAndSeat) myEnum.nextElement();
      elem.encode(enc);
    }
    enc.endSequence(idx);
  }

  /**
   * Reads elements until endSequence reports the end of the sequence. They are appended after any
   * existing contents.
   */
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int idx = dec.beginSequenceOf();
    while (!dec.endSequence(idx)) {
      // A fresh record is built each pass, and its constructor supplies the pokers list that its
      // decode fills.
      NiuNiuUserAndSeat elem = new NiuNiuUserAndSeat();
      elem.decode(dec);
      this.addElement(elem);
    }
  }

  public void print(PrintStream out, int level) {
    out.println("{ -- SEQUENCE OF --");
    Enumeration myEnum = this.elements();
    // Commas go only between elements, and the last element is followed by a newline. Example at
    // level 0 with elements a and b: the header, then two-space-indented a with a trailing comma,
    // then b, then }.
    boolean first = true;
    while (myEnum.hasMoreElements()) {
      if (!first) {
        out.println(',');
      }
      for (int i = 0; i < level + 2; i++) {
        out.print(' ');
      }
      NiuNiuUserAndSeat elem = (NiuNiuUserAndSeat) myEnum.nextElement();
      elem.print(out, level + 2);
      if (!myEnum.hasMoreElements()) {
        out.println();
        first = false;
      }
      else {
        first = false;
      }
    }
    // The closing brace is indented by level, so it aligns with a parent's field names. An empty
    // list prints only the header and this brace.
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
