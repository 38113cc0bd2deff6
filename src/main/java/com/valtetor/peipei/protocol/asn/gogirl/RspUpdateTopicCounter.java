/*
 * Holds a reply that carries a result code, a byte-array message and two BigInteger topic values,
 * and maps it to one ASN sequence. encode writes retcode, retmsg, topicuid and topicid in that
 * order, and decode reads them back in the same order. Adding or moving a field therefore means
 * changing both methods together. print writes an indented text form with a comma after every
 * field except the last, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateTopicCounter {
  public BigInteger retcode;
  public byte  [] retmsg;
  public BigInteger topicuid;
  public BigInteger topicid;
  
  public RspUpdateTopicCounter(){
    
  }
  
  /**
   * Only retmsg gets a new array. The three BigInteger fields are shared with that, which is
   * harmless because BigInteger is immutable.
   */
  public RspUpdateTopicCounter(RspUpdateTopicCounter that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.topicuid = that.topicuid ;
    this.topicid  = that.topicid ;
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(topicuid);
    encoder.encodeInteger(topicid);
    
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    // Each call overwrites its field, so decoding into a reused object replaces all four values.
    // If a read throws AsnCodecException partway through, the fields read before it keep their new
    // values.
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    topicuid = decoder.decodeInteger();
    topicid = decoder.decodeInteger();
    
    
    decoder.endSequence(startPos);
  }
  public void print(PrintStream out, int indentLevel){
    int indentLevel1 = indentLevel + 2;
    out.println("{ -- SEQUENCE --");
    
    
    // Calls toString on each BigInteger field, so print throws NullPointerException if any of them
    // is still null, as on a freshly built object.
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retcode = ");
    out.print(this.retcode.toString());
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retmsg = ");
    out.print(ByteArrayFormatter.format(retmsg));
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("topicuid = ");
    out.print(this.topicuid.toString());
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("topicid = ");
    out.print(this.topicid.toString());
    out.println();
    
    
    for(int i=0;i<indentLevel;i++) out.print(' ');
    out.print('}');
  }
  public void print(PrintStream out){
    print(out, 0);
  }
  @Override
  public String toString(){
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bos);
    print(ps);
    ps.close();
    return bos.toString();
  }
}
