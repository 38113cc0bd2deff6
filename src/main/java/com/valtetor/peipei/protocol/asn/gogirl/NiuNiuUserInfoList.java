/*
 * Keeps an ordered list of NiuNiuUserInfo records, encodes it as an ASN SEQUENCE OF, decodes one
 * back and prints an indented dump. Each element handles its own nested SEQUENCE between the
 * list's begin and end markers, and print nests each element at level + 2.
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
public  class NiuNiuUserInfoList extends Vector {
  
  public NiuNiuUserInfoList() {
    super();
  }
  
  /**
   * The copy holds the same NiuNiuUserInfo objects, not duplicates. A foreign element in the raw
   * Vector makes the cast throw ClassCastException.
   */
  public NiuNiuUserInfoList(NiuNiuUserInfoList that) {
    super();
    Enumeration myEnum = that.elements();
    while (myEnum.hasMoreElements()) {
      this.addElement((NiuNiuUserInfo) myEnum.nextElement());
    }
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    // idx identifies this sequence for the endSequence call after all elements are written.
    int idx = enc.beginSequenceOf();
    Enumeration myEnum = this.elements();
    while (myEnum.hasMoreElements()) {
      NiuNiuUserInfo elem  = (NiuNiuUserInfo) myEnum.nextElement();
      elem.encode(enc);
    }
    enc.endSequence(idx);
  }

  public void decode(AsnDecoder dec) throws AsnCodecException {
    // Decoded elements are appended to whatever the list already holds.
    int idx = dec.beginSequenceOf();
    // The loop ends when endSequence reports that the sequence is used up, and an empty sequence
    // adds nothing.
    while (!dec.endSequence(idx)) {
      NiuNiuUserInfo elem = new NiuNiuUserInfo();
      elem.decode(dec);
      this.addElement(elem);
    }
  }

  public void print(PrintStream out, int level) {
    out.println("{ -- SEQUENCE OF --");
    Enumeration myEnum = this.elements();
    // Every element clears first, so a comma precedes each element after the first, and only the
    // last element ends with a plain newline.
    boolean first = true;
    while (myEnum.hasMoreElements()) {
      if (!first) {
        out.println(',');
      }
      for (int i = 0; i < level + 2; i++) {
        out.print(' ');
      }
      NiuNiuUserInfo elem = (NiuNiuUserInfo) myEnum.nextElement();
      elem.print(out, level + 2);
      if (!myEnum.hasMoreElements()) {
        out.println();
        first = false;
      }
      else {
        first = false;
      }
    }
    // An empty list prints just the header and this brace, indented by level.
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
