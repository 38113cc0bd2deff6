/*
 * Holds a reply that is just an integer return code and a byte-string message, encoded as a
 * two-element ASN.1 SEQUENCE. encode writes retcode then retmsg, and decode reads them in that
 * same order. print and toString render the two fields as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuHallAction
{
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * Both fields stay null until decode or the caller sets them, and print needs retcode to be set.
   */
  public RspNiuNiuHallAction()
  {
  }

  /**
   * retmsg is copied into a new array of equal length, and retcode is shared as an immutable
   * BigInteger. that.retmsg must not be null.
   */
  public RspNiuNiuHallAction(RspNiuNiuHallAction that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // retcode must be read before retmsg, since the elements are taken in the order encode wrote
    // them.
    int seqend = asn1dec.beginSequence();
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * With level 0 the output is "{ -- SEQUENCE --", then two fields indented two spaces, then "}"
   * with no final newline.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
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
