/*
 * Pairs an entry time and a status integer with a nested GoGirlUserInfoLe and converts them to and
 * from an ASN.1 SEQUENCE. The nested value is written as its own element between the two integers.
 * encode, decode and print all visit the fields in the same order, which keeps the encoded and
 * decoded forms aligned.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbRoomAudience
{
  public BigInteger enterTime;
  public GoGirlUserInfoLe userinfo;
  public BigInteger status;

  /**
   * userinfo is created up front because decode fills it in place instead of assigning a new
   * object. enterTime and status stay null until they are set or decoded.
   */
  public IlvbRoomAudience()
  {
    this.userinfo = new GoGirlUserInfoLe();
  }

  public IlvbRoomAudience(IlvbRoomAudience other)
  {
    this.enterTime = other.enterTime;
    // userinfo is copied through its own copy constructor, while the two integers are shared.
    this.userinfo = new GoGirlUserInfoLe(other.userinfo);
    this.status = other.status;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int mark = encoder.beginSequence();
    encoder.encodeInteger(this.enterTime);
    this.userinfo.encode(encoder);
    encoder.encodeInteger(this.status);
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int mark = decoder.beginSequence();
    this.enterTime = decoder.decodeInteger();
    // The nested value is read in place, between the two integers, matching where encode writes
    // it.
    this.userinfo.decode(decoder);
    this.status = decoder.decodeInteger();
    decoder.endSequence(mark);
  }

  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("enterTime = ");
    out.print(this.enterTime.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("userinfo = ");
    // Passing indent + 2 lets the nested dump indent relative to this field's line.
    this.userinfo.print(out, indent + 2);
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("status = ");
    out.print(this.status.toString());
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
