/*
 * Represents a two-field reply to a uid check, a status integer and a byte message, carried as an
 * ASN.1 SEQUENCE. Print methods and toString render it as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspVerifyUid
{
  public BigInteger retcode;
  public byte[] retmsg;
  
  public RspVerifyUid(){}
  
  /**
   * retcode is shared, since BigInteger is immutable. retmsg is duplicated byte by byte, so the
   * two objects never share an array.
   */
  public RspVerifyUid(RspVerifyUid that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    // The sequence opened here is closed by passing pos to endSequence; decode reads retcode, then
    // retmsg, in the same order.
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
   * The first line has no indent of its own, because the caller has already written the indent and
   * label before this block starts.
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
