/*
 * Encodes uid followed by groupid as one ASN.1 SEQUENCE, and decodes them back in that order. The
 * int returned by beginSequence is carried to endSequence to close it. print formats the two
 * values as indented text, and toString wraps that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGroupInfo
{
  public BigInteger uid;
  public BigInteger groupid;

  public ReqGetGroupInfo()
  {
  }

  /**
   * Copies references; BigInteger immutability keeps the two objects from affecting each other's
   * values.
   */
  public ReqGetGroupInfo(ReqGetGroupInfo other)
  {
    this.uid = other.uid;
    this.groupid = other.groupid;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.uid);
    encoder.encodeInteger(this.groupid);
    // Using the same marker keeps the open and close calls paired.
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.uid = decoder.decodeInteger();
    this.groupid = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * Fields are placed at indent+2 spaces and the brace at indent; with indent 0 that means 2 and
   * 0. Both fields must be non-null for their toString calls.
   */
  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("uid = ");
    out.print(this.uid.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("groupid = ");
    out.print(this.groupid.toString());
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
    // Runs print at indent 0 into a byte buffer; close flushes before the text is extracted.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
