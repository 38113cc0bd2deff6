/*
 * Carries eight fields and converts them to and from an ASN.1 SEQUENCE via the com.asn codec: two
 * octet strings, then three integers, then three more octet strings. It can also print an indented
 * text dump. encode and decode handle the fields in the same fixed order, and that order is the
 * wire order. Changing the order on one side without the other misaligns every later field. The
 * copy constructor, encode, print and toString all expect every field to be non-null.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class IlvbPlatformInfo
{
  public byte[] type;
  public byte[] prikey;
  public BigInteger rsvint0;
  public BigInteger rsvint1;
  public BigInteger rsvint2;
  public byte[] rsvstr0;
  public byte[] rsvstr1;
  public byte[] rsvstr2;

  public IlvbPlatformInfo()
  {
  }

  /**
   * Each byte array is copied into a new array, so the copy can be changed without touching the
   * source. The BigInteger fields are shared because BigInteger is immutable. A null array in
   * other throws NullPointerException.
   */
  public IlvbPlatformInfo(IlvbPlatformInfo other)
  {
    this.type = new byte[other.type.length];
    System.arraycopy(other.type, 0, this.type, 0, other.type.length);
    this.prikey = new byte[other.prikey.length];
    System.arraycopy(other.prikey, 0, this.prikey, 0, other.prikey.length);
    this.rsvint0 = other.rsvint0;
    this.rsvint1 = other.rsvint1;
    this.rsvint2 = other.rsvint2;
    this.rsvstr0 = new byte[other.rsvstr0.length];
    System.arraycopy(other.rsvstr0, 0, this.rsvstr0, 0, other.rsvstr0.length);
    this.rsvstr1 = new byte[other.rsvstr1.length];
    System.arraycopy(other.rsvstr1, 0, this.rsvstr1, 0, other.rsvstr1.length);
    this.rsvstr2 = new byte[other.rsvstr2.length];
    System.arraycopy(other.rsvstr2, 0, this.rsvstr2, 0, other.rsvstr2.length);
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The mark returned here is handed back to endSequence to close this SEQUENCE after the eighth
    // field.
    int mark = encoder.beginSequence();
    encoder.encodeOctetString(this.type);
    encoder.encodeOctetString(this.prikey);
    encoder.encodeInteger(this.rsvint0);
    encoder.encodeInteger(this.rsvint1);
    encoder.encodeInteger(this.rsvint2);
    encoder.encodeOctetString(this.rsvstr0);
    encoder.encodeOctetString(this.rsvstr1);
    encoder.encodeOctetString(this.rsvstr2);
    encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    // Every field is replaced by the decoded value, and the reads must follow exactly the order
    // used by encode.
    int mark = decoder.beginSequence();
    this.type = decoder.decodeOctetString();
    this.prikey = decoder.decodeOctetString();
    this.rsvint0 = decoder.decodeInteger();
    this.rsvint1 = decoder.decodeInteger();
    this.rsvint2 = decoder.decodeInteger();
    this.rsvstr0 = decoder.decodeOctetString();
    this.rsvstr1 = decoder.decodeOctetString();
    this.rsvstr2 = decoder.decodeOctetString();
    decoder.endSequence(mark);
  }

  /**
   * Each field goes on its own line, indented by indent + 2 and ending in a comma, except the
   * last, which ends with a plain newline. The closing brace is indented by indent and has no
   * newline, so a parent can follow it with ',' or a newline. Octet strings go through
   * ByteArrayFormatter and integers through toString, so a null integer field throws
   * NullPointerException.
   */
  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("type = ");
    out.print(ByteArrayFormatter.format(this.type));
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("prikey = ");
    out.print(ByteArrayFormatter.format(this.prikey));
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvint0 = ");
    out.print(this.rsvint0.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvint1 = ");
    out.print(this.rsvint1.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvint2 = ");
    out.print(this.rsvint2.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvstr0 = ");
    out.print(ByteArrayFormatter.format(this.rsvstr0));
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvstr1 = ");
    out.print(ByteArrayFormatter.format(this.rsvstr1));
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("rsvstr2 = ");
    out.print(ByteArrayFormatter.format(this.rsvstr2));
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
    // Closing the PrintStream flushes it before the buffer is read. The bytes are turned into text
    // with the platform default charset.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printStream = new PrintStream(buffer);
    print(printStream);
    printStream.close();
    return buffer.toString();
  }
}
