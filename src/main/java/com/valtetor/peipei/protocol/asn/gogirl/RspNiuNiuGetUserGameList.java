/*
 * Carries a reply with a NiuNiuGameInfoList, two integers named total and isend, a return code and
 * a byte-string message, packed into one ASN.1 SEQUENCE. encode writes games, total, isend,
 * retcode, retmsg in that order, and decode reads them in the same order, so the two must stay
 * aligned field for field. print dumps each field on an indented line, and toString captures that
 * output.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetUserGameList
{
  public NiuNiuGameInfoList games;
  public BigInteger total;
  public BigInteger isend;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * Only games is created here, because decode fills it in place. The three integers and retmsg
   * start as null.
   */
  public RspNiuNiuGetUserGameList()
  {
    this.games = new NiuNiuGameInfoList();
  }

  /**
   * total, isend and retcode are copied by reference, which is harmless for immutable BigIntegers.
   * retmsg gets its own array, and the source's retmsg must be non-null.
   */
  public RspNiuNiuGetUserGameList(RspNiuNiuGetUserGameList that)
  {
    this.games = new NiuNiuGameInfoList(that.games);
    this.total = that.total;
    this.isend = that.isend;
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    // The three integers are written in the order total, isend, retcode. Swapping any two would
    // make a peer read them under the wrong names without any error, since all three share one
    // ASN.1 type.
    int seqstart = asn1enc.beginSequence();
    this.games.encode(asn1enc);
    asn1enc.encodeInteger(this.total);
    asn1enc.encodeInteger(this.isend);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // Because total, isend and retcode share a type, the decoder cannot tell them apart and takes
    // them purely by position.
    int seqend = asn1dec.beginSequence();
    this.games.decode(asn1dec);
    this.total = asn1dec.decodeInteger();
    this.isend = asn1dec.decodeInteger();
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * All of total, isend and retcode must be non-null, since toString is called on each without a
   * check.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("games = ");
    this.games.print(out, level + 2);
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("total = ");
    out.print(this.total.toString());
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("isend = ");
    out.print(this.isend.toString());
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
