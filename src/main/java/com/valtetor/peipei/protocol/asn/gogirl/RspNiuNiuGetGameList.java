/*
 * Wraps a reply that holds two lists, an IdList of game ids and a NiuNiuGameInfoList, plus a
 * return code and a byte-string message, serialized as a single ASN.1 SEQUENCE. encode writes
 * gameIds, games, retcode and retmsg in that order, and decode reads them back in the same order,
 * so inserting or reordering a field breaks compatibility with existing peers. print shows each
 * field on its own indented line.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetGameList
{
  public IdList gameIds;
  public NiuNiuGameInfoList games;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * Both lists are built up front because decode fills them in place and print reads them without
   * null checks.
   */
  public RspNiuNiuGetGameList()
  {
    this.gameIds = new IdList();
    this.games = new NiuNiuGameInfoList();
  }

  /**
   * Each list goes through its own copy constructor, and retmsg gets a new array of the same
   * length. A null retmsg on the source throws here.
   */
  public RspNiuNiuGetGameList(RspNiuNiuGetGameList that)
  {
    this.gameIds = new IdList(that.gameIds);
    this.games = new NiuNiuGameInfoList(that.games);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    this.gameIds.encode(asn1enc);
    this.games.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // gameIds must be decoded before games, matching the order in encode.
    int seqend = asn1dec.beginSequence();
    this.gameIds.decode(asn1dec);
    this.games.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * Prints four fields, with a comma after each one except retmsg. Both lists are printed at level
   * + 2, so at level 0 their contents start two spaces in.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("gameIds = ");
    this.gameIds.print(out, level + 2);
    out.println(',');

    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("games = ");
    this.games.print(out, level + 2);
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
