/*
 * Wraps a ForbitAwardList between two leading integers and ten trailing integer and byte-string
 * fields, and converts the whole to and from one ASN.1 SEQUENCE. encode and decode use the same
 * order: group, curid, the nested list, five revint INTEGERs and five revstr OCTET STRINGs. The
 * list is encoded, decoded and printed by its own methods inside this sequence. print shows the
 * list nested two spaces deeper, and toString captures the print output as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ForbitAwardData  
{
  public BigInteger group;
  public BigInteger curid;
  /**
   * The only field that starts non-null: an empty list, so decode can fill it without any setup.
   */
  public ForbitAwardList forbitAwardList = new ForbitAwardList();
  public BigInteger revint0;
  public BigInteger revint1;
  public BigInteger revint2;
  public BigInteger revint3;
  public BigInteger revint4;
  public byte[] revstr0;
  public byte[] revstr1;
  public byte[] revstr2;
  public byte[] revstr3;
  public byte[] revstr4;

  /**
   * Leaves every field except forbitAwardList null. print calls toString on each BigInteger, so
   * they must be set, or decode called, first.
   */
  public ForbitAwardData()
  {
  }

  /**
   * The list is rebuilt through ForbitAwardList's copy constructor. It is a new Vector, but it
   * holds the same ForbitAward objects, so editing an award through one copy shows in the other.
   * Every revstr array of otherValue must be non-null, or reading its length throws
   * NullPointerException.
   */
  public ForbitAwardData(ForbitAwardData otherValue)
  {
    this.group = otherValue.group;
    this.curid = otherValue.curid;
    this.forbitAwardList = new ForbitAwardList(otherValue.forbitAwardList);
    this.revint0 = otherValue.revint0;
    this.revint1 = otherValue.revint1;
    this.revint2 = otherValue.revint2;
    this.revint3 = otherValue.revint3;
    this.revint4 = otherValue.revint4;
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
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException
  {
    // Everything up to endSequence, including the list's own SEQUENCE OF, sits inside this one
    // SEQUENCE.
    int i = encoder.beginSequence();

    encoder.encodeInteger(this.group);

    encoder.encodeInteger(this.curid);
    // The list goes third on the wire, as a nested SEQUENCE OF after curid and before revint0.
    // decode reads it at the same point.
    this.forbitAwardList.encode(encoder);

    encoder.encodeInteger(this.revint0);

    encoder.encodeInteger(this.revint1);

    encoder.encodeInteger(this.revint2);

    encoder.encodeInteger(this.revint3);

    encoder.encodeInteger(this.revint4);

    encoder.encodeOctetString(this.revstr0);

    encoder.encodeOctetString(this.revstr1);

    encoder.encodeOctetString(this.revstr2);

    encoder.encodeOctetString(this.revstr3);

    encoder.encodeOctetString(this.revstr4);

    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException
  {
    // Reads the fields in the same order encode writes them. The integers and byte strings are
    // replaced, but the list is decoded in place.
    int i = decoder.beginSequence();

    this.group = decoder.decodeInteger();

    this.curid = decoder.decodeInteger();
    // ForbitAwardList.decode appends. Decoding twice into one object leaves the first decode's
    // awards ahead of the second's, unless the list is cleared or replaced in between.
    this.forbitAwardList.decode(decoder);

    this.revint0 = decoder.decodeInteger();

    this.revint1 = decoder.decodeInteger();

    this.revint2 = decoder.decodeInteger();

    this.revint3 = decoder.decodeInteger();

    this.revint4 = decoder.decodeInteger();

    this.revstr0 = decoder.decodeOctetString();

    this.revstr1 = decoder.decodeOctetString();

    this.revstr2 = decoder.decodeOctetString();

    this.revstr3 = decoder.decodeOctetString();

    this.revstr4 = decoder.decodeOctetString();

    decoder.endSequence(i);
  }

  /**
   * With indent 0, field lines are indented two spaces, the opening line has none, and the closing
   * "}" has no newline after it.
   */
  public void print(PrintStream output, int indent)
  {
    output.println("{ -- SEQUENCE --");

    int i = 0;
    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("group = ");
    output.print(this.group.toString());
    output.println(',');

    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("curid = ");
    output.print(this.curid.toString());
    output.println(',');
    for (i = 0; i < indent + 2; i++)
      output.print(' ');
    output.print("forbitAwardList = ");
    // The list prints at indent+2, so its own closing brace lines up with this object's field
    // names. The ',' printed next ends that brace's line.
    this.forbitAwardList.print(output, indent + 2);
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
    // The last field ends with a bare newline instead of ',' so the closing brace follows
    // directly.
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
