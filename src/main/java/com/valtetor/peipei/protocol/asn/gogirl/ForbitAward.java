/*
 * Holds one record of twenty fields and converts it to and from an ASN.1 SEQUENCE with AsnEncoder
 * and AsnDecoder, plus a readable text dump. The fields are seven INTEGERs, the reason OCTET
 * STRING, six revint INTEGERs and six revstr OCTET STRINGs. encode and decode follow that same
 * order, which is the wire layout, so a change to one must be matched in the other and in any
 * peer. print lists each field at a given indent, and toString captures that into a string.
 * ForbitAwardList encodes, decodes and prints these records one by one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ForbitAward  
{
  /**
   * id through forbitparticipatetime are the first seven elements of the sequence, in the order
   * declared here.
   */
  public BigInteger id;
  public BigInteger uid;
  public BigInteger forbittype;
  public BigInteger forbitpublictionvalidtime;
  public BigInteger forbitpublictiontime;
  public BigInteger forbitparticipatevalidtime;
  public BigInteger forbitparticipatetime;
  /**
   * reason is the eighth element: the only byte string among the integers, placed after
   * forbitparticipatetime and before revint0.
   */
  public byte[] reason;
  /**
   * The six revint INTEGERs follow reason, and the six revstr OCTET STRINGs close the sequence.
   */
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
  public byte[] revstr4;
  public byte[] revstr5;

  /**
   * Leaves every field null. print calls toString on each BigInteger, so all integers must be set,
   * or decode called, before printing.
   */
  public ForbitAward()
  {
  }

  /**
   * Integer references are shared, which is enough because BigInteger is immutable. reason and the
   * six revstr arrays are copied into fresh arrays, so neither object sees the other's byte
   * writes. All seven arrays in otherValue must be non-null, or reading their length throws
   * NullPointerException.
   */
  public ForbitAward(ForbitAward otherValue)
  {
    this.id = otherValue.id;
    this.uid = otherValue.uid;
    this.forbittype = otherValue.forbittype;
    this.forbitpublictionvalidtime = otherValue.forbitpublictionvalidtime;
    this.forbitpublictiontime = otherValue.forbitpublictiontime;
    this.forbitparticipatevalidtime = otherValue.forbitparticipatevalidtime;
    this.forbitparticipatetime = otherValue.forbitparticipatetime;
    this.reason = new byte[otherValue.reason.length];
    System.arraycopy(otherValue.reason, 0, this.reason, 0, otherValue.reason.length);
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
    this.revstr4 = new byte[otherValue.revstr4.length];
    System.arraycopy(otherValue.revstr4, 0, this.revstr4, 0, otherValue.revstr4.length);
    this.revstr5 = new byte[otherValue.revstr5.length];
    System.arraycopy(otherValue.revstr5, 0, this.revstr5, 0, otherValue.revstr5.length);
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException
  {
    // The handle from beginSequence closes this same SEQUENCE at the end. When ForbitAwardList
    // encodes its elements, each one gets its own handle inside the list's SEQUENCE OF.
    int i = encoder.beginSequence();

    encoder.encodeInteger(this.id);

    encoder.encodeInteger(this.uid);

    encoder.encodeInteger(this.forbittype);

    encoder.encodeInteger(this.forbitpublictionvalidtime);

    encoder.encodeInteger(this.forbitpublictiontime);

    encoder.encodeInteger(this.forbitparticipatevalidtime);

    encoder.encodeInteger(this.forbitparticipatetime);

    // Switching from INTEGER to OCTET STRING here must match the decodeOctetString for reason in
    // decode. Otherwise every later field is read as the wrong type.
    encoder.encodeOctetString(this.reason);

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

    encoder.encodeOctetString(this.revstr4);

    encoder.encodeOctetString(this.revstr5);

    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException
  {
    // Reads the twenty fields in exactly the order encode writes them. Every field is overwritten,
    // so nothing from an earlier decode or assignment survives.
    int i = decoder.beginSequence();

    this.id = decoder.decodeInteger();

    this.uid = decoder.decodeInteger();

    this.forbittype = decoder.decodeInteger();

    this.forbitpublictionvalidtime = decoder.decodeInteger();

    this.forbitpublictiontime = decoder.decodeInteger();

    this.forbitparticipatevalidtime = decoder.decodeInteger();

    this.forbitparticipatetime = decoder.decodeInteger();

    // reason takes the array the decoder returns, not a copy into an existing array.
    this.reason = decoder.decodeOctetString();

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

    this.revstr4 = decoder.decodeOctetString();

    this.revstr5 = decoder.decodeOctetString();

    // The boolean that endSequence returns is not used here; each field above is read once.
    decoder.endSequence(i);
  }

  /**
   * With indent 0 and id 3 the output starts "{ -- SEQUENCE --" then "  id = 3,". Each field line
   * is indented indent+2 spaces. The opening line has no leading spaces, and "}" at indent spaces
   * ends it with no newline.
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
    output.print("uid = ");
    output.print(this.uid.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("forbittype = ");
    output.print(this.forbittype.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("forbitpublictionvalidtime = ");
    output.print(this.forbitpublictionvalidtime.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("forbitpublictiontime = ");
    output.print(this.forbitpublictiontime.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("forbitparticipatevalidtime = ");
    output.print(this.forbitparticipatevalidtime.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("forbitparticipatetime = ");
    output.print(this.forbitparticipatetime.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("reason = ");
    // reason and the revstr arrays are shown through ByteArrayFormatter, while the integers print
    // as decimal through BigInteger.toString.
    output.print(ByteArrayFormatter.format(this.reason));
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
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revstr4 = ");
    output.print(ByteArrayFormatter.format(this.revstr4));
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("revstr5 = ");
    output.print(ByteArrayFormatter.format(this.revstr5));
    // Only the final field drops the comma, so the closing brace comes straight after it.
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
    // close flushes the PrintStream into the buffer before ba.toString() decodes the bytes with
    // the platform default charset.
    ByteArrayOutputStream ba = new ByteArrayOutputStream();
    PrintStream output = new PrintStream(ba);
    print(output);
    output.close();
    return ba.toString();
  }
}
