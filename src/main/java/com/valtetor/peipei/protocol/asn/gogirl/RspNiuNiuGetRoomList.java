/*
 * Models a response that lists rooms as a NiuNiuRoomInfoList, followed by an integer return code
 * and a byte-string message, all in one ASN.1 SEQUENCE. encode and decode both go rooms, retcode,
 * retmsg, and that shared order defines the bytes on the wire. print produces a readable tree,
 * which toString collects into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetRoomList
{
  public NiuNiuRoomInfoList rooms;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * The list is made empty up front so that decode can fill it and print can walk it.
   */
  public RspNiuNiuGetRoomList()
  {
    this.rooms = new NiuNiuRoomInfoList();
  }

  /**
   * The list is copied through NiuNiuRoomInfoList's constructor and retmsg through a new array, so
   * changing the copy's message bytes leaves the source untouched. that.retmsg must be non-null.
   */
  public RspNiuNiuGetRoomList(RspNiuNiuGetRoomList that)
  {
    this.rooms = new NiuNiuRoomInfoList(that.rooms);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    this.rooms.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // rooms is decoded into the existing list object, then retcode and retmsg are replaced by
    // newly decoded values.
    int seqend = asn1dec.beginSequence();
    this.rooms.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * Prints the list at level + 2 so that its entries nest under "rooms = ". A trailing comma
   * follows every field except retmsg.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("rooms = ");
    this.rooms.print(out, level + 2);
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
