/*
 * Packs uid and groupid, in that order, into an ASN.1 SEQUENCE of two integers. decode reads them
 * in the same order, so the two methods share one layout. print lays out the values with
 * indentation, and toString captures that text through an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGroupInfoV2
{
  public BigInteger uid;
  public BigInteger groupid;

  public ReqGetGroupInfoV2()
  {
  }

  /**
   * Sharing the BigInteger references is enough, since those objects never change.
   */
  public ReqGetGroupInfoV2(ReqGetGroupInfoV2 other)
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
    // Closes with the marker from beginSequence, matching the sequence opened in this method.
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
   * The comma follows uid only. With indent 4, field lines start with 6 spaces and the brace with
   * 4, and no newline is written after it. Null fields throw NullPointerException.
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
    // Default indent 0; closing the stream flushes output into the buffer first.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
