/*
 * Encodes and decodes a two-field reply, a status integer and a byte message, as an ASN.1
 * SEQUENCE. It also prints the reply as indented text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspVerfyNeteaseMsgCode
{
  public BigInteger retcode;
  public byte[] retmsg;
  
  public RspVerfyNeteaseMsgCode(){}
  
  /**
   * The copy gets its own message bytes through arraycopy; the status integer is shared, which is
   * fine since BigInteger cannot change.
   */
  public RspVerfyNeteaseMsgCode(RspVerfyNeteaseMsgCode that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // beginSequence returns a marker that endSequence needs to close this SEQUENCE; the two fields
    // in between must keep the order that decode expects.
    int pos = encoder.beginSequence();
    encoder.encodeInteger(this.retcode);
    encoder.encodeOctetString(this.retmsg);
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequence();
    this.retcode = decoder.decodeInteger();
    this.retmsg = decoder.decodeOctetString();
    decoder.endSequence(pos);
  }
  
  /**
   * Only the last field ends without a comma. Nested callers pass their own level + 2, so this
   * closing brace lines up with the field name that introduced it.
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
    stream.println();
    for (int j = 0; j < level; j++) {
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
