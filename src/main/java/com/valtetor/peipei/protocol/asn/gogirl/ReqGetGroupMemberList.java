/*
 * Holds selfuid, groupid, start and num as a four-integer ASN.1 SEQUENCE. encode emits them in
 * that order within a begin/end pair, and decode assigns them back in the same order. That shared
 * order is the wire format, so a change to one method must be matched in the other. print writes
 * one indented line per field, and toString turns that output into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGroupMemberList
{
  public BigInteger selfuid;
  public BigInteger groupid;
  public BigInteger start;
  public BigInteger num;

  public ReqGetGroupMemberList()
  {
  }

  /**
   * Copies the four references; BigInteger cannot be modified, so the copy behaves as independent.
   */
  public ReqGetGroupMemberList(ReqGetGroupMemberList other)
  {
    this.selfuid = other.selfuid;
    this.groupid = other.groupid;
    this.start = other.start;
    this.num = other.num;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The marker from here must reach endSequence below unchanged.
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.selfuid);
    encoder.encodeInteger(this.groupid);
    encoder.encodeInteger(this.start);
    encoder.encodeInteger(this.num);
    encoder.endSequence(i);
  }

  /**
   * Fields are assigned strictly by position, so selfuid is always the first integer in the
   * sequence.
   */
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.selfuid = decoder.decodeInteger();
    this.groupid = decoder.decodeInteger();
    this.start = decoder.decodeInteger();
    this.num = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * The first three field lines end in commas, and num ends in a newline. Each field line gets
   * indent+2 spaces and the brace indent spaces; with indent 2, that is 4 and 2, and nothing
   * follows the brace. All four fields must be non-null.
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
    // Prints at indent 0 into memory; close flushes buffered bytes before the String is built with
    // the default charset.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
