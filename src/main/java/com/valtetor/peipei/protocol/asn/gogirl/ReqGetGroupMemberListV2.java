/*
 * Serializes selfuid, groupid, start and num, in that order, as one ASN.1 SEQUENCE of integers.
 * decode reads the same four integers back in the same order, and both methods pass the
 * beginSequence marker to endSequence. Because fields are matched by position, reordering must be
 * done in encode and decode together. print renders the object as indented lines, and toString
 * collects them.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGroupMemberListV2
{
  public BigInteger selfuid;
  public BigInteger groupid;
  public BigInteger start;
  public BigInteger num;

  public ReqGetGroupMemberListV2()
  {
  }

  /**
   * References are copied, not values; that suffices because BigInteger is immutable.
   */
  public ReqGetGroupMemberListV2(ReqGetGroupMemberListV2 other)
  {
    this.selfuid = other.selfuid;
    this.groupid = other.groupid;
    this.start = other.start;
    this.num = other.num;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The returned marker lets endSequence close this sequence after the four integers.
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.selfuid);
    encoder.encodeInteger(this.groupid);
    encoder.encodeInteger(this.start);
    encoder.encodeInteger(this.num);
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    // Positional decoding: the nth integer in the sequence becomes the nth field listed.
    int i = decoder.beginSequence();
    this.selfuid = decoder.decodeInteger();
    this.groupid = decoder.decodeInteger();
    this.start = decoder.decodeInteger();
    this.num = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * The caller supplies indent for nesting: with indent 6, field lines carry 8 spaces and the
   * brace 6. Commas follow all but num, and the brace has no trailing newline. Null fields throw
   * NullPointerException.
   */
  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("selfuid = ");
    out.print(this.selfuid.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("groupid = ");
    out.print(this.groupid.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("start = ");
    out.print(this.start.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("num = ");
    out.print(this.num.toString());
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
    // Delegates to print at indent 0 and closes the stream to flush the buffer before returning
    // its contents.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
