/*
 * Models a reply that carries a NiuNiuGameInfo, an integer return code and a byte-string message,
 * all packed as one ASN.1 SEQUENCE. encode and decode visit game, retcode and retmsg in that
 * order, and the decoder depends on that order matching the encoder's. print and toString give a
 * readable dump for logs or debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetGameInfo
{
  public NiuNiuGameInfo game;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * game is created here because decode fills the existing object instead of making a new one.
   */
  public RspNiuNiuGetGameInfo()
  {
    this.game = new NiuNiuGameInfo();
  }

  /**
   * Gives the copy its own retmsg bytes and its own NiuNiuGameInfo through that class's copy
   * constructor. The source's retmsg must be non-null.
   */
  public RspNiuNiuGetGameInfo(RspNiuNiuGetGameInfo that)
  {
    this.game = new NiuNiuGameInfo(that.game);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    this.game.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // Each decode call reads the next element, so the reads follow the same order as encode.
    // retmsg is replaced by the decoder's array.
    int seqend = asn1dec.beginSequence();
    this.game.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * Delegates the nested game to its own print at level + 2, so its inner lines sit deeper than
   * this object's fields.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("game = ");
    this.game.print(out, level + 2);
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
    // Closing the PrintStream flushes it before the bytes are read back. The bytes are turned into
    // text with the platform default charset.
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream tos = new PrintStream(bos);
    print(tos);
    tos.close();
    return bos.toString();
  }
}
