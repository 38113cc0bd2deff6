/*
 * Carries three integers, uid, start and num, as one ASN.1 SEQUENCE. encode writes them in that
 * order between beginSequence and endSequence, and decode reads them back in the same order. print
 * renders them as indented text, and toString captures that text. The order shared by encode and
 * decode is the wire layout, so reordering fields means changing both methods together.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetFreshTaskList
{
  public BigInteger uid;
  public BigInteger start;
  public BigInteger num;

  public ReqGetFreshTaskList()
  {
  }

  /**
   * Copies the three references; BigInteger is immutable, so neither object can alter a value the
   * other sees.
   */
  public ReqGetFreshTaskList(ReqGetFreshTaskList other)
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
    // The marker returned by beginSequence is handed back so the encoder closes the sequence it
    // opened.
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
   * The opening line begins wherever the cursor already is. Field lines get indent+2 spaces, and
   * the closing brace gets indent spaces with no newline after it; with indent 4, each field line
   * starts with 6 spaces. Every field is dereferenced, so all three must be non-null.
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
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    // Delegates with indent 0; closing the PrintStream flushes it before the buffer is turned into
    // a String with the platform default charset.
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
