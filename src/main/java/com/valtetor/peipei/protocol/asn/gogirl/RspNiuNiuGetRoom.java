/*
 * Represents a reply holding a NiuNiuRoomInfo plus an integer return code and a byte-string
 * message, packed into one ASN.1 SEQUENCE. encode writes room, retcode and retmsg, and decode
 * reads them back in that same order into this object. print renders an indented dump, and
 * toString captures it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetRoom
{
  public NiuNiuRoomInfo room;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * room is created here because decode writes into it rather than replacing it.
   */
  public RspNiuNiuGetRoom()
  {
    this.room = new NiuNiuRoomInfo();
  }

  /**
   * Gives the copy its own room through NiuNiuRoomInfo's copy constructor and its own retmsg
   * array. retcode is shared, which is harmless for an immutable BigInteger.
   */
  public RspNiuNiuGetRoom(RspNiuNiuGetRoom that)
  {
    this.room = new NiuNiuRoomInfo(that.room);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    this.room.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // Reads the elements in the same order that encode wrote them, then closes the sequence with
    // the marker from beginSequence.
    int seqend = asn1dec.beginSequence();
    this.room.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * retcode and retmsg must both be set, since retcode.toString is called directly. The closing
   * brace is left without a newline so that an enclosing print can add the comma.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("room = ");
    this.room.print(out, level + 2);
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("retcode = ");
    out.print(this.retcode.toString());
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("retmsg = ");
    out.print(ByteArrayFormatter.format(this.retmsg));
    out.println();

    for (i = 0; i < level; i++)
      out.print(' ');
    out.print('}');
  }

  public void print(PrintStream out)
  {
    print(out, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream tos = new PrintStream(bos);
    print(tos);
    tos.close();
    return bos.toString();
  }
}
