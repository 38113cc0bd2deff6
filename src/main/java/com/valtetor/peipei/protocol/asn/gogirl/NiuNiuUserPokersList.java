/*
 * Keeps an ordered list of NiuNiuUserPokers entries, encodes it as an ASN SEQUENCE OF, decodes one
 * back and prints an indented dump. Each element carries its own nested poker list, so a dump
 * nests two levels below this one's level.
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
public  class NiuNiuUserPokersList extends Vector {
  
  public NiuNiuUserPokersList() {
    super();
  }
  
  /**
   * Copies references, so both lists share the same NiuNiuUserPokers objects and their poker
   * lists. A foreign element makes the cast throw ClassCastException.
   */
  public NiuNiuUserPokersList(NiuNiuUserPokersList that) {
    super();
    Enumeration myEnum = that.elements();
    while (myEnum.hasMoreElements()) {
      this.addElement((NiuNiuUserPokers) myEnum.nextElement());
    }
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    // idx is returned by beginSequenceOf and must close this same sequence after the loop.
    int idx = enc.beginSequenceOf();
    Enumeration myEnum = this.elements();
    while (myEnum.hasMoreElements()) {
      NiuNiuUserPokers elem  = (NiuNiuUserPokers) myEnum.nextElement();
      elem.encode(enc);
    }
    enc.endSequence(idx);
  }

  public void decode(AsnDecoder dec) throws AsnCodecException {
    int idx = dec.beginSequenceOf();
    // Entries are appended after existing contents until endSequence reports the end. Each new
    // entry's constructor provides the poker list that its decode fills.
    while (!dec.endSequence(idx)) {
      NiuNiuUserPokers elem = new NiuNiuUserPokers();
      elem.decode(dec);
      this.addElement(elem);
    }
  }

  public void print(PrintStream out, int level) {
    out.println("{ -- SEQUENCE OF --");
    Enumeration myEnum = this.elements();
    // Elements are comma-separated, and the last is followed by a newline. Example at level 0 with
    // two entries: the header, then two-space-indented a with a trailing comma, then b, then }.
    boolean first = true;
    while (myEnum.hasMoreElements()) {
      if (!first) {
        out.println(',');
      }
      for (int i = 0; i < level + 2; i++) {
        out.print(' ');
      }
      NiuNiuUserPokers elem = (NiuNiuUserPokers) myEnum.nextElement();
      elem.print(out, level + 2);
      if (!myEnum.hasMoreElements()) {
        out.println();
        first = false;
      }
      else {
        first = false;
      }
    }
    // The brace is indented by level. An empty list prints only the header and this brace.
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
