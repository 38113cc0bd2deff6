/*
 * Serializes uid, start and num, in that order, as one ASN.1 SEQUENCE, and decode restores them in
 * the same sequence. The integer marker from beginSequence links each opening to its closing call.
 * print renders the fields as indented lines, and toString captures that rendering.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGiftShowList
{
  public BigInteger uid;
  public BigInteger start;
  public BigInteger num;

  public ReqGetGiftShowList()
  {
  }

  /**
   * Reference copy is sufficient because BigInteger cannot be mutated in place.
   */
  public ReqGetGiftShowList(ReqGetGiftShowList other)
  {
    this.uid = other.uid;
    this.start = other.start;
    this.num = other.num;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // Keep uid, start, num in this order; decode reads positionally and depends on it.
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.uid);
    encoder.encodeInteger(this.start);
    encoder.encodeInteger(this.num);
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
   * The comma after uid and start, and not after num, marks the last field. Field lines sit at
   * indent+2 spaces and the brace at indent, so indent 1 gives 3 and 1. A null field throws
   * NullPointerException.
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
    // Indent is fixed at 0; close flushes buffered output before the bytes are read.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
