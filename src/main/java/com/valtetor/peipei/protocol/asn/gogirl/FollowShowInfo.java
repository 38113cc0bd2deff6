/*
 * Holds one record of nine integers and four byte strings and converts it to and from an ASN.1
 * SEQUENCE through AsnEncoder and AsnDecoder, plus a readable text dump. encode and decode walk
 * the fields in the same fixed order, and that order is the wire layout. A field moved in one
 * method must move in the other, and in any peer that reads these bytes. print writes one "name =
 * value" line per field at a given indent, and toString captures that output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class FollowShowInfo
{
  /**
   * The nine BigInteger fields go on the wire as INTEGERs, id first and revint5 last, ahead of the
   * four OCTET STRING fields.
   */
  public BigInteger id;
  public BigInteger topicuid;
  public BigInteger topicid;
  public BigInteger revint0;
  public BigInteger revint1;
  public BigInteger revint2;
  public BigInteger revint3;
  public BigInteger revint4;
  public BigInteger revint5;
  public byte[] revstr0;
  public byte[] revstr1;
  public byte[] revstr2;
  public byte[] revstr3;

  /**
   * Leaves every field null. Set them all, or call decode, before print: print calls toString on
   * each BigInteger, and a null one throws NullPointerException.
   */
  public FollowShowInfo()
  {
  }

  /**
   * BigInteger values are immutable, so copying their references is enough. Each byte array is
   * copied into a new array, so later writes to either object's bytes stay separate. Every revstr
   * field of otherValue must be non-null, or reading its length throws NullPointerException.
   */
  public FollowShowInfo(FollowShowInfo otherValue)
  {
    this.id = otherValue.id;
    this.topicuid = otherValue.topicuid;
    this.topicid = otherValue.topicid;
    this.revint0 = otherValue.revint0;
    this.revint1 = otherValue.revint1;
    this.revint2 = otherValue.revint2;
    this.revint3 = otherValue.revint3;
    this.revint4 = otherValue.revint4;
    this.revint5 = otherValue.revint5;
    this.revstr0 = new byte[otherValue.revstr0.length];
    System.arraycopy(otherValue.revstr0, 0, this.revstr0, 0, otherValue.revstr0.length);
    this.revstr1 = new byte[otherValue.revstr1.length];
    System.arraycopy(otherValue.revstr1, 0, this.revstr1, 0, otherValue.revstr1.length);
    this.revstr2 = new byte[otherValue.revstr2.length];
    System.arraycopy(otherValue.revstr2, 0, this.revstr2, 0, otherValue.revstr2.length);
    this.revstr3 = new byte[otherValue.revstr3.length];
    System.arraycopy(otherValue.revstr3, 0, this.revstr3, 0, otherValue.revstr3.length);
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException
  {
    // The handle from beginSequence must go back to endSequence to close this same SEQUENCE. When
    // a list encodes several elements, each element keeps its own handle.
    int i = encoder.beginSequence();

    encoder.encodeInteger(this.id);

    encoder.encodeInteger(this.topicuid);

    encoder.encodeInteger(this.topicid);

    encoder.encodeInteger(this.revint0);

    encoder.encodeInteger(this.revint1);

    encoder.encodeInteger(this.revint2);

    encoder.encodeInteger(this.revint3);

    encoder.encodeInteger(this.revint4);

    encoder.encodeInteger(this.revint5);

    encoder.encodeOctetString(this.revstr0);

    encoder.encodeOctetString(this.revstr1);

    encoder.encodeOctetString(this.revstr2);

    encoder.encodeOctetString(this.revstr3);

    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException
  {
    // Reads the fields in exactly the order encode writes them. Every field is replaced, and the
    // byte arrays are whatever the decoder returns.
    int i = decoder.beginSequence();

    this.id = decoder.decodeInteger();

    this.topicuid = decoder.decodeInteger();

    this.topicid = decoder.decodeInteger();

    this.revint0 = decoder.decodeInteger();

    this.revint1 = decoder.decodeInteger();

    this.revint2 = decoder.decodeInteger();

    this.revint3 = decoder.decodeInteger();

    this.revint4 = decoder.decodeInteger();

    this.revint5 = decoder.decodeInteger();

    this.revstr0 = decoder.decodeOctetString();

    this.revstr1 = decoder.decodeOctetString();

    this.revstr2 = decoder.decodeOctetString();

    this.revstr3 = decoder.decodeOctetString();

    // The boolean that endSequence returns is not used here; each field above is read once.
    decoder.endSequence(i);
  }

  /**
   * With indent 0 and id 7 the output is "{ -- SEQUENCE --", then "  id = 7," and one such line
   * per field, each with two spaces. The last field has no comma, then comes "}" with no newline.
   * The opening line gets no leading spaces, so a caller that nests this object prints them first.
   */
  public void print(PrintStream output, int indent)
  {
    output.println("{ -- SEQUENCE --");

    int i = 0;
    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("id = ");
    output.print(this.id.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("topicuid = ");
    output.print(this.topicuid.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("topicid = ");
    output.print(this.topicid.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revint0 = ");
    output.print(this.revint0.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revint1 = ");
    output.print(this.revint1.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revint2 = ");
    output.print(this.revint2.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revint3 = ");
    output.print(this.revint3.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revint4 = ");
    output.print(this.revint4.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revint5 = ");
    output.print(this.revint5.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revstr0 = ");
    output.print(ByteArrayFormatter.format(this.revstr0));
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revstr1 = ");
    output.print(ByteArrayFormatter.format(this.revstr1));
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revstr2 = ");
    output.print(ByteArrayFormatter.format(this.revstr2));
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revstr3 = ");
    output.print(ByteArrayFormatter.format(this.revstr3));
    // The last field ends with a bare newline instead of ',', so the closing brace comes straight
    // after it.
    output.println();
    for (i = 0; i < indent; i++)
      output.print(' ');
    output.print('}');
  }

  public void print(PrintStream output)
  {
    print(output, 0);
  }

  @Override
  public String toString()
  {
    // close flushes the PrintStream into the buffer before ba.toString() turns the bytes into text
    // with the platform default charset.
    ByteArrayOutputStream ba = new ByteArrayOutputStream();
    PrintStream output = new PrintStream(ba);
    print(output);
    output.close();
    return ba.toString();
  }
}
