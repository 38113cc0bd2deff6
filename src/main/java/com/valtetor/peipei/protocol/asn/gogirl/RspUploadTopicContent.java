/*
 * Holds a reply to a topic upload: a status integer, a byte message, a topic id and a nested list,
 * all carried as one ASN.1 SEQUENCE. encode and decode walk the fields in the same order and hand
 * the list the same encoder or decoder, so its SEQUENCE OF sits inside this sequence on the wire.
 * print indents the list two spaces deeper, and toString returns the printed form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUploadTopicContent
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger topicid;
  /**
   * Created up front because decode fills this existing object in place rather than assigning a
   * new one, so it must not be null when decode runs.
   */
  public GoGirlDataInfoList todocontentlist = new GoGirlDataInfoList();
  
  public RspUploadTopicContent(){}
  
  public RspUploadTopicContent(RspUploadTopicContent that)
  {
    this.retcode = that.retcode;
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.topicid = that.topicid;
    // The list goes through its own copy constructor, so the new reply holds a separate list
    // object rather than sharing this one.
    this.todocontentlist = new GoGirlDataInfoList(that.todocontentlist);
  }
  
  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int pos = encoder.beginSequence();
    encoder.encodeInteger(this.retcode);
    encoder.encodeOctetString(this.retmsg);
    encoder.encodeInteger(this.topicid);
    // The list writes its own elements after topicid and before endSequence closes the outer
    // sequence, so it nests inside this SEQUENCE.
    this.todocontentlist.encode(encoder);
    encoder.endSequence(pos);
  }
  
  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int pos = decoder.beginSequence();
    this.retcode = decoder.decodeInteger();
    this.retmsg = decoder.decodeOctetString();
    this.topicid = decoder.decodeInteger();
    this.todocontentlist.decode(decoder);
    decoder.endSequence(pos);
  }
  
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
    stream.print("topicid = ");
    stream.print(this.topicid.toString());
    stream.println(',');
    for (int l = 0; l < level + 2; l++) {
      stream.print(' ');
    }
    stream.print("todocontentlist = ");
    // Passing level + 2 makes the list's contents and closing brace line up two spaces deeper than
    // this block's field names.
    this.todocontentlist.print(stream, level + 2);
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
