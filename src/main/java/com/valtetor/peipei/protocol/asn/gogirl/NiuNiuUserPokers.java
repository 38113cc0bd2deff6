/*
 * Pairs an id with a list of poker entries and three integer amounts, and maps them to an ASN
 * SEQUENCE and an indented dump. The nested NiuNiuPokerStyleList is written as its own sequence
 * between uid and cow, and decode must read back in exactly this order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public  class NiuNiuUserPokers {
  public BigInteger uid;
  public NiuNiuPokerStyleList pokers;
  public BigInteger cow;
  public BigInteger gold;
  public BigInteger decgold;
  
  /**
   * Only pokers is created here. uid, cow, gold and decgold stay null until set or decoded, and
   * print throws NullPointerException on them before that.
   */
  public NiuNiuUserPokers() {
    pokers = new NiuNiuPokerStyleList();
  }
  
  public NiuNiuUserPokers(NiuNiuUserPokers that) {
    uid = that.uid;
    // pokers becomes a distinct list object built from that.pokers, while the BigInteger fields
    // are shared because they are immutable. A null that.pokers fails here.
    pokers =  new NiuNiuPokerStyleList(that.pokers);
    cow = that.cow;
    gold = that.gold;
    decgold = that.decgold;
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int idx = enc.beginSequence();
    enc.encodeInteger(uid);
    pokers.encode(enc);
    enc.encodeInteger(cow);
    enc.encodeInteger(gold);
    enc.encodeInteger(decgold);
    enc.endSequence(idx);
  }

  public void decode(AsnDecoder dec) throws AsnCodecException {
    int idx = dec.beginSequence();
    uid = dec.decodeInteger();
    // Fills the list created by the constructor instead of assigning a new one.
    pokers.decode(dec);
    cow = dec.decodeInteger();
    gold = dec.decodeInteger();
    decgold = dec.decodeInteger();
    dec.endSequence(idx);
  }

  public void print(PrintStream out, int level) {
    // Example at level 0: the header, then uid, pokers, cow, gold and decgold each indented two
    // spaces, commas after all but decgold, then }.
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("uid = ");
    out.print(uid.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("pokers = ");
    // The nested list's closing brace is indented level + 2 spaces, aligned with these field
    // names, and the comma follows it.
    pokers.print(out, level + 2);
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("cow = ");
    out.print(cow.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("gold = ");
    out.print(gold.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("decgold = ");
    out.print(decgold.toString());
    out.println();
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
    // Closing flushes the PrintStream, so toString sees the full dump, decoded with the default
    // charset.
    print(s);
    s.close();
    return o.toString();
  }

}
