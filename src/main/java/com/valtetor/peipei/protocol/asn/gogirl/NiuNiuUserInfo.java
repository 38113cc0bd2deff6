/*
 * Maps a record of five integer fields to an ASN SEQUENCE through encode and decode, and to an
 * indented text dump through print and toString. encode and decode both use the order uid, gameid,
 * roomid, seat, breakpoints. The wire has no field names, so both sides must change together.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public  class NiuNiuUserInfo {
  public BigInteger uid;
  public BigInteger gameid;
  public BigInteger roomid;
  public BigInteger seat;
  public BigInteger breakpoints;

  /**
   * All fields start null. print throws NullPointerException on them until they are set or decode
   * runs.
   */
  public NiuNiuUserInfo() {
  }
  
  /**
   * Shares the BigInteger values, which are immutable, so later reassignment on either object
   * leaves the other unchanged.
   */
  public NiuNiuUserInfo(NiuNiuUserInfo that) {
    uid = that.uid;
    gameid = that.gameid;
    roomid = that.roomid;
    seat = that.seat;
    breakpoints = that.breakpoints;
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int idx = enc.beginSequence();
    enc.encodeInteger(uid);
    enc.encodeInteger(gameid);
    enc.encodeInteger(roomid);
    enc.encodeInteger(seat);
    enc.encodeInteger(breakpoints);
    enc.endSequence(idx);
  }

  public void decode(AsnDecoder dec) throws AsnCodecException {
    // idx pairs the start of this sequence with the endSequence call after breakpoints.
    int idx = dec.beginSequence();
    uid = dec.decodeInteger();
    gameid = dec.decodeInteger();
    roomid = dec.decodeInteger();
    seat = dec.decodeInteger();
    breakpoints = dec.decodeInteger();
    // The boolean from endSequence is ignored here, while the list decoders use it to stop their
    // loops.
    dec.endSequence(idx);
  }

  /**
   * Output at level 0: the header, then uid through breakpoints each indented two spaces with
   * commas between them, then } with no trailing newline so that a containing list can append a
   * comma.
   */
  public void print(PrintStream out, int level) {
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
    out.print("gameid = ");
    out.print(gameid.toString());
    out.println(',');
    for (int i = 0; i < level + 2; i++) {
      out.print(' ');
    }
    out.print("roomid = ");
    out.print(roomid.toString());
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
    out.print("breakpoints = ");
    out.print(breakpoints.toString());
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
    // The PrintStream is closed so its output is flushed before the bytes are converted with the
    // default charset.
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    PrintStream s = new PrintStream(o);
    print(s);
    s.close();
    return o.toString();
  }
}
