/*
 * Represents an upvote reply holding a status integer, a byte message and two ids, topicuid and
 * topicid, and moves it through an ASN.1 SEQUENCE. encode and decode must visit the fields in the
 * same order, because the decoder assigns values by position, not by name. print renders the
 * fields as indented text, and toString collects that output into a String through an in-memory
 * stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpvoteDynamics
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger topicuid;
  public BigInteger topicid;
  
  public RspUpvoteDynamics(){}
  
  /**
   * Only retmsg is copied into a new array; the BigInteger ids are immutable, so sharing them is
   * safe. A null that.retmsg makes this constructor throw.
   */
  public RspUpvoteDynamics(RspUpvoteDynamics that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.topicuid = that.topicuid;
    this.topicid = that.topicid;
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int pos = encoder.beginSequence();
    encoder.encodeInteger(this.retcode);
    encoder.encodeOctetString(this.retmsg);
    // topicuid comes before topicid. Both are INTEGERs, so swapping them here but not in decode
    // would still decode without error while putting each value in the other field.
    encoder.encodeInteger(this.topicuid);
    encoder.encodeInteger(this.topicid);
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequence();
    this.retcode = decoder.decodeInteger();
    this.retmsg = decoder.decodeOctetString();
    this.topicuid = decoder.decodeInteger();
    this.topicid = decoder.decodeInteger();
    decoder.endSequence(pos);
  }
  
  /**
   * For level 0 the output starts with "{ -- SEQUENCE --", then four lines each indented two
   * spaces ("  retcode = ..." and so on, the last without a trailing comma), then a bare "}" with
   * no newline after it.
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
    stream.print("topicuid = ");
    stream.print(this.topicuid.toString());
    stream.println(',');
    for (int l = 0; l < level + 2; l++) {
      stream.print(' ');
    }
    stream.print("topicid = ");
    stream.print(this.topicid.toString());
    stream.println();
    for (int m = 0; m < level; m++) {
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
