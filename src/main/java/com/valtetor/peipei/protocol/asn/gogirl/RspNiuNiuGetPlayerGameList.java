/*
 * Carries a response made of an IdList named ids, an integer return code and a byte-string
 * message, encoded as one ASN.1 SEQUENCE. encode and decode handle the fields in the fixed order
 * ids, retcode, retmsg, which is also the print order. toString reuses print to build its string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetPlayerGameList
{
  public IdList ids;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * ids starts as an empty IdList so that decode and print can call into it straight away, while
   * retcode and retmsg stay null until they are set.
   */
  public RspNiuNiuGetPlayerGameList()
  {
    this.ids = new IdList();
  }

  /**
   * retmsg is copied byte for byte, and ids is copied through IdList's own constructor. The source
   * must have a non-null retmsg.
   */
  public RspNiuNiuGetPlayerGameList(RspNiuNiuGetPlayerGameList that)
  {
    this.ids = new IdList(that.ids);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    int seqstart = asn1enc.beginSequence();
    this.ids.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    // The decoder is positioned element by element, so reading retcode before ids would misread
    // the stream.
    int seqend = asn1dec.beginSequence();
    this.ids.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * Indentation grows by two per nesting level. At level 0, ids prints as "  ids = " followed by
   * the list's own dump at level 2.
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("ids = ");
    this.ids.print(out, level + 2);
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
