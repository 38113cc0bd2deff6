/*
 * Encodes uid, start and num as a three-integer ASN.1 SEQUENCE, and decodes them back in the same
 * order. Both directions bracket the fields with beginSequence and endSequence, linked by the
 * returned marker. print writes the values as indented text, and toString routes that through an
 * in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGiftList
{
  public BigInteger uid;
  public BigInteger start;
  public BigInteger num;

  public ReqGetGiftList()
  {
  }

  /**
   * Copies references; as BigInteger is immutable, the new object stays independent in practice.
   */
  public ReqGetGiftList(ReqGetGiftList other)
  {
    this.uid = other.uid;
    this.start = other.start;
    this.num = other.num;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.uid);
    encoder.encodeInteger(this.start);
    encoder.encodeInteger(this.num);
    // Passing back the marker from the opening call closes exactly this sequence.
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.uid = decoder.decodeInteger();
    this.start = decoder.decodeInteger();
    this.num = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * Nested callers pass their own depth: with indent 6, field lines get 8 spaces and the brace 6.
   * The first line is not indented, and no newline follows the brace. uid, start and num must all
   * be set.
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
    // Prints at indent 0 into a buffer; closing the stream flushes it first.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
