/*
 * Holds six integers, selfuid, uid, start, num, type and dealtime, as one ASN.1 SEQUENCE. encode
 * writes them in that order inside a begin/end pair, and decode assigns them back in the identical
 * order, so both methods define the wire layout. Swapping two encode lines without swapping the
 * decode lines would silently put values into the wrong fields whenever both are integers. print
 * produces an indented listing, and toString turns that listing into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGiftDealList
{
  public BigInteger selfuid;
  public BigInteger uid;
  public BigInteger start;
  public BigInteger num;
  public BigInteger type;
  public BigInteger dealtime;

  public ReqGetGiftDealList()
  {
  }

  /**
   * All six references are shared rather than duplicated; BigInteger's immutability means later
   * changes to one object's fields only rebind that object.
   */
  public ReqGetGiftDealList(ReqGetGiftDealList other)
  {
    this.selfuid = other.selfuid;
    this.uid = other.uid;
    this.start = other.start;
    this.num = other.num;
    this.type = other.type;
    this.dealtime = other.dealtime;
  }

  /**
   * Field order here is the contract with decode and any peer reading this sequence.
   */
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.selfuid);
    encoder.encodeInteger(this.uid);
    encoder.encodeInteger(this.start);
    encoder.encodeInteger(this.num);
    encoder.encodeInteger(this.type);
    encoder.encodeInteger(this.dealtime);
    encoder.endSequence(i);
  }

  /**
   * Reads the six integers positionally; the decoder sees no field names, so the order must match
   * encode.
   */
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.selfuid = decoder.decodeInteger();
    this.uid = decoder.decodeInteger();
    this.start = decoder.decodeInteger();
    this.num = decoder.decodeInteger();
    this.type = decoder.decodeInteger();
    this.dealtime = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * Prints each field on its own line at indent+2 spaces, adding a comma after the first five and
   * none after dealtime. The brace is at indent spaces with no trailing newline; with indent 3,
   * fields start at column 5 and the brace at column 3. Every field must be non-null.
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
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("type = ");
    out.print(this.type.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("dealtime = ");
    out.print(this.dealtime.toString());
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
    // Collects print output at indent 0 in memory; close flushes before the bytes are converted
    // with the default charset.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
