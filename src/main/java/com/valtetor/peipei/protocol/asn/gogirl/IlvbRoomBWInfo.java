/*
 * Wraps a list of IlvbRoomBWItem entries with one integer and one octet string, converting them to
 * and from an ASN.1 SEQUENCE whose first element is the nested SEQUENCE OF. encode, decode and
 * print all go through bwlist first, then rsvint0, then rsvstr0, and the wire order depends on
 * that sequence.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomBWInfo
{
  public IlvbRoomBWItemList bwlist;
  public BigInteger rsvint0;
  public byte[] rsvstr0;

  /**
   * bwlist is created here because decode fills the existing list. Since the list's decode
   * appends, decoding twice into the same object accumulates items from both messages.
   */
  public IlvbRoomBWInfo()
  {
    this.bwlist = new IlvbRoomBWItemList();
  }

  public IlvbRoomBWInfo(IlvbRoomBWInfo other)
  {
    // The list is rebuilt but holds the same item objects as other. rsvstr0 is copied into a new
    // array, and a null rsvstr0 in other throws NullPointerException.
    this.bwlist = new IlvbRoomBWItemList(other.bwlist);
    this.rsvint0 = other.rsvint0;
    this.rsvstr0 = new byte[other.rsvstr0.length];
    System.arraycopy(other.rsvstr0, 0, this.rsvstr0, 0, other.rsvstr0.length);
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int mark = encoder.beginSequence();
    this.bwlist.encode(encoder);
    encoder.encodeInteger(this.rsvint0);
    encoder.encodeOctetString(this.rsvstr0);
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int mark = decoder.beginSequence();
    this.bwlist.decode(decoder);
    this.rsvint0 = decoder.decodeInteger();
    this.rsvstr0 = decoder.decodeOctetString();
    decoder.endSequence(mark);
  }

  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("bwlist = ");
    // The nested list prints at indent + 2, so its items sit two spaces deeper than this field's
    // line.
    this.bwlist.print(out, indent + 2);
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvint0 = ");
    out.print(this.rsvint0.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvstr0 = ");
    out.print(ByteArrayFormatter.format(this.rsvstr0));
    out.println();
    for (int i = 0; i < indent; ++i)
      out.print(' ');
    out.print('}');
  }

  public void print(PrintStream out)
  {
    print(out, 0);
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printStream = new PrintStream(buffer);
    print(printStream);
    printStream.close();
    return buffer.toString();
  }
}
