/*
 * Packs uid and fromos into one ASN.1 SEQUENCE, uid first. decode must read them in exactly the
 * order encode writes them, and both wrap the fields in a begin/end pair tied by the returned
 * marker. print lays the pair out as indented text, and toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGameCardRechargeRatioList
{
  public BigInteger uid;
  public BigInteger fromos;

  public ReqGetGameCardRechargeRatioList()
  {
  }

  /**
   * Shares the other object's BigInteger references, which is enough because BigInteger values
   * cannot change.
   */
  public ReqGetGameCardRechargeRatioList(ReqGetGameCardRechargeRatioList other)
  {
    this.uid = other.uid;
    this.fromos = other.fromos;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.uid);
    encoder.encodeInteger(this.fromos);
    // Closing with the marker from the matching beginSequence keeps nested sequences paired.
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.uid = decoder.decodeInteger();
    this.fromos = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * Only the first field line ends with a comma; the last is followed by a bare newline. With
   * indent 2, field lines carry 4 spaces and the brace 2. A null field throws NullPointerException
   * here.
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
    out.print("fromos = ");
    out.print(this.fromos.toString());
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
    // Renders at indent 0 into memory, flushing through close before reading the bytes back.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
