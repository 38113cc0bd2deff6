/*
 * Holds one skill-text record of twenty fields, integers and byte strings, and maps it to and from
 * an ASN.1 SEQUENCE through the AsnEncoder and AsnDecoder codec. encode and decode visit the
 * fields in one fixed order. SkillResultInfo and SkillTextInfoList call them to nest this record
 * inside their own sequences. print renders the record as indented text at a depth the caller
 * chooses, and toString captures that text. The copy constructor yields a record with its own byte
 * arrays.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SkillTextInfo
{
  public BigInteger id;
  public BigInteger type;
  public BigInteger isaddskill;
  public byte[] textcolor;
  public byte[] framecolor;
  public byte[] fillcolor;
  public byte[] content;
  public byte[] desc;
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
   * Leaves every field null; all twenty must be assigned, or filled by decode, before print, which
   * calls toString on each BigInteger.
   */
  public SkillTextInfo()
  {
  }

  /**
   * BigInteger fields are shared by reference, which suffices because BigInteger is immutable.
   * Each of the eleven byte arrays is duplicated, so later writes to the copy's bytes do not reach
   * obj. obj and every one of its byte arrays must be non-null because each length is read, and
   * SkillResultInfo's copy constructor depends on this when it copies its nested record.
   */
  public SkillTextInfo(SkillTextInfo obj)
  {
    id = obj.id;
    type = obj.type;
    isaddskill = obj.isaddskill;

    textcolor = new byte[obj.textcolor.length];
    System.arraycopy(obj.textcolor, 0, textcolor, 0, obj.textcolor.length);

    framecolor = new byte[obj.framecolor.length];
    System.arraycopy(obj.framecolor, 0, framecolor, 0, obj.framecolor.length);
    fillcolor = new byte[obj.fillcolor.length];
    System.arraycopy(obj.fillcolor, 0, fillcolor, 0, obj.fillcolor.length);

    content = new byte[obj.content.length];
    System.arraycopy(obj.content, 0, content, 0, obj.content.length);

    desc = new byte[obj.desc.length];
    System.arraycopy(obj.desc, 0, desc, 0, obj.desc.length);

    revint0 = obj.revint0;
    revint1 = obj.revint1;
    revint2 = obj.revint2;
    revint3 = obj.revint3;
    revint4 = obj.revint4;

    revint5 = obj.revint5;

    revstr0 = new byte[obj.revstr0.length];
    System.arraycopy(obj.revstr0, 0, revstr0, 0, obj.revstr0.length);

    revstr1 = new byte[obj.revstr1.length];
    System.arraycopy(obj.revstr1, 0, revstr1, 0, obj.revstr1.length);

    revstr2 = new byte[obj.revstr2.length];
    System.arraycopy(obj.revstr2, 0, revstr2, 0, obj.revstr2.length);

    revstr3 = new byte[obj.revstr3.length];
    System.arraycopy(obj.revstr3, 0, revstr3, 0, obj.revstr3.length);

    revstr4 = new byte[obj.revstr4.length];
    System.arraycopy(obj.revstr4, 0, revstr4, 0, obj.revstr4.length);

    revstr5 = new byte[obj.revstr5.length];
    System.arraycopy(obj.revstr5, 0, revstr5, 0, obj.revstr5.length);

  }

  public void encode(AsnEncoder asnencoder) throws AsnCodecException
  {
    // The marker is passed back to endSequence to close this same sequence.
    int i = asnencoder.beginSequence();

    // These twenty writes define the wire layout, and decode reads by position in the same order.
    // Swapping type and isaddskill here alone would make decode put each value into the other
    // field, since both are integers and nothing identifies them by name.
    asnencoder.encodeInteger(id);
    asnencoder.encodeInteger(type);
    asnencoder.encodeInteger(isaddskill);
    // The three colour fields go out as raw octet strings, and this class neither checks nor
    // interprets their bytes.
    asnencoder.encodeOctetString(textcolor);
    asnencoder.encodeOctetString(framecolor);
    asnencoder.encodeOctetString(fillcolor);
    asnencoder.encodeOctetString(content);
    asnencoder.encodeOctetString(desc);
    asnencoder.encodeInteger(revint0);
    asnencoder.encodeInteger(revint1);
    asnencoder.encodeInteger(revint2);
    asnencoder.encodeInteger(revint3);
    asnencoder.encodeInteger(revint4);
    asnencoder.encodeInteger(revint5);
    asnencoder.encodeOctetString(revstr0);
    asnencoder.encodeOctetString(revstr1);
    asnencoder.encodeOctetString(revstr2);
    asnencoder.encodeOctetString(revstr3);
    asnencoder.encodeOctetString(revstr4);
    asnencoder.encodeOctetString(revstr5);
    asnencoder.endSequence(i);

  }

  public void decode(AsnDecoder asndecoder) throws AsnCodecException
  {
    // Each field is overwritten as it is read, so an exception midway leaves earlier fields
    // updated and later ones unchanged.
    int i = asndecoder.beginSequence();

    id = asndecoder.decodeInteger();
    type = asndecoder.decodeInteger();
    isaddskill = asndecoder.decodeInteger();
    textcolor = asndecoder.decodeOctetString();
    framecolor = asndecoder.decodeOctetString();
    fillcolor = asndecoder.decodeOctetString();
    content = asndecoder.decodeOctetString();
    desc = asndecoder.decodeOctetString();
    revint0 = asndecoder.decodeInteger();
    revint1 = asndecoder.decodeInteger();
    revint2 = asndecoder.decodeInteger();
    revint3 = asndecoder.decodeInteger();
    revint4 = asndecoder.decodeInteger();
    revint5 = asndecoder.decodeInteger();
    revstr0 = asndecoder.decodeOctetString();
    revstr1 = asndecoder.decodeOctetString();
    revstr2 = asndecoder.decodeOctetString();
    revstr3 = asndecoder.decodeOctetString();
    revstr4 = asndecoder.decodeOctetString();
    revstr5 = asndecoder.decodeOctetString();

    asndecoder.endSequence(i);

  }

  /**
   * Field lines sit at i + 2 spaces and end with a comma, except the last, and the closing brace
   * sits at i with no trailing newline. When SkillResultInfo prints this as a nested record at top
   * level, it passes 2, so these fields appear at four spaces and the brace at two.
   */
  public void print(PrintStream printstream, int i)
  {
    printstream.println("{ -- SEQUENCE --");
    for (int j = 0; j < i + 2; j++)
      printstream.print(' ');

    printstream.print("id = ");
    // id, type, isaddskill and all six revint fields must be non-null here because toString is
    // called on them directly.
    printstream.print(id.toString());
    printstream.println(',');
    for (int k = 0; k < i + 2; k++)
      printstream.print(' ');

    printstream.print("type = ");
    printstream.print(type.toString());
    printstream.println(',');
    for (int l = 0; l < i + 2; l++)
      printstream.print(' ');

    printstream.print("isaddskill = ");
    printstream.print(isaddskill.toString());
    printstream.println(',');
    for (int i1 = 0; i1 < i + 2; i1++)
      printstream.print(' ');

    printstream.print("textcolor = ");
    // Byte fields are rendered through ByteArrayFormatter rather than decoded as text.
    printstream.print(ByteArrayFormatter.format(textcolor));
    printstream.println(',');
    for (int j1 = 0; j1 < i + 2; j1++)
      printstream.print(' ');

    printstream.print("framecolor = ");
    printstream.print(ByteArrayFormatter.format(framecolor));
    printstream.println(',');
    for (int k1 = 0; k1 < i + 2; k1++)
      printstream.print(' ');

    printstream.print("fillcolor = ");
    printstream.print(ByteArrayFormatter.format(fillcolor));
    printstream.println(',');
    for (int l1 = 0; l1 < i + 2; l1++)
      printstream.print(' ');

    printstream.print("content = ");
    printstream.print(ByteArrayFormatter.format(content));
    printstream.println(',');
    for (int i2 = 0; i2 < i + 2; i2++)
      printstream.print(' ');

    printstream.print("desc = ");
    printstream.print(ByteArrayFormatter.format(desc));
    printstream.println(',');
    for (int j2 = 0; j2 < i + 2; j2++)
      printstream.print(' ');

    printstream.print("revint0 = ");
    printstream.print(revint0.toString());
    printstream.println(',');
    for (int k2 = 0; k2 < i + 2; k2++)
      printstream.print(' ');

    printstream.print("revint1 = ");
    printstream.print(revint1.toString());
    printstream.println(',');
    for (int l2 = 0; l2 < i + 2; l2++)
      printstream.print(' ');

    printstream.print("revint2 = ");
    printstream.print(revint2.toString());
    printstream.println(',');
    for (int i3 = 0; i3 < i + 2; i3++)
      printstream.print(' ');

    printstream.print("revint3 = ");
    printstream.print(revint3.toString());
    printstream.println(',');
    for (int j3 = 0; j3 < i + 2; j3++)
      printstream.print(' ');

    printstream.print("revint4 = ");
    printstream.print(revint4.toString());
    printstream.println(',');
    for (int k3 = 0; k3 < i + 2; k3++)
      printstream.print(' ');

    printstream.print("revint5 = ");
    printstream.print(revint5.toString());
    printstream.println(',');
    for (int l3 = 0; l3 < i + 2; l3++)
      printstream.print(' ');

    printstream.print("revstr0 = ");
    printstream.print(ByteArrayFormatter.format(revstr0));
    printstream.println(',');
    for (int i4 = 0; i4 < i + 2; i4++)
      printstream.print(' ');

    printstream.print("revstr1 = ");
    printstream.print(ByteArrayFormatter.format(revstr1));
    printstream.println(',');
    for (int j4 = 0; j4 < i + 2; j4++)
      printstream.print(' ');

    printstream.print("revstr2 = ");
    printstream.print(ByteArrayFormatter.format(revstr2));
    printstream.println(',');
    for (int k4 = 0; k4 < i + 2; k4++)
      printstream.print(' ');

    printstream.print("revstr3 = ");
    printstream.print(ByteArrayFormatter.format(revstr3));
    printstream.println(',');
    for (int l4 = 0; l4 < i + 2; l4++)
      printstream.print(' ');

    printstream.print("revstr4 = ");
    printstream.print(ByteArrayFormatter.format(revstr4));
    printstream.println(',');
    for (int i5 = 0; i5 < i + 2; i5++)
      printstream.print(' ');

    printstream.print("revstr5 = ");
    printstream.print(ByteArrayFormatter.format(revstr5));
    // The last field gets a plain newline so no comma precedes the closing brace.
    printstream.println();

    for (int j5 = 0; j5 < i; j5++)
      printstream.print(' ');

    printstream.print('}');
  }

  public void print(PrintStream printstream)
  {
    print(printstream, 0);
  }

  /**
   * print's output at indent 0 is collected in memory. Closing the PrintStream flushes it before
   * the buffer is read as a String in the platform default charset.
   */
  public String toString()
  {
    String s;
    PrintStream printstream;
    ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
    printstream = new PrintStream(bytearrayoutputstream);
    print(printstream);
    printstream.close();
    s = bytearrayoutputstream.toString();
    return s;
  }

}
