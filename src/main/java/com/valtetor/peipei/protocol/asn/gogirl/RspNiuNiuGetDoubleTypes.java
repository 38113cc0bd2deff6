/*
 * Holds a response made of an IdList element, an integer return code and a byte-string message,
 * and converts it to and from one ASN.1 SEQUENCE through the shared codec. The field order in
 * encode and decode is the wire layout, so the two methods must change together. print writes an
 * indented text dump, and toString captures that dump as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetDoubleTypes
{
  public IdList x;
  public BigInteger retcode;
  public byte[] retmsg;

  public RspNiuNiuGetDoubleTypes()
  {
    this.x = new IdList();
  }

  /**
   * Copies retmsg into a fresh array so the two objects never share bytes, while retcode is shared
   * because BigInteger is immutable. that.retmsg must not be null, or the length read throws.
   */
  public RspNiuNiuGetDoubleTypes(RspNiuNiuGetDoubleTypes that)
  {
    this.x = new IdList(that.x);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    // The value returned by beginSequence is handed unchanged to endSequence so that this same
    // sequence is closed.
    int seqstart = asn1enc.beginSequence();
    this.x.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    int seqend = asn1dec.beginSequence();
    this.x.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * Fields are indented by level + 2 and the closing brace by level, with no newline after the
   * brace. At level 0 a return code of 0 prints as "  retcode = 0,". retcode must be set first, or
   * its toString throws.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("x = ");
    this.x.print(out, level + 2);
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("retcode = ");
    out.print(this.retcode.toString());
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("retmsg = ");
    out.print(ByteArrayFormatter.format(this.retmsg));
    out.println();

    for (i = 0; i < level; i++)
      out.print(' ');
    out.print('}');
  }

  public void print(PrintStream out)
  {
    print(out, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream tos = new PrintStream(bos);
    print(tos);
    tos.close();
    return bos.toString();
  }
}
