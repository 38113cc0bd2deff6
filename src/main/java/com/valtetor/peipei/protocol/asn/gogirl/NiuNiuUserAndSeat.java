/*
 * Holds one record of eleven fields, maps it to and from an ASN SEQUENCE, and prints an indented
 * text dump. encode and decode must visit the fields in the same fixed order, with pokers nested
 * as its own list between ingame and wantbanker. The wire carries no field names, so reordering
 * either side misaligns every later field. print writes each field as name = value on its own line
 * and passes level + 2 to the nested list so that its braces line up.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.math.BigInteger;

public  class NiuNiuUserAndSeat implements Serializable {
  /**
   * Java serialization compares this value on read, so changing it makes previously serialized
   * instances unreadable.
   */
  private static final long serialVersionUID = 5188937454193639342L;
  public BigInteger uid;
  /**
   * Holds raw octets, which print renders through ByteArrayFormatter rather than as text.
   */
  public byte[] nick;
  public BigInteger seat;
  public BigInteger ingame;
  public NiuNiuPokerStyleList pokers;
  public BigInteger wantbanker;
  public BigInteger isdouble;
  public BigInteger hascow;
  public BigInteger gold;
  public BigInteger decgold;
  public BigInteger lastactiontime;
  
  /**
   * Only pokers is created here. Every other field stays null until it is assigned or decoded, and
   * print throws NullPointerException on any null field.
   */
  public NiuNiuUserAndSeat() {
    pokers = new NiuNiuPokerStyleList();
  }
  
  /**
   * The BigInteger values are shared, since they are immutable. nick gets its own array, and
   * pokers gets a new list object built from that.pokers. A null that.nick or that.pokers fails
   * here.
   */
  public NiuNiuUserAndSeat(NiuNiuUserAndSeat that) {
    uid = that.uid;
    nick = new byte[that.nick.length];
    System.arraycopy(that.nick, 0, nick, 0, that.nick.length);
    seat = that.seat;
    ingame = that.ingame;
    pokers = new NiuNiuPokerStyleList(that.pokers);
    wantbanker = that.wantbanker;
    isdouble = that.isdouble;
    hascow = that.hascow;
    gold = that.gold;
    decgold = that.decgold;
    lastactiontime = that.lastactiontime;
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    // The encode order here must match the decode order below field for field.
    int idx = enc.beginSequence();
    enc.encodeInteger(uid);
    enc.encodeOctetString(nick);
    enc.encodeInteger(seat);
    enc.encodeInteger(ingame);
    pokers.encode(enc);
    enc.encodeInteger(wantbanker);
    enc.encodeInteger(isdouble);
    enc.encodeInteger(hascow);
    enc.encodeInteger(gold);
    enc.encodeInteger(decgold);
    enc.encodeInteger(lastactiontime);
    enc.endSequence(idx);
  }

  public void decode(AsnDecoder dec) throws AsnCodecException {
    int idx = dec.beginSequence();
    uid = dec.decodeInteger();
    nick = dec.decodeOctetString();
    seat = dec.decodeInteger();
    ingame = dec.decodeInteger();
    // pokers is decoded into the list object the constructor made rather than replaced, so it
    // depends on that object existing.
    pokers.decode(dec);
    wantbanker = dec.decodeInteger();
    isdouble = dec.decodeInteger();
    hascow = dec.decodeInteger();
    gold = dec.decodeInteger();
    decgold = dec.decodeInteger();
    lastactiontime = dec.decodeInteger();
    dec.endSequence(idx);
  }

  public void print(PrintStream out, int level) {
    // Example at level 0: this header, then each field indented two spaces and ending in a comma
    // except lastactiontime, then } at column zero with no trailing newline.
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
    out.print("nick = ");
    out.print(ByteArrayFormatter.format(nick));
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("seat = ");
    out.print(seat.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("ingame = ");
    out.print(ingame.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("pokers = ");
    // The list begins right after pokers = and closes with a brace indented level + 2 spaces. The
    // comma then follows that brace.
    pokers.print(out, level + 2);
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("wantbanker = ");
    out.print(wantbanker.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("isdouble = ");
    out.print(isdouble.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("hascow = ");
    out.print(hascow.toString());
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
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("lastactiontime = ");
    out.print(lastactiontime.toString());
    // The last field takes a newline and no comma before the closing brace.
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
    // Closing the PrintStream flushes it before the bytes are read. The bytes become text in the
    // platform default charset.
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    PrintStream s = new PrintStream(o);
    print(s);
    s.close();
    return o.toString();
  }
}
