/*
 * Carries one byte array, voicekey, as an OCTET STRING inside an ASN.1 SEQUENCE. encode and decode
 * mirror each other inside a begin/end pair. print shows the bytes through ByteArrayFormatter, and
 * toString captures that output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetGoGirlVoice
{
  public byte[] voicekey;

  public ReqGetGoGirlVoice()
  {
  }

  /**
   * Unlike a reference copy, this allocates a new array and copies every byte, so later writes to
   * either array stay separate. other.voicekey must be non-null, or reading its length throws
   * NullPointerException.
   */
  public ReqGetGoGirlVoice(ReqGetGoGirlVoice other)
  {
    byte[] copy = new byte[other.voicekey.length];
    System.arraycopy(other.voicekey, 0, copy, 0, other.voicekey.length);
    this.voicekey = copy;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeOctetString(this.voicekey);
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    // The field takes whatever array the decoder returns; nothing here copies it.
    this.voicekey = decoder.decodeOctetString();
    decoder.endSequence(i);
  }

  /**
   * The key line is indented indent+2 spaces and the brace indent spaces; with indent 2 that is 4
   * and 2.
   */
  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("voicekey = ");
    out.print(ByteArrayFormatter.format(this.voicekey));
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
    // Prints at indent 0 into memory and flushes by closing before conversion.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
