/*
 * Wraps a single integer, giftid, in an ASN.1 SEQUENCE, so even one value travels inside a
 * begin/end pair. encode and decode mirror each other, and print and toString give an indented
 * text form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGiftConf
{
  public BigInteger giftid;

  public ReqGetGiftConf()
  {
  }

  public ReqGetGiftConf(ReqGetGiftConf other)
  {
    this.giftid = other.giftid;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.giftid);
    // The marker from beginSequence must come back unchanged so the right sequence is closed.
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.giftid = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * With indent 0, the field line gets 2 spaces and the brace none. giftid must be non-null,
   * because its toString is called.
   */
  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("giftid = ");
    out.print(this.giftid.toString());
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
    // Uses print at indent 0 and closes the stream so all output is flushed into the buffer.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
