/*
 * Represents a response carrying a NiuNiuUserInfo, an integer return code and a byte-string
 * message as one ASN.1 SEQUENCE. encode and decode move through userinfo, retcode and retmsg in
 * that fixed order, with the nested object handling its own encoding. print and toString produce a
 * readable indented dump of the same three fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetUserInfo
{
  public NiuNiuUserInfo userinfo;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * userinfo must exist before decode, which calls decode on it instead of replacing it.
   */
  public RspNiuNiuGetUserInfo()
  {
    this.userinfo = new NiuNiuUserInfo();
  }

  /**
   * The copy has its own NiuNiuUserInfo, built by that class's copy constructor, and its own
   * retmsg bytes. A null retmsg in the source throws.
   */
  public RspNiuNiuGetUserInfo(RspNiuNiuGetUserInfo that)
  {
    this.userinfo = new NiuNiuUserInfo(that.userinfo);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    this.userinfo.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // Reads are positional: userinfo first, then retcode, then retmsg, matching encode.
    int seqend = asn1dec.beginSequence();
    this.userinfo.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * The nested userinfo prints at level + 2, so its lines indent past this object's own fields. No
   * newline follows the closing brace.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("userinfo = ");
    this.userinfo.print(out, level + 2);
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
