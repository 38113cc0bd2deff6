/*
 * Holds three integers and one octet string and converts them to and from an ASN.1 SEQUENCE in the
 * order uid, type, rsvint0, rsvstr0. encode and decode must keep that order in step. print writes
 * the same fields one per line, and toString returns that dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomBWItem
{
  public BigInteger uid;
  public BigInteger type;
  public BigInteger rsvint0;
  public byte[] rsvstr0;

  public IlvbRoomBWItem()
  {
  }

  /**
   * The integers are shared because BigInteger is immutable. rsvstr0 gets its own array, so other
   * must have it set or the copy throws NullPointerException.
   */
  public IlvbRoomBWItem(IlvbRoomBWItem other)
  {
    this.uid = other.uid;
    this.type = other.type;
    this.rsvint0 = other.rsvint0;
    this.rsvstr0 = new byte[other.rsvstr0.length];
    System.arraycopy(other.rsvstr0, 0, this.rsvstr0, 0, other.rsvstr0.length);
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // Every field must be non-null before encoding. The mark is what endSequence uses to close
    // this item's SEQUENCE.
    int mark = encoder.beginSequence();
    encoder.encodeInteger(this.uid);
    encoder.encodeInteger(this.type);
    encoder.encodeInteger(this.rsvint0);
    encoder.encodeOctetString(this.rsvstr0);
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int mark = decoder.beginSequence();
    this.uid = decoder.decodeInteger();
    this.type = decoder.decodeInteger();
    this.rsvint0 = decoder.decodeInteger();
    this.rsvstr0 = decoder.decodeOctetString();
    decoder.endSequence(mark);
  }

  public void print(PrintStream out, int indent)
  {
    // For uid 7, type 1 and rsvint0 0 at indent 0, the lines are the header, '  uid = 7,', '  type
    // = 1,', '  rsvint0 = 0,', the rsvstr0 line without a comma, then '}' with no newline.
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("uid = ");
    out.print(this.uid.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("type = ");
    out.print(this.type.toString());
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
