/*
 * Carries a reply made of a status integer, a byte message and a uid, and converts it to and from
 * an ASN.1 SEQUENCE with the AsnEncoder and AsnDecoder. The fields are written and read in the
 * same fixed order: retcode, retmsg, uid. The print methods render the fields as an indented text
 * block, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUploadShowPic
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger uid;
  
  public RspUploadShowPic(){}
  
  /**
   * Gives the copy its own retmsg array, so changing bytes in one object leaves the other
   * unchanged; the BigInteger fields are shared, which is harmless because BigInteger is
   * immutable. that.retmsg must be non-null, since its length is read.
   */
  public RspUploadShowPic(RspUploadShowPic that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.uid = that.uid;
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The position from beginSequence goes back to endSequence so the encoder closes the sequence
    // it opened; the field order here must match decode.
    int pos = encoder.beginSequence();
    encoder.encodeInteger(this.retcode);
    encoder.encodeOctetString(this.retmsg);
    encoder.encodeInteger(this.uid);
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequence();
    this.retcode = decoder.decodeInteger();
    this.retmsg = decoder.decodeOctetString();
    this.uid = decoder.decodeInteger();
    decoder.endSequence(pos);
  }
  
  /**
   * level is the indent of the enclosing block: with level 0 each field line gets two spaces and
   * the closing brace none. retcode and uid must be non-null because toString is called on them.
   */
  public void print(PrintStream stream, int level)
  {
    stream.println("{ -- SEQUENCE --");
    for (int k = 0; k < level + 2; k++) {
      stream.print(' ');
    }
    stream.print("retcode = ");
    stream.print(this.retcode.toString());
    stream.println(',');
    for (int i = 0; i < level + 2; i++) {
      stream.print(' ');
    }
    stream.print("retmsg = ");
    stream.print(ByteArrayFormatter.format(this.retmsg));
    stream.println(',');
    for (int j = 0; j < level + 2; j++) {
      stream.print(' ');
    }
    stream.print("uid = ");
    stream.print(this.uid.toString());
    stream.println();
    for (int l = 0; l < level; l++) {
      stream.print(' ');
    }
    stream.print('}');
  }
  
  public void print(PrintStream stream)
  {
    print(stream, 0);
  }
  
  @Override
  public String toString()
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(os);
    print(ps);
    ps.close();
    return os.toString();
  }
}
