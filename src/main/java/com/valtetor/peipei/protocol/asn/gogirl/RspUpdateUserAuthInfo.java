/*
 * Holds a reply made of a BigInteger result code and a byte-array message, and converts it to and
 * from one ASN sequence. decode must read the fields in the same order that encode writes them,
 * retcode before retmsg, and each side brackets them with beginSequence and endSequence. print and
 * toString give a readable dump of the fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserAuthInfo {
  public BigInteger retcode;
  public byte  [] retmsg;
  
  public RspUpdateUserAuthInfo(){
    
  }
  
  /**
   * The message bytes are copied into a new array so that the two objects never share mutable
   * state. The source's retmsg must be non-null.
   */
  public RspUpdateUserAuthInfo(RspUpdateUserAuthInfo that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    // Order matters: a peer decoding this reply reads the integer first and then the octet string.
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    
    
    decoder.endSequence(startPos);
  }
  public void print(PrintStream out, int indentLevel){
    int indentLevel1 = indentLevel + 2;
    out.println("{ -- SEQUENCE --");
    
    
    // With retcode 0 and indentLevel 0, the output so far is "{ -- SEQUENCE --" followed by a line
    // holding two spaces and "retcode = 0,".
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retcode = ");
    out.print(this.retcode.toString());
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retmsg = ");
    out.print(ByteArrayFormatter.format(retmsg));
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
