/*
 * Holds a reply carrying a NiuNiuRoomTypeList, an integer return code and a byte-string message,
 * serialized as one ASN.1 SEQUENCE. encode emits roomtypes, retcode and retmsg in that order, and
 * decode expects exactly that order back. print formats the same fields with indentation, and
 * toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuGetRoomTypesList
{
  public NiuNiuRoomTypeList roomtypes;
  public BigInteger retcode;
  public byte[] retmsg;

  /**
   * roomtypes is allocated here so that decode can fill it in place. retcode and retmsg remain
   * null until decode or the caller sets them.
   */
  public RspNiuNiuGetRoomTypesList()
  {
    this.roomtypes = new NiuNiuRoomTypeList();
  }

  /**
   * The copy gets its own list via NiuNiuRoomTypeList's copy constructor and its own retmsg bytes.
   * A null retmsg in the source throws.
   */
  public RspNiuNiuGetRoomTypesList(RspNiuNiuGetRoomTypesList that)
  {
    this.roomtypes = new NiuNiuRoomTypeList(that.roomtypes);
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }

  public void encode(AsnEncoder asn1enc)
    throws AsnCodecException
  {
    // The marker from beginSequence has to be passed back to endSequence after the last field.
    int seqstart = asn1enc.beginSequence();
    this.roomtypes.encode(asn1enc);
    asn1enc.encodeInteger(this.retcode);
    asn1enc.encodeOctetString(this.retmsg);
    asn1enc.endSequence(seqstart);
  }

  public void decode(AsnDecoder asn1dec)
    throws AsnCodecException
  {
    int seqend = asn1dec.beginSequence();
    this.roomtypes.decode(asn1dec);
    this.retcode = asn1dec.decodeInteger();
    this.retmsg = asn1dec.decodeOctetString();
    asn1dec.endSequence(seqend);
  }

  /**
   * At level 0, fields print with two leading spaces and the closing brace with none. For example,
   * a return code of 5 appears as "  retcode = 5,".
   */
  public void print(PrintStream out, int level)
  {
    int i = 0;
    out.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; i++)
      out.print(' ');
    out.print("roomtypes = ");
    this.roomtypes.print(out, level + 2);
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
